/*
 * Has no methods, so implementing it adds nothing a caller can invoke.
 */
package com.norrilio.gevx2016.aws.callback;

public interface ConfirmListener {

}
