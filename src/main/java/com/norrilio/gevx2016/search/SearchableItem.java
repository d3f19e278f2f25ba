package com.norrilio.gevx2016.search;

import java.util.List;

/**
 * An item of the global search index (sessions, people and companies). The view type is the
 * ordinal of its ItemType, which also orders the search results.
 */
public interface SearchableItem {

    enum ItemType {
        SESSION, SPEAKER, ATTENDEE, EXHIBITOR, SPONSOR
    }

    String getId();

    int getItemViewType();

    String getSearchableTitle();

    List<String> searchableContent();

    String serializedJson();

    boolean shouldShowWhenUnauthenticated();
}
