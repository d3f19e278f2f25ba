/*
 * Callbacks the list UI sends to its owner. confirmDelete receives a ConfirmCallback to run once
 * the user agrees.
 */
package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notification.model.NotificationItem;

public interface NotificationListener {

    void onRefresh();
    void confirmDelete(NotificationItem item, ConfirmCallback callback);
    void setItemExpanded(NotificationItem item, boolean isExpanded);
    void onLoadMore();
    void onSearch();

    void onClear();

    void onError();
}
