/*
 * Gson TypeToken for a HashMap from string keys to WebUrlResponse values.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.model.WebUrlResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WebUrlResponseMapTypeToken extends TypeToken<HashMap<String, WebUrlResponse>> {
}
