/*
 * Chooses the people to display, depending on the session; a null list gives an empty list. When
 * the user is logged in, it drops the user's own entry and people without a full name, and it also
 * drops testers while the session is not ready. When the user is logged out, it keeps only
 * non-testers with both names.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;

import java.util.ArrayList;
import java.util.List;

public class PersonFilter {
    private Session2 session;

    public PersonFilter(Session2 session) {
        this.session = session;
    }

    public List<Person> filterVisiblePeople(List<Person> allPeople) {
        List<Person> displayedPeople = new ArrayList<>();
        if (allPeople == null) return displayedPeople;

        if (session.isLoggedIn()) {
            User me = session.getUser();
            for (Person person : allPeople) {
                // Ids are compared case-insensitively, and a person with a null id throws
                // NullPointerException here.
                if (!person.id.equalsIgnoreCase(me.getId()) && hasName(person)) {
                    displayedPeople.add(person);
                }
            }

            if (!session.isReady()) {
                List<Person> livePeople = new ArrayList<>();
                for (Person person : displayedPeople) {
                    if (!person.isTester && hasName(person)) {
                        livePeople.add(person);
                    }
                }
                return livePeople;
            }
            return displayedPeople;

        } else {
            List<Person> livePeople = new ArrayList<>();
            for (Person person : allPeople) {
                if (!person.isTester && hasName(person)) {
                    livePeople.add(person);
                }
            }
            return livePeople;
        }
    }

    public boolean hasName(Person person) {
        // A person counts as named only when both first and last name are non-blank.
        return !ValidationUtils.isBlank(person.firstName) && !ValidationUtils.isBlank(person.lastName);
    }
}
