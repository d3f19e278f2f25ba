/*
 * Loads one person type through the data source and filters the result to one category. It then
 * lets the view sort the list, saves it back under type and category, and shows it.
 * PeopleLoadedCallback links loadPeople to showPeople.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.model.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the people of one type and category for a PeopleView, keeps the sorted list in the
 * repository for the detail pager, and routes taps.
 */
public class PeoplePresenter {
    /**
     * Category key that stands for every person of the type.
     */
    static final String ALL_CATEGORIES = "10001";

    final PeopleView view;
    final PeopleDataSource repository;

    public PeoplePresenter(PeopleView view, PeopleDataSource repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadPeople(PeopleRepository2.PersonType type, String categoryId) {
        // The policy is always CLEAN. The callback remembers type and category, so the answer is
        // filtered for the request that made it.
        repository.loadPeople(CacheState.CLEAN, type, new PeopleLoadedCallback(this, type, categoryId));
    }

    void showPeople(PeopleRepository2.PersonType type, String categoryId, List<Person> people) {
        List<Person> list = new ArrayList<>();
        // people must not be null, or the loop throws; empty and error results take the callback's
        // other paths instead.
        for (Person person : people) {
            // Example: with categoryId "7", a person whose categories contain "7" is kept and one
            // with null categories is dropped. A null categoryId, or "10001" in any letter case,
            // keeps everyone.
            if (categoryId == null || ALL_CATEGORIES.equalsIgnoreCase(categoryId)
                    || (person.getCategories() != null && person.getCategories().contains(categoryId))) {
                list.add(person);
            }
        }
        list = view.sortPeople(list);
        // Saved after sorting, so the stored list has the same order as the one shown.
        repository.savePeople(type, categoryId, list);
        view.showPeople(list);
    }

    public void selectPerson(Person person) {
        view.showPersonDetail(person);
    }

    public void requestMeeting(Person person) {
        view.openChat(person);
    }
}
