/*
 * The three MFA modes, read into GetUserPoolConfigResponse from its mfaConfiguration JSON key.
 */
package com.norrilio.gevx2016.aws.model;

public enum MFAConfiguration {
    ON, OFF, OPTIONAL
}
