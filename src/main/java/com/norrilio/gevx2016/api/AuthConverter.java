/*
 * Builds request header maps from the tokens returned by auth. The AuthResponse methods turn a
 * response into an AccessToken and then into headers.
 */
package com.norrilio.gevx2016.api;

import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.model.AuthResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the tokens the auth endpoint returns into request headers.
 */
public class AuthConverter {

    static final String AUTHORIZATION = "Authorization";
    static final String COGNITO_TOKEN = "X-Cognito-Token";

    /**
     * The Authorization header for the token; an empty map when there is no token.
     */
    public static HeaderMap createHeaderMap(AccessToken token) {
        Map<String, String> headers = new HashMap<>();
        // A token whose access token is null adds no header, the same as a null token.
        if (token != null && token.getAccessToken() != null) {
            // The type defaults when missing: a null type with access token "abc" gives "Bearer
            // abc", and type "MAC" gives "MAC abc".
            String type = token.getTokenType() == null ? "Bearer" : token.getTokenType();
            headers.put(AUTHORIZATION, type + " " + token.getAccessToken());
        }
        return new HeaderMap(headers);
    }

    /**
     * As createHeaderMap(token), plus the signed-in user's Cognito access token.
     */
    public static HeaderMap createHeaderMap(AccessToken token, String cognitoAccessToken) {
        HeaderMap map = createHeaderMap(token);
        // The Cognito header is added only when a value is given, even when the Authorization
        // header was left out.
        if (cognitoAccessToken != null) {
            map.getHeaders().put(COGNITO_TOKEN, cognitoAccessToken);
        }
        return map;
    }

    public static AccessToken toAccessToken(AuthResponse response) {
        // A null response throws NullPointerException here; the four values are passed through as
        // they are, nulls included.
        return new AccessToken(response.getAccessToken(), response.getTokenType(), response.getExpiresIn(),
                response.getRefreshToken());
    }

    public static HeaderMap fromAuthResponse(AuthResponse response) {
        return createHeaderMap(toAccessToken(response));
    }
}
