/*
 * Persistent background job that downloads one event's agenda, company, people and lead-retrieval
 * settings from EventApi and saves each through AppPreferences. onRun calls the four sync steps in
 * a fixed order, and each step has its own try block, so a failed request is printed and the next
 * step still runs. When the lead-retrieval settings come back enabled, the job also loads ticket
 * types. When Session2 reports a login, it asks the AuthenticatedCaller for visited companies,
 * which StringListCallback writes back into the same store. Only eventId belongs to the job's
 * persisted state.
 */
package com.norrilio.gevx2016.job.sync;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.model.TicketType;
import com.norrilio.gevx2016.model.config.agenda.AgendaConfig;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.model.config.leads.LeadRetrievalConfig;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class ConfigSyncJob extends BaseJob {

    /**
     * Transient, so they stay out of the persisted job and have to be set again by injection;
     * ConfigSyncJobInjector assigns all four.
     */
    transient EventApi api;
    transient AppPreferences configStore;
    transient AuthenticatedCaller ticketTypeLoader;
    transient Session2 featureToggles;
    private String eventId;

    public ConfigSyncJob(String eventId)
    {
        super(createParams());
        this.eventId = eventId;
    }

    private static Params createParams() {
        Params params = new Params(1);
        // Priority 1 with network required; the tag string is the same one FeaturedItemSyncJob
        // uses, so a tag-based lookup or cancel in the queue matches both jobs.
        params.addTags("FeaturedItemGetJob");
        // Persisting keeps the job across process restarts, which is why eventId is a normal field
        // while the collaborators are transient.
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override public void onAdded() {

    }

    private void syncTicketTypes()
    {
        try {
            // Runs synchronously on the job's thread; an IOException here skips both the store
            // update and the visited-companies request.
            Response<List<TicketType>> ticketTypeResults = this.api.getTicketTypes(eventId).execute();
            if(ticketTypeResults != null && ticketTypeResults.isSuccessful()) {
                List<TicketType> types = ticketTypeResults.body();
                // Sorted with TicketType's natural ordering before storing, so the store receives
                // the list in that order.
                Collections.sort(types);
                configStore.setTicketTypes(types);
            }

            // Runs even when the ticket-type request came back unsuccessful, as long as Session2
            // reports a login.
            if(featureToggles.isLoggedIn()) {
                this.fetchRemoteTicketTypes();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void fetchRemoteTicketTypes(){
        // Requests the visited-companies list, not ticket types; StringListCallback stores it on
        // success and ignores errors.
        this.ticketTypeLoader.execute(this.api.getVisitedCompanies(), new StringListCallback(this));
    }

    private void syncAgendaConfig()
    {
        try {
            Response<AgendaConfig> response = api.getAgendaConfig(eventId).execute();
            if (response != null && response.isSuccessful()) {
                configStore.setAgendaConfig(response.body());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncCompanyConfig()
    {
        try {
            Response<CompanyConfig> response = api.getCompanyConfig(eventId).execute();
            if (response != null && response.isSuccessful()) {
                configStore.setCompanyConfig(response.body());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncLeadRetrievalConfig()
    {
        try {
            Response<LeadRetrievalConfig> response = api.getLeadRetrievalConfig(eventId).execute();
            if (response != null && response.isSuccessful()) {
                // The settings are stored before the enabled check, so a disabled config is still
                // saved; ticket types load only when it is enabled.
                configStore.setLeadsConfig(response.body());
                if(response.body().isEnabled())
                {
                    this.syncTicketTypes();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncPeopleConfig()
    {
        try {
            Response<PeopleConfig> response = api.getPeopleConfig(eventId).execute();
            if (response != null && response.isSuccessful()) {
                configStore.setPeopleConfig(response.body());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount)
    {
        // shouldRetry comes from BaseJob; a throwable it rejects cancels the job instead of
        // backing off from a 1000 ms base.
        if(this.shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    public void onRun(){
        // Lead retrieval runs last and may trigger the ticket-type and visited-companies requests;
        // each step catches its own failures, so one failing endpoint does not stop the others.
        this.syncAgendaConfig();

        this.syncCompanyConfig();

        this.syncPeopleConfig();

        this.syncLeadRetrievalConfig();
    }

    @Override
    protected void onCancel()
    {

    }

    /**
     * Caps the queue's retry limit for this job at 1.
     */
    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void register(AppComponent component) {
        super.register(component);
        component.injectConfigSyncJob(this);
    }
}
