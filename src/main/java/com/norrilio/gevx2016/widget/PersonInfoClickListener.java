/*
 * Handles a tap on a SimplePersonInfoView by asking the people list's item listener to start a
 * MEET action for the person held here.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleListingFragment;

class PersonInfoClickListener implements View.OnClickListener {

    final SimplePersonInfoView view;
    final BaseItemClickListener listener;
    final Person person;

    PersonInfoClickListener(SimplePersonInfoView view,
                            BaseItemClickListener listener,
                            Person person) {
        this.view = view;
        this.listener = listener;
        this.person = person;
    }

    @Override
    public void onClick(View view) {
        BaseItemClickListener eventSpeakerItemClickListener = listener;
        // Only a PersonItemListener understands the MEET action. With any other
        // BaseItemClickListener, or with null, instanceof is false and the tap does nothing.
        if (eventSpeakerItemClickListener instanceof PeopleListingFragment.PeopleAdapter.PersonItemListener) {
            ((PeopleListingFragment.PeopleAdapter.PersonItemListener) eventSpeakerItemClickListener).onPersonAction(PeopleListingFragment.PeopleAdapter.PersonItemListener.ItemAction.MEET, person);
        }
    }
}
