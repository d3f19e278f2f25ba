/*
 * Carries a token string, a ValidatePasscodeResponse and a JobStatus from a passcode check.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;

public class PasscodeResponseWrapper {

    private String token;

    private JobStatus status;

    private ValidatePasscodeResponse passcodeResponse;

    /**
     * The argument order is token, response, status, which differs from the field order; callers
     * must follow the signature.
     */
    public PasscodeResponseWrapper(String token, ValidatePasscodeResponse passcodeResponse , JobStatus status) {
        this.token = token;
        this.passcodeResponse = passcodeResponse;
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public JobStatus getStatus() {
        return status;
    }

    public ValidatePasscodeResponse getPasscodeResponse() {
        return passcodeResponse;
    }
}
