/*
 * Declares the hello store contract and the callback shapes its async calls use. Callback carries
 * one result, and ListCallback carries a list with a separate empty case. ObservableListCallback
 * adds a start signal, and KeyedCallback tags each update with a key. Reads such as getHello and
 * findHelloByKey return at once instead.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.model.PnHistory;

import java.util.List;

public interface HelloRepository {

  void acceptHello(String helloKey, Callback<HelloReaction> listener);

  void declineHello(String helloKey, Callback<HelloReaction> listener);

  /**
   * Flags cached data as out of date; in HelloRepositoryImpl the next loadHellos then reads from
   * the source instead of memory.
   */
  void markStale();

  /**
   * Says hello to a person: POST events/{eventId}/hellos with the person as "to".
   */
  void createHello(String eventId, String personId, Callback<Hello> listener);

  /**
   * Reads the hellos of the current user from the source, whatever is cached.
   */
  void fetchHellos(String eventId, ListCallback<List<Hello>> listener);

  void fetchPnHistory(String channel, int count, ObservableListCallback<List<PnHistory>> listener);

  Hello findHelloByKey(String key);

  void loadHellos(String sortByName, ListCallback<List<Hello>> cachedListCallback);

  void syncHellos(final String key, final ListCallback<List<Hello>> listener);

  Hello getHello(String key);

  void saveHellos(List<Hello> helloList);

  void saveHello(Hello hello);

  /**
   * In HelloRepositoryImpl a null listener also detaches the network side, so pushed updates stop
   * arriving.
   */
  void setListener(KeyedCallback<Hello> listener);

  void refresh();

  void updateChannel(String key, String channel);

  void removeHello(String key);

  interface KeyedCallback<T> {
    void onSuccess(String key, T item);

    void onError(String key, Exception error);
  }

  interface Callback<T> {
    void onSuccess(T item);

    void onError(Exception error);
  }

  interface ObservableListCallback<T> {
    void onStart();

    void onSuccess(T items);

    void onEmpty();

    void onError(Exception error);
  }

  interface ListCallback<T> {
    void onSuccess(T items);

    void onEmpty();

    void onError(Exception error);
  }
}
