/*
 * Delivers the result of an email check to the callback registered under its request ID. It takes
 * the callback from the manager's map and calls onSuccess or onFailure once.
 */
package com.norrilio.gevx2016.aws.auth;

import com.norrilio.gevx2016.aws.model.AWSVerifyEmailResponseWrapper;
import com.norrilio.gevx2016.aws.model.VerifyEmailResponse;
import com.norrilio.gevx2016.job.JobStatus;

/**
 * Runs on the main executor and answers the email check whose callback is registered under the
 * response's request ID.
 */
class VerifyEmailResponseTask implements Runnable {

    final AWSUserManager manager;
    final AWSVerifyEmailResponseWrapper response;

    VerifyEmailResponseTask(AWSUserManager manager, AWSVerifyEmailResponseWrapper response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        // remove both looks up and unregisters, so a second response with the same request ID
        // finds no callback and is ignored.
        AWSAccountManager.EmailVerifyCallback<VerifyEmailResponse> callback = manager.verifyEmailCallbacks.remove(response.getRequestId());
        if (callback == null) {
            return;
        }
        // Success needs both a SUCCESS status and a response body; a SUCCESS with no body is
        // reported through onFailure with the wrapper's error.
        if (response.getResponseStatus() == JobStatus.SUCCESS && response.getVerifyEmailResponse() != null) {
            callback.onSuccess(response.getVerifyEmailResponse());
        } else {
            callback.onFailure(response.getError());
        }
    }
}
