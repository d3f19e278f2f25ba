package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.support.GsonProvider;

import java.util.List;

/**
 * Carries a list of featured items together with the JobStatus of the job that produced them. The
 * list reference is stored as given, not copied.
 */
public class FeaturedItemsResult {

    private List<FeaturedItem> items;
    private JobStatus status;

    public FeaturedItemsResult(List<FeaturedItem> items, JobStatus status) {
        this.items = items;
        this.status = status;
    }

    public List<FeaturedItem> getItems() {
        return items;
    }

    public JobStatus getStatus() {
        return status;
    }

    /**
     * Renders the whole object as JSON through the Gson that GsonProvider.createGson returns, so
     * the output follows that Gson's settings.
     */
    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this);
    }
}
