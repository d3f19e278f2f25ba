/*
 * Gson fills these fields through the snake_case names in the SerializedName annotations; only the
 * access token and token type can be read back.
 */
package com.norrilio.gevx2016.engine.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token returned by the auth endpoint; stored as JSON in the preferences.
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * Kept as a primitive, so a missing expires_in value reads as 0.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * The no-argument constructor leaves every field at its default.
     */
    public AccessToken() {
    }

    public AccessToken(String accessToken, String tokenType, long expiresIn, String refreshToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
