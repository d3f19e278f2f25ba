package com.norrilio.gevx2016.people;

/**
 * The composite people repository that screens and services inject.
 */
public interface PeopleDataSource extends PeopleStore, PeopleManager {
}
