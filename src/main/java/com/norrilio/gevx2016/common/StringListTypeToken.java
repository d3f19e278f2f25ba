/*
 * Gson TypeToken for List<String>, keeping the element type for deserialization.
 */
package com.norrilio.gevx2016.common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
