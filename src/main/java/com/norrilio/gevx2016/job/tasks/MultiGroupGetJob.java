/*
 * Fetches several session groups by id, one EventApi call after another, and posts them together
 * as one GroupListResult tagged with requestTag. fetchGroups collects the bodies in request order
 * and throws NetworkException at the first non-2xx reply, so no partial list is posted. That
 * exception goes to shouldReRunOnThrowable, as an IOException would. For a non-empty list, onRun
 * posts SUCCESS and then notifies listener if one is set; otherwise it posts FAIL. A cancel posts
 * an empty list, not null, with FAIL.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.model.interfaces.GroupsReceivedListener;
import com.norrilio.gevx2016.wrapper.GroupListResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class MultiGroupGetJob extends BaseJob {

    /**
     * May be null or empty. In either case fetchGroups returns an empty list and onRun posts FAIL.
     */
    private List<String> groupIds;
    private String requestTag;
    private GroupsReceivedListener listener;

    transient Bus bus;
    transient EventApi api;

    public MultiGroupGetJob(List<String> groupIds, String requestTag) {
        super(new Params(1).addTags("MultiGroupGetJob").requireNetwork());
        this.groupIds = groupIds;
        this.requestTag = requestTag;
    }

    @Override
    public void onAdded() {

    }

    /**
     * Needs api to be injected first. Example: for ids [a, b, c] where b answers 404, the group
     * for a is added, then NetworkException(404) is thrown. c is never requested, and the group
     * for a is lost with the local list.
     */
    public List<Group> fetchGroups(List<String> groupIds) throws IOException {

        List<Group> result = new ArrayList<>();
        if (groupIds != null && !groupIds.isEmpty()) {
            Iterator<String> i = groupIds.iterator();
            while (i.hasNext()) {
                String groupId = i.next();
                Response<Group> groupResponse = api.getSessionGroup(groupId).execute();
                if (groupResponse.isSuccessful()) {
                    result.add(groupResponse.body());
                } else {
                    throw new NetworkException(groupResponse.code());
                }
            }
        }
        return result;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel() {
        // An empty list rather than null, so subscribers can read the failed result's groups
        // without a null check.
        bus.post(new GroupListResult(new ArrayList<Group>(), requestTag, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        List<Group> result = fetchGroups(groupIds);

        // fetchGroups never returns null, so the test that matters is emptiness: a job with no ids
        // ends in FAIL, not in an empty SUCCESS.
        if (result != null && !result.isEmpty()) {
            bus.post(new GroupListResult(result, requestTag, JobStatus.SUCCESS));
            // The listener is called synchronously inside onRun, after the bus post.
            if (listener != null) {
                listener.onGroupsReceived(result);
            }
        } else {
            bus.post(new GroupListResult(result, requestTag, JobStatus.FAIL));
        }

    }


    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);

        appComponent.inject(this);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
