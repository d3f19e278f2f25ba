/*
 * Checks that GsonProvider.createGson reads and writes dates with milliseconds and a Z suffix as
 * UTC, and refuses another layout.
 */
package com.norrilio.gevx2016.support;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Date;

import org.junit.Test;

/** The API's Gson reads and writes the server's dates in UTC, whatever the device's zone. */
public class GsonProviderTest {

    static class Dated {
        Date startDate;
    }

    @Test
    public void serverDatesAreReadAndWrittenInUtc() {
        Gson gson = GsonProvider.createGson();
        Dated dated = gson.fromJson("{\"startDate\":\"2026-03-02T09:30:00.000Z\"}", Dated.class);
        // The count is 20514 days of 86400 s plus 34200 s; any device-zone offset applied on
        // reading would move it.
        assertEquals(1772443800000L, dated.startDate.getTime());
        assertEquals("{\"startDate\":\"2026-03-02T09:30:00.000Z\"}", gson.toJson(dated));
    }

    @Test(expected = JsonParseException.class)
    public void aDateInAnotherFormatIsRefused() {
        GsonProvider.createGson().fromJson("{\"startDate\":\"02/03/2026 09:30\"}", Dated.class);
    }
}
