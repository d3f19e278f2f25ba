/*
 * Gson type token for the outer JsonArray read by parseMessages.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

final class JsonArrayTypeThird extends TypeToken<JsonArray> {
}
