package com.norrilio.gevx2016.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.NetworkUtils;
import com.norrilio.gevx2016.common.ValidationUtils;

/**
 * Shown by the start when the event cannot be opened: it did not load (try again) or it is not
 * published yet. Trying again restarts the splash screen.
 */
public class ErrorScreenActivity extends BaseActivity {

    static final String EXTRA_ERROR = "error";
    static final int ERROR_LOAD_FAILED = 1;
    static final int ERROR_NOT_PUBLISHED = 2;

    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectErrorScreen(this);
        setContentView(buildContentView());
        showError(getIntent().getIntExtra(EXTRA_ERROR, ERROR_LOAD_FAILED));
    }

    private View buildContentView() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (32 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(this);
        String appName = ConfigProvider.getInstance().getAppName();
        titleView.setText(ValidationUtils.isBlank(appName) ? getString(R.string.app_name) : appName);
        titleView.setTextSize(22);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(this);
        messageView.setTextSize(16);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = padding / 2;
        messageParams.bottomMargin = padding;
        root.addView(messageView, messageParams);

        Button retryButton = new Button(this);
        retryButton.setText("Try again");
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
        root.addView(retryButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void showError(int error) {
        if (error == ERROR_NOT_PUBLISHED) {
            messageView.setText("This event is not published yet. Please check again later.");
        } else if (!NetworkUtils.isNetworkConnected()) {
            messageView.setText("Please check your Internet connection and try again.");
        } else {
            messageView.setText(getString(R.string.error_dialog_unable_to_load_app));
        }
    }

    final void retry() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
