/*
 * Looks up the three child views of one list row once, in the constructor, so binding code reuses
 * them instead of searching the view tree on every bind.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

/**
 * Holds one person row (view_speaker_list_item): an optional section header and the speaker and
 * attendee panels, of which one is shown.
 */
public class PeopleViewHolder extends RecyclerView.ViewHolder {
    public final ActigageResourceHeaderView actigageResourceHeaderView;
    public final SimplePersonInfoView speakerInfo;
    public final SimplePersonInfoView attendeeInfo;

    public PeopleViewHolder(View view) {
        super(view);
        // findViewById returns null when the row layout lacks an id, leaving the matching field
        // null, and each cast throws ClassCastException if the found view is of another class.
        actigageResourceHeaderView = (ActigageResourceHeaderView) view.findViewById(R.id.resource_header_view);
        speakerInfo = (SimplePersonInfoView) view.findViewById(R.id.speakerInfo);
        attendeeInfo = (SimplePersonInfoView) view.findViewById(R.id.attendeeInfo);
    }
}
