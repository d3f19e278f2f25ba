/*
 * Receives the hello produced by a connect request and runs HelloResultRunnable on the UI thread
 * to apply it. The stored user is used there to find the other party. Errors reset the connect
 * button.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.User;

class HelloLoadCallback implements HelloRepository.Callback<Hello> {
    final PersonDetailFragment fragment;
    final User user;

    HelloLoadCallback(PersonDetailFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onSuccess(final Hello object) {
        // Skipped when the fragment is detached, since runOnUiThread needs its activity.
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        fragment.getActivity().runOnUiThread(new HelloResultRunnable(this, object));
    }

    @Override
    public void onError(Exception exception) {
        PersonDetailFragment.resetButtonState(fragment, fragment.actionButtonView.getConnectBtn());
    }
}
