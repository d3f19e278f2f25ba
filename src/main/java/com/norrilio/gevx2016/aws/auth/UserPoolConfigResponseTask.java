/*
 * Runs on the main executor with one user pool config response, finds the pending callback by the
 * response's request id and reports the result. A success is cached through saveUserPoolConfig
 * before onSuccess, so later getUserPoolConfig calls return the cached value without a request; a
 * failure passes the response error to onFailure. The entry is then removed so a repeated response
 * is ignored.
 */
package com.norrilio.gevx2016.aws.auth;

import com.norrilio.gevx2016.aws.model.AWSUserPoolConfigResponseWrapper;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.job.JobStatus;

class UserPoolConfigResponseTask implements Runnable {

    final AWSUserManager manager;
    final AWSUserPoolConfigResponseWrapper response;

    UserPoolConfigResponseTask(AWSUserManager manager, AWSUserPoolConfigResponseWrapper response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        // Ids that are unknown or already handled are dropped without any callback.
        if (!manager.userPoolConfigCallbacks.containsKey(response.getRequestId())) {
            return;
        }

        AWSAccountManager.PasswordPolicyCallback callback = manager.userPoolConfigCallbacks.get(response.getRequestId());
        if (ValidationUtils.isNull(callback)) {
            return;
        }
        if (response.getResponseStatus() == JobStatus.SUCCESS) {
            manager.saveUserPoolConfig(response.getGetUserPoolConfigResponse());
            callback.onSuccess(response.getGetUserPoolConfigResponse());
        } else {
            callback.onFailure(response.getError());
        }

        manager.userPoolConfigCallbacks.remove(response.getRequestId());
    }
}
