/*
 * Mutable holder pairing a list of categories with a job status; both fields start null and are
 * filled only through the setters.
 */
package com.norrilio.gevx2016.gallery.data;

import com.norrilio.gevx2016.gallery.model.Category;
import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class CategoryData {
    private JobStatus job;
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public JobStatus getJob() {
        return job;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setJob(JobStatus job) {
        this.job = job;
    }
}
