/*
 * The result of an email check: whether the email is valid, whether an account exists and is
 * enabled, and that account's status.
 */
package com.norrilio.gevx2016.aws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailResponse {
    private boolean emailValid;
    private boolean accountExists;
    private boolean accountEnabled;
    /**
     * Read from the JSON key accountStatus, though the Java field is named awsAccountStatus; with
     * Gson's default enum handling, a value outside AWSAccountStatus leaves it null.
     */
    @Expose
    @SerializedName("accountStatus")
    private AWSAccountStatus awsAccountStatus;

    public VerifyEmailResponse(boolean emailValid, boolean accountExists,
                               boolean accountEnabled, AWSAccountStatus awsAccountStatus) {
        this.emailValid = emailValid;
        this.accountExists = accountExists;
        this.accountEnabled = accountEnabled;
        this.awsAccountStatus = awsAccountStatus;
    }

    public AWSAccountStatus getAwsAccountStatus() {
        return awsAccountStatus;
    }

    public boolean isAccountEnabled() {
        return accountEnabled;
    }

    public boolean isAccountExists() {
        return accountExists;
    }

    public boolean isEmailValid() {
        return emailValid;
    }
}
