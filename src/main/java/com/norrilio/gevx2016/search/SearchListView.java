package com.norrilio.gevx2016.search;

import java.util.List;

/**
 * The global search screen, as seen by SearchPresenter.
 */
public interface SearchListView {

    void showResults(List<SearchableItem> results);
}
