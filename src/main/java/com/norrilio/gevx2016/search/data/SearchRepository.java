/*
 * Answers searches from an in-memory index held in a static map, so every repository shares
 * whatever index init built last; init must run before search or findByType. search keeps each
 * item that has at least one non-null searchable string containing the query, ignoring case, and
 * then sorts the matches by view type. findByType keeps the items whose view type equals the
 * enum's ordinal. Both methods call back before they return.
 */
package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRepository implements SearchDataSource {
    private static androidx.collection.ArrayMap<String, SearchableItem> items;

    @Override
    public void init() {
        items = SearchableItemIndex.buildIndex();
    }

    @Override
    public void search(String query, DataCallback<List<SearchableItem>> callback) {
        if (items == null) {
            callback.onResult(null);
        }

        List<SearchableItem> sourceItems = new ArrayList<>(items.values());
        List<SearchableItem> itemsToReturn = new ArrayList<>();


        for (SearchableItem item : sourceItems) {
            // For example, the query "Ann" matches the content "Joanna" because both are
            // lower-cased. The contains check adds an item matched by several strings only once.
            for (String content : item.searchableContent()) {
                if (content != null &&
                        content.toLowerCase().contains(query.toLowerCase())) {
                    if (!itemsToReturn.contains(item)) {
                        itemsToReturn.add(item);
                    }
                }
            }
        }

        Collections.sort(itemsToReturn, new SearchItemComparator(this));

        callback.onResult(itemsToReturn);
    }

    @Override
    public void findByType(SearchableItem.ItemType type, SearchDataSource.DataCallback<List<? extends SearchableItem>> callback) {
        List<SearchableItem> sourceItems = new ArrayList<>(items.values());
        List<SearchableItem> itemsToReturn = new ArrayList<>();


        for (SearchableItem item : sourceItems) {
            if (item.getItemViewType() == type.ordinal() && !itemsToReturn.contains(item)) {
                itemsToReturn.add(item);
            }
        }

        callback.onResult(itemsToReturn);
    }
}
