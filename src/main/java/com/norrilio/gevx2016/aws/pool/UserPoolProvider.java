/*
 * Keeps one process-wide holder of a CognitoUserPool, bound to the application context. It
 * rebuilds the pool lazily whenever the pool id or client id in the cached AppPreferences config
 * no longer matches the pool it holds. initialize or getInstance must run first. setEndpoint drops
 * the held pool, so the next getUserPool builds a client against the new endpoint. While the
 * config is incomplete, the last pool built keeps being served.
 */
package com.norrilio.gevx2016.aws.pool;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.common.AppPreferences;

/**
 * Holds the Cognito user pool of the current event, built from the pool config that the app reads
 * from GET events/{id}/userPoolConfig (cached in AppPreferences). The pool is built again when the
 * event's pool changes.
 */
public class UserPoolProvider {

    /**
     * Replaced whenever initialize sees a different application context, which also discards the
     * held pool and any endpoint set through setEndpoint.
     */
    private static UserPoolProvider instance;

    private final Context context;
    private CognitoUserPool userPool;
    private String endpoint;

    /**
     * initialize only ever passes the application context here, so the holder never keeps an
     * activity alive.
     */
    private UserPoolProvider(Context context) {
        this.context = context;
        // -Deventsvc.host=host:port points Cognito at that host (the stand-ins of stubs/server).
        if (System.getProperty("eventsvc.host") != null) {
            this.endpoint = "http://" + System.getProperty("eventsvc.host") + "/";
        }
    }

    public static synchronized void initialize(Context context) {
        // Compares by identity: an application context that is a different object builds a fresh
        // holder and drops the old pool.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UserPoolProvider(context.getApplicationContext());
        }
    }

    public static UserPoolProvider getInstance(Context context) {
        initialize(context);
        return instance;
    }

    /**
     * Points the Cognito client at another endpoint (a local stand-in); null keeps the region's
     * own endpoint.
     */
    public synchronized void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        this.userPool = null;
    }

    /**
     * The pool of the cached config; throws IllegalStateException while no config has been loaded.
     */
    public synchronized CognitoUserPool getUserPool() {
        GetUserPoolConfigResponse config = AppPreferences.requireInstance().getUserPoolConfig();
        // An incomplete config still serves the pool built earlier; only when no pool was ever
        // built does this throw.
        if (config == null || config.getUserPoolId() == null || config.getClientId() == null) {
            if (userPool != null) {
                return userPool;
            }
            throw new IllegalStateException("The user pool config of the event is not loaded");
        }
        // Example: holding pool "us-east-1_A" while the config now names "us-east-1_B" (or another
        // client id) builds a new pool; matching ids reuse the held one.
        if (userPool == null || !config.getUserPoolId().equals(userPool.getUserPoolId())
                || !config.getClientId().equals(userPool.getClientId())) {
            userPool = createUserPool(config.getUserPoolId(), config.getClientId());
        }
        return userPool;
    }

    private CognitoUserPool createUserPool(String poolId, String clientId) {
        AmazonCognitoIdentityProviderClient client =
                new AmazonCognitoIdentityProviderClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        // A pool id starts with its region, e.g. "us-east-1_AbCdEf".
        int separator = poolId.indexOf('_');
        // A separator at index 0, or none at all, keeps the client's default region;
        // Regions.fromName throws for a prefix that is not a known region name.
        if (separator > 0) {
            client.setRegion(Region.getRegion(Regions.fromName(poolId.substring(0, separator))));
        }
        if (endpoint != null) {
            client.setEndpoint(endpoint);
        }
        // No client secret is passed, and the client built above carries anonymous credentials.
        return new CognitoUserPool(context, poolId, clientId, null, client);
    }
}
