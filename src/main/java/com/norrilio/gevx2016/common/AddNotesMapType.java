package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Sub classes for generic types. At runtime generic types cannot be identified they are present only during compile time.
 */
class AddNotesMapType extends TypeToken<HashMap<String, Note>> {
}
