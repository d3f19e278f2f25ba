/*
 * Handles the reaction to a connect request on the person detail screen. When the reaction carries
 * a channel, it marks the fragment's hello as accepted and saves it with the reaction's channel
 * and message. It then sets the connect button to a fixed state, hides the decline button and
 * posts the hello with its reaction on the event bus. Errors reset the connect button.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.wrapper.HelloWithReaction;

class ConnectAcceptCallback implements HelloRepository.Callback<HelloReaction> {
    final PersonDetailFragment fragment;

    ConnectAcceptCallback(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HelloReaction object) {
        // The loading indicator is cleared before the channel check, so it stops even when the
        // reaction has no channel and nothing else changes.
        fragment.actionButtonView.getConnectBtn().setLoading(false);

        if (object.getChannel() != null) {
            fragment.hello.setStatus("accepted");
            fragment.hello.setChannel(object.getChannel());
            fragment.hello.setMessage(object.getMessage());
            fragment.helloService.saveHello(fragment.hello);

            fragment.actionButtonView.getConnectBtn().showState(5, fragment.helloSettings.getConfig().getType(), false);
            fragment.actionButtonView.getDeclineBtn().setVisibility(View.GONE);

            fragment.eventBus.post(new HelloWithReaction(fragment.hello, object));
        }
    }

    @Override
    public void onError(Exception exception) {
        // Failures go to the fragment's shared reset helper for the connect button.
        PersonDetailFragment.resetButtonState(fragment, fragment.actionButtonView.getConnectBtn());
    }
}
