/*
 * Dialog click handler that unregisters the fragment's invite listener and opens the login
 * activity modally, with a slide-up animation.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.content.DialogInterface;
import android.content.Intent;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final PersonDetailFragment fragment;

    LoginDialogClickListener(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removing the listener first means invites stop reaching this fragment while the login
        // screen is in front.
        fragment.helloListenerRegistry.removeInviteListener(fragment.helloListener);
        Intent loginIntent = new Intent(fragment.getActivity(),
                AWSLoginActivity.class);
        // The launch type travels as the enum's ordinal, so reordering the
        // AWSLoginScreenLaunchType constants changes what the login screen receives.
        loginIntent.putExtra("LAUNCH_TYPE",
                AWSLoginScreenLaunchType.MODAL.ordinal());
        fragment.startActivity(loginIntent);
        fragment.getActivity().overridePendingTransition(R.anim.slide_up,
                R.anim.stay);
    }
}
