/*
 * Holds a list of photos fixed at construction together with a job status that starts null and can
 * be set later.
 */
package com.norrilio.gevx2016.gallery.data;

import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class PhotoBundle {
    private JobStatus job;
    private List<Photo> photos;


    public PhotoBundle(List<Photo> photos) {
        this.photos = photos;
    }


    public void setJob(JobStatus job) {
        this.job = job;
    }

    public JobStatus getJob() {
        return job;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
