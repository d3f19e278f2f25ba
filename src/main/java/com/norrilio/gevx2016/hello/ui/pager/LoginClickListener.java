/*
 * Click handler that opens AWSLoginActivity from the fragment's activity, marked as a modal
 * launch, and replaces the default transition with a slide-up entry animation.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import android.content.Intent;
import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;

class LoginClickListener implements View.OnClickListener {

    final HelloViewPagerFragment fragment;

    LoginClickListener(HelloViewPagerFragment helloViewPagerFragment) {
        fragment = helloViewPagerFragment;
    }

    @Override
    public void onClick(View view){
        Intent intent = new Intent(fragment.getActivity(), AWSLoginActivity.class);
        // The launch type is sent as the enum's ordinal int under LAUNCH_TYPE, so reordering
        // AWSLoginScreenLaunchType constants changes the value sent.
        intent.putExtra("LAUNCH_TYPE", AWSLoginScreenLaunchType.MODAL.ordinal());
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }
}
