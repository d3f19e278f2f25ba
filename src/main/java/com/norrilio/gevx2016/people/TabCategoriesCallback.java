package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.PeopleCategory;

import java.util.List;

/**
 * Passes loaded categories to the tab host; no categories means a single unfiltered page.
 */
class TabCategoriesCallback implements PeopleRepository2.LoadCallback<List<PeopleCategory>> {
    final DefaultTabController controller;

    TabCategoriesCallback(DefaultTabController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(List<PeopleCategory> categories) {
        controller.host.onCategoriesLoaded(categories);
    }

    @Override
    public void onEmpty() {
        controller.host.onCategoriesLoaded(null);
    }

    @Override
    public void onError(Exception e) {
        controller.host.onCategoriesLoaded(null);
    }
}
