/*
 * Covers two paths to the notification UI. The first test opens the Notifications list, checks its
 * order, deletes a row by swipe, and opens one notification's detail and another's link. The
 * second test signs in, delivers three pushes of different types plus a repeat, and inspects the
 * notifications that Robolectric's NotificationManager recorded. Each posted notification's tap
 * intent must target MainActivity with its own "link-item". The helpers shown and push find a
 * posted notification by its text and build a push's data Bundle.
 */
package com.norrilio.gevx2016.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.AppStart;
import standin.GcmPush;
import standin.Screen;
import standin.StandIns;

/** The event's notifications from the PubNub stand-in's history, and pushes delivered through GCM's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Shared by both tests: created once before them and stopped after both.
     */
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = AppStart.startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        AppStart.stopStandIns(standIns);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured, so a long one is cut short in its row
    public void theListShowsTheEventsHistoryNewestFirstDeletesAndOpensLinksAndDetails() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.openMore(main, "More", "Notifications");
        AppStart.run(Duration.ofSeconds(3));
        List<String> shown = Screen.texts(main);
        // The full body of the first notification is shown in the list.
        assertTrue(shown.toString(), shown.contains("Doors open at 08:00 in the Harbour Convention Centre."));
        assertTrue(shown.toString(), shown.containsAll(List.of("Keynote moved", "Welcome")));
        // "Keynote moved" comes before "Welcome", because the list is newest first.
        assertTrue(shown.indexOf("Keynote moved") < shown.indexOf("Welcome"));
        // A row swiped open and its Delete tapped is taken off the list; tapping one opens its link, or its detail.
        View row = Screen.find(main.getWindow().getDecorView(), "Welcome");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screen.swipeLeft(row);
        Screen.tap(row.findViewById(R.id.btn_delete));
        // Waits up to five seconds, in 100 ms steps, for "Welcome" to leave the list.
        for (int i = 0; i < 50 && Screen.texts(main).contains("Welcome"); i++) AppStart.run(Duration.ofMillis(100));
        shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.contains("Keynote moved") && !shown.contains("Welcome"));
        // One without a link whose text does not fit its row opens in full.
        Screen.tap(main, "Shuttle buses");
        AppStart.run(Duration.ofSeconds(2));
        shown = Screen.texts(main);
        // The detail screen shows SHUTTLES in full, the text its row had cut short.
        assertTrue(shown.toString(), shown.contains("NOTIFICATION DETAILS") && shown.contains(SHUTTLES));
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(2));
        // Back left the detail, and "Notifications" is tapped to return to the list before the
        // next row is opened.
        Screen.tap(main, "Notifications");
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(main, "Keynote moved");
        AppStart.run(Duration.ofSeconds(2));
        // The link of "Keynote moved" opens the keynote session.
        assertTrue(Screen.texts(main).contains("OPENING KEYNOTE"));
    }

    @Test
    public void aPushOfEachTypeBuildsItsNotification() throws Exception {
        // Signs in first, so the pushes are handled by a signed-in app.
        Screen.signIn((MainActivity) AppStart.startApp(), "ann@example.com", "Attendee#1");
        // Each push Bundle names its type by its key ("hello", "title" or "meeting") and carries
        // the shown text under "message".
        GcmPush.deliver(push("hello", "{\"id\":\"h-2\",\"eventId\":\"1001\",\"from\":\"p-cara\",\"to\":\"p-ann\",\"status\":\"sent\"}", "Cara Chen said hello"));
        Bundle lunch = push("title", "Lunch", "Lunch is served in the Foyer");
        // The link is a JSON reference to session ses-keynote, checked against the tap intent
        // further down.
        lunch.putString("link", "{\"resourceName\":\"sessions\",\"id\":\"ses-keynote\"}");
        GcmPush.deliver(lunch);
        GcmPush.deliver(push("meeting", "{\"id\":\"mt-1\",\"eventId\":\"1001\",\"from\":\"p-bob\",\"to\":\"p-ann\",\"status\":\"sent\"}", "Bob Baker invited you to a meeting"));
        AppStart.run(Duration.ofSeconds(3));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The same push again replaces its notification, which keeps its tap.
        Notification first = shown(manager, "Lunch is served in the Foyer");
        GcmPush.deliver(lunch);
        // shown compares by identity, so this waits up to five seconds until a new Notification
        // object appears for the same text.
        for (int i = 0; i < 50 && shown(manager, "Lunch is served in the Foyer") == first; i++) AppStart.run(Duration.ofMillis(100));
        Map<String, String> links = new HashMap<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // A tap opens the signed-in app's main screen at the push's own link, not the newest push's.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
            // Keyed by the notification's text, so the replaced Lunch notification counts only
            // once.
            links.put(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)), tap.getStringExtra("link-item"));
        }
        assertTrue(links.toString(), links.keySet().containsAll(List.of("Cara Chen said hello", "Lunch is served in the Foyer", "Bob Baker invited you to a meeting")));
        assertTrue(links.toString(), links.get("Lunch is served in the Foyer").contains("ses-keynote"));
        // Three distinct values show that each notification kept its own link.
        assertEquals(links.toString(), 3, new HashSet<>(links.values()).size());
    }

    /**
     * Long enough not to fit one row, which makes its row open the detail screen.
     */
    static final String SHUTTLES = "Shuttle buses leave the Harbour Convention Centre every twenty minutes from 17:00 for the city centre,"
            + " the airport and the partner hotels; show your badge to board, and ask at the information desk for the late-night timetable.";

    /**
     * Returns the first recorded notification whose EXTRA_TEXT equals text, or null if none does.
     * String.valueOf turns a missing text into "null", so it never matches.
     */
    static Notification shown(NotificationManager manager, String text) {
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
        }
        return null;
    }

    /**
     * Builds the data of one push: the type key with its value, plus "message".
     */
    static Bundle push(String key, String value, String message) {
        Bundle data = new Bundle();
        data.putString(key, value);
        data.putString("message", message);
        return data;
    }
}
