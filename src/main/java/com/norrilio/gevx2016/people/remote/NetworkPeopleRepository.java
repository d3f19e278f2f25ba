/*
 * Remote people source that starts requests and answers callers asynchronously. People,
 * single-person and category loads store the caller's callback under a request id, ask the
 * JobScheduler to run the job, and later receive the outcome as an Otto bus event whose request id
 * selects and then removes the callback. Session loads bypass the bus: the Retrofit call's
 * SessionsResponseCallback caches the result and replies. Field injection must complete before the
 * bus registration in the constructor, because eventBus is set only by injection.
 */
package com.norrilio.gevx2016.people.remote;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.PeopleCategoriesResponseWrapper;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.wrapper.PeopleListResult;
import com.norrilio.gevx2016.wrapper.PersonResult;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkPeopleRepository implements PeopleRepository2 {

    Bus eventBus;

    JobScheduler database;

    private final ConfigProvider session;
    /**
     * Pending people-list callbacks, keyed by the random UUID request id created in loadPeople.
     */
    private Map<String, PeopleRepository2.LoadCallback<List<Person>>> sessionCallbacks;
    private Map<String, PeopleRepository2.LoadCallback<Person>> personCallbacks;
    /**
     * Keyed by the caller-supplied query string rather than a generated id, so two category loads
     * with the same query share one slot and the later callback replaces the earlier one.
     */
    private Map<String, PeopleRepository2.LoadCallback<List<PeopleCategory>>> categoryCallbacks;

    EventApi api;

    ExecutorProvider executors;

    public NetworkPeopleRepository(AppComponent graph, ConfigProvider session) {
        this.session = session;
        sessionCallbacks = new ConcurrentHashMap();
        personCallbacks = new ConcurrentHashMap();
        categoryCallbacks = new HashMap();

        graph.injectNetworkPeopleRepository(this);
        eventBus.register(this);
    }

    @Override
    public void loadPeople(CacheState cachePolicy, PeopleRepository2.PersonType person_type, LoadCallback<List<Person>> callback) {
        // The UUID goes to the scheduler with the event id and type; onPeoplesListReceived matches
        // the result's query value against this key.
        String uuid = UUID.randomUUID().toString();
        sessionCallbacks.put(uuid, callback);
        database.inviteUser(uuid, session.getEventId(), person_type);
    }

    @Override
    public List<Person> getPeople(PeopleRepository2.PersonType person_type, String category) {
        return null;
    }

    @Override
    public void loadSessions(CacheState cachePolicy, String personId, PeopleRepository2.LoadCallback<List<Session>> callback) {
        // Goes straight to the Retrofit API instead of the job scheduler; the response callback
        // caches the sessions and replies.
        api.getSpeakerSessions(session.getEventId(), personId).enqueue(new SessionsResponseCallback(this, personId, callback));
    }

    @Override
    public void loadPerson(CacheState cachePolicy, String id, PeopleRepository2.LoadCallback<Person> callback) {
        // Same request-id pattern as loadPeople; onPersonReceived looks up the callback by this
        // UUID.
        String uuid = UUID.randomUUID().toString();
        personCallbacks.put(uuid, callback);

        database.submitFirst(uuid, id);
    }

    //query == requestId ; peopleType = role
    @Override
    public void loadCategories(String query, PeopleRepository2.PersonType peopleType, LoadCallback<List<PeopleCategory>> callback) {
        // A null callback is not stored, so the resulting category event finds no entry and is
        // ignored, but the job is still submitted.
        if(callback != null){
            categoryCallbacks.put(query, callback);
        }

        database.submitByRole(query, peopleType, session.getEventId());
    }

    @Override
    public PeopleCategory getCategory(PeopleRepository2.PersonType peopleType, String categoryId) {
        return null;
    }

    @Override
    public void clearPeople(PeopleRepository2.PersonType person_type) {

    }

    @Override
    public void loadSpeakers(String personId) {
        // No callback is registered for this request.
        database.submitLinked(session.getEventId(), personId);
    }

    @Override
    public void savePeople(PeopleRepository2.PersonType person_type, String str, List<Person> list) {

    }

    @Override
    public Person getPerson(String id) {
        return null;
    }

    @Subscribe
    public void onPeopleCategoriesReceived(PeopleCategoriesResponseWrapper wrapper) {
        // Events that carry a request id this repository did not register, or one that was already
        // answered, are ignored.
        PeopleRepository2.LoadCallback<List<PeopleCategory>> callback = categoryCallbacks.get(wrapper.getRequestId());
        if (callback == null) {
            return;
        }
        if (wrapper.getResponseStatus() == JobStatus.SUCCESS) {
            callback.onSuccess(wrapper.getPeopleCategories());
        } else {
            // Any non-SUCCESS status becomes a NetworkException with code -1, whereas the people
            // and person handlers use 0.
            callback.onError(new NetworkException(-1));
        }
        // The callback is removed under the request id it was stored with.
        categoryCallbacks.remove(wrapper.getRequestId());
    }

    @Subscribe
    public void onPeoplesListReceived(PeopleListResult result) {
        String requestId = result.getQuery();

        // Results for request ids not in the map, whether unknown or already answered, are dropped
        // here.
        if (sessionCallbacks != null && !sessionCallbacks.containsKey(requestId)) {
            return;
        }

        LoadCallback<List<Person>> callback = sessionCallbacks.get(requestId);

        if (result.getStatus() == JobStatus.SUCCESS) {
            if (!ValidationUtils.isEmpty(result.getPeople())) {
                // A copy of the result's list is delivered; an empty or missing list on SUCCESS
                // reports onEmpty instead.
                callback.onSuccess(new ArrayList(result.getPeople()));
            } else {
                callback.onEmpty();
            }
        } else {
            callback.onError(new NetworkException(0));
        }
        // Removal after delivery means each request is answered once; a duplicate event for the
        // same id is then dropped by the check above.
        sessionCallbacks.remove(requestId);
    }

    @Subscribe
    public void onPersonReceived(PersonResult result) {
        String requestId = result.getQuery();
        // The callback is removed after one delivery; non-success results report an error.
        if (!personCallbacks.containsKey(requestId)) {
            return;
        }

        LoadCallback<Person> callback = personCallbacks.get(requestId);

        if (result.getStatus() == JobStatus.SUCCESS) {
            // SUCCESS without a person reports onEmpty rather than an error.
            if (result.getPerson() != null) {
                callback.onSuccess(result.getPerson());
            } else {
                callback.onEmpty();
            }
        } else {
            callback.onError(new NetworkException(0));
        }
        personCallbacks.remove(requestId);
    }

    @Override
    public void notifyCategories(PersonType role, List<PeopleCategory> list) {

    }

    /**
     * The network source keeps no sync date; the local store holds it.
     */
    @Override
    public Date getLastSyncDate() {
        return AppPreferences.requireInstance().getLastUpdated(MenuLinkRouter.LinkResourceType.PEOPLE);
    }

    /**
     * Does nothing here; LocalPeopleRepository.setLastSyncDate writes the entry that
     * getLastSyncDate reads.
     */
    @Override
    public void setLastSyncDate(Date date) {
    }
}
