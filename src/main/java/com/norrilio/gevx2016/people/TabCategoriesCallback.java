/*
 * Turns a category load into tab entries. It sorts a copy of the list, adds an ALL entry if the
 * people config allows, and places that entry first or last. It then hands the list to the
 * controller's host. An empty or failed load hands over null instead.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;
import com.norrilio.gevx2016.model.helper.PeopleGroupsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Passes loaded categories to the tab host in their order, with "ALL" as the people config asks;
 * no categories means a single unfiltered page.
 */
class TabCategoriesCallback implements PeopleRepository2.LoadCallback<List<PeopleCategory>> {
    final DefaultTabController controller;

    TabCategoriesCallback(DefaultTabController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(List<PeopleCategory> categories) {
        // Sorting and inserting work on a copy, so the caller's list is never changed.
        List<PeopleCategory> tabs = new ArrayList<>(categories);
        Collections.sort(tabs);
        PeopleConfig config = UIConfigManager.getInstance().getPeopleConfig();
        // With only one category no ALL entry is added; hideAllCategory suppresses it in every
        // case.
        if (tabs.size() > 1 && !config.isHideAllCategory()) {
            PeopleGroupsHelper.addCategoryAll(tabs);
            // Moves whatever sits at index 0 to the end. For example, [X, A, B] becomes [A, B, X].
            if (!config.isShowAllCategoryFirst()) tabs.add(tabs.remove(0));
        }
        controller.host.onCategoriesLoaded(tabs);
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
