/*
 * Callbacks for an error state: the user either retries or dismisses it.
 */
package com.norrilio.gevx2016.fragment.more;

public interface ErrorListener {

    public void onRetry();
    public void onDismiss();
}
