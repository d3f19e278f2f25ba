/*
 * Gson adapter that reads and writes Date values as strings in AppConstants.dateTimeFormat, always
 * in UTC with the US locale. This way the device's time zone and language do not change the text
 * produced or accepted.
 */
package com.norrilio.gevx2016.helper.model;

import com.norrilio.gevx2016.common.AppConstants;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GsonUTCdateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override public synchronized Date deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) {
        try {
            // A fresh SimpleDateFormat is built on each call because that class keeps mutable
            // state and is not thread-safe; sharing one instance would need locking.
            SimpleDateFormat jsonDateformat = new SimpleDateFormat(AppConstants.dateTimeFormat,
                    Locale.US);
            jsonDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return jsonDateformat.parse(json.getAsString());
        } catch (ParseException e2) {
            // Parse failures are rethrown as JsonParseException, so Gson reports them as bad JSON
            // input rather than a checked exception.
            throw new JsonParseException(e2);
        }
    }

    @Override
    public JsonElement serialize(Date src, Type
            typeOfSrc, JsonSerializationContext context) {
        SimpleDateFormat jsonDateformat = new SimpleDateFormat(AppConstants.dateTimeFormat,
                Locale.US);
        jsonDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JsonPrimitive(jsonDateformat.format(src));
    }

}
