package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.wrapper.GroupListResult;
import com.norrilio.gevx2016.wrapper.SessionListResult;

import java.io.IOException;
import java.util.List;

import d.f.a.a.k_2;
import d.g.a.d_2;
import l.y;

/**
 * Fetches the groups under parentId and echoes requestTag so that callers can match the result to
 * their request.
 */
public class GroupListGetJob extends BaseJob {

    transient d_2 bus;
    transient EventApi api;

    private String parentId;
    private String requestTag;

    protected GroupListGetJob() {
        super(null);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public k_2 shouldRetry(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return k_2.a(runCount, 1000);
        }
        return k_2.b;
    }

    /**
     * Failure posts a SessionListResult with no tag, unlike the GroupListResult sent on success.
     */
    @Override
    protected void deliverFailure() {
        bus.a(new SessionListResult(null, null, JobStatus.FAIL));
    }

    @Override
    public void doWork() throws IOException {
        // requestTag is sent to the API as well as returned in the result.
        y<List<Group>> sessionsResponse = api.getSessionGroups(parentId, requestTag).execute();
        if (sessionsResponse.d()) {
            List<Group> groups = sessionsResponse.a();
            bus.a(new GroupListResult(groups, requestTag, JobStatus.SUCCESS));
        } else {
            // A non-success response throws so that the retry decision applies.
            throw new NetworkException(sessionsResponse.b());
        }

    }


    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);

        appComponent.inject(this);
    }

    @Override
    protected int getPriority() {
        return 1;
    }
}
