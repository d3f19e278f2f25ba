/*
 * Pairs one MapResponse with a JobStatus; neither field has an accessor.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.MapResponse;

public class MapResponseWrapper {
    private MapResponse map;
    private JobStatus status;

    public MapResponseWrapper(MapResponse map, JobStatus status) {
        this.map = map;
        this.status = status;
    }
}
