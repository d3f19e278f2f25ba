/*
 * Pairs a PageDetail with the JobStatus of its load. Both fields are final in practice, because
 * only the constructor assigns them.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.PageDetail;

public class PageDetailWrapper {
    private PageDetail pageDetail;
    private JobStatus status;

    public PageDetailWrapper(PageDetail pageDetail, JobStatus status) {
        this.pageDetail = pageDetail;
        this.status = status;
    }

    public PageDetail getPageDetail() {
        return pageDetail;
    }

    public JobStatus getStatus() {
        return status;
    }

    /**
     * The output uses the labels "PageDetailResponseWrapper" and "responseStatus", not the class
     * and field names. It includes pageDetail's own toString, or "null".
     */
    @Override
    public String toString() {
        return "PageDetailResponseWrapper{" +
                "pageDetail=" + pageDetail +
                ", responseStatus=" + status +
                '}';
    }
}
