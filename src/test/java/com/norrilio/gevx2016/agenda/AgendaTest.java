/*
 * Robolectric tests that start the whole app against the services from AppStart.startStandIns and
 * drive it through its screens: the agenda's day pages and a session detail, the session sets and
 * their sessions, bookmarking into My Schedule, and the device calendar. Each test starts the app
 * again after registering the DeviceCalendar provider, taps views found by text or by id, and lets
 * queued work run with AppStart.run. Waits are usually bounded loops in 100 ms steps. Tests that
 * change the shared data put it back in a finally block so later tests see the original event.
 */
package com.norrilio.gevx2016.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screen.find;
import static standin.Screen.tap;
import static standin.Screen.texts;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AppStart;
import standin.DeviceCalendar;
import standin.Screen;
import standin.StandIns;

/** The agenda, the session sets, my schedule and the device calendar, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    /**
     * Started once for the whole class and shared by every test, so any change a test makes to it
     * must be undone.
     */
    static StandIns standIns;
    Activity main;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = AppStart.startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        AppStart.stopStandIns(standIns);
    }

    @Before
    public void start() throws Exception {
        // Registered under the calendar authority before the app starts, so the app's calendar
        // inserts land in DeviceCalendar.events and DeviceCalendar.reminders.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        main = AppStart.startApp();
    }

    // Tall enough for a day's three sessions above the sponsor banner, which shows at a time of its own.
    @Test
    @Config(qualifiers = "h640dp")
    public void theAgendaShowsTheSessionsByDayAndOpensOne() throws Exception {
        tap(main.findViewById(R.id.tabs), "Agenda");
        AppStart.run(Duration.ofSeconds(2));
        ViewGroup days = find(main.findViewById(R.id.pager), R.id.viewPager);
        // Each session appears as a title, a time range and a room, in that order; the first day
        // page holds three sessions and the second holds two.
        assertEquals(List.of("OPENING KEYNOTE", "9:00 AM - 10:00 AM", "MAIN HALL", "BUILDING FOR EVENTS", "10:30 AM - 11:30 AM", "ROOM A",
                "NETWORKING LUNCH", "12:00 PM - 1:00 PM", "FOYER"), texts(days.getChildAt(0)));
        assertEquals(List.of("DATA AT SCALE", "9:30 AM - 10:30 AM", "ROOM B", "CLOSING PANEL", "4:00 PM - 5:00 PM", "MAIN HALL"), texts(days.getChildAt(1)));

        tap(days, "OPENING KEYNOTE");
        AppStart.run(Duration.ofSeconds(2));
        // The title's parent view is the detail layout, which holds the time, room and speaker
        // texts.
        View detail = (View) find(page(1), "OPENING KEYNOTE").getParent();
        List<String> shown = texts(detail);
        // The second text only has to end with the time range, so any prefix before it is
        // accepted.
        assertTrue(shown.toString(), shown.get(1).endsWith("9:00 AM - 10:00 AM") && shown.containsAll(List.of("MAIN HALL", "SPEAKER", "Sofia Ruiz")));
        // The description is rendered in a WebView, so it is read from the last HTML the shadow
        // recorded.
        String description = shadowOf((WebView) detail.findViewById(R.id.tv_description)).getLastLoadDataWithBaseURL().data;
        assertTrue(description, description.contains("<p>The year ahead for live events.</p>"));

        // Back, and Back from a session of the second day: the agenda comes back with its days.
        main.onBackPressed();
        assertEquals(DAYS, daysShown());
        // The second day's tab, by its place: the stand-in dates the days from the day it runs.
        ViewGroup tabs = find(page(1), R.id.slidingTab);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        tap(page(1), "CLOSING PANEL");
        // Polls up to 50 times at 100 ms, about five seconds, until the panel detail shows
        // "PANELISTS".
        for (int i = 0; i < 50 && find(page(1), "PANELISTS") == null; i++) AppStart.run(Duration.ofMillis(100));
        main.onBackPressed();
        assertEquals(DAYS, daysShown());
    }

    /**
     * Listed in alphabetical order because daysShown collects titles in a TreeSet.
     */
    static final List<String> DAYS = List.of("BUILDING FOR EVENTS", "CLOSING PANEL", "DATA AT SCALE", "NETWORKING LUNCH", "OPENING KEYNOTE");

    /** The session titles on the agenda's day pages, once they are back. */
    List<String> daysShown() throws InterruptedException {
        Set<String> titles = new TreeSet<>();
        // Polls until all five titles are found, for up to 50 passes. The set is cleared on each
        // pass so that titles from pages that have gone are not counted.
        for (int i = 0; i < 50 && titles.size() < DAYS.size(); i++) {
            AppStart.run(Duration.ofMillis(100));
            titles.clear();
            ViewGroup days = page(1).findViewById(R.id.viewPager);
            for (int j = 0; days != null && j < days.getChildCount(); j++) titles.addAll(titles(days.getChildAt(j)));
        }
        return new ArrayList<>(titles);
    }

    @Test
    public void aSessionSetListsItsSessions() throws Exception {
        openMore("Tracks");
        List<String> sets = texts(page(4));
        assertTrue(sets.toString(), sets.containsAll(List.of("Main Stage", "Tech Track")));
        tap(page(4), "Tech Track");
        AppStart.run(Duration.ofSeconds(2));
        // On the pages of its pager, whether a day each or all on one.
        ViewGroup days = page(4).findViewById(R.id.viewPager);
        Set<String> titles = new TreeSet<>();
        for (int i = 0; i < days.getChildCount(); i++) titles.addAll(titles(days.getChildAt(i)));
        assertEquals(List.of("BUILDING FOR EVENTS", "DATA AT SCALE"), new ArrayList<>(titles));
    }

    @Test
    public void anEventWithoutSessionSetsShowsTheEmptyList() throws Exception {
        // Moving both sets to event 1002 leaves the current event with none; the finally block
        // moves them back to 1001.
        standIns.platform.update("sessionSets", "set-main", "eventId", "1002");
        standIns.platform.update("sessionSets", "set-tech", "eventId", "1002");
        try {
            openMore("Tracks");
            // Waits up to about ten seconds for the empty view to appear before asserting.
            for (int i = 0; i < 100 && !page(4).findViewById(R.id.empty_list_view).isShown(); i++) AppStart.run(Duration.ofMillis(100));
            assertTrue(page(4).findViewById(R.id.empty_list_view).isShown());
        } finally {
            standIns.platform.update("sessionSets", "set-main", "eventId", "1001");
            standIns.platform.update("sessionSets", "set-tech", "eventId", "1001");
        }
    }

    @Test
    public void aBookmarkStarsTheSessionAndShowsInMySchedule() throws Exception {
        signIn();
        bookmarkTheKeynote();
        assertEquals(List.of("ses-keynote"), starred());
        openMore("My Schedule");
        assertEquals(List.of("OPENING KEYNOTE"), titles(page(4)));

        tap(page(4), "OPENING KEYNOTE");
        AppStart.run(Duration.ofSeconds(2));
        ((View) find(page(4), "My Agenda").getParent()).findViewById(R.id.btn_bookmark).performClick();
        AppStart.run(Duration.ofSeconds(2));
        assertEquals(List.of(), starred());

        // Bookmarked again, then removed on another device: My Schedule follows the server's empty list.
        bookmarkTheKeynote();
        // Clearing the server's stars acts like a removal from another device; My Schedule should
        // then list nothing.
        standIns.platform.stars.clear();
        main.onBackPressed();
        openMore("My Schedule");
        assertEquals(List.of(), titles(page(4)));
    }

    @Test
    public void aBookmarkAddsTheSessionToTheCalendarWithAReminder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        View bookmark = bookmarkTheKeynote();
        assertEquals(1, DeviceCalendar.events.size());
        ContentValues event = DeviceCalendar.events.get(0);
        assertEquals("Stand-in Expo: Opening Keynote", event.getAsString("title"));
        // 3600000 ms is one hour, the length of the 9:00 to 10:00 keynote.
        assertEquals(3600000L, event.getAsLong("dtend") - event.getAsLong("dtstart"));
        assertEquals(15, (int) DeviceCalendar.reminders.get(0).getAsInteger("minutes"));
        // A second tap removes the bookmark, and with it the calendar event.
        bookmark.performClick();
        AppStart.run(Duration.ofSeconds(1));
        assertEquals(List.of(), DeviceCalendar.events);
    }

    View bookmarkTheKeynote() throws Exception {
        tap(main.findViewById(R.id.tabs), "Agenda");
        AppStart.run(Duration.ofSeconds(2));
        tap(find(main.findViewById(R.id.pager), R.id.viewPager), "OPENING KEYNOTE");
        AppStart.run(Duration.ofSeconds(2));
        View bookmark = ((View) find(page(1), "OPENING KEYNOTE").getParent()).findViewById(R.id.btn_bookmark);
        bookmark.performClick();
        AppStart.run(Duration.ofSeconds(2));
        return bookmark;
    }

    List<String> starred() {
        List<String> ids = new ArrayList<>();
        for (com.google.gson.JsonObject star : standIns.platform.stars) ids.add(star.get("resourceId").getAsString());
        return ids;
    }

    void openMore(String row) throws Exception {
        Screen.openMore(main, "More", row);
        AppStart.run(Duration.ofSeconds(2));
    }

    View page(int tab) {
        // Assumes the fragment manager lists the tab fragments in tab order, so the index picks
        // the tab.
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(tab).getView();
    }

    void signIn() throws Exception {
        Screen.signIn((MainActivity) main, "ann@example.com", "Attendee#1");
        AppStart.run(Duration.ofSeconds(2));
    }

    static List<String> titles(View view) {
        List<String> titles = new ArrayList<>();
        // Treats as a title any text of only capitals and spaces longer than ten characters.
        // "OPENING KEYNOTE" (15) passes, while "MAIN HALL" (9), "SPEAKER" and the time ranges with
        // digits do not.
        for (String text : texts(view)) if (text.matches("[A-Z ]+") && text.length() > 10) titles.add(text);
        return titles;
    }
}
