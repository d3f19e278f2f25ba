package com.norrilio.gevx2016.aws.callback;

import com.norrilio.gevx2016.aws.model.AWSLogAction;

/**
 * Callbacks for flows that report a logged action and may show a plain message or offer a retry.
 */
public interface LogActionListener {
    void onMessage(String message);
    void onRetry();
    void onStart();
    void onLogAction(AWSLogAction action);

    void onError(String title, int icon);

    /**
     * Any error passed to this callback will be linked to the field passed
     */
    void onFieldError(String field, String error);

    void setLoading(boolean isLoading);

}
