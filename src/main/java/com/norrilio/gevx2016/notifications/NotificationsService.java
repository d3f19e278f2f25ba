/*
 * Contract shared by the repository and the two sources it delegates to, together with the
 * callback types they report through. Every operation returns void; results come back through the
 * callback argument or a registered listener.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

public interface NotificationsService {
    void refresh(LoadCallback<List<NotificationItem>> callback);

    void loadAll(LoadCallback<List<NotificationItem>> callback);

    void loadMore(String id, Long timestamp, LoadCallback<List<NotificationItem>> callback);

    void getItem(String id, SingleCallback<NotificationItem> callback);

    void countUnread(SingleCallback<Integer> callback);

    void saveList(List<NotificationItem> list, LoadCallback<List<NotificationItem>> callback);

    void setRead(String id, boolean isRead);

    void storeToken(String platform, String pushId);

    void addItem(NotificationItem item);

    void removeItem(NotificationItem item, DoneCallback callback);

    void removeItemById(String id, DoneCallback callback);

    void clearAll(DoneCallback callback);

    void setItemListener(ItemCallback listener);

    void setTokenListener(TokenCallback listener);

    void setCountListener(CountCallback listener);

    void subscribe(ListCallback listener);

    void syncWith(SyncCallback callback);

    void sync();

    /**
     * The repository passes tokens from local to remote.removeItemById before forwarding them to
     * its own listener.
     */
    interface TokenCallback {
        void onToken(String token);
    }

    interface CountCallback {
        void onCount(int unreadCount);
    }

    interface ResultCallback<T> {
        void onResult(String childKey, T value);

        void onNotificationDeleted(String childKey);

        void onError(String childKey, Exception exception);
    }

    interface ListCallback {
        void onList(List<NotificationItem> list);

        void onEmpty();

        void onComplete();
    }

    /**
     * onComplete is separate from onLoaded: LoadMoreHandler uses it to start a refresh, while
     * LoadAllHandler ignores it.
     */
    interface LoadCallback<T> {
        void onLoaded(T items);

        void onEmpty();

        void onError(Exception exception);

        void onComplete();
    }

    interface SingleCallback<T> {
        void onResult(T value);

        void onEmpty();

        void onError(Exception exception);
    }

    interface ItemCallback {
        void onItem(NotificationItem item);
    }

    interface DoneCallback {
        void onDone();
    }

    interface SyncCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Used by the disk save step, where SaveListTask hands over the list read back from the
     * database.
     */
    interface ValueCallback2<T> {
        void onValue(T item);
    }
}
