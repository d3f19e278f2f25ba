/*
 * Shows one day's slots in a three-column RecyclerView of MeetingSlotButtons. The day arrives as a
 * group index in the arguments. It is resolved against the parent MeetingSlotsPagerFragment each
 * time the view is created. A picked slot goes from its button to this fragment and then on to the
 * parent.
 */
package com.norrilio.gevx2016.meetings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.model.MeetingSlotGroup;
import com.norrilio.gevx2016.meetings.model.TimeSlotItemClickListener;
import com.norrilio.gevx2016.widget.MeetingSlotButton;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The slots of one day as a grid of buttons; past or taken slots cannot be picked.
 */
public class TimeSlotGridFragment extends Fragment implements TimeSlotItemClickListener {

    /**
     * The only argument: the page position the parent's adapter passes in.
     */
    private static final String ARG_GROUP = "group-index";

    /**
     * Starts empty, so the grid shows nothing when the parent is missing or has no group at the
     * index.
     */
    private List<MeetingSlot> slots = new ArrayList<>();

    public static TimeSlotGridFragment newInstance(int groupIndex) {
        TimeSlotGridFragment fragment = new TimeSlotGridFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GROUP, groupIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resolved on every view creation, so a recreated page picks up the parent's current
        // groups.
        if (getParentFragment() instanceof MeetingSlotsPagerFragment) {
            MeetingSlotGroup group = ((MeetingSlotsPagerFragment) getParentFragment())
                    .getGroup(getArguments().getInt(ARG_GROUP));
            if (group != null) {
                // This is the group's own list, not a copy, so selection flags set by the parent
                // show here when the grid rebinds.
                slots = group.getMeetingSlots();
            }
        }
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        grid.setAdapter(new SlotAdapter());
        return grid;
    }

    /**
     * Assumes the parent is a MeetingSlotsPagerFragment; the cast fails otherwise.
     */
    @Override
    public void onTimeSlotSelected(MeetingSlot slot) {
        ((MeetingSlotsPagerFragment) getParentFragment()).onSlotSelected(slot);
    }

    /**
     * Reads the fragment's slots field on every call, so the grid follows whatever list that field
     * holds.
     */
    private class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MeetingSlotButton button = new MeetingSlotButton(parent.getContext());
            ButterKnife.bind(button);
            // Every button reports to the fragment, which passes the slot up to the pager.
            button.setMeetingItemClickListener(TimeSlotGridFragment.this);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(button) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((MeetingSlotButton) holder.itemView).setMeetingSlotView(slots.get(position));
        }

        @Override
        public int getItemCount() {
            return slots.size();
        }
    }
}
