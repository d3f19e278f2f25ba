/*
 * Declares an empty public interface with no members.
 */
package com.norrilio.gevx2016.people;

public interface PeopleListener {
}
