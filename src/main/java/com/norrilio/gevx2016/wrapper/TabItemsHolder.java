/*
 * Public holder for a list of tab items.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.model.TabItem;

import java.util.ArrayList;
import java.util.List;

public class TabItemsHolder {

    public List<TabItem> tabItems = new ArrayList<>();

    /**
     * Overwrites the empty-list initializer, so a null argument leaves the field null.
     */
    public TabItemsHolder(List<TabItem> tabItems) {
        this.tabItems = tabItems;
    }
}
