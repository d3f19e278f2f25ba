package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.model.MenusResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Sub classes for generic types. At runtime generic types cannot be identified they are present only during compile time.
 */
class MenusResponseListType extends TypeToken<List<MenusResponse>> {
}
