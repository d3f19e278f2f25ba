/*
 * Gson type token that captures List<Person> so onCreate can decode the people-list argument into
 * that element type; it also holds a fragment reference.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.model.Person;

import java.util.List;

class FragmentPersonListTypeToken extends com.google.gson.reflect.TypeToken<List<Person>> {
  final SpeakerPagerFragment fragment;

  FragmentPersonListTypeToken(SpeakerPagerFragment fragment) {
    this.fragment = fragment;
  }
}
