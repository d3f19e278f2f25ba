/*
 * A second Gson TypeToken for List<String>, declared the same way as StringListTypeToken.
 */
package com.norrilio.gevx2016.common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken2 extends TypeToken<List<String>> {
}
