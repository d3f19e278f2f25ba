/*
 * Declares session callbacks: start, done, close and refresh events, logging, the loaded User,
 * errors, and loading and enabled state.
 */
package com.norrilio.gevx2016.aws.callback;

import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.model.User;

public interface SessionListener {

    void onDone();
    void onStart();
    void onLogAction(AWSLogAction action);
    void onUserLoaded(User user);
    /**
     * An error here carries an int icon rather than a message text.
     */
    void onError(String title, int icon);
    void onFieldError(String field, String error);
    void setLoading(boolean loading);
    void setEnabled(boolean enabled);
    void onClose();
    void onRefresh();

}
