/*
 * Inserts a synthetic "ALL" speaker category, with id CATEGORY_ALL and order -1, at the front of a
 * category list.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.PeopleCategory;

import java.util.List;

public class PeopleGroupsHelper {

    public static final String CATEGORY_ALL = "10001";

    /**
     * The list is changed in place, and only when it already has entries; an empty list stays
     * empty.
     */
    public static void addCategoryAll(List<PeopleCategory> categories) {
        PeopleCategory category = new PeopleCategory(CATEGORY_ALL, "ALL", "speaker");
        category.order = -1;
        insertCategory(categories, category);
    }

    /**
     * Starts from 0, so an empty list or one with only negative orders gives 0.
     */
    private static int getHighestOrder(List<PeopleCategory> categories) {
        int max = 0;
        for (PeopleCategory item : categories) {
            int order = item.order;
            if (order > max) max = order;
        }
        return max;
    }

    private static void insertCategory(List<PeopleCategory> categories, PeopleCategory category) {
        if (!ValidationUtils.isEmpty(categories)) categories.add(0, category);
    }

}
