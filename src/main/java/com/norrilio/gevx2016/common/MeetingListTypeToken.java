/*
 * Gson TypeToken for List<Meeting>, keeping the element type for deserialization.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MeetingListTypeToken extends TypeToken<List<Meeting>> {
}
