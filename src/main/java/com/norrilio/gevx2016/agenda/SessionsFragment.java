/*
 * Host fragment for the sessions section. It is created either for a menu view type or for one
 * session set, reads that choice from its arguments in onCreate, and swaps in an
 * AgendaPagerFragment configured with it when its view is created. After that it can swap in a
 * single session detail, or through openSession a pager of session details. Whether a set id is
 * present decides the titles, subtitle and link resource type it reports.
 */
package com.norrilio.gevx2016.agenda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.agenda.pager.AgendaPagerFragment;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.Session;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SessionsFragment extends BaseContentFragment {
    private static final String KEY_SESSION_SET_ID = "session-set-id";
    private static final String KEY_SESSION_VIEW_TYPE = "session-view-type";
    public List<Session> sessions = new ArrayList<>();
    public int sessionIndex = 0;
    // injected
    @Inject
    JobScheduler presenter;
    //model data
    private Session selectedSession;
    // extras data
    private String sessionSetId;
    /**
     * Stays DEFAULT unless the arguments say otherwise; onCreate also falls back to DEFAULT when
     * no view type was stored, as with newInstanceForSessionSet.
     */
    private MenuItem.ViewType viewType = MenuItem.ViewType.DEFAULT;

    /***************************
     * Creation
     ***************************/

    public static SessionsFragment newInstanceForViewType(MenuItem menuItem) {
        SessionsFragment fragment = new SessionsFragment();
        Bundle args = new Bundle();
        // The enum is stored by ordinal and rebuilt in onCreate with values()[ordinal], so
        // reordering the MenuItem.ViewType constants changes what a stored argument means.
        args.putInt(KEY_SESSION_VIEW_TYPE, menuItem.getViewType().ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    public static SessionsFragment newInstanceForSessionSet(String sessionSetId) {
        SessionsFragment fragment = new SessionsFragment();
        Bundle args = new Bundle();
        // Only the set id is stored, so the view type resolves to DEFAULT in onCreate.
        args.putString(KEY_SESSION_SET_ID, sessionSetId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View rootView) {
        // load fragment based on viewType
        loadContent();
    }

    @Override
    public String getTitle3() {
        // A non-null set id means the fragment came from newInstanceForSessionSet; getSetupHelper
        // and getSubtitle make the same test.
        if (sessionSetId != null) {
            return MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName();
        }
        return MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        if (sessionSetId != null) {
            return MenuLinkRouter.LinkResourceType.SESSION_SETS;
        }
        return MenuLinkRouter.LinkResourceType.SESSIONS;
    }

    /*************************
     * Loader
     *************************/

    @Override
    protected void onContentReady() {
        // do nothing
    }

    public void loadContent() {
        // This is reached from onCreateView through initViews, so it uses the view type and set id
        // that onCreate has already read.
        replaceContent(AgendaPagerFragment.newInstance(viewType, sessionSetId), false);
    }

    /***********************
     * Fragment Lifecycle
     ***********************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.root_container_framelayout, container, false);

        initViews(rootView);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectSessions(this);

        // expects extras for session-set-id and view type
        if (getArguments() != null) {
            sessionSetId = getArguments().getString(KEY_SESSION_SET_ID);
            int viewTypeOrdinal = getArguments().getInt(KEY_SESSION_VIEW_TYPE,
                    MenuItem.ViewType.DEFAULT.ordinal());
            // An ordinal outside the enum's range would throw ArrayIndexOutOfBoundsException here.
            viewType = MenuItem.ViewType.values()[viewTypeOrdinal];
        }
    }

    /*************************
     * Actions
     *************************/

    public void showSessionDetail(Session session) {
        // safety net against multiple passes
        if (selectedSession == null) {
            // Nothing in this class clears selectedSession, so only the first call on an instance
            // replaces the content and later calls are ignored.
            selectedSession = session;
            replaceContent(SessionDetailFragment.newInstance(session), false);
        }
    }

    @Override
    public String getSubtitle() {
        if (sessionSetId != null) {
            return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
        }
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    protected View getContentView() {
        return null;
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
    protected void injectComponent(FragmentComponent fragmentComponent) {

    }

    @Override
    public boolean isAtRootScreen() {
        return getBackStackCount() > 0;
    }

    /***************************
     * Navigation
     ***************************/

    public void openSession(List<Session> sessions, int sessionIndex) {
        // sessionIndex must lie in 0..sessions.size()-1 or get throws.
        // AgendaDetailContainerFragment.newInstance serializes the list and the chosen session to
        // JSON and later finds the start page again from the list. This is the only replacement
        // here that passes true to replaceContent.
        replaceContent(AgendaDetailContainerFragment.newInstance(sessions, sessions.get(sessionIndex)), true);
    }

}
