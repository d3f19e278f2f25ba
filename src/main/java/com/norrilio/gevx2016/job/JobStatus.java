package com.norrilio.gevx2016.job;

/**
 * Enum to divide  successful vs failed requests
 */
public enum JobStatus {
    /**
     * Carried on bus results so that listeners can tell failure posts from success posts.
     */
    SUCCESS, FAIL
}
