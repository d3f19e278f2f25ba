/*
 * Declares what a forgot-password screen must offer: a failure report, separate shakes for the
 * new-password and reset-code fields, enabling actions and the keyboard, a sent-code notice,
 * loading and logging. The remaining getters expose the screen's views, whether its toolbar shows,
 * and two float values.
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

/**
 * The forgot-password step as PasswordResetPresenter sees it, including field errors (shake) and
 * the request state.
 */
public interface PasswordResetListener  {

    /**
     * Takes a message code as its first argument, whereas the onError methods on the other
     * listeners take a title.
     */
    void onFailure(String messageCode, String message);

    void shakeNewPassword();

    void shakeResetCode();

    void setActionsEnabled(boolean enabled);

    void setKeyboardVisible(boolean visible);

    void showResetCodeSent();

    void showLoading(String message, int visibility);

    void logAction(AWSLogAction action);

    AWSScreenName getScreenName();

    AWSScreenType getScreenType();

    ImageView getBackButton();

    LinearLayout getAltContainer();

    LinearLayout getSecondaryContainer();

    LinearLayout getUnderLine();

    ImageView getLogoImageView();

    EditText getFocusedCodeField();

    LinearLayout getLogoBackground();

    ImageView getToolBarLogo();

    View getToolBar();

    /**
     * Tells whether the views from getToolBar and getToolBarContainer are to be shown.
     */
    boolean shouldShowToolbar();

    TextView getTitleView();

    Button getUpdatePasswordButton();

    LinearLayout getLoginView();

    LinearLayout getToolBarContainer();

    LinearLayout getParentBackground();

    /**
     * These two floats come with no range set here.
     */
    float getDimAmount();

    float getAltAlpha();
}
