/*
 * Wraps a context's Resources to look up strings by id; the second form substitutes param into the
 * string's format arguments.
 */
package com.norrilio.gevx2016.support;

import android.content.Context;
import android.content.res.Resources;

public class ResourceStrings {

    private Resources resources;

    public ResourceStrings(Context context) {
        this.resources = context.getResources();
    }

    public String getString(int id) {
        return resources.getString(id);
    }

    public String getString(int id, String param) {
        return resources.getString(id, param);
    }

}
