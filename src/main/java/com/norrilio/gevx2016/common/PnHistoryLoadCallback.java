/*
 * Loads the PubNub history of a channel in pages of pageSize. Each reply is parsed into PnHistory
 * entries. A full page goes to onSuccess, and the next page is then requested through
 * fetchHistoryPage from the last entry's timetoken. A shorter page is delivered and followed by
 * onStart, and an empty reply calls onStart alone, so onStart marks the end of loading in every
 * finished case.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.pubnub.json.GsonParser;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

import java.util.List;

class PnHistoryLoadCallback extends Callback {


    final PubnubManager manager;
    final HelloRepository.ObservableListCallback callback;
    final int pageSize;
    final String channel;

    PnHistoryLoadCallback(PubnubManager manager, HelloRepository.ObservableListCallback callback,
                        int pageSize, String channel) {
        this.manager = manager;
        this.callback = callback;
        this.pageSize = pageSize;
        this.channel = channel;
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);
        // Uses error.toString() where the sibling callbacks use error.getErrorString(), so the message text can
        // differ.
        callback.onError(new Exception(error.toString()));
    }

    @Override
    public void successCallback(String channel, Object message) {
        super.successCallback(channel, message);
        List<PnHistory> historyList = GsonParser.parsePnHistory(message.toString());
        if (historyList.isEmpty()) {
            callback.onStart();
        } else {
            // With pageSize 20, a reply of 20 or more entries asks for another page, while 7
            // entries are delivered and finish the load.
            if (historyList.size() < pageSize) {
                callback.onSuccess(historyList);
                callback.onStart();
            } else {
                callback.onSuccess(historyList);
                // The last entry's timetoken is the paging cursor, so the order of the parsed list
                // decides which way paging moves.
                long timetoken = historyList.get(historyList.size() - 1).getTimetoken();
                manager.fetchHistoryPage(this.channel, timetoken, pageSize, callback);
            }

        }
    }
}
