/*
 * Loads the current user and reports it on the bus as a UserResponseWrapper with SUCCESS, after
 * storing side data in AppPreferences. onRun hands getCurrentUser to the AuthenticatedCaller
 * together with a UserCallback. saveUser stores the user and loads ticket types synchronously,
 * then fetchUserGroups requests the visited companies with a UserGroupsCallback, which ends in
 * postUserProfile whether that request succeeds or fails. onCancel posts a FAIL wrapper with no
 * user. Each posted wrapper carries the job's userId.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.TicketType;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

public class UserProfileJob extends BaseJob {
    /**
     * No request uses this id; it only labels the posted wrappers through setId.
     */
    final String userId;
    @Inject
    transient EventApi api;
    @Inject transient Bus eventBus;
    @Inject
    transient AuthenticatedCaller callExecutor;
    @Inject
    transient AppPreferences dataStore;
    @Inject
    transient ExecutorProvider cognitoClient;

    public UserProfileJob(String user_id) {
        super(createParams());
        this.userId = user_id;
    }

    private static Params createParams() {
        final int networkPriority = 1;
        final Params params = new Params(networkPriority);
        params.addTags("AWSFetchCognitoUserProfile");
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {
    }

    /**
     * Package-visible so UserGroupsCallback can end the chain; eventBus must already be injected.
     */
    final void postUserProfile(User user) {
        UserResponseWrapper wrapper
                = new UserResponseWrapper(user,
                JobStatus.SUCCESS,
                1);
        wrapper.setId(userId);
        eventBus.post(wrapper);
    }

    @Override
    protected void onCancel() {
        // task failed
        UserResponseWrapper wrapper = new UserResponseWrapper(null, JobStatus.FAIL, 1);
        wrapper.setId(userId);
        eventBus.post(wrapper);
    }

    @Override
    public void onRun() {
        Call<User> call = this.api.getCurrentUser();
        this.callExecutor.execute(call, new UserCallback(this));
    }

    /**
     * The user is stored first, then ticket types and groups are fetched, and only the last step
     * posts the profile.
     */
    final void saveUser(User user) {
        this.dataStore.setUser(user);
        this.loadTicketTypes(user);
    }

    /**
     * The profile is posted from UserGroupsCallback, not here, on both its success path and its
     * error path.
     */
    private void fetchUserGroups(User user) {
        Call<List<String>> call = this.api.getVisitedCompanies();
        this.callExecutor.execute(call, new UserGroupsCallback(this, user));
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        // initial delay of 1 second, growing exponentially between attempts
        RetryConstraint retryConstraint = RetryConstraint.CANCEL;
        if (shouldRetry(throwable)) {
            // Delay is built from attempt count i and a 1000 ms base; RetryConstraint.CANCEL is used when
            // shouldRetry refuses.
            retryConstraint = RetryConstraint.createExponentialBackoff(i, 1000L);
        }
        return retryConstraint;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectUserProfileJob(this);
    }

    private void loadTicketTypes(User user) {
        Call<List<TicketType>> call = this.api.getTicketTypes(user.getEventId());
        try {
            Response<List<TicketType>> response = call.execute();
            // A failed or null response, or a network error, leaves the stored ticket types
            // unchanged but still goes on to fetch groups.
            if (response != null && response.isSuccessful()) {
                List<TicketType> types = response.body();
                // The list is sorted in place by the natural order of TicketType before it is
                // stored.
                Collections.sort(types);
                this.dataStore.setTicketTypes(types);
            }
            this.fetchUserGroups(user);

        } catch (IOException ex) {
            // After an IOException the chain still goes on to the group fetch, so a profile is
            // posted even without ticket types.
            ex.printStackTrace();
            this.fetchUserGroups(user);
        }
    }
}
