/*
 * Builds its view in code: a message line, a scrollable tab strip and a ViewPager. Once the view
 * exists it asks the activity for the slots and acts as the callback itself. onSuccess splits the
 * slots into per-day groups and sets an adapter with one tab and one TimeSlotGridFragment per
 * group. The child grids read their group back through getGroup by index. They report picks
 * through onSlotSelected, which clears every other selection before handing the slot to the
 * activity.
 */
package com.norrilio.gevx2016.meetings.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.model.MeetingSlotGroup;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.helper.MeetingSlotsHelper;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.support.DisplayNameFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The person's meeting slots, one tab per day; each day is a TimeSlotGridFragment.
 */
public class MeetingSlotsPagerFragment extends Fragment implements MeetingService.SlotCallback<List<MeetingSlot>> {

    /**
     * Replaced as a whole on each successful load. It starts empty, so getGroup returns null
     * before data arrives.
     */
    private List<MeetingSlotGroup> groups = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView messageView;

    public static MeetingSlotsPagerFragment newInstance() {
        return new MeetingSlotsPagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        // 16dp converted to pixels; for example, a density of 2.0 gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tabLayout = new TabLayout(getContext());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        viewPager = new ViewPager(getContext());
        // The fragment adapter attaches its pages to the pager's id, so the pager needs one.
        viewPager.setId(View.generateViewId());
        // A height of 0 with weight 1 gives the pager all the space left under the message and the
        // tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MeetingsActivity activity = (MeetingsActivity) getActivity();
        Person person = activity.getPerson();
        // The null check covers a person the repository does not return; the prompt then leaves
        // out the name.
        messageView.setText(person != null
                ? "Pick a time to meet " + DisplayNameFormatter.fullName(person)
                : "Pick a time to meet");
        // The request starts only after the widgets exist, because both callbacks write to them.
        activity.loadSlots(this);
    }

    public MeetingSlotGroup getGroup(int index) {
        // An index past the end gives null, which TimeSlotGridFragment treats as an empty day. The
        // index must not be negative.
        return index < groups.size() ? groups.get(index) : null;
    }

    /**
     * A slot was picked on one of the days: only that one stays selected.
     */
    void onSlotSelected(MeetingSlot slot) {
        // Walks every day, not only the visible one, so a pick on one tab also clears a selection
        // on another. The == check marks just the picked object.
        for (MeetingSlotGroup group : groups) {
            for (MeetingSlot other : group.getMeetingSlots()) {
                other.setSelected(other == slot);
            }
        }
        ((MeetingsActivity) getActivity()).onSlotSelected(slot);
    }

    @Override
    public void onSuccess(List<MeetingSlot> slots) {
        // The answer can arrive after the view is destroyed; in that case the widgets are not
        // touched.
        if (getView() == null) {
            return;
        }
        // The helper gets a copy, so the caller's list is never the one being grouped.
        groups = new MeetingSlotsHelper().splitMeetingSlotsToGroups(new ArrayList<>(slots));
        // When grouping yields no days, this takes the same path as an empty answer.
        if (groups.isEmpty()) {
            onEmpty();
            return;
        }
        // Each adapter method reads the groups field when called, so the adapter always sees the
        // current list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return groups.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Pages receive only an index and fetch their group from this fragment, so no slot
                // data goes through the argument bundle.
                return TimeSlotGridFragment.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return groups.get(position).getDate();
            }
        });
        // Builds the tabs from getPageTitle, so each tab shows its group's date.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onEmpty() {
        if (getView() == null) {
            return;
        }
        messageView.setText("No meeting times are available.");
        // Only the tabs are hidden; the empty pager stays in the layout.
        tabLayout.setVisibility(View.GONE);
    }
}
