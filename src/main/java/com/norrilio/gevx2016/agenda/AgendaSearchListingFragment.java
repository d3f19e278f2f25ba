/*
 * Session search screen: a SearchView above a list that reuses AgendaListingFragment.AgendaAdapter
 * with a config marked as coming from search. onViewCreated wires the adapter and themes the
 * header. It then opens the search field and runs an empty search, which loads all sessions
 * asynchronously through AgendaSearchLoadCallback. A non-empty query searches DataManager
 * synchronously and replaces the adapter's rows. Query and close events go through
 * SearchQueryListener and SearchCloseListener, both of which receive this fragment.
 */
package com.norrilio.gevx2016.agenda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.common.MenuManager;

import java.util.ArrayList;
import java.util.List;

public class AgendaSearchListingFragment extends BaseContentFragment{
  @BindView(R.id.searchView)
  SearchView searchView;

  @BindView(R.id.toolbar)
  View mToolBar;

  @BindView(R.id.llHeaderListSessions)
  LinearLayout llHeaderListSessions;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  AgendaListingFragment.AgendaAdapter adapter;

  @BindView(R.id.tvSessions)
  TextView tvSessionLabel;

  @BindView(R.id.linearLayout2)
  LinearLayout llDivider;

  BannerManager bannerManager;

  SessionSetService presenter;

  /**
   * Starts empty and is handed to the adapter constructor. Each non-empty search replaces it with
   * a new list.
   */
  List<Session> sessions=new ArrayList<Session>();
  @Override
  public String getTitle3(){
    return MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName();
  }
  @Override
  protected MenuLinkRouter.LinkResourceType getSetupHelper() {
    return MenuLinkRouter.LinkResourceType.SESSIONS;
  }

  /**
   * Returns the toolbar bound by ButterKnife, so the result is null before onCreateView has run.
   */
  @Override
  protected View getContentView() {
    return mToolBar;
  }

  public SessionsFragment getSearchHost() {
    return ((SessionsFragment) getParentFragment());
  }

  /**
   * Does nothing when no view has focus. It requires an attached activity, because getActivity()
   * is dereferenced.
   */
  public void hideKeyboard() {
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  public String getTitle2() {
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().injectAgendaSearchListing(this);
    setHasOptionsMenu(false);

  }


  /**
   * Null or empty text shows the header and reloads every session asynchronously. Other text swaps
   * in the matching sessions. The header is only ever made visible here, never hidden, so a search
   * with zero matches leaves it as it was. The adapter is used directly, so this must run after
   * onViewCreated has created it.
   */
  public void searchSessions(String searchText) {
    if (!ViewUtils.isEmpty(searchText)) {
      sessions = new ArrayList<Session>(DataManager.getInstance().searchSessions(searchText));
      if (sessions.size() > 0) {
        llHeaderListSessions.setVisibility(View.VISIBLE);
      }
      adapter.setSessions(sessions);
    } else {
      llHeaderListSessions.setVisibility(View.VISIBLE);
      DataManager.getInstance().loadAllSessionsAsync(new AgendaSearchLoadCallback(this));

    }
  }

  @Override
  public String getSubtitle() {
    return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_agenda_search_listing, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ListingConfig config = new ListingConfig();
    // Marking the config as from search keeps the adapter from appending the footer null.
    config.setFromSearch(true);
    config.setSessionListingScreen(false);
    // The adapter is created before the query listener is attached, so typed searches always find
    // it in place.
    adapter = new AgendaListingFragment.AgendaAdapter(getActivity(), sessions, config, presenter);
    recyclerView.setHasFixedSize(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);
    adapter.setListener(new AgendaSearchItemClickListener(this));
    ThemeManager.getInstance().setTextColorRole(tvSessionLabel,ThemeManager.ColorRole.Secondary);
    ThemeManager.getInstance().setBackgroundRole(llDivider,ThemeManager.ColorRole.Primary);
    searchView.setFocusable(true);
    // Not iconified, so the search field is expanded and ready for input as soon as the screen
    // opens.
    searchView.setIconified(false);
    // A null query takes the empty branch, so the screen opens showing all sessions.
    searchSessions((String) null);
    searchView.setOnQueryTextListener(new SearchQueryListener(this));
    searchView.setOnCloseListener(new SearchCloseListener(this));
  }

  @Override
  protected void injectComponent(FragmentComponent component) {
    component.injectAgendaSearchListing(this);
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
}
