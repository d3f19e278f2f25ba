/*
 * Finishes the chain started by PnHistoryLoadCallback, which loads history first and then
 * meetings. Whatever happens to the meeting load, it calls sendPnNotifications with the fetched
 * history, the earlier history list and the meetings. Empty results and failures pass an empty
 * meeting list, so history notifications still go out.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.ArrayList;
import java.util.List;

class MeetingsLoadCallback implements MeetingService.ListCallback<List<Meeting>> {
    final PnHistoryLoadCallback owner;
    /**
     * The history just fetched; owner.histories is the earlier list.
     */
    final List histories;

    MeetingsLoadCallback(PnHistoryLoadCallback owner, List histories) {
        this.owner = owner;
        this.histories = histories;
    }

    @Override
    public void onSuccess(List<Meeting> result) {
        owner.owner.sendPnNotifications(histories, owner.histories, result);
    }

    @Override
    public void onEmpty() {
        owner.owner.sendPnNotifications(histories, owner.histories, new ArrayList<Meeting>());
    }

    @Override
    public void onFailure(Exception e) {
        owner.owner.sendPnNotifications(histories, owner.histories, new ArrayList<Meeting>());
    }
}
