/*
 * Two ways of launching the login screen: in the private-app login flow or as a modal.
 */
package com.norrilio.gevx2016.aws.model;

public enum AWSLoginScreenLaunchType {
    PRIVATE_APP_LOGIN_ENABLED_FLOW, MODAL
}
