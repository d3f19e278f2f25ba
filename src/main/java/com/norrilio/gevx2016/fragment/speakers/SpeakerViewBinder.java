/*
 * Fills one row of a speaker list whose speakers of the same group sit next to each other. Each
 * row's group is compared with the group of the row above to decide whether a header is shown,
 * then the speaker panel is filled and a SpeakerClickListener is attached.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.people.PeopleListingFragment.PeopleAdapter.PersonItemListener;

import java.util.List;

/**
 * Binds a session's speaker row: the group name as a header above the first speaker of each group,
 * and the speaker panel, whose tap goes to the listener.
 */
public class SpeakerViewBinder {

    public void bind(PeopleViewHolder holder, List<SpeakerWithGroup> speakers, int position, PersonItemListener listener) {
        SpeakerWithGroup item = speakers.get(position);
        Person person = item.getPerson();
        Group group = item.getGroup();
        // Row 0 has no row above, so it gets a header whenever its group has a name.
        Group previous = position > 0 ? speakers.get(position - 1).getGroup() : null;

        // Groups are compared by name, not by identity: with rows in groups A, A, B, rows 0 and 2
        // show a header and row 1 hides it.
        if (group != null && group.name != null && (previous == null || !group.name.equals(previous.name))) {
            holder.actigageResourceHeaderView.setVisibility(View.VISIBLE);
            holder.actigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), group.name.toUpperCase());
        } else {
            holder.actigageResourceHeaderView.setVisibility(View.GONE);
        }

        // The holder also has an attendee panel, and both panels are set on every bind so a
        // recycled row never shows the wrong one.
        holder.attendeeInfo.setVisibility(View.GONE);
        holder.speakerInfo.setVisibility(View.VISIBLE);
        holder.speakerInfo.bindSpeaker(person, true);
        holder.itemView.setOnClickListener(new SpeakerClickListener(listener, person, position));
    }
}
