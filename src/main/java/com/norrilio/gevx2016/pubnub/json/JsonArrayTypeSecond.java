/*
 * Gson type token for the JsonArray read by parseTimestamp.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

final class JsonArrayTypeSecond extends TypeToken<JsonArray> {
}
