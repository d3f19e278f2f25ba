package com.norrilio.gevx2016.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;

/**
 * The drawer's login button: closes the drawer and opens the sign-in screen as a modal; the
 * result comes back to BaseActivity.onActivityResult.
 */
class LoginClickListener implements View.OnClickListener {

    final MainActivity activity;

    LoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mDrawer.closeDrawer(GravityCompat.END);
        Intent intent = new Intent(activity, AWSLoginActivity.class);
        intent.putExtra("LAUNCH_TYPE", AWSLoginScreenLaunchType.MODAL.ordinal());
        activity.startActivityForResult(intent, BaseActivity.REQUEST_AWS_LOGIN);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }
}
