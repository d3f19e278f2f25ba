/*
 * Shows a full-screen dialog that asks for an access code, or for a username and password, in
 * colours supplied through its Builder. The Builder collects the colours, the app type and two
 * click listeners, and the private constructor copies them. onCreate then inflates the layout,
 * binds the views, applies the colours, loads a background image and fades the box in. Submit and
 * logout go to the supplied listeners, or dismiss the dialog when no listener was given. Callers
 * read the typed values through the getters, and can fade the dialog out or shift it for the
 * keyboard.
 */
package com.norrilio.gevx2016.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.NetworkUtils;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.support.BuildCheck;
import com.norrilio.gevx2016.support.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PrivateAppDialog extends Dialog {

    private TextView.OnEditorActionListener editorActionListener;

    @BindView(R.id.container_root) ViewGroup rootContainer;
    @BindView(R.id.container_box) ViewGroup boxContainer;

    @BindView(R.id.image_view_blurry_background) public ImageView blurryBackgroundImageView;
    @BindView(R.id.image_view_logo) ImageView logoImageView;
    @BindView(R.id.text_view_title) TextView titleTextView;
    @BindView(R.id.edit_text_passcode) public EditText passcodeEditText;
    @BindView(R.id.edit_text_username) public EditText userNameEditText;
    @BindView(R.id.edit_text_password) public EditText passwordEditText;
    @BindView(R.id.button_submit) Button submitButton;
    @BindView(R.id.btn_event_logout) public ImageView eventLogoutImageView;

    /**
     * These values are copied from the Builder at construction; onCreate reads them, and nothing
     * in this class changes them afterwards.
     */
    private Context context;
    private int tintColor;
    private int titleTextColor;
    private int strokeColor;
    private int inputTextColor;
    private int inputBackgroundColor;
    private int submitBackgroundColor;
    private int submitTextColor;
    private int submitStrokeColor;
    private String titleText;
    private PrivateAppType appType;
    private View.OnClickListener onSubmitListener;
    private View.OnClickListener onLogoutListener;

    /**
     * The getters return the fields' current text and need onCreate to have bound the views first.
     */
    public String getPasscode() {
        return passcodeEditText.getText().toString();
    }

    public String getPassword() {
        return passwordEditText.getText().toString();
    }

    public PrivateAppType getAppType(){
        return this.appType;
    }

    public String getUserName(){
        return userNameEditText.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent window background leaves only the layout's own drawables visible. Touches
        // outside the dialog do not cancel it, but the back key does.
        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setCanceledOnTouchOutside(false);
        super.setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        setContentView(R.layout.dialog_private_app);
        ButterKnife.bind(this);

        // SRC_IN keeps the drawable's alpha shape and replaces its colour with tintColor, so any
        // tint gives the same outline in that colour.
        Drawable rootBg = ContextCompat.getDrawable(context, R.drawable.background_passcode);
        rootBg.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

        // The field background must be a GradientDrawable shape, and this one object is later set
        // on all three input fields, so they share one stroke and fill.
        GradientDrawable txtBgShape = (GradientDrawable) passcodeEditText.getBackground();
        // Converts one density-independent pixel to device pixels: density 2.0 gives 2, and since
        // the cast truncates, 1.5 gives 1.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        txtBgShape.setStroke(strokeWidth, strokeColor);
        txtBgShape.setColor(inputBackgroundColor);

        GradientDrawable btnBgShape = (GradientDrawable) submitButton.getBackground();
        btnBgShape.setStroke(strokeWidth, submitStrokeColor);
        btnBgShape.setColor(submitBackgroundColor);

        // setBackground exists from API 16 on, so older releases get the same drawables through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            boxContainer.setBackground(rootBg);
            passcodeEditText.setBackground(txtBgShape);
            userNameEditText.setBackground(txtBgShape);
            passwordEditText.setBackground(txtBgShape);
            submitButton.setBackground(btnBgShape);
        } else {
            boxContainer.setBackgroundDrawable(rootBg);
            passcodeEditText.setBackgroundDrawable(txtBgShape);
            userNameEditText.setBackgroundDrawable(txtBgShape);
            passwordEditText.setBackgroundDrawable(txtBgShape);
            submitButton.setBackgroundDrawable(btnBgShape);
        }

        titleTextView.setTextColor(titleTextColor);
        submitButton.setTextColor(submitTextColor);
        passcodeEditText.setTextColor(inputTextColor);
        userNameEditText.setTextColor(inputTextColor);
        passwordEditText.setTextColor(inputTextColor);

        // When there is a splash image URL, the image is loaded in the background and passed to a
        // BlurryBackgroundImageListener that holds this dialog; when there is none, the background
        // stays as the layout sets it.
        String backgroundImageUrl = ConfigProvider.getInstance().getSplashImage();
        if (backgroundImageUrl != null) ImageLoader.getInstance().loadImage(backgroundImageUrl, new BlurryBackgroundImageListener(this));

        // LOGIN swaps the passcode field for the username and password fields, while the two
        // passcode types only change the title and hint. A null or other type leaves the layout's
        // title and visibility untouched.
        if(appType == PrivateAppType.LOGIN){
            titleTextView.setText("Please enter your login credentials");
            userNameEditText.setVisibility(View.VISIBLE);
            passwordEditText.setVisibility(View.VISIBLE);
            passcodeEditText.setVisibility(View.GONE);
        }else if(appType == PrivateAppType.USER_PASSCODE){
            titleTextView.setText("Please enter user access code");
            passcodeEditText.setHint("Access Code");
        }else if(appType == PrivateAppType.PASSCODE){
            titleTextView.setText("Please enter your access code");
            passcodeEditText.setHint("Access Code");
        }

        // The keyboard action on the password or passcode field goes through
        // SubmitEditorActionListener; the username field gets no such listener.
        editorActionListener = new SubmitEditorActionListener(this);
        passwordEditText.setOnEditorActionListener(editorActionListener);
        passcodeEditText.setOnEditorActionListener(editorActionListener);

        ThemeManager.getInstance().loadLogo(logoImageView);

        // do animated appearance
        AlphaAnimation alphaAnim = new AlphaAnimation(0.2f, 1.0f);
        // Fades from 20% to full opacity over 1.5 s, after a 0.1 s delay.
        alphaAnim.setDuration(1500);
        alphaAnim.setStartOffset(100);
        rootContainer.startAnimation(alphaAnim);

        // The logout icon is made visible only in the events-app build; otherwise it keeps the
        // layout's visibility.
        if(BuildCheck.isEventsAppBuild()) this.eventLogoutImageView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.button_submit) public void onSubmitClicked(View v){
        submit(v);
    }

    /**
     * With a submit listener, the click goes through only while NetworkUtils reports a connection;
     * otherwise a toast appears and the dialog stays open. Without a listener, submit just
     * dismisses the dialog.
     */
    final void submit(View v){
        if(onSubmitListener != null) {
            if(NetworkUtils.isNetworkConnected()) {
                onSubmitListener.onClick(v);
            }
            else {
                Toast.makeText(context, "Please check your Internet connection and try again.", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            dismiss();
        }
    }

    @OnClick(R.id.btn_event_logout) public void onEventLogoutCliced(View v){
        notifyLogout(v);
    }

    /**
     * Unset colours stay 0, which is fully transparent, and unset listeners stay null, so submit
     * and logout then dismiss the dialog.
     */
    public static class Builder {
        private Context context;
        private int tintColor;
        private int titleTextColor;
        private int strokeColor;
        private int inputTextColor;
        private int inputBackgroundColor;
        private int submitBackgroundColor;
        private int submitTextColor;
        private int submitStrokeColor;
        private String titleText;
        private PrivateAppType appType;
        private View.OnClickListener onSubmitListener;
        private View.OnClickListener onLogoutListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTintColor(int tintColor) {
            this.tintColor = tintColor;
            return this;
        }

        public Builder setSubmitBackgroundColor(int submitBackgroundColor) {
            this.submitBackgroundColor = submitBackgroundColor;
            return this;
        }

        public Builder setSubmitStrokeColor(int submitStrokeColor) {
            this.submitStrokeColor = submitStrokeColor;
            return this;
        }

        public Builder setSubmitTextColor(int submitTextColor) {
            this.submitTextColor = submitTextColor;
            return this;
        }

        public Builder setInputBackgroundColor(int inputBackgroundColor) {
            this.inputBackgroundColor = inputBackgroundColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setInputTextColor(int inputTextColor) {
            this.inputTextColor = inputTextColor;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }


        public Builder setAppType(PrivateAppType appType) {
            this.appType = appType;
            return this;
        }

        public Builder setOnSubmitListener(View.OnClickListener onSubmitListener) {
            this.onSubmitListener = onSubmitListener;
            return this;
        }

        public Builder setOnLogoutListener(View.OnClickListener onLogoutListener) {
            this.onLogoutListener = onLogoutListener;
            return this;
        }

        public PrivateAppDialog build() {
            return new PrivateAppDialog(context, this);
        }
    }

    /**
     * The dialog uses the MainTheme style, and the context field takes the Builder's context,
     * which build also passes here.
     */
    private PrivateAppDialog(Context context, Builder builder) {
        super(context, R.style.MainTheme);
        this.context = builder.context;
        this.tintColor = builder.tintColor;
        this.titleTextColor = builder.titleTextColor;
        this.strokeColor = builder.strokeColor;
        this.inputTextColor = builder.inputTextColor;
        this.inputBackgroundColor = builder.inputBackgroundColor;
        this.submitBackgroundColor = builder.submitBackgroundColor;
        this.submitTextColor = builder.submitTextColor;
        this.submitStrokeColor = builder.submitStrokeColor;
        this.titleText = builder.titleText;
        this.appType = builder.appType;
        this.onSubmitListener = builder.onSubmitListener;
        this.onLogoutListener = builder.onLogoutListener;
    }

    public void onKeyboardToggle(boolean isOpen) {

    }

    /**
     * Works like submit: a logout listener receives the click, and without one the dialog is
     * dismissed.
     */
    private void notifyLogout(View view){
        if(onLogoutListener != null) {
            onLogoutListener.onClick(view);
        }else{
            dismiss();
        }
    }

    /**
     * This callback is given to dismissAnimated and passed on to the
     * DialogDismissAnimationListener for the fade-out.
     */
    public interface DismissCallback {
        void onFinish();
        void onCancel();
    }

    /**
     * Does nothing when the dialog is not showing. Otherwise it fades the root container to
     * transparent over one second and leaves the end of the fade to
     * DialogDismissAnimationListener, together with the callback.
     */
    public void dismissAnimated(DismissCallback dismissCallback) {
        if(!isShowing()) return;

        // do animated disappearance
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setDuration(1000);
        alphaAnim.setStartOffset(0);
        alphaAnim.setRepeatCount(0);
        alphaAnim.setAnimationListener(new DialogDismissAnimationListener(this, dismissCallback));
        rootContainer.startAnimation(alphaAnim);
    }

    /**
     * Checks the username, password and passcode fields in that order and returns the first that
     * has focus, or null when none does.
     */
    public View getFocusedField() {
        if(userNameEditText.isFocused()) {
            return userNameEditText;
        }
        else if(passwordEditText.isFocused()) {
            return passwordEditText;
        }
        else if(passcodeEditText.isFocused()) {
            return passcodeEditText;
        }

        return null;
    }

    public ViewGroup getBoxContainer() {
        return boxContainer;
    }

    /**
     * Shifts animView vertically by the keyboard height. The status bar height is the display
     * height minus screenView's measured height: for example 1920 − 1848 = 72 px, which makes
     * actualScreenHeight 1848.
     */
    public void adjustForKeyboard(Activity activity, View screenView, View animView, int keyboardHeight) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = screenView.getMeasuredHeight();
        int statusBarHeight = metrics.heightPixels - screenHeight;

        // check if keyboard is shown
        boolean isKeyboardShown = false;
        // A keyboardHeight below 200 px counts as shown and gives multiplier 1, moving the view
        // down by that amount. A height of 200 or more gives −1 and moves it up, so 800 becomes
        // translationY −800.
        if(keyboardHeight < 200) isKeyboardShown = true;

        Logger.logDebug("PRIVATE_APP_D", "====================");

        // get the remaining screen space
        int actualScreenHeight = metrics.heightPixels - statusBarHeight;
        int remainingScreenHeight = actualScreenHeight - keyboardHeight;
        Logger.logDebug("PRIVATE_APP_D", "keyboardHeight: " + keyboardHeight);
        Logger.logDebug("PRIVATE_APP_D", "actualScreenHeight (minus status bar): " + actualScreenHeight);
        Logger.logDebug("PRIVATE_APP_D", "screenHeightWithKeyboardOffset: " + remainingScreenHeight);

        int[] originalPosition = new int[2];
        animView.getLocationOnScreen(originalPosition);


        Logger.logDebug("PRIVATE_APP_D", "originalY: " + originalPosition[1]);
        Logger.logDebug("PRIVATE_APP_D", "view.getY(): " + animView.getY());

        int multiplier = isKeyboardShown ? 1 : -1;

        int moveByY = ((remainingScreenHeight / 2) ) * multiplier;
        Logger.logDebug("PRIVATE_APP_D", "move by y: " + moveByY);

        // shift the box by the keyboard height
        ObjectAnimator mAnimator = null;
        // With a single value, ofFloat animates from the current translation to this absolute
        // target, so repeated calls with the same height do not add up.
        mAnimator = ObjectAnimator.ofFloat(animView, "translationY", keyboardHeight * multiplier);

        mAnimator.setDuration(500);
        mAnimator.start();
    }
}
