/*
 * Declares no methods, so a class can implement it without adding any behaviour.
 */
package com.norrilio.gevx2016.aws.callback;

public interface BaseAuthListener {



}
