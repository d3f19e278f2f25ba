package com.norrilio.gevx2016.aws.callback;

import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.model.User;

/**
 * Callback set for an authentication flow; implementers receive success, logging, user, error and
 * UI-state events.
 */
public interface AuthResultListener {

    void onSuccess();
    void onLogAction(AWSLogAction action);
    void onUserLoaded(User user);
    void onError(String title, int icon);
    void onFieldError(String field, String error);
    void setLoading(boolean loading);
    void setEnabled(boolean enabled);
    void onRefresh();

}
