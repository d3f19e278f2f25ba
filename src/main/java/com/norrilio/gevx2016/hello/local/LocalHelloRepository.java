/*
 * Serves hellos from the one list stored in AppPreferences. Reads that answer a callback, and all
 * writes, are queued on the disk I/O executor, and results come back on the main executor, so
 * callbacks always run there. getHello and findHelloByKey read on the caller's thread instead.
 * Each write reads the whole list, changes a copy and stores the copy back.
 */
package com.norrilio.gevx2016.hello.local;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Hellos kept on the device (the "hello-list" preference), read and written on the disk I/O
 * executor. The requests that need the server are left to the network repository.
 */
public class LocalHelloRepository implements HelloRepository {

    final AppPreferences store;
    final ExecutorProvider executors;

    public LocalHelloRepository(AppComponent component, AppPreferences store) {
        this.store = store;
        this.executors = component.getUtilsComponent();
    }

    @Override
    public void loadHellos(String eventId, final ListCallback<List<Hello>> callback) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The read runs off the main thread, and only the callback is moved back to it.
                final List<Hello> hellos = store.getHelloList();
                executors.mainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A missing list and an empty one both end in onEmpty, so onSuccess never
                        // gets an empty list.
                        if (hellos == null || hellos.isEmpty()) {
                            callback.onEmpty();
                        } else {
                            callback.onSuccess(hellos);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void fetchHellos(String eventId, ListCallback<List<Hello>> callback) {
        // There is no remote here, so fetching and syncing are the same local read as loadHellos.
        loadHellos(eventId, callback);
    }

    @Override
    public void syncHellos(String eventId, ListCallback<List<Hello>> callback) {
        loadHellos(eventId, callback);
    }

    /**
     * Replaces the stored list; the preference ignores an empty one, so that clears it.
     */
    @Override
    public void saveHellos(final List<Hello> hellos) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (hellos == null || hellos.isEmpty()) {
                    store.clearHelloList();
                } else {
                    // A copy is stored, so edits the caller makes after this task has run do not
                    // reach the preference.
                    store.setHelloList(new ArrayList<>(hellos));
                }
            }
        });
    }

    /**
     * Replaces the stored hello with the same id, or adds it.
     */
    @Override
    public void saveHello(final Hello hello) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Hello> hellos = new ArrayList<>(store.getHelloList());
                // remove uses Hello.equals, which matches by id. Saving a hello with id 7 over an
                // older id-7 entry drops the old one and appends the new one at the end. A hello
                // with a null id matches nothing and is always appended.
                hellos.remove(hello);
                hellos.add(hello);
                store.setHelloList(hellos);
            }
        });
    }

    /**
     * Reads the preference on the calling thread.
     */
    @Override
    public Hello getHello(String id) {
        for (Hello hello : store.getHelloList()) {
            // A null id matches nothing, so the method returns null.
            if (id != null && id.equals(hello.getId())) {
                return hello;
            }
        }
        return null;
    }

    /**
     * The newest stored hello that the person sent or received.
     */
    @Override
    public Hello findHelloByKey(String personId) {
        Hello found = null;
        for (Hello hello : store.getHelloList()) {
            if (hello.isFromMe(personId) || hello.isToMe(personId)) {
                // A match replaces the current pick only when both dates exist and it is newer.
                // With matches A (10:00), B (no date), C (11:00), the pick goes A, stays A, then
                // becomes C. If the first match has no date, it is never replaced.
                if (found == null || (hello.getUpdatedAt() != null && found.getUpdatedAt() != null
                        && hello.getUpdatedAt().after(found.getUpdatedAt()))) {
                    found = hello;
                }
            }
        }
        return found;
    }

    @Override
    public void refresh() {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                store.clearHelloList();
            }
        });
    }

    @Override
    public void removeHello(final String id) {
        executors.diskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Hello> hellos = new ArrayList<>(store.getHelloList());
                // Walking from the end keeps the indexes not yet visited valid after a removal.
                // Every entry with the id is removed, not just the first.
                for (int i = hellos.size() - 1; i >= 0; i--) {
                    if (id != null && id.equals(hellos.get(i).getId())) {
                        hellos.remove(i);
                    }
                }
                // An emptied list is cleared instead of stored, as saveHellos does.
                if (hellos.isEmpty()) {
                    store.clearHelloList();
                } else {
                    store.setHelloList(hellos);
                }
            }
        });
    }

    /**
     * The server-side operations from here down return at once without calling their listeners.
     */
    @Override
    public void markStale() {
        // Do nothing
    }

    @Override
    public void setListener(KeyedCallback<Hello> listener) {
        // Do nothing
    }

    @Override
    public void acceptHello(String helloKey, Callback<HelloReaction> listener) {
        // Do nothing
    }

    @Override
    public void declineHello(String helloKey, Callback<HelloReaction> listener) {
        // Do nothing
    }

    @Override
    public void createHello(String eventId, String personId, Callback<Hello> listener) {
        // Do nothing
    }

    @Override
    public void fetchPnHistory(String channel, int count, ObservableListCallback<List<PnHistory>> listener) {
        // Do nothing
    }

    @Override
    public void updateChannel(String key, String channel) {
        // Do nothing
    }
}
