/*
 * Holds a user pool's password policy and MFA setting, plus the pool and client ids.
 */
package com.norrilio.gevx2016.aws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserPoolConfigResponse {
    private String userPoolId;
    private String clientId;
    private PasswordPolicy passwordPolicy;
    @Expose
    @SerializedName("mfaConfiguration")
    private MFAConfiguration mfaConfiguration;


    /**
     * userPoolId and clientId are neither constructor parameters nor settable, so they stay null
     * unless set by reflective deserialization.
     */
    public GetUserPoolConfigResponse(PasswordPolicy passwordPolicy,
                                     MFAConfiguration mfaConfiguration) {
        this.passwordPolicy = passwordPolicy;
        this.mfaConfiguration = mfaConfiguration;
    }

    public MFAConfiguration getMfaConfiguration() {
        return mfaConfiguration;
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    public String getUserPoolId() {
        return userPoolId;
    }

    public String getClientId() {
        return clientId;
    }

}
