package com.norrilio.gevx2016.search;

/**
 * Redraws the result list on the UI thread after the adapter received new results.
 */
class TabController implements Runnable {
    final SearchListFragment fragment;

    TabController(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
