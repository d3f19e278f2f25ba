/*
 * Builds a new Gson on every call, set to the app's date-time pattern and with a custom adapter
 * registered for java.util.Date.
 */
package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.helper.model.GsonUTCdateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public class GsonProvider {

    public static Gson createGson() {
        final GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat(AppConstants.dateTimeFormat);
        builder.registerTypeAdapter(Date.class, new GsonUTCdateAdapter());
        builder.setDateFormat(AppConstants.dateTimeFormat);

        return builder.create();
    }
}
