/*
 * Lists the user's meetings. reload asks meetingService for the event's meetings, keeps those
 * InvitationFilter.filterMeetings returns for the user, and sorts them with the MeetingComparators
 * comparator. showMeetings then swaps them into the list shared with MeetingListAdapter on the UI
 * thread. The fragment listens for meeting changes from onResume to onPause, and every change
 * reloads the whole list. Tapping a row opens the chat with the other person.
 */
package com.norrilio.gevx2016.meetings;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.MeetingComparators;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.session.Session2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The meetings tab of the hello pager: the latest meeting with each person, by name. A row opens
 * the chat with that person, where the meeting can be accepted, declined or cancelled.
 */
public class MeetingListFragment extends BaseEventFragment implements MeetingListAdapter.MeetingClickListener,
        MeetingService.MeetingListener<Meeting> {

    MeetingService meetingService;
    Session2 session;
    PeopleRepository2 peopleRepository;

    /**
     * The adapter holds this same object, so only showMeetings changes it, in place.
     */
    private final List<Meeting> meetings = new ArrayList<>();
    private MeetingListAdapter adapter;
    private TextView emptyView;

    public static MeetingListFragment newInstance() {
        return new MeetingListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectMeetingList(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The user id is read once, when the view is built. The adapter keeps it, so a later login
        // or logout is not reflected until the view is created again.
        String userId = session.isLoggedIn() ? session.getUser().getId() : "";
        adapter = new MeetingListAdapter(getContext(), meetings, peopleRepository, userId, this);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("No meetings yet");
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the load, so a change that arrives during the load still triggers
        // another reload.
        meetingService.addListener(this);
        reload();
    }

    @Override
    public void onPause() {
        meetingService.removeListener(this);
        super.onPause();
    }

    void reload() {
        // With no logged-in user the list is emptied without calling the service.
        if (!session.isLoggedIn()) {
            showMeetings(new ArrayList<Meeting>());
            return;
        }
        // sessionManager is not declared in this class; the event id comes from it, while login is
        // checked on session.
        meetingService.loadMeetings(sessionManager.getEventId(), new MeetingService.ListCallback<List<Meeting>>() {
            @Override
            public void onSuccess(List<Meeting> value) {
                // The result is dropped if the user logged out during the load, and the list keeps
                // its rows.
                if (!session.isLoggedIn()) {
                    return;
                }
                // Filters a copy of the service's list. The sort below sets the row order, which
                // showMeetings keeps as given.
                List<Meeting> latest = InvitationFilter.filterMeetings(session.getUser().getId(), MeetingStatus.NONE,
                        new ArrayList<>(value), peopleRepository);
                Collections.sort(latest, MeetingComparators.createMeetingComparator(peopleRepository, session,
                        UIConfigManager.getInstance()));
                showMeetings(latest);
            }

            @Override
            public void onFailure(Exception e) {
                // Failure and an empty result both show the empty text; the error goes no further.
                showMeetings(new ArrayList<Meeting>());
            }

            @Override
            public void onEmpty() {
                showMeetings(new ArrayList<Meeting>());
            }
        });
    }

    private void showMeetings(final List<Meeting> list) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null adapter means the view is not built yet, so the result is dropped; the
                // next onResume reloads anyway.
                if (adapter == null) {
                    return;
                }
                meetings.clear();
                meetings.addAll(list);
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(meetings.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onMeetingClick(Meeting meeting, String otherPersonId) {
        // Opens the chat by the other person's id, not by meeting, and only inside a
        // HelloViewPagerFragment.
        if (getParentFragment() instanceof HelloViewPagerFragment) {
            ((HelloViewPagerFragment) getParentFragment()).showFragment(
                    ChatFragment.newInstanceWithPersonId(otherPersonId), true);
        }
    }

    @Override
    public void onMeetingChanged(Meeting meeting) {
        // Any change triggers a full reload, so state texts and order are recomputed.
        reload();
    }

    @Override
    public void onError(Exception e) {
    }

    public String getTitle3() {
        // The MEETING link type, the same one getSetupHelper returns.
        return MenuLinkRouter.LinkResourceType.MEETING.getResourceName();
    }

    public String getTitle2() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MEETING;
    }

    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    protected View getContentView() {
        return null;
    }

    protected void onContentReady() {
    }
}
