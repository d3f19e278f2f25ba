/*
 * Dialog click handler that opens the profile activity, whichever button was pressed, using the
 * same slide-up transition as the login screen.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.content.DialogInterface;
import android.content.Intent;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.ProfileActivity;

class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    final PersonDetailFragment fragment;

    ProfileDialogClickListener(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(fragment.getContext(),
                ProfileActivity.class));
        // The transition is set immediately after startActivity so it replaces the default
        // activity animation.
        fragment.getActivity().overridePendingTransition(R.anim.slide_up,
                R.anim.stay);
    }
}
