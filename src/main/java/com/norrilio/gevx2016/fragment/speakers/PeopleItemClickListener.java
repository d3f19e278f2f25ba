/*
 * Per-row click handler created by PeopleViewHolderBinder on each bind. It carries the row's
 * person and adapter position and routes a tap to the list's listener.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleListingFragment.PeopleAdapter.PersonItemListener;

class PeopleItemClickListener implements View.OnClickListener
{
    final PeopleViewHolderBinder adapter;

    final BaseItemClickListener listener;

    final Person person;

    /**
     * Position captured at bind time and never updated; bindClickListener installs a new listener
     * on every bind, which keeps it current.
     */
    final int position;

    PeopleItemClickListener(PeopleViewHolderBinder adapter,
                            BaseItemClickListener listener, Person person,
                            int position)
    {
        this.adapter = adapter;
        this.listener = listener;
        this.person = person;
        this.position = position;
    }

    public void onClick(View view) {
        // Listeners that implement PersonItemListener also receive the position; any other
        // BaseItemClickListener gets only the person.
        if(this.listener instanceof PersonItemListener) {
            PersonItemListener personListener = (PersonItemListener)this.listener;
            personListener.onPersonClicked(this.person, this.position);
        } else {
            this.listener.onItemClicked(this.person);
        }

    }
}
