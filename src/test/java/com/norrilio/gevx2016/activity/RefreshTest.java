/*
 * Checks that an edit made on the platform after the agenda is shown reaches the screen once the
 * app is left and returned to. Loading is asynchronous, so each step polls with AppStart.run in
 * 100 ms rounds, up to 10 s before the change and 20 s after it, instead of sleeping for a fixed
 * time.
 */
package com.norrilio.gevx2016.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.actigage.actigage_events.R;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.Screen;
import standin.StandIns;

/** Coming back to the app reloads what the platform changed since (its menus' lastUpdated). */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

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
    public void returningToTheAppShowsTheChangedSession() throws Exception {
        Activity main = AppStart.startApp();
        // Waits until the tab strip shows an "Agenda" label, since tapping it before it exists
        // would do nothing.
        for (int i = 0; i < 100 && Screen.find(main.findViewById(R.id.tabs), "Agenda") == null; i++) AppStart.run(Duration.ofMillis(100));
        Screen.tap(main.findViewById(R.id.tabs), "Agenda");
        View agenda = main.findViewById(R.id.pager);
        for (int i = 0; i < 100 && Screen.find(agenda, "OPENING KEYNOTE") == null; i++) AppStart.run(Duration.ofMillis(100));
        // On failure, the message lists every text the agenda shows.
        assertTrue(Screen.texts(agenda).toString(), Screen.texts(agenda).contains("OPENING KEYNOTE"));

        // Only the StandIns platform data changes here; the app sees the new title only if it
        // reloads.
        standIns.platform.update("sessions", "ses-keynote", "title", "Keynote at Nine");
        AppStart.leaveAndReturn();
        // The sessions' menu has a later lastUpdated: the agenda on show reloads them.
        for (int i = 0; i < 200 && Screen.find(agenda, "KEYNOTE AT NINE") == null; i++) AppStart.run(Duration.ofMillis(100));
        List<String> shown = Screen.texts(agenda);
        // Both the new title and the absence of the old one are required, so a screen that adds a
        // row without replacing the old one fails; titles appear in upper case on the agenda.
        assertTrue(shown.toString(), shown.contains("KEYNOTE AT NINE") && !shown.contains("OPENING KEYNOTE"));
    }
}
