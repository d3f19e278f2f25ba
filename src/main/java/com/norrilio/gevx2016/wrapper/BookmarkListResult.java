/*
 * Bundles a bookmark list with a label and a JobStatus, keeping the list reference as passed.
 * There are no accessors, so the fields can only be read through reflection.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class BookmarkListResult {
    private List<BookmarkResponse> bookmarks;
    private String label;
    private JobStatus status;

    public BookmarkListResult(List<BookmarkResponse> bookmarks, String label, JobStatus status) {
        this.bookmarks = bookmarks;
        this.label = label;
        this.status = status;
    }
}
