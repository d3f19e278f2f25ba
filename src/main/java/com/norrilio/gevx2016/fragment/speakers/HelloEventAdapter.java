/*
 * Receives invite events from the hello session API and hands each invite to a HelloMatchRunnable
 * on the UI thread. That runnable decides whether the invite concerns the person shown.
 * Cancellations are ignored.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.hello.model.Hello;

class HelloEventAdapter implements HelloSessionApi.InviteListener {
    final PersonDetailFragment fragment;

    HelloEventAdapter(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvite(Hello hi) {
        // A detached fragment has no activity, so the invite is dropped instead of being posted.
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;
        fragment.getActivity().runOnUiThread(new HelloMatchRunnable(this, hi));
    }

    @Override
    public void onInviteCancel(Hello ho) {

    }
}
