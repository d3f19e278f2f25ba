/*
 * Container screen for session sets: it inflates an empty frame, puts a single-column
 * SessionSetsListFragment in it, and swaps in a SessionsFragment when the child reports a
 * selection. The launch mode travels through the argument bundle as an enum ordinal, and
 * setBackHandled receives true for any mode other than TAB.
 */
package com.norrilio.gevx2016.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.agenda.SessionsFragment;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

public class SessionSetsFragment extends BaseContentFragment {

    SessionRepository agendaRepository;

    JobScheduler analytics;

    AppPreferences contentCache;

    /**
     * Stays null when the fragment has no arguments; isNotTabMode then returns true, but
     * setBackHandled is not called.
     */
    private MenuLinkRouter.LaunchMode mode = null;

    private boolean isNotTabMode() {
        return ((mode != MenuLinkRouter.LaunchMode.TAB));
    }

    @SuppressWarnings("unused")
    public static SessionSetsFragment newInstance(MenuLinkRouter.LaunchMode mode, String headerTitle) {
        SessionSetsFragment fragment = new SessionSetsFragment();
        Bundle args = new Bundle();
        // Stored as an ordinal, so the order of the LaunchMode constants must not change between
        // writing here and reading in onCreate; a null mode throws here.
        args.putInt("type", mode.ordinal());
        args.putString("ARG_HEADER_TITLE", headerTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SessionSetsFragment() {
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SESSION_SETS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            // Reverses the ordinal from newInstance; a bundle without the key yields getInt's
            // default of 0, the first constant.
            mode = MenuLinkRouter.LaunchMode.values()[getArguments().getInt("type")];
            setBackHandled(isNotTabMode());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.root_container_framelayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so the list child is replaced each time, always with one
        // column.
        replaceContent(SessionSetsListFragment.newInstance(1), false);
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectSessionSetsFragment(this);
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getTitle3() {
        // Uses the resource type's name, whereas getSubtitle uses the menu title for the same
        // type.
        return MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName();
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Called by SessionSetsListFragment.showSessionSet through a cast of its parent, not through
     * SessionSetSelectionListener, which this class does not implement; it passes true to
     * replaceContent where onViewCreated passes false.
     */
    public void onSessionSetSelected(SessionSet set) {
        replaceContent(SessionsFragment.newInstanceForSessionSet(set.getId()), true);
    }
}
