/*
 * Handles the "Log In" button of the attendee login dialog. It first clears the stored
 * conversation for the chosen person's id. It then starts the login activity as a modal screen,
 * passing the launch type as an enum ordinal. It replaces the default transition with a slide-up
 * animation.
 */
package com.norrilio.gevx2016.people;

import android.content.DialogInterface;
import android.content.Intent;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;
import com.norrilio.gevx2016.model.Person;

class LoginClickListener implements DialogInterface.OnClickListener {
    final PeopleListingFragment fragment;
    final Person person;

    LoginClickListener(PeopleListingFragment fragment, Person person) {
        this.fragment = fragment;
        this.person = person;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.loginStore.clearConversation(this.person.id);
        Intent intent = new Intent(this.fragment.getActivity(), AWSLoginActivity.class);
        // The extra carries MODAL.ordinal(), so reordering that enum changes what the receiving
        // activity reads.
        intent.putExtra("LAUNCH_TYPE", AWSLoginScreenLaunchType.MODAL.ordinal());
        this.fragment.startActivity(intent);
        this.fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }
}
