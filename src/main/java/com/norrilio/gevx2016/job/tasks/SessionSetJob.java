/*
 * Builds the ordered speaker list for one session, publishes it on the bus as SpeakerListWithText,
 * and caches it per session id in SessionCache. onAdded posts any cached list at once. onRun then
 * fetches the session, each of its groups and, if the stored people list is empty, the event's
 * people. It then resolves each group member id to a person through PeopleRepository2. A failed
 * session request, or a session without group ids, returns without posting, and onCancel posts
 * nothing.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.SpeakerListWithText;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class SessionSetJob extends BaseJob {
    private String eventId;
    private String sessionId;
    private HashMap<String, Person> personsById = new HashMap<String, Person>();
    @Inject
    transient EventApi api;

    @Inject transient Bus eventBus;
    @Inject transient PeopleRepository2 personLookup;
    @Inject transient SessionRepository agendaStore;

    public SessionSetJob(String event_id, String session_id){
        super(createParams());
        this.eventId = event_id;
        this.sessionId = session_id;
    }

    private static Params createParams() {
        final int networkPriority = 1;
        final Params params = new Params(networkPriority);
        params.addTags("SessionSetGetJob");
        // persist asks the queue to store the job so it outlives the process, which is why the
        // injected fields are transient and are refilled by register.
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectSessionSetJob(this);
    }

    @Override
    public void onAdded() {
        // publish cached speakers right away, if any
        List<SpeakerWithGroup> speakerList = SessionCache.getSpeakers(sessionId);
        // A cache miss posts nothing here; onRun posts the fresh list later.
        if (speakerList != null) {
            eventBus.post(new SpeakerListWithText(speakerList, sessionId));
        }
    }

    @Override
    public void onRun() throws IOException {
        Response<Session> response = api.getSession(sessionId).execute();
        Session session = null;

        // A failed response leaves session null, and the return below ends the run silently. An
        // IOException from execute instead leaves onRun by throwing.
        if (response.isSuccessful()) {
            session = response.body();
        }

        List<Group> groups = new ArrayList<Group>();
        if (session == null) return;
        if (session.getGroupIds() == null) return;
        // A group whose request fails is dropped without notice; the remaining groups keep server
        // order until they are sorted below.
        for (String groupId : session.getGroupIds()) {
            Response<Group> groupResponse = api.getSessionGroup(groupId).execute();
            if (groupResponse.isSuccessful()) {
                groups.add(groupResponse.body());
            }
        }
        // People for the event are fetched only when AppPreferences holds none. A failed fetch
        // leaves it empty, and the loop below still runs.
        List<Person> people = AppPreferences.requireInstance().getPeople();
        if (people == null || people.isEmpty()) {
            List<Person> speakers = new ArrayList<Person>();
            Response<List<Person>> personResponse = api.getPeople(this.eventId).execute();
            if (personResponse.isSuccessful()) {
                speakers.addAll(personResponse.body());
                AppPreferences.requireInstance().setPeople(speakers);
            }
        }

        List<SpeakerWithGroup> speakerList = new ArrayList<SpeakerWithGroup>();
        // The natural ordering of Group decides the speaker order, because speakers are appended
        // group by group.
        Collections.sort(groups);
        for (Group group : groups) {
            for (String personId : group.getPeople()) {
                Person person = personLookup.getPerson(personId);
                if (person == null) {
                    continue;
                }
                SpeakerWithGroup speaker = new SpeakerWithGroup(person, group);
                // A speaker already in the list, as judged by SpeakerWithGroup.equals, is not
                // added again; each contains check scans the whole list.
                if (!speakerList.contains(speaker)) {
                    speakerList.add(speaker);
                }
            }
        }

        // The fresh list is posted before it replaces the cached one.
        eventBus.post(new SpeakerListWithText(speakerList, sessionId));
        SessionCache.saveSpeakers(sessionId, speakerList);
    }

    @Override
    protected void onCancel() {

    }
}
