/*
 * Continues paging the PubNub history of a channel by the same rules as the first load. Full pages
 * go to onSuccess and trigger fetchHistoryPage from the last entry's timetoken, and a short page
 * is delivered and then onStart is called. An empty reply calls onEmpty before onStart, and errors
 * carry the PubNub error string.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.pubnub.json.GsonParser;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

import java.util.List;

class PnHistoryPageCallback extends Callback {

    final PubnubManager manager;
    final HelloRepository.ObservableListCallback callback;
    final int pageSize;
    final String channel;

    PnHistoryPageCallback(PubnubManager manager, HelloRepository.ObservableListCallback callback,
                                 int pageSize, String channel) {
        this.manager = manager;
        this.callback = callback;
        this.pageSize = pageSize;
        this.channel = channel;
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);
        callback.onError(new Exception(error.getErrorString()));
    }

    @Override
    public void successCallback(String channel, Object message) {
        super.successCallback(channel, message);
        List<PnHistory> historyList = GsonParser.parsePnHistory(message.toString());
        if (historyList.isEmpty()) {
            // onEmpty comes first, so the listener learns that the page had no entries before
            // onStart is called.
            callback.onEmpty();
            callback.onStart();
        } else {
            if (historyList.size() < pageSize) {
                callback.onSuccess(historyList);
                callback.onStart();
            } else {
                callback.onSuccess(historyList);
                // Paging stops only on a page smaller than pageSize. A history whose length is an
                // exact multiple of pageSize, such as 40 entries with pageSize 20, therefore ends
                // with one more request that returns empty.
                long timetoken = historyList.get(historyList.size() - 1).getTimetoken();
                manager.fetchHistoryPage(this.channel, timetoken, pageSize, callback);
            }
        }

    }
}
