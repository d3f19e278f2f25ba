/*
 * Pairs a WebUrlResponse with the JobStatus of the job that fetched it.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.WebUrlResponse;

public class WebUrlResponseWrapper {
    private WebUrlResponse webUrlResponse;
    private JobStatus status;

    /**
     * Stores both arguments unchanged; a null response reaches getWebUrlResponse as null.
     */
    public WebUrlResponseWrapper(WebUrlResponse webUrlResponse, JobStatus status) {
        this.webUrlResponse = webUrlResponse;
        this.status = status;
    }

    public JobStatus getStatus() {
        return status;
    }

    public WebUrlResponse getWebUrlResponse() {
        return webUrlResponse;
    }
}
