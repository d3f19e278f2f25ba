/*
 * Notification service that routes each call to one of two other NotificationsService
 * implementations and adapts their callbacks through small handler classes. Reads, removals,
 * counts, sync and list subscriptions go to remote. Paging, token storage and the item and token
 * listeners go to local. Saving takes two steps: SaveListTask writes the list to AppPreferences on
 * the disk I/O executor, then ListResultHandler forwards what the database returns to
 * remote.saveList.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationRepository implements NotificationsService {
    /**
     * SaveListTask reads and writes this on the disk I/O thread.
     */
    AppPreferences database;
    NotificationsService remote;
    /**
     * Holds the caller's listener; ItemAddedHandler calls it for each live item that local
     * reports.
     */
    ItemCallback itemListener;
    TokenCallback tokenListener;
    private ExecutorProvider executor;
    private NotificationsService local;
    private CounterStore sessionStore;
    /**
     * Created once per repository, so the same handler object is handed to local on every non-null
     * setItemListener call.
     */
    private ItemCallback itemAddedHandler = new ItemAddedHandler(this);
    private TokenCallback tokenRequestHandler = new TokenRequestHandler(this);

    /**
     * remoteData is the device store (notification/sync, provideSyncNotificationRepository) that
     * answers most calls; localData is the PubNub history source (notification/data) that pages in
     * history and carries the live subscription.
     */
    public NotificationRepository(CounterStore store, NotificationsService remoteData,
                                  NotificationsService localData, AppPreferences database,
                                  ExecutorProvider executor) {
        this.remote = remoteData;
        this.local = localData;
        this.sessionStore = store;
        this.database = database;
        this.executor = executor;
    }

    @Override
    public void refresh(LoadCallback<List<NotificationItem>> callback) {
        remote.refresh(callback);
    }

    final void saveListDirect(final List<NotificationItem> eventList,
                              final LoadCallback<List<NotificationItem>> callback) {
        saveList(eventList, callback);
    }

    @Override
    public void loadAll(LoadCallback<List<NotificationItem>> callback) {
        remote.loadAll(new LoadAllHandler(this, callback));
    }

    @Override
    public void getItem(String key, SingleCallback<NotificationItem> callback) {
        remote.getItem(key, new ItemResultHandler(this, callback));
    }

    @Override
    public void countUnread(SingleCallback<Integer> callback) {
        remote.countUnread(new CountResultHandler(this, callback));
    }

    @Override
    public void loadMore(String key, Long timestamp, LoadCallback<List<NotificationItem>> callback) {
        // History pages come from local; LoadMoreHandler saves each page and starts a remote
        // refresh on completion.
        local.loadMore(key, timestamp, new LoadMoreHandler(this, callback));
    }

    @Override
    public void saveList(List<NotificationItem> eventList, LoadCallback<List<NotificationItem>> callback) {

        saveListAsync(eventList, new ListResultHandler(this, callback));
    }

    @Override
    public void storeToken(String platform, String pushId) {
        local.storeToken(platform, pushId);
    }

    @Override
    public void addItem(final NotificationItem bannerItem) {
        // Builds a one-element mutable list with no callback. The item still goes through the disk
        // write and ListResultHandler, which passes the null callback on to remote.saveList.
        saveList(new ArrayList<>(Arrays.asList(bannerItem)), null);
    }

    @Override
    public void removeItem(NotificationItem bannerItem, final DoneCallback callback) {
        remote.removeItem(bannerItem, callback);
    }

    @Override
    public void removeItemById(final String id, final DoneCallback callback) {
        remote.removeItemById(id, callback);
    }

    @Override
    public void clearAll(DoneCallback callback) {
        remote.clearAll(callback);
    }

    @Override
    public void setItemListener(ItemCallback listener) {
        itemListener = listener;

        // A null listener detaches local as well, so ItemAddedHandler is not left calling a null
        // itemListener.
        if (listener == null)
            local.setItemListener(null);
        else
            local.setItemListener(itemAddedHandler);
    }

    @Override
    public void setTokenListener(TokenCallback listener) {
        tokenListener = listener;
        if (listener == null)
            local.setTokenListener(null);
        else
            local.setTokenListener(tokenRequestHandler);
    }

    @Override
    public void setCountListener(CountCallback listener) {
        remote.setCountListener(listener);
    }

    @Override
    public void subscribe(ListCallback listener) {
        remote.subscribe(listener);
    }

    @Override
    public void setRead(String id, boolean isRead) {
        remote.setRead(id, isRead);
    }

    @Override
    public void syncWith(SyncCallback callback) {
        // SyncHandler follows a successful sync with countUnread before it reports success to the
        // callback.
        remote.syncWith(new SyncHandler(this, callback));
    }

    @Override
    public void sync() {
        remote.sync();
    }

    private void saveListAsync(final List<NotificationItem> eventList,
                               final ValueCallback2<List<NotificationItem>> listCallback) {

        Runnable result = new SaveListTask(this, eventList, listCallback);
        // Returns at once; the save and its follow-up run on the executor's thread.
        executor.diskIoExecutor().execute(result);
    }
}
