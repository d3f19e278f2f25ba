/*
 * Gson type token for reading the notification response as a JsonArray.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

final class JsonArrayType extends TypeToken<JsonArray> {
}
