/*
 * Private app kinds with their JSON names for Gson; NONE, unannotated, uses its constant name.
 */
package com.norrilio.gevx2016.privacy.model;

import com.google.gson.annotations.SerializedName;

public enum PrivateAppType {
    @SerializedName(value = "passcode")PASSCODE,
    @SerializedName(value = "login")LOGIN,
    @SerializedName(value = "user_passcode")USER_PASSCODE,
    NONE
}
