/*
 * Maps the two outcomes to the lowercase strings returned by getLogStatus: SUCCESS gives "success"
 * and FAIL gives "fail".
 */
package com.norrilio.gevx2016.aws.model;

public enum LogStatus {
    SUCCESS("success"), FAIL("fail");

    private String logStatus;

    LogStatus(String logStatus) {
        this.logStatus = logStatus;
    }

    public String getLogStatus() {
        return logStatus;
    }
}
