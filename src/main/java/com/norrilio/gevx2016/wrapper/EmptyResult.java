package com.norrilio.gevx2016.wrapper;

/**
 * Holds no state; its only member is a public no-argument constructor.
 */
public class EmptyResult {

    public EmptyResult() {
    }
}
