/*
 * Shows session sets in a RecyclerView and forwards a chosen set to its parent. onCreate injects
 * dependencies, reads the column count and builds a SessionSetPresenter from the injected
 * repository with this fragment as its view; onCreateView builds the list and asks the presenter
 * to refresh. Results come back through showSessionSets, which hands a ShowSessionSetsRunnable to
 * the UI thread to fill the adapter or show the empty view, and the loaded flag records that the
 * adapter has been filled.
 */
package com.norrilio.gevx2016.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.decoration.DividerDecoration;

import com.path.android.jobqueue.JobManager;

import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class SessionSetsListFragment extends BaseEventFragment implements SessionSetsView, MainActivity.TabMarker {

    private static final String TAG = "f";
    /**
     * Must be injected before onCreate builds the presenter, which captures it.
     */
    public SessionSetService repository;
    UpdateTracker preferences;
    JobManager eventBus;
    BannerManager bannerManager;
    /**
     * Assigned in onCreateView and read directly by ShowSessionSetsRunnable and onResume, so both
     * rely on the view already existing.
     */
    RecyclerView recyclerView;
    TextView emptyView;
    private int columnCount = 1;
    private SessionSetPresenter presenter;
    private ActigageResourceHeaderView headerView;
    /**
     * Set once the adapter has received data or been refreshed while visible; setUserVisibleHint
     * checks it so that it refreshes only once.
     */
    boolean loaded;
    SessionSetAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SessionSetsListFragment() {
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SESSION_SETS;
    }

    @Override
    protected void onContentReady() {
        // A second refresh path besides onCreateView; both call refresh(true).
        presenter.refresh(true);
    }

    @Override
    public void showSessionSets(List<SessionSet> list) {
        // With no activity there is no UI thread to post to, so the result is dropped.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise.
        getActivity().runOnUiThread(new ShowSessionSetsRunnable(this, list));
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.requestLayout();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Refreshes the adapter only on the first visible hint after it exists; while the adapter
        // is still null, loaded stays false so a later hint can try again.
        if (visible && !loaded) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                loaded = true;
            }
        }
    }

    @SuppressWarnings("unused")
    public static SessionSetsListFragment newInstance(int columnCount) {
        SessionSetsListFragment fragment = new SessionSetsListFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectSessionSetsListFragment(this);
        // Without arguments the column count stays 1.
        if (getArguments() != null) {
            columnCount = getArguments().getInt("column-count");
        }
        presenter = new SessionSetPresenter(repository, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sessionset_list, container, false);
        Logger.logDebug(TAG, "onCreateView: ");

        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.fragment_sessionset_listing_list);
        emptyView = view.findViewById(R.id.empty_list_view);
        headerView = view.findViewById(R.id.resource_header_view);
        // Zero or negative counts also get a vertical list; for example, 3 gives a grid with three
        // spans per row.
        if (columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }

        // Set the adapter
        adapter = new SessionSetAdapter(null, presenter);
        // The adapter starts with no list; ShowSessionSetsRunnable supplies the session sets
        // later.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), R.drawable.divider));
        // Refresh runs after the adapter is attached, so a result that arrives at once already has
        // somewhere to go.
        presenter.refresh(true);

        String title = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
        headerView.applyThemeAndTitle(ThemeManager.getInstance(), title);
        return view;
    }

    @Override
    public String getTitle2() {
        String ret = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
        return (ret != null) ? ret: null;
    }

    @Override
    public void showSessionSet(SessionSet selected) {
        // Acts only inside a SessionSetsFragment; elsewhere the selection is ignored and no
        // analytics job is queued.
        if (getParentFragment() instanceof SessionSetsFragment) {
            // Queues an analytics job with the resource name and set id in the background before
            // the parent swaps content.
            eventBus.addJobInBackground(new AnalyticsResourceJob(MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName(),
                    selected.getId()));
            ((SessionSetsFragment) getParentFragment()).onSessionSetSelected(selected);
        }
    }


    /**
     * No content view is handed to the base class; the layout comes from onCreateView.
     */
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
}
