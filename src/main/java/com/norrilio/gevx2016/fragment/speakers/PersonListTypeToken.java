/*
 * Gson type token for List<Person>, used by newInstanceForPerson to serialize the people-list
 * argument.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.model.Person;

import java.util.List;

final class PersonListTypeToken extends com.google.gson.reflect.TypeToken<List<Person>> {
}
