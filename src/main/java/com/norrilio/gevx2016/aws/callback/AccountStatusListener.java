package com.norrilio.gevx2016.aws.callback;

import com.norrilio.gevx2016.aws.model.AWSAccountStatus;

/**
 * Callbacks for checking account status; isValid is the only one that returns a value, so the
 * implementer decides whether an email is accepted.
 */
public interface AccountStatusListener  {

    void onVerified();

    void onResend();

    void onStart();

    void onStatus(AWSAccountStatus status);

    void onError(String title, int icon);

    /**
     * Any error passed to this callback will be linked to the field passed
     */
    void onFieldError(String field, String error);

    void setLoading(boolean isLoading);

    boolean isValid(String email);

    void onClose();

    void onComplete();

}
