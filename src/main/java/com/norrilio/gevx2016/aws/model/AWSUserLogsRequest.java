/*
 * Serializable bean that a caller fills field by field through setters before sending. It has no
 * getters or checks, so any field left unset stays null. The platform nests an
 * AWSLogDevicePlatform, while action and status are held as plain strings.
 */
package com.norrilio.gevx2016.aws.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of POST events/{id}/userLogs: what the user did, when, from which device, and how it
 * ended (reason only for failures).
 */
public class AWSUserLogsRequest implements Serializable {
    private String action;
    private Date date;
    private String email;
    private String device;
    private AWSLogDevicePlatform platform;
    private String status;
    private String reason;

    public void setAction(String action) {
        this.action = action;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setPlatform(AWSLogDevicePlatform platform) {
        this.platform = platform;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
