/*
 * Finishes the request chain of a UserProfileJob. On success it stores the visited-company list in
 * the job's AppPreferences and then posts the profile. On error it posts the profile anyway, so
 * both paths report the user.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.util.List;

import retrofit2.Response;

class UserGroupsCallback implements ResponseCallback<List<String>> {
    final UserProfileJob owner;
    final User user;

    UserGroupsCallback(UserProfileJob owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onSuccess(List<String> companies) {
        owner.dataStore.setVisitedCompanies(companies);
        this.owner.postUserProfile(user);
    }

    @Override
    public void onError(Response<List<String>> response, String errorOrigin) {
        this.owner.postUserProfile(user);
    }
}
