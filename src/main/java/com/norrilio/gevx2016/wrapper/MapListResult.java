/*
 * Carries a list of maps, a label and a JobStatus. All three fields are set once in the
 * constructor and are exposed only through getters.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

public class MapListResult {

    private List<MapResponse> maps;
    private String label;
    private JobStatus status;

    /**
     * No null checks, so a null list reaches getMaps unchanged.
     */
    public MapListResult(List<MapResponse> maps, String label, JobStatus status) {
        this.maps = maps;
        this.label = label;
        this.status = status;
    }

    public List<MapResponse> getMaps() {
        return maps;
    }

    public String getLabel() {
        return label;
    }

    public JobStatus getStatus() {
        return status;
    }
}
