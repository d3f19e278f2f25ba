/*
 * Picks, from a loaded list, the hello exchanged with one person and then refreshes the fragment's
 * action buttons and speaker details. On error it refreshes with whatever hello the fragment
 * already had. An empty result shows the connect action instead.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.List;

class HelloListCallback implements HelloRepository.ListCallback<List<Hello>> {
    final PersonDetailFragment fragment;
    final String personId;

    HelloListCallback(PersonDetailFragment fragment, String personId) {
        this.fragment = fragment;
        this.personId = personId;
    }

    @Override
    public void onSuccess(List<Hello> object) {
        // Each callback returns early when the fragment has no activity, because the view updates
        // below need it attached.
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        // Only the first hello where the person is sender or recipient is kept. With no match,
        // fragment.hello keeps its previous value. getTo() must not return null.
        for (Hello o : object) {
            if (o.getTo().equals(personId) || o.getFrom().equals(personId)) {
                fragment.hello = o;
                break;
            }
        }

        fragment.updateActionButtons();
        fragment.loadSpeakerDetails();
    }

    @Override
    public void onError(Exception exception) {
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        fragment.updateActionButtons();
        fragment.loadSpeakerDetails();
    }

    @Override
    public void onEmpty() {
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        fragment.showConnectAction();
        fragment.updateDividerVisibility();
        fragment.loadSpeakerDetails();
    }
}
