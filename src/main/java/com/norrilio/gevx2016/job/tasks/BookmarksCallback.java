/*
 * Handles the bookmark list response for a ConversationSyncJob: a successful list is posted on
 * that job's bus with the job's title and SUCCESS, and an error response becomes a thrown
 * NetworkException.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.wrapper.BookmarkListResult;

import retrofit2.Response;

import java.util.List;

class BookmarksCallback implements ResponseCallback<List<BookmarkResponse>> {

    /**
     * Bound to the owning job, whose bus and title fields are read only when a response arrives.
     */
    final ConversationSyncJob conversationSyncJob;

    BookmarksCallback(ConversationSyncJob conversationSyncJob) {
        this.conversationSyncJob = conversationSyncJob;
    }

    @Override
    public void onSuccess(List<BookmarkResponse> bookmarkResponses) {
        conversationSyncJob.bus.post(new BookmarkListResult(bookmarkResponses, conversationSyncJob.title, JobStatus.SUCCESS));
    }

    @Override
    public void onError(Response<List<BookmarkResponse>> apiResponse, String message) {
        // onError declares no checked exception, so NetworkException must be unchecked; it carries
        // only the HTTP status, and the message argument is ignored.
        throw new NetworkException(apiResponse.code());
    }
}
