/*
 * Gson TypeToken for List<SessionSet>, keeping the element type for deserialization.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SessionSetListTypeToken extends TypeToken<List<SessionSet>> {
}
