/*
 * Declares what a password screen must offer: outcome events (success, the loaded User, errors, a
 * sent reset code, the final result), feedback on the password field and email, and getters that
 * hand over the screen's views and animation values. The screen keeps ownership of the views; a
 * caller only reaches them through these getters.
 */
package com.norrilio.gevx2016.aws.callback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.aws.model.AWSScreenType;
import com.norrilio.gevx2016.model.User;

/**
 * The password step as LoginPresenter sees it: implementers receive success, logging, user, error
 * and UI-state events.
 */
public interface AuthResultListener {

    void onSuccess();

    void logAction(AWSLogAction action);

    void onUserLoaded(User user);

    void onError(String title, String message);

    void showEmailError(String email, String reason);

    void shakePasswordField();

    void setNextEnabled(boolean isEnable);

    /**
     * Visibility arrives as an int next to the message, while onLoadingChanged reports loading as
     * a plain boolean.
     */
    void showLoading(String message, int isVisible);

    void onLoadingChanged(boolean isLoading);

    /**
     * The reset code was sent: the user goes on to set a new password.
     */
    void onPasswordRequired();

    /**
     * The boolean tells whether the user ended up authenticated.
     */
    void finishWithResult(boolean isAuthenticated);

    AWSScreenName getScreenName();

    AWSScreenType getScreenType();

    ImageView getBackButton();

    Button getNextButton();

    EditText getPassCodeEditText();

    LinearLayout getLoginContainer();

    LinearLayout getLoginView();

    LinearLayout getLogoBackground();

    ImageView getLogoImageView();

    ImageView getToolBarLogo();

    LinearLayout getParentBackground();

    TextView getTitleView();

    View getToolBarView();

    LinearLayout getToolBarContainer();

    LinearLayout getUnderLine();

    float getExtraAlpha();

    float getExtraOffset();

    LinearLayout getExtraView();

    /**
     * Pairs with getScreenType, whose values include SHRINK_LOGO.
     */
    boolean isLogoShrunk();
}
