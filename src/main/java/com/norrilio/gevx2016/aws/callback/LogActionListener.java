/*
 * Declares what a set-password screen must offer: a logged action, field shake, submit enabling,
 * loading, and two endings. Its flow-check, screen-name, screen-type, top-nav and view getters
 * match those of AccountStatusListener one for one, so a screen can serve both with the same view
 * code.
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
 * The set-password step as ChangePasswordPresenter sees it: it reports the logged action and
 * either a message (the user may retry) or the password that was set.
 */
public interface LogActionListener {

    void onLogAction(AWSLogAction action);

    void shakePassCodeField();

    void setSubmitEnabled(boolean enable);

    /**
     * Visibility is passed as an int, not a boolean.
     */
    void showLoading(String text, int loadingVisible);

    void onPasswordSubmitted(String title, String message);

    /**
     * Hands the new password back as a plain String.
     */
    void onPasswordSet(String password);

    /**
     * AWSLoginScreenLaunchType names PRIVATE_APP_LOGIN_ENABLED_FLOW as one of its two launch
     * types.
     */
    boolean isPrivateAppFlow();

    AWSScreenName getScreenName();

    AWSScreenType getScreenType();

    void setTopNavVisible(boolean visible);

    ImageView getBackButton();

    Button getActionButton();

    EditText getInputField();

    LinearLayout getLoginContainer();

    LinearLayout getContainerAbove();

    LinearLayout getLoginView();

    LinearLayout getLogoBackground();

    ImageView getLogoImage();

    LinearLayout getExtraLayout();

    ImageView getSecondaryLogo();

    View getExtraView();

    LinearLayout getParentBackground();

    TextView getTitleView();

    LinearLayout getUnderLine();

    /**
     * Both scale factors are floats, and no range is set for them here.
     */
    float getScaleIn();

    float getScaleOut();
}
