package com.norrilio.gevx2016.search;

import com.norrilio.gevx2016.people.PeopleDataSource;
import com.norrilio.gevx2016.search.data.SearchInteractor;
import com.norrilio.gevx2016.search.data.SearchUseCase;
import com.norrilio.gevx2016.session.Session2;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queries through the search interactor and hands the results to the view. Signed-out users
 * do not see the items that are hidden from them (for example tester accounts).
 */
public class SearchPresenter implements SearchUseCase.SearchResultCallback {
    private final SearchInteractor interactor;
    private final Session2 session;
    private final SearchListView view;

    public SearchPresenter(SearchInteractor interactor, Session2 session, PeopleDataSource peopleDataSource, SearchListView view) {
        this.interactor = interactor;
        this.session = session;
        this.view = view;
    }

    public void search(String query) {
        interactor.search(query, this);
    }

    @Override
    public void onResult(List<SearchableItem> result) {
        if (result == null || session == null || session.isLoggedIn()) {
            view.showResults(result);
            return;
        }
        List<SearchableItem> visible = new ArrayList<>();
        for (SearchableItem item : result) {
            if (item.shouldShowWhenUnauthenticated()) {
                visible.add(item);
            }
        }
        view.showResults(visible);
    }
}
