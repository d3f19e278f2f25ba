/*
 * Builds a new map from item id to searchable item out of the data held by AppPreferences, adding
 * sessions, people, attendees and then exhibitor and sponsor companies, and skipping any source
 * that is absent. put replaces an existing key, so an id seen twice keeps the item added last and
 * later sources win; the clash is only logged at debug level. For example, a person and an
 * attendee that share id "7" leave the attendee in the index.
 */
package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

public final class SearchableItemIndex {
    private static final androidx.collection.ArrayMap<String, SearchableItem> index = new androidx.collection.ArrayMap<>();

    public static androidx.collection.ArrayMap<String, SearchableItem> buildIndex() {
        androidx.collection.ArrayMap<String, SearchableItem> index = new androidx.collection.ArrayMap<>();

        if (AppPreferences.requireInstance().getSessions() != null) {
            addItems(index, AppPreferences.requireInstance().getSessions());
        }
        if (AppPreferences.requireInstance().getPeople() != null) {
            addItems(index, AppPreferences.requireInstance().getPeople());
        }
        if (AppPreferences.requireInstance().getAttendees() != null) {
            addItems(index, AppPreferences.requireInstance().getAttendees());
        }
        // For exhibitors and sponsors only the content wrapper is checked here; a null companies
        // list is caught by the null guard in addItems.
        if (AppPreferences.requireInstance().getExhibitorsContent() != null) {
            addItems(index, AppPreferences.requireInstance().getExhibitorsContent().getCompanies());
        }
        if (AppPreferences.requireInstance().getSponsorsContent() != null) {
            addItems(index, AppPreferences.requireInstance().getSponsorsContent().getCompanies());
        }
        return index;
    }

    private static void addItems(androidx.collection.ArrayMap<String, SearchableItem> index, List<? extends SearchableItem> items) {
        if (items == null) return;

        for (SearchableItem item : items) {
            if (index.containsKey(item.getId())) {
                Logger.logDebug("Searchable data", "addSearchableItems: " + item.searchableContent());
            }
            index.put(item.getId(), item);
        }
    }
}
