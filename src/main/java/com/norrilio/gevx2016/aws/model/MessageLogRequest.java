/*
 * A mutable, Serializable record of one logged message: an id, a timestamp, status and reason
 * strings, the device and platform, and from and to values. It is built with the empty constructor
 * and filled one setter at a time, and no value is validated or defaulted, so any field left unset
 * stays null.
 */
package com.norrilio.gevx2016.aws.model;

import java.io.Serializable;
import java.util.Date;

/**
 * For Java serialization to succeed, every field's type must be serializable as well; String and
 * Date are.
 */
public class MessageLogRequest implements Serializable {
    private String helloId;
    private Date date;
    private String status;
    private String reason;

    private String device;
    private AWSLogDevicePlatform platform;

    private String from;
    private String to;

    public MessageLogRequest() {
    }

    public Date getDate() {
        return date;
    }

    public String getDevice() {
        return device;
    }

    public String getFrom() {
        return from;
    }

    public String getHelloId() {
        return helloId;
    }

    public AWSLogDevicePlatform getPlatform() {
        return platform;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }


    /**
     * Stores the given Date object itself, so a later change to that object also shows up here.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHelloId(String helloId) {
        this.helloId = helloId;
    }

    public void setPlatform(AWSLogDevicePlatform platform) {
        this.platform = platform;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
