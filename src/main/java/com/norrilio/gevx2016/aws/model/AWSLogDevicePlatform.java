/*
 * Serializable pair of platform type and version, set only in the constructor, with no accessors
 * in this class.
 */
package com.norrilio.gevx2016.aws.model;

import java.io.Serializable;

/**
 * The device's operating system as sent with logs and event logins, e.g. "Android" and "9".
 */
public class AWSLogDevicePlatform implements Serializable {
    private String type;
    private String version;

    public AWSLogDevicePlatform(String type, String version) {
        this.type = type;
        this.version = version;
    }
}
