/*
 * Captures the generic type List<Session> for Gson, so a JSON array can be read back as a typed
 * list of sessions.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.model.Session;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SessionListTypeToken extends TypeToken<List<Session>> {
    SessionListTypeToken() {
    }
}
