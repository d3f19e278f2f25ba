/*
 * Second step of sendText(). Once people have loaded, it fetches hellos for the configured event
 * and hands them to HelloFilterCallback. It carries the sendText text as channelId, plus the
 * subscription, so later callbacks can filter by channel and record it. The people list is not
 * used, and empty or failed loads end the check.
 */
package com.norrilio.gevx2016.hello.sync;

import android.util.Log;

import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleStore;

import java.util.List;

class PeopleReceivedCallback implements PeopleStore.LoadCallback<List<Person>> {

    final HelloManager manager;
    final String channelId;
    final HelloSessionApi.TextSource channelSubscription;

    PeopleReceivedCallback(HelloManager manager, String channelId, HelloSessionApi.TextSource channelSubscription) {
        this.manager = manager;
        this.channelId = channelId;
        this.channelSubscription = channelSubscription;
    }

    @Override
    public void onSuccess(List<Person> people) {
        Log.d("Hello_check", "checkChannelForLatestMessages: getPeople().onReceive()");
        manager.helloRepository.fetchHellos(manager.channelProvider.getEventId(),
                new HelloFilterCallback(this));
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
