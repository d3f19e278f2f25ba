/*
 * Gson TypeToken for a HashMap from string keys to lists of SpeakerWithGroup, keeping both generic
 * parameters.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

class SpeakersByGroupTypeToken extends TypeToken<HashMap<String, List<SpeakerWithGroup>>> {
}
