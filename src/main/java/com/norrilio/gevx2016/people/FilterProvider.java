/*
 * Host contract for a tabbed people screen; DefaultTabController reads getFilter each time it
 * loads categories.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.PeopleCategory;

import java.util.List;

/**
 * A tabbed people screen: tells its tab controller which people to show and takes the categories
 * that become its tabs.
 */
public interface FilterProvider {
    PeopleRepository2.PersonType getFilter();

    void onCategoriesLoaded(List<PeopleCategory> categories);

    void trackPageView(int position);
}
