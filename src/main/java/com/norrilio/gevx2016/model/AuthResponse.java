/*
 * Gson maps the reply's snake_case fields onto this holder through @SerializedName; message needs
 * no mapping, as its name matches.
 */
package com.norrilio.gevx2016.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password sign-in. On a failed sign-in only the message is set.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * A primitive, so a reply without it leaves 0 rather than null.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The only setter; the token fields are set only when the reply is deserialized.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
