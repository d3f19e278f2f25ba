package com.norrilio.gevx2016.aws.callback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrilio.gevx2016.aws.model.AWSAccountStatus;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.aws.model.AWSScreenType;

/**
 * The email step of the login flow as LoginPresenter sees it: isValidEmail is the only one that
 * returns a value, so the screen decides whether an email is accepted; the account status found
 * for the email opens the next screen.
 */
public interface AccountStatusListener  {

    boolean isValidEmail(String email);

    void shakeEmailField();

    void setNextButtonEnabled(boolean enable);

    void showLoading(String text, int loadingVisible);

    /**
     * The check ended without a next screen; the message is shown and the user may retry.
     */
    void onEmailSubmitted(String title, String message);

    void openEnterPasswordScreen();

    void openSetPasswordScreen();

    void openVerifyCodeScreen(AWSAccountStatus accountStatus);

    void openForgotPasswordScreen();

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

    float getScaleIn();

    float getScaleOut();
}
