package com.norrilio.gevx2016.people;

/**
 * The people repository as the chat and meetings layer sees it.
 */
public interface PeopleStore extends PeopleRepository2 {
}
