/*
 * A Gson TypeToken for List<Session> that also keeps a reference to the
 * AgendaDetailContainerFragment it was built for.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.model.Session;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SessionListTypeWrapper extends TypeToken<List<Session>> {
    final AgendaDetailContainerFragment fragment;

    SessionListTypeWrapper(AgendaDetailContainerFragment fragment) {
        this.fragment = fragment;
    }
}
