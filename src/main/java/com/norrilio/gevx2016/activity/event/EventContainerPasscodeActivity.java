/*
 * Builds its form in code: title, hint, code field, submit button and a hidden progress bar.
 * submit checks the trimmed code and the connection, locks the form through setBusy and calls
 * eventLogin.login with an EventCodeCallback. The callback posts success to onEventLoggedIn and
 * failure to showError, both on the UI thread. Both paths unlock the form first; only a response
 * carrying an event id stores the config and restarts the app at SplashScreenActivity as a new
 * task.
 */
package com.norrilio.gevx2016.activity.event;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.activity.SplashScreenActivity;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.NetworkUtils;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.eventlogin.EventLoginContract;
import com.norrilio.gevx2016.model.EventDetail;

/**
 * Event code entry of the multi-event app: the code chosen selects the event (POST eventLogin
 * through EventLoginContract); the event's details are stored and the app starts again on it.
 */
public class EventContainerPasscodeActivity extends BaseActivity {

    /**
     * Read by submit and onEventLoggedIn; onCreate makes the injectEventPasscode call before the
     * form that triggers them is built.
     */
    public EventLoginContract eventLogin;

    private EditText codeField;
    private Button submitButton;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectEventPasscode(this);
        setContentView(buildContentView());
    }

    private View buildContentView() {
        float density = getResources().getDisplayMetrics().density;
        // 32 dp of padding; at density 3.0 that is 96 px, and each top margin below is half of it,
        // 48 px.
        int padding = (int) (32 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(this);
        titleView.setText(getString(R.string.app_name));
        titleView.setTextSize(22);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView hintView = new TextView(this);
        hintView.setText("Please enter your event code");
        hintView.setTextColor(Color.DKGRAY);
        hintView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = padding / 2;
        root.addView(hintView, hintParams);

        codeField = new EditText(this);
        codeField.setHint("Event Code");
        codeField.setSingleLine(true);
        // No suggestions, so the keyboard offers no corrections of the event code.
        codeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        codeField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key submits like the button; returning true consumes it, and other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            }
        });
        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fieldParams.topMargin = padding / 2;
        root.addView(codeField, fieldParams);

        submitButton = new Button(this);
        submitButton.setText("Submit");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding / 2;
        root.addView(submitButton, buttonParams);

        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    final void submit() {
        // Surrounding spaces are trimmed, so "  AB12 " is sent as "AB12", and a code of only
        // spaces counts as blank.
        String code = codeField.getText().toString().trim();
        if (ValidationUtils.isBlank(code)) {
            // A blank code sets an inline error on the field and sends nothing.
            codeField.setError("Please enter your event code");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            Toast.makeText(this, "Please check your Internet connection and try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        // The form stays locked until onEventLoggedIn or showError unlocks it, so a second request
        // cannot start while one is pending.
        setBusy(true);
        eventLogin.login(code, new EventCodeCallback(this));
    }

    /**
     * Spinner on while busy; the button and the field are disabled so no input can change the
     * pending request.
     */
    final void setBusy(boolean busy) {
        progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(!busy);
        codeField.setEnabled(!busy);
    }

    /**
     * The code was accepted: its event becomes the app's event and the app starts on it.
     */
    final void onEventLoggedIn(EventLoginResponse response) {
        // Unlocked first so the form is usable again on every outcome, including the error below.
        setBusy(false);
        EventDetail eventDetail = response.getEventDetail();
        // Without an event id nothing is stored, and the entered code stays in the field for
        // another try.
        if (eventDetail == null || ValidationUtils.isBlank(eventDetail.getId())) {
            showError("Event code", "This event cannot be opened.");
            return;
        }
        // The id is set first, then the rest of the detail; a missing private-app type leaves any
        // type saved earlier untouched.
        ConfigProvider.getInstance().setEventId(eventDetail.getId());
        ConfigProvider.getInstance().updateFromDetail(eventDetail);
        if (response.getPrivateAppType() != null) {
            eventLogin.savePrivateAppType(response.getPrivateAppType());
        }
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // CLEAR_TASK with NEW_TASK removes this screen and everything below it, so the app
        // restarts with the splash as its only screen and back cannot return to code entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    final void showError(String title, String message) {
        setBusy(false);
        // A dialog needs a live window; once the activity is finishing, only the unlock happens.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Static, holding only the activity it was given. The login may answer off the UI thread, so
     * both results are posted there before touching views.
     */
    static class EventCodeCallback implements EventLoginContract.EventLoginCallback<EventLoginResponse> {
        final EventContainerPasscodeActivity activity;

        EventCodeCallback(EventContainerPasscodeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(final EventLoginResponse result) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.onEventLoggedIn(result);
                }
            });
        }

        @Override
        public void onError(final String title, final String message) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showError(title, message);
                }
            });
        }
    }
}
