/*
 * Joins a string resource label and a value inside braces, so label "Room" and value "12" give
 * "{Room 12}".
 */
package com.norrilio.gevx2016.support;

import android.content.Context;

public class TextFormatter {

    public static String formatResourceString(Context context, int resId, String value) {
        return String.format("{%s %s}",
                context.getString(resId),
                value);
    }

}
