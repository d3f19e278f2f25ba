/*
 * Keeps an in-memory cache of hellos in front of two HelloRepository instances: remote, which
 * backs loadHellos and receives every save, and network, which serves requests and pushes updates.
 * Hellos are held by id and by the key InvitationFilter.getOtherParty gives for the current user.
 * The stale flag decides whether loadHellos answers from memory or from remote, whose result then
 * starts a network sync. Network results come back through callbacks in this package that write
 * into the caches here.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.people.PeopleDataSource;
import com.norrilio.gevx2016.session.Session2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HelloRepositoryImpl implements HelloRepository {
  MessageCache store;
  /**
   * Filled by putInCache and read by findHelloByKey; null until the first write.
   */
  Map<String, Hello> helloByKey;
  /**
   * Keyed by hello id in insertion order; null counts as not loaded, so loadHellos asks remote.
   */
  Map<String, Hello> helloById;
  PeopleDataSource people;
  final Session2 session;
  private NotificationsService settings;
  /**
   * Set by markStale, by loadHellos on logout, and by replaceCache's argument.
   */
  boolean stale = false;
  private HelloRepository remote;
  private HelloRepository network;
  /**
   * Outside listener; innerListener is what network calls, and it caches each hello before
   * forwarding here.
   */
  KeyedCallback<Hello> listener;
  KeyedCallback<Hello> innerListener = new HelloCacheListener(this);


  public HelloRepositoryImpl(NotificationsService settings,
                      HelloRepository remote,
                      HelloRepository network,
                      MessageCache store,
                      PeopleDataSource people,
                      Session2 session) {
    this.network = network;
    this.remote = remote;
    this.store = store;
    this.people = people;
    this.settings = settings;
    this.session = session;
  }

  @Override public void loadHellos(String sortByName, final ListCallback<List<Hello>> cachedListCallback) {
    // When logged out, both maps are emptied and stale is set, so the next signed-in load reads
    // from remote instead of returning old entries.
    if (!session.isLoggedIn()) {
      stale = true;
      if (!ValidationUtils.isEmpty(helloById)) {
        helloById.clear();
      }
      if (!ValidationUtils.isEmpty(helloByKey)) {
        helloByKey.clear();
      }
      cachedListCallback.onEmpty();
      return;
    }

    if (stale || helloById == null) {
      remote.loadHellos(sortByName, new CachedListCallback(this, cachedListCallback, sortByName));
    } else {
      // A non-null but empty cache reports onEmpty without a source call.
      if (!ValidationUtils.isEmpty(helloById.values())) {
        cachedListCallback.onSuccess(new ArrayList<>(helloById.values()));
      } else {
        cachedListCallback.onEmpty();
      }
    }
  }


  @Override public Hello getHello(String key) {
    // Reads only the id map; a null or empty map gives null.
    if (!ValidationUtils.isEmpty(helloById)) return helloById.get(key);
    return null;
  }

  @Override public void syncHellos(final String key, final ListCallback<List<Hello>> listener) {
    network.loadHellos(key, new NetworkListCallback(this, listener));
  }

  @Override public void saveHellos(List<Hello> helloList) {
    // Both maps get each hello, with a repeated id or key replacing the earlier entry; remote then
    // receives the whole list.
    for (int i=0; i<helloList.size(); i++) {
      if (helloById == null) {
        helloById = new LinkedHashMap<>();
      }
      Hello hello = helloList.get(i);
      helloById.put(hello.getId(), hello);
      putInCache(hello);
    }
    remote.saveHellos(helloList);
  }

  @Override public void saveHello(Hello hello) {
    if (helloById == null) {
      helloById = new LinkedHashMap<>();
    }
    helloById.put(hello.getId(), hello);
    putInCache(hello);
    remote.saveHello(hello);
  }

  private Hello putInCache(Hello hello) {
    if (helloByKey == null) {
      helloByKey = new LinkedHashMap<>();
    }
    // Needs a logged-in user, since the key comes from the hello and the current user's id.
    final String otherKey = InvitationFilter.getOtherParty(hello, session.getUser().getId());
    return helloByKey.put(otherKey, hello);
  }

  @Override public void refresh() {
    remote.refresh();
  }

  /**
   * Clears both maps first, so hellos missing from items are dropped; CachedListCallback passes
   * stale true and NetworkListCallback passes false.
   */
  void replaceCache(List<Hello> items, boolean stale) {
    if (helloById == null) {
      helloById = new LinkedHashMap<>();
    }
    if (helloByKey == null) {
      helloByKey = new LinkedHashMap<>();
    }
    helloById.clear();
    helloByKey.clear();
    for (Hello hello : items) {
      helloById.put(hello.getId(), hello);
      putInCache(hello);
    }
    this.stale = stale;
  }
  void notifyChanged(List<Hello> filteredList) {
    remote.refresh();
    remote.saveHellos(filteredList);
  }
  @Override public Hello findHelloByKey(String key) {
    if (ValidationUtils.isEmpty(helloByKey)) return null;
    return helloByKey.get(key);
  }
  @Override public void declineHello(String key, HelloRepository.Callback<HelloReaction> listener) {
    network.declineHello(key, new DeclineReactionCallback(this, key, listener));
  }

  @Override public void markStale() {
    stale = true;
  }

  @Override public void fetchPnHistory(String channel, int count, HelloRepository.ObservableListCallback<List<PnHistory>> listener) {
    network.fetchPnHistory(channel, count, new PnHistoryCallback(this, listener));
  }

  @Override public void createHello(String key, String channel, HelloRepository.Callback<Hello> listener) {
    network.createHello(key, channel, new HelloFetchCallback(this, listener));
  }

  /**
   * Marks the cache stale, so loadHellos goes to the source.
   */
  @Override public void fetchHellos(String eventId, ListCallback<List<Hello>> listener) {
    markStale();
    loadHellos(eventId, listener);
  }

  @Override public void acceptHello(String key, HelloRepository.Callback<HelloReaction> listener) {
    network.acceptHello(key, new AcceptReactionCallback(this, key, listener));
  }

  @Override public void updateChannel(String key, String channel) {
    network.updateChannel(key, channel);
  }

  /**
   * network gets innerListener, never the outside one, so pushed hellos are saved first; a null
   * listener detaches network too.
   */
  @Override public void setListener(HelloRepository.KeyedCallback<Hello> listener) {
    if (listener == null) {
      network.setListener((KeyedCallback<Hello>) null);
    } else {
      network.setListener(innerListener);
    }
    this.listener = listener;
  }

  @Override
  public void removeHello(String key) {
    network.removeHello(key);
  }
}
