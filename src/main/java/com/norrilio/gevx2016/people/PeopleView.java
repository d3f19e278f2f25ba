/*
 * Callbacks a people screen implements to receive and sort people, show a person's detail and open
 * a chat.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.Person;

import java.util.List;

public interface PeopleView {
    void showPeople(List<Person> people);

    List<Person> sortPeople(List<Person> people);

    void showPersonDetail(Person person);

    void openChat(Person person);
}
