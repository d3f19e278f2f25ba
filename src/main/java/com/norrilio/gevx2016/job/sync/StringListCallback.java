/*
 * Callback for ConfigSyncJob's visited-companies request: a successful list is written to the
 * owning job's AppPreferences, and errors are ignored.
 */
package com.norrilio.gevx2016.job.sync;

import com.norrilio.gevx2016.network.ResponseCallback;

import java.util.List;

import retrofit2.Response;

class StringListCallback implements ResponseCallback<List<String>> {
        final ConfigSyncJob owner;

        StringListCallback(ConfigSyncJob configSyncJob) {
            this.owner = configSyncJob;
        }

        @Override
        public void onSuccess(List<String> visitedCompanies) {
            // Needs the owner's configStore to be injected already; the list goes to the store
            // with no null or empty check.
            owner.configStore.setVisitedCompanies(visitedCompanies);
        }

        @Override
        public void onError(Response<List<String>> response, String message) {}
    }
