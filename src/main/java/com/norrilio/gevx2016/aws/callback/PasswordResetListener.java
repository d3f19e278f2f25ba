package com.norrilio.gevx2016.aws.callback;

/**
 * Callbacks for a password reset flow, including field-linked errors and loading state.
 */
public interface PasswordResetListener  {

    void onCancel();
    void onRetry();
    void onStart();

    void onError(String field, int resId);
    void onFieldError(String field, String error);
    void setLoading(boolean isLoading);
}
