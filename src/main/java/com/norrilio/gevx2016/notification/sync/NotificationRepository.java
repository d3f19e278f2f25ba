/*
 * Serves the notifications interface from the local database; most calls wrap their work in a task
 * run on the disk executor. The load and remove tasks then post their result or onDone to the main
 * executor. The tasks reach back into this object's package-visible fields and call notifyCount
 * after each write, so the count listener sees the new unread total. saveList and addItem instead
 * run synchronously on the caller's thread, moving the pending list from preferences into the
 * database.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.NotificationType;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Local notification store backed by the database; work runs on the disk executor
 * and results are delivered on the main executor.
 */
public class NotificationRepository implements NotificationsService {

    /**
     * Package-visible so that the task classes in this package can query and change the database
     * directly.
     */
    DataManager localDb;
    private final UIConfigManager settings;
    ExecutorProvider executors;
    /**
     * Holds two pending lists, read here and by SortAndSaveTask: notifications waiting to be
     * stored and ids waiting to be deleted.
     */
    AppPreferences cloudStore;
    /**
     * Single count listener; notifyCount reads it from whichever thread calls it, the disk
     * executor or saveList's caller.
     */
    private CountCallback listener;
    /**
     * Single list listener set by subscribe; tasks call its onEmpty, and saveList calls its onList
     * and onComplete. Null means no one is told.
     */
    ListCallback syncListener;

    public NotificationRepository(DataManager localDataSource,
                                  UIConfigManager settings,
                                  ExecutorProvider executors,
                                  AppPreferences cloudStore
                                  ) {
        localDb = localDataSource;
        this.settings = settings;
        this.executors = executors;
        this.cloudStore = cloudStore;
    }

    @Override
    public void loadAll(LoadCallback<List<NotificationItem>> callback) {
        LoadListTask runnable = new LoadListTask(this, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    @Override
    public void getItem(String notificationId, SingleCallback<NotificationItem> callback) {
        LoadItemTask runnable = new LoadItemTask(this, notificationId, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    /**
     * Always throws IllegalStateException; this class serves no paged loads.
     */
    @Override
    public void loadMore(String userId, Long since, LoadCallback<List<NotificationItem>> callback) {
        throw new IllegalStateException("Must call Notification remote datasource");
    }

    /**
     * Runs on the caller's thread and passes no callback, so only the list listener and the count
     * listener learn of the result.
     */
    @Override
    public void addItem(NotificationItem notification) {
        // The argument is not stored itself; saveList stores the pending list kept in
        // preferences instead.
        saveList(Arrays.asList(notification), null);
    }

    @Override
    public void removeItem(NotificationItem notificationItem, DoneCallback callback) {
        MarkItemTask runnable = new MarkItemTask(this, notificationItem, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    @Override
    public void removeItemById(String notificationId, DoneCallback callback) {
        MarkIdTask runnable = new MarkIdTask(this, notificationId, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    @Override
    public void clearAll(DoneCallback callback) {
        MarkAllTask runnable = new MarkAllTask(this, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    /**
     * Runs synchronously with database calls on the caller's thread, unlike the task-based
     * methods.
     */
    @Override
    public void saveList(List<NotificationItem> notifications, LoadCallback<List<NotificationItem>> callback) {
        // The pending list kept in preferences is what gets stored.
        List<NotificationItem> messageNotifications = cloudStore.getNotificationList();

        List<NotificationItem> descending = new ArrayList<>();
        try {
            for (int i = 0; i < messageNotifications.size(); i++) {
                // Looks up the stored copy of each pending entry. The entry is skipped only when
                // that copy is strictly newer: a stored 200 against a pending 150 skips it, while
                // equal stamps of 200 save it again.
                NotificationItem prior = localDb.getNotification(messageNotifications.get(i).id);

                // ignore dupes that we already have
                if (prior != null && prior.timestamp > messageNotifications.get(i).timestamp) {
                    continue;
                }

                // An entry whose save result does not report isCreated is still saved, but it is
                // left out of descending, so the callback and listener never see it.
                if (localDb.saveNotification(messageNotifications.get(i)).isCreated()) {
                    descending.add(messageNotifications.get(i));
                }
            }

            // The callback gets the list even when it is empty; a null callback, as passed by
            // addItem, is skipped.
            if(!ValidationUtils.isNull(callback)) callback.onLoaded(descending);

            if(syncListener != null && !descending.isEmpty()) {
                syncListener.onList(descending);
            }

            // onComplete depends on the first pending entry alone. It fires when that entry's type
            // is not EVENT (compared ignoring case), even if every entry was skipped as a dupe.
            if(syncListener != null && !messageNotifications.isEmpty() &&
                    !messageNotifications.get(0).type.equalsIgnoreCase(NotificationType.EVENT.getTypeString())) {
                syncListener.onComplete();
            }

            // Reached only when no SQLException was thrown; after a database error, the pending
            // list stays in preferences and is read again on the next call.
            cloudStore.clearNotifications();

            notifyCount();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws IllegalStateException.
     */
    @Override
    public void storeToken(String token, String message) {
        throw new IllegalStateException("User Notification remote");
    }

    @Override
    public void setCountListener(NotificationsService.CountCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces any previous list listener; passing null stops all list notifications.
     */
    @Override
    public void subscribe(ListCallback listener) {
        syncListener = listener;
    }

    /**
     * Reports to no callback; only the count listener hears the result.
     */
    @Override
    public void setRead(String notificationId, boolean newValue) {
        SetFlagTask runnable = new SetFlagTask(this, notificationId, newValue);
        executors.diskIoExecutor().execute(runnable);
    }

    @Override
    public void syncWith(NotificationsService.SyncCallback cb) {
        InitTask runnable = new InitTask(this, cb);
        executors.diskIoExecutor().execute(runnable);
    }

    /**
     * Removes EVENT notifications only, unlike syncWith, which removes HELLO and MESSAGE and
     * reports to a callback.
     */
    @Override
    public void sync() {
        EventRefreshTask runnable = new EventRefreshTask(this);
        executors.diskIoExecutor().execute(runnable);
    }

    /**
     * Applies the pending delete ids rather than reloading anything; the listener gets only
     * onComplete, on the disk executor thread.
     */
    @Override
    public void refresh(LoadCallback<List<NotificationItem>> listener) {
        SortAndSaveTask runnable = new SortAndSaveTask(this, listener);
        executors.diskIoExecutor().execute(runnable);
    }

    /**
     * Inner and non-static, so SortAndSaveTask creates it through repo.new; it orders ids ignoring
     * case.
     */
    class CaseInsensitiveComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            return str1.compareToIgnoreCase(str2);
        }
    }

    /**
     * Reads the unread total, narrows it to int and passes it to the count listener on the calling
     * thread. Any exception, including one thrown by the listener, is only logged.
     */
    final void notifyCount() {
        try {
            long count = localDb.countUnreadNotifications();
            if(listener != null) listener.onCount((int) count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void countUnread(SingleCallback<Integer> callback) {
        LoadCountTask runnable = new LoadCountTask(this, callback);
        executors.diskIoExecutor().execute(runnable);
    }
    
    /**
     * Removes each id through deleteNotificationByPrefix. A database error stops the loop, leaving
     * earlier ids removed and later ones in place, and is only logged.
     */
    void markIdsRead(List<String> set) {
        if(ValidationUtils.isEmpty(set)) return;

        try {
            for (String id : set) {
                localDb.deleteNotificationByPrefix(id);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing; token and item callbacks are never stored.
     */
    @Override
    public void setTokenListener(TokenCallback callback) {

    }

    @Override
    public void setItemListener(ItemCallback callback) {

    }
}
