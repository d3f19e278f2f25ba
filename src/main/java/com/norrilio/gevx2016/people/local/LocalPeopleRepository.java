/*
 * Serves people, categories and per-person sessions from values kept in AppPreferences. Loads and
 * writes are wrapped in small Runnable tasks and run on the disk I/O executor, and load tasks then
 * post their result to the main executor, where the caller's LoadCallback is invoked. loadPerson
 * reuses the ALL people load and filters by id through PersonIdMatcher. Category loading and the
 * sync date are handled synchronously on the calling thread.
 */
package com.norrilio.gevx2016.people.local;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalPeopleRepository implements PeopleRepository2 {

    /**
     * Read by the loader tasks in this package to reach the disk I/O and main executors.
     */
    ExecutorProvider executors;
    /**
     * Preferences store taken from the component; PeopleListNotifyTask writes through it, while
     * the other paths here call AppPreferences.requireInstance() directly.
     */
    final AppPreferences store;

    public LocalPeopleRepository(AppComponent component) {
        executors = component.getExecutorProvider();
        store = component.getAppPreferences();
    }

    @Override
    public void notifyCategories(PeopleRepository2.PersonType role, List<PeopleCategory> people) {
        // Writes category lists off the calling thread; only SPEAKER and ATTENDEE lists are
        // stored, and the task drops any other role.
        PeopleListNotifier task = new PeopleListNotifier(this, role, people);
        executors.diskIoExecutor().execute(task);
    }
    
    public void notifyPeople(PeopleRepository2.PersonType role, List<Person> people) {
        // Same pattern for person lists: SPEAKER replaces the stored people, while ATTENDEE adds
        // to the stored attendees.
        PeopleListNotifyTask task = new PeopleListNotifyTask(this, role, people);
        executors.diskIoExecutor().execute(task);
    }

    @Override
    public void loadPeople(CacheState cachePolicy, PeopleRepository2.PersonType person_type, LoadCallback<List<Person>> callback) {
        PeopleListLoader runnable = new PeopleListLoader(this, person_type, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    @Override
    public List<Person> getPeople(PeopleRepository2.PersonType person_type, String category) {
        return null;
    }

    @Override
    public void loadSessions(CacheState cachePolicy, String personId, PeopleRepository2.LoadCallback<List<Session>> callback) {
        SessionMapLoader runnable = new SessionMapLoader(this, personId, callback);
        executors.diskIoExecutor().execute(runnable);
    }

    @Override
    public void loadPerson(CacheState cachePolicy, String id, PeopleRepository2.LoadCallback<Person> callback) {
        // Loads every person (speakers plus attendees) and lets PersonIdMatcher pick the one whose
        // id matches, compared without regard to case.
        loadPeople(cachePolicy, PeopleRepository2.PersonType.ALL, new PersonIdMatcher(this, id, callback) );
    }

    @Override
    public void loadCategories(String query, PeopleRepository2.PersonType peopleType, LoadCallback<List<PeopleCategory>> callback) {
        // Runs synchronously: the callback fires on the calling thread before this method returns.
        List<PeopleCategory> categories = AppPreferences.requireInstance().getCategoriesForPersonType(peopleType);


        final List<PeopleCategory> list;

        // Example: three stored categories where one has a blank role yield a two-element list,
        // which is then delivered through onSuccess.
        if (ValidationUtils.isEmpty(categories)) {
            list = new ArrayList();
        }else {
            list = new ArrayList();
            // categories without a role are skipped
            for (PeopleCategory c : categories) {
                if (ValidationUtils.isBlank(c.role)) {
                    continue;
                }
                list.add(c);
            }
        }

        deliverCategories(callback, list);
    }

    @Override
    public PeopleCategory getCategory(PeopleRepository2.PersonType peopleType, String categoryId) {
        return null;
    }

    private void deliverCategories(final LoadCallback<List<PeopleCategory>> callback, final List<PeopleCategory> list) {
        // An empty filtered list, including one where every category had a blank role, reports
        // onEmpty rather than onSuccess with an empty list.
        if (!ValidationUtils.isEmpty(list)) {
            callback.onSuccess(list);
        } else {
            callback.onEmpty();
        }
    }

    @Override
    public void clearPeople(PeopleRepository2.PersonType person_type) {

    }

    @Override
    public void loadSpeakers(String personId) {

    }

    @Override
    public void savePeople(PeopleRepository2.PersonType person_type, String str, List<Person> list) {

    }

    @Override
    public Person getPerson(String id) {
        return null;
    }

    @Override
    public Date getLastSyncDate() {
        // The people sync date is kept under the PEOPLE link resource type, the same entry
        // NetworkPeopleRepository reads.
        return AppPreferences.requireInstance().getLastUpdated(MenuLinkRouter.LinkResourceType.PEOPLE);
    }

    @Override
    public void setLastSyncDate(Date date) {
        AppPreferences mAppPreferences = AppPreferences.requireInstance();
        mAppPreferences.setLastUpdated(MenuLinkRouter.LinkResourceType.PEOPLE, date);
    }
}
