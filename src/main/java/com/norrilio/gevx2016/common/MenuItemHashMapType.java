package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.model.MenuItem;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Sub classes for generic types. At runtime generic types cannot be identified they are present only during compile time.
 */
class MenuItemHashMapType extends TypeToken<HashMap<String, List<MenuItem>>> {
}
