package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.storage.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback that shows the loaded sessions in the search listing
 */
class AgendaSearchLoadCallback implements DataManager.ListCallback {
    /**
     * Shows successful search results; any other status is ignored.
     */
    final AgendaSearchListingFragment fragment;

    AgendaSearchLoadCallback(AgendaSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(List<? extends BaseModel> list, DataManager.ResultStatus cacheUsed) {
        if (cacheUsed == DataManager.ResultStatus.SUCCESSFUL) {
            // Skips the update when the fragment has no activity, since runOnUiThread needs one.
            if (ValidationUtils.isNull(fragment.getActivity())) {
                return;
            }
            // The unchecked cast assumes every item in the list is a Session.
            fragment.sessions = new ArrayList<>((List<Session>) list);
            // The adapter takes the data and refreshes its views on the UI thread.
            fragment.getActivity().runOnUiThread(new AgendaSearchNotifyRunnable(this));
        }
    }
}
