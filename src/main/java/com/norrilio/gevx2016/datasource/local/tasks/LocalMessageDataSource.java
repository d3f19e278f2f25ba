/*
 * Implements MessageStore over DataManager. queryList and queryValue run a Callable on the disk
 * executor and hand the outcome through answer to the main executor: null or empty becomes
 * onEmpty, and an exception becomes onError. saveMessages, markRead and clear have no callback and
 * only print failures. The session is consulted only for unread counts.
 */
package com.norrilio.gevx2016.datasource.local.tasks;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Chat messages kept on the device in the ORMLite "messages" table. Reads and writes run on the
 * disk executor; callbacks are answered on the main executor.
 */
public class LocalMessageDataSource implements MessageStore {

    private final DataManager dataManager;
    private final ExecutorProvider executors;
    private final Session2 session;

    public LocalMessageDataSource(DataManager dataManager, ExecutorProvider executors, Session2 session) {
        this.dataManager = dataManager;
        this.executors = executors;
        this.session = session;
    }

    @Override
    public void loadMessages(final String channel, final int limit, final int offset,
                             final ListCallback<List<Message>> callback) {
        queryList(callback, new Callable<List<Message>>() {
            @Override
            public List<Message> call() throws Exception {
                // Sorted by pubnubTimeStamp with false, so newest first, then paged by limit and
                // offset.
                return dataManager.getMessages(channel, limit, offset, "pubnubTimeStamp", false);
            }
        });
    }

    @Override
    public void loadMessagesSince(final String channel, final Long timetoken,
                                  final ListCallback<List<Message>> callback) {
        queryList(callback, new Callable<List<Message>>() {
            @Override
            public List<Message> call() throws Exception {
                QueryBuilder<Message, String> builder = dataManager.getDatabase().getMessageDao().queryBuilder();
                // A null timetoken returns the whole channel. Otherwise only messages strictly
                // newer are returned, so timetoken 100 leaves out a message stamped 100.
                if (timetoken == null) {
                    builder.where().eq("channel", channel);
                } else {
                    builder.where().eq("channel", channel).and().gt("pubnubTimeStamp", timetoken);
                }
                builder.orderBy("pubnubTimeStamp", false);
                return builder.query();
            }
        });
    }

    @Override
    public void getLastMessage(final String channel, final ValueCallback<Message> callback) {
        queryValue(callback, new Callable<Message>() {
            @Override
            public Message call() throws Exception {
                // A null result from DataManager reaches the callback as onEmpty.
                return dataManager.getLatestMessage(channel);
            }
        });
    }

    /**
     * Counts the unread messages that others sent; empty when nobody is logged in.
     */
    @Override
    public void getUnreadCount(final String channel, final ValueCallback<Integer> callback) {
        // Checked on the calling thread before scheduling. The user id is read now, so the count
        // runs for that user even if the session changes before the query.
        if (!session.isLoggedIn()) {
            callback.onEmpty();
            return;
        }
        final String userId = session.getUser().getId();
        queryValue(callback, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // A count of zero still goes to onSuccess, since queryValue maps only null to
                // onEmpty.
                return (int) dataManager.countUnreadMessages(channel, userId);
            }
        });
    }

    /**
     * Keeps the read flag of messages already stored, so fetching a channel again does not make
     * them unread.
     */
    @Override
    public void saveMessages(final List<Message> messages) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    for (Message message : messages) {
                        // Messages that are null or have no id are skipped and never stored.
                        if (message == null || message.getId() == null) {
                            continue;
                        }
                        Message stored = dataManager.getMessage(message.getId());
                        // The flag only moves from unread to read: a stored read message makes the
                        // incoming copy read, but a stored unread one leaves an incoming read flag
                        // as it is.
                        if (stored != null && stored.isRead()) {
                            message.setRead(true);
                        }
                        dataManager.saveMessage(message);
                    }
                } catch (Exception e) {
                    // An exception ends the whole loop, so messages after the failing one in the
                    // list are not saved.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void markRead(final String channel) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Marks every message of the channel read, whoever sent it.
                    dataManager.setMessagesRead(channel, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores a message the user sent; it counts as read.
     */
    @Override
    public void sendMessage(String channel, final Message message, final ValueCallback2<Message> callback) {
        // Channel and read flag are set on the calling thread before scheduling, so the caller's
        // object is changed even when saving later fails.
        message.setChannel(channel);
        message.setRead(true);
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    dataManager.saveMessage(message);
                    answer(new Runnable() {
                        @Override
                        public void run() {
                            // Reports the same object that was saved, with its channel and read
                            // flag already set.
                            callback.onSuccess(message);
                        }
                    });
                } catch (final Exception e) {
                    answer(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void subscribe(String channel, String deviceToken) {
        // Do nothing: the device has no channels to subscribe to
    }

    @Override
    public void setListener(KeyedResultCallback<Message> listener) {
        // Do nothing: messages reach this store only through saveMessages and sendMessage
    }

    @Override
    public void clear() {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Deletes every row, for all channels.
                    dataManager.getDatabase().getMessageDao().deleteBuilder().delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void queryList(final ListCallback<List<Message>> callback, final Callable<List<Message>> query) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Message> messages = query.call();
                    answer(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty list both map to onEmpty, so onSuccess always gets
                            // at least one message.
                            if (messages == null || messages.isEmpty()) {
                                callback.onEmpty();
                            } else {
                                callback.onSuccess(messages);
                            }
                        }
                    });
                } catch (final Exception e) {
                    answer(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    private <T> void queryValue(final ValueCallback<T> callback, final Callable<T> query) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T value = query.call();
                    answer(new Runnable() {
                        @Override
                        public void run() {
                            if (value == null) {
                                callback.onEmpty();
                            } else {
                                callback.onSuccess(value);
                            }
                        }
                    });
                } catch (final Exception e) {
                    answer(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    private void answer(Runnable runnable) {
        // Every callback is posted here, so listeners always run on the main executor and never on
        // the disk thread.
        executors.mainExecutor().execute(runnable);
    }
}
