package com.norrilio.gevx2016.pubnub.json;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for a JsonArray
 */
final class JsonArrayTypeToken extends TypeToken<JsonArray> {

}
