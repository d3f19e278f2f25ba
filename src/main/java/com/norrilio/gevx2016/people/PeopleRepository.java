/*
 * Caches people and categories in memory and routes each load to one of two sources. Each caller's
 * callback is wrapped in a helper that writes results back here before passing them on. People are
 * kept in per-category-key buckets for speakers and attendees, plus one index by id.
 * cacheCategories splits categories by role into a speaker map and an attendee map. loadPeople
 * picks its source through selectSource, using the cache mode and whether the resource is stale. A
 * LifecycleObserver is registered on AppPreferences at construction.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.people.local.LocalPeopleRepository;
import com.norrilio.gevx2016.people.remote.NetworkPeopleRepository;
import com.norrilio.gevx2016.web.UpdateTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Access points for People and Attendees
 * - Load, fetch, and store modes
 */
public class PeopleRepository implements PeopleDataSource {
    // Cached people lists per category key
    private Map<String, List<Person>> speakerPeople;
    private Map<String, List<Person>> attendeePeople;
    /**
     * Category maps start null and are set only by cacheCategories; getCategory before that returns
     * null.
     */
    private Map<String, PeopleCategory> speakerCategories;
    /**
     * getCategories reads the category maps while holding this lock.
     */
    private final Object categoryLock = new Object();
    private Map<String, PeopleCategory> attendeeCategories;
    /**
     * The id index is filled by indexPeople and PersonCallback. The "all" cases of getPeople and
     * getPerson read from it.
     */
    Map<String, Person> peopleById;

    JobScheduler navigator;
    /**
     * storePeople, notifyCategories, loadCategories and the sync date go to remoteSource.
     * refreshCategories and loadSpeakers go to localSource.
     */
    private LocalPeopleRepository remoteSource;
    private NetworkPeopleRepository localSource;
    UpdateTracker scheduler;

    public PeopleRepository(JobScheduler navigator, LocalPeopleRepository remoteSource, NetworkPeopleRepository localSource,
                            UpdateTracker scheduler, AppPreferences lifecycle) {
        this.navigator = navigator;
        this.remoteSource = remoteSource;
        this.localSource = localSource;

        this.scheduler = scheduler;

        // The people maps start empty, while the category maps stay null until cacheCategories
        // runs.
        this.attendeePeople = new HashMap<>();
        this.speakerPeople = new HashMap<>();
        this.peopleById = new HashMap<>();

        lifecycle.addClearListener(new LifecycleObserver(this));
    }

    @Override
    public PeopleCategory getCategory(PersonType filter, String key) {
        PeopleCategory category = null;

        if (filter == PersonType.SPEAKER && this.speakerCategories != null) {
            category = this.speakerCategories.get(key);
        } else if (filter == PersonType.ATTENDEE && this.attendeeCategories != null) {
            category = this.attendeeCategories.get(key);
        }
        return category;
    }

    @Override
    public List<Person> getPeople(PersonType filter, String key) {

        // A null key, or "10001" in any case, means every indexed person of that type, split out
        // of the id index by isSpeaker.
        if (filter == PersonType.ATTENDEE && (key == null || key.equalsIgnoreCase("10001"))) {
            // Get all attendees
            return filterByType(filter, new ArrayList<>(peopleById.values()));
        } else if (filter == PersonType.SPEAKER && (key == null || key.equalsIgnoreCase("10001"))) {
            // Get all speakers
            return filterByType(filter, new ArrayList<>(peopleById.values()));
        }

        // Example results: ALL with key "5" matches no branch and returns a new empty list.
        // SPEAKER with a key that has no bucket gets null from the map and so returns null.
        List<Person> people = new ArrayList<>();
        if (filter == PersonType.SPEAKER) {
            people = this.speakerPeople.get(key);
        } else if (filter == PersonType.ATTENDEE) {
            people = this.attendeePeople.get(key);
        } else if (filter == PersonType.ALL && key == null) {
            if (ValidationUtils.isEmpty(peopleById.values())) {
                return people;
            }
            return new ArrayList<>(peopleById.values());
        }

        // Return a copy of the cached list
        if (people != null) {
            // Returns a copy, so callers cannot change the cached bucket.
            return new ArrayList<>(people);
        }
        return null;
    }

    /**
     * A person whose id is already indexed replaces the earlier entry.
     */
    void indexPeople(List<Person> list) {
        for (Person p: list) {
            peopleById.put(p.id, p);
        }
    }

    public void storePeople(PersonType type, List<Person> list) {
        // Forwards the list to remoteSource.notifyPeople and then indexes it here as well.
        this.remoteSource.notifyPeople(type, list);
        indexPeople(list);
    }

    @Override
    public Person getPerson(String id) {
        // Only finds people already indexed; anything not yet loaded gives null.
        return peopleById.get(id);
    }

    void refreshCategories(String resourceKey, PersonType filter, LoadCallback<List<PeopleCategory>> callback) {
        // Reloads through localSource. AttendeeCategoryCallback re-caches the result and delivers
        // it to the callback.
        localSource.loadCategories(resourceKey, filter, new AttendeeCategoryCallback(this, filter, callback));
    }

    private List<PeopleCategory> getCategories(PersonType filter) {
        // Falls back to an empty map when the type's map is null or empty, or when the filter is
        // ALL. HashMap gives the values in no fixed order.
        Map<String, PeopleCategory> categories = new HashMap<>();
        synchronized (categoryLock) {
            if (filter == PersonType.SPEAKER && !ValidationUtils.isEmpty(this.speakerCategories)) {
                categories = this.speakerCategories;
            } else if (filter == PersonType.ATTENDEE && !ValidationUtils.isEmpty(this.attendeeCategories)) {
                categories = this.attendeeCategories;
            }
            return new ArrayList<>(categories.values());
        }
    }

    List<Person> filterByType(PersonType filter, Collection<Person> people) {
        // A SPEAKER filter returns the people with isSpeaker set. Any other filter, including ALL
        // and null, returns everyone else.
        List<Person> speakers = new ArrayList<>();
        List<Person> attendees = new ArrayList<>();

        for (Person p: people) {
            if (p.isSpeaker) {
                speakers.add(p);
            } else {
                attendees.add(p);
            }
        }
        return filter != PersonType.SPEAKER ? attendees : speakers;
    }

    @Override
    public void loadSessions(CacheState cacheMode, String id, LoadCallback<List<Session>> dataCallback) {
        (cacheMode == CacheState.DIRTY_CLEAN ? this.remoteSource : this.localSource)
                .loadSessions(cacheMode, id, new SessionListCallback(this, dataCallback, cacheMode, id));
    }

    public void clear() {
        // The null checks matter because the category maps stay null until cacheCategories has run
        // once.
        if (speakerPeople != null) {
            speakerPeople.clear();
        }

        if (attendeePeople != null) {
            attendeePeople.clear();
        }

        if (attendeeCategories != null) {
            attendeeCategories.clear();
        }

        if (speakerCategories != null) {
            speakerCategories.clear();
        }

        if (peopleById != null) {
            peopleById.clear();
        }
    }

    @Override
    public void notifyCategories(PersonType filter, List<PeopleCategory> list) {
        remoteSource.notifyCategories(filter, list);
    }

    @Override
    public void savePeople(PersonType filter, String id, List<Person> list) {
        // With ALL no bucket is written, but the list is still indexed.
        if (filter == PersonType.SPEAKER) {
            this.speakerPeople.put(id, list);
        } else if (filter == PersonType.ATTENDEE) {
            this.attendeePeople.put(id, list);
        }
        indexPeople(list);
    }

    @Override
    public void loadPeople(CacheState cacheMode, PersonType filter, LoadCallback<List<Person>> dataCallback) {
        // PeopleListCallback receives the result from whichever source selectSource picked.
        PeopleRepository2 dataSource = selectSource(cacheMode, filter);
        dataSource.loadPeople(cacheMode, filter, new PeopleListCallback(this, dataCallback, filter, cacheMode));
    }

    @Override
    public void loadPerson(CacheState cacheMode, String id, LoadCallback<Person> callback) {
        // An already indexed person is delivered at once, and the source is still queried. The
        // callback can therefore hear twice. This path picks its source by cache mode alone, not
        // through selectSource.
        Person resolved = peopleById.get(id);
        if (resolved != null && callback != null) {
            callback.onSuccess(resolved);
        }
        
        PeopleRepository2 source = cacheMode == CacheState.DIRTY_CLEAN ? remoteSource : localSource;
        source.loadPerson(cacheMode, id, new PersonCallback(this, cacheMode, callback, id));
    }

    @Override
    public void loadCategories(String resourceKey, PersonType filter, LoadCallback<List<PeopleCategory>> callback) {
        // The first load goes to remoteSource. CategoryLoadCallback then starts refreshCategories
        // against localSource.
        remoteSource.loadCategories(resourceKey, filter, new CategoryLoadCallback(this, filter, callback, resourceKey));
    }

    void deliverCategories(PersonType type, LoadCallback<List<PeopleCategory>> callback) {
        // A null callback skips the work, so a refresh can run without a listener.
        if (callback == null) {
            return;
        }

        List<PeopleCategory> categories = getCategories(type);
        if (!ValidationUtils.isEmpty(categories)) {
            callback.onSuccess(categories);
        } else {
            callback.onEmpty();
        }
    }

    /**
     * Both maps are replaced before the empty check, so a null or empty list clears all
     * categories. A role equal to SPEAKER's or ATTENDEE's name, ignoring case, picks the map.
     * Blank or other roles are dropped, and a repeated id keeps the last category seen.
     */
    void cacheCategories(List<PeopleCategory> list) {
        this.speakerCategories = new HashMap<>();
        this.attendeeCategories = new HashMap<>();

        if (ValidationUtils.isEmpty(list)) {
            return;
        }

        for (PeopleCategory cat: list) {
            if (ValidationUtils.isBlank(cat.role)) {
                continue;
            }

            if (cat.role.equalsIgnoreCase(PersonType.SPEAKER.getName())) {
                speakerCategories.put(cat.id, cat);
            } else if (cat.role.equalsIgnoreCase(PersonType.ATTENDEE.getName())) {
                attendeeCategories.put(cat.id, cat);
            }
        }
    }

    @Override
    public void loadSpeakers(String id) {
        this.localSource.loadSpeakers(id);
    }

    @Override
    public void clearPeople(PersonType type) {
        // The type is ignored; only PEOPLE is untracked.
        scheduler.untrack(MenuLinkRouter.LinkResourceType.PEOPLE);
    }

    private PeopleRepository2 selectSource(CacheState cacheMode, PersonType type) {
        // SPEAKER maps to PEOPLE and every other type maps to ATTENDEES. CLEAN and DIRTY_CLEAN
        // both choose localSource when the resource is stale and remoteSource otherwise; any other
        // mode always uses remoteSource. Example: CLEAN with ATTENDEES stale gives localSource.
        MenuLinkRouter.LinkResourceType resourceType;
        if (type == PersonType.SPEAKER) {
            resourceType = MenuLinkRouter.LinkResourceType.PEOPLE;
        } else {
            resourceType = MenuLinkRouter.LinkResourceType.ATTENDEES;
        }

        PeopleRepository2 source;
        if (cacheMode == CacheState.CLEAN) {
            if (isStale(resourceType)) {
                source = localSource;
            } else {
                source = remoteSource;
            }
        } else if (cacheMode == CacheState.DIRTY_CLEAN) {
            if (isStale(resourceType)) {
                source = localSource;
            } else {
                source = remoteSource;
            }
        } else {
            source = remoteSource;
        }
        return source;
    }

    @Override
    public Date getLastSyncDate() {
        return this.remoteSource.getLastSyncDate();
    }

    @Override
    public void setLastSyncDate(Date date) {
        this.remoteSource.setLastSyncDate(date);
        // Only PEOPLE is tracked here, whichever type was synced.
        scheduler.track(MenuLinkRouter.LinkResourceType.PEOPLE);
    }

    private boolean isStale(MenuLinkRouter.LinkResourceType lri) {
        // The update is logged before the check so that both dates are recorded.
        Date lastUpdated = MenuManager.getInstance().getLastUpdated2(lri);
        Date lastScheduled = getLastSyncDate();

        UpdateTracker.logUpdate(lri, lastScheduled, lastUpdated);

        // Stale if the resource is untracked, or if UpdateTracker.shouldUpdate says the scheduled
        // date is behind the last update.
        return !scheduler.isTracked(lri) || UpdateTracker.shouldUpdate(lastScheduled, lastUpdated);
    }
}
