/*
 * Gson TypeToken for List<PhotoPage>, keeping the element type for deserialization.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContentItemListTypeToken extends TypeToken<List<PhotoPage>> {
}
