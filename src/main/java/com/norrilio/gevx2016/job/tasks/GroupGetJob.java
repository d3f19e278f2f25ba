/*
 * Fetches one session group by id through EventApi, posts it on the Otto bus as a
 * GroupResponseWrapper with SUCCESS, and then stores it through DataManager. A non-2xx reply
 * throws NetworkException carrying the HTTP code, so transport failures and HTTP failures both go
 * through shouldReRunOnThrowable. When the job is cancelled, it posts a null group with FAIL. The
 * transient bus and api fields are filled in register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.wrapper.GroupResponseWrapper;

import java.io.IOException;
import java.sql.SQLException;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class GroupGetJob extends BaseJob {

    /**
     * The only non-transient state; it is sent unchanged to getSessionGroup.
     */
    private String groupId;
    transient Bus bus;
    transient EventApi api;

    public GroupGetJob(String groupId) {
        super(new Params(1).addTags("GroupGetJob").requireNetwork());
        this.groupId = groupId;
    }

    @Override
    public void onAdded() {

    }

    /**
     * Only throwables that the base check accepts are retried with runCount and 1000; all others
     * take RetryConstraint.CANCEL.
     */
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel() {
        bus.post(new GroupResponseWrapper(null, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException, SQLException {
        Response<Group> sessionsResponse = api.getSessionGroup(groupId).execute();
        if (sessionsResponse.isSuccessful()) {
            Group group = sessionsResponse.body();
            // The post comes before saveGroup, so subscribers receive the group even if the save
            // then throws SQLException, which also reaches shouldReRunOnThrowable.
            bus.post(new GroupResponseWrapper(group, JobStatus.SUCCESS));
            DataManager.getInstance().saveGroup(group);
        } else {
            // The status code travels inside the exception to shouldReRunOnThrowable instead of
            // being posted directly.
            throw new NetworkException(sessionsResponse.code());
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
