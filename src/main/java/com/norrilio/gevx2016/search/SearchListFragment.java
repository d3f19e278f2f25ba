/*
 * Shows a searchable list of items. In onCreate the fragment injects itself through the component,
 * then builds a SearchAdapter and a SearchPresenter over a SearchInteractor and a fresh
 * SearchRepository, passing itself to the presenter as the SearchListView. onCreateView lays out
 * the RecyclerView as a list or grid by column count, themes the SearchView from the event config
 * and sets a SearchQueryListener built around this fragment. Queries go through search to the
 * presenter, and results come back to showResults. The host activity must implement
 * SearchItemClickListener, which onAttach enforces.
 */
package com.norrilio.gevx2016.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ThemeManager.ColorRole;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.people.PeopleDataSource;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.search.data.SearchInteractor;
import com.norrilio.gevx2016.search.data.SearchRepository;
import com.norrilio.gevx2016.session.Session2;

import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link SearchItemClickListener}
 * interface.
 */
public class SearchListFragment extends BaseEventFragment implements SearchListView {

    /**
     * Bundle key under which newInstance stores the column count for onCreate to read back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    SearchAdapter adapter;
    SessionSetService sessionSetService;
    Session2 session;
    PeopleDataSource peopleDataSource;
    private SearchItemClickListener listener;
    /**
     * Stays 1 when no arguments are set, which gives a single-column linear list.
     */
    private int columnCount = 1;
    private SearchPresenter presenter;
    private SearchView searchView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SearchListFragment() {
    }

    /**
     * A blank tint falls back to white; a non-blank value goes through Color.parseColor, so
     * "#FF0000" gives red and an unparsable string throws IllegalArgumentException.
     */
    private int topNavTintColor(EventConfigResponse uiConfig) {
        if (!ValidationUtils.isBlank(uiConfig.getTopNavTintColour())) {
            return Color.parseColor(uiConfig.getTopNavTintColour());
        } else return Color.WHITE;
    }

    /**
     * The count travels in the arguments bundle so it survives re-creation by the fragment
     * manager; for example, newInstance(3) later yields a three-column grid.
     */
    public static SearchListFragment newInstance(int columnCount) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new repository on each call; its index is built when the SearchInteractor
     * constructor calls init.
     */
    public SearchRepository createRepository() {
        return new SearchRepository();
    }

    // Creation: reads the column count and sets up the adapter and presenter
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the adapter and presenter are built below, since both take the injected
        // sessionSetService, session and peopleDataSource.
        getComponent().injectSearchList(this); // self inject

        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }

        // onAttach runs before onCreate in the fragment lifecycle, so listener is already set to
        // the host activity when the adapter receives it.
        adapter = new SearchAdapter(getActivity(), sessionSetService, null, listener);
        presenter = new SearchPresenter(new SearchInteractor(createRepository()), session, peopleDataSource, this);
    }

    // Releases the attached listener
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void showResults(List<SearchableItem> results) {
        // The adapter gets the new items even when the fragment has no activity; only the
        // TabController step is skipped then.
        adapter.setItems(results);
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        // Posts the TabController to the main thread, so showResults may be called from any thread
        // for this step.
        getActivity().runOnUiThread(new TabController(this));
    }

    /**
     * Package-visible entry point that hands the typed query to the presenter.
     */
    void search(String query) {
        presenter.search(query);
    }

    // Builds the list and the themed search bar
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchable_list, container, false);

        // Set the adapter
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.searchable_recycler_view);
        Context context = view.getContext();
        // A count of 0 or below also gives a linear list; only values of 2 or more produce a grid.
        if (columnCount <= 1) {
            listView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            listView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }
        listView.setAdapter(adapter);
        searchView = (SearchView) view.findViewById(R.id.search_view);

        // These ids are the SearchView's own inner views: the bar, the text field, the magnifier
        // icon and the close button, which are themed below.
        View searchBar = searchView.findViewById(
                R.id.search_bar);
        AutoCompleteTextView SearchText = (SearchView.SearchAutoComplete) searchView.findViewById(
                R.id.search_src_text);
        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        ImageView deleteBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);

        EventConfigResponse uiConfig = UIConfigManager.getInstance().getEventConfig();
        // Focusing and disabling iconified mode shows the field expanded with its hint, not as a
        // collapsed icon.
        searchView.requestFocus();
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search_hint));

        int mainColor = topNavTintColor(uiConfig);
        int bgColor = topNavBarColor(uiConfig);
        searchIcon.setColorFilter(mainColor);
        deleteBtn.setColorFilter(mainColor);
        searchBar.setBackgroundColor(bgColor);

        // An exact white bar gets gray hint text and primary-colour text so they stay readable;
        // any other bar colour uses the tint for both text and hint.
        if (bgColor == Color.WHITE) {
            SearchText.setHintTextColor(getResources().getColor(R.color.ios_gray_text));
            SearchText.setTextColor(ThemeManager.getInstance().colorFor(ColorRole.Primary));
        } else {
            SearchText.setTextColor(mainColor);
            SearchText.setHintTextColor(mainColor);

        }
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return view;
    }

    /**
     * A blank bar colour falls back to the theme's primary colour; a non-blank value is parsed as
     * in topNavTintColor.
     */
    private int topNavBarColor(EventConfigResponse uiConfig) {
        if (!ValidationUtils.isBlank(uiConfig.getTopNavBarColour())) {
            return Color.parseColor(uiConfig.getTopNavBarColour());
        } else
            return ThemeManager.getInstance().colorFor(ColorRole.Primary);
    }

    // Attaching: the host has to be a SearchItemClickListener
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attachment fail with a
        // RuntimeException, so listener is never left unset while attached.
        if (context instanceof SearchItemClickListener) {
            listener = (SearchItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * The BaseEventFragment content hooks return null or do nothing here, because this fragment
     * builds its own view in onCreateView.
     */
    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    /**
     * All three title getters return the same fixed text.
     */
    @Override
    public String getTitle3() {
        return "Search";
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    public String getTitle2() {
        return "Search";
    }

    @Override
    public String getSubtitle() {
        return "Search";
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface SearchItemClickListener extends BaseItemClickListener {
    }
}
