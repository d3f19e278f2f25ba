/*
 * Starts the app and checks that the first activity it settles on is MainActivity, with the
 * event's menu names on the tab strip in order.
 */
package com.norrilio.gevx2016.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actigage.actigage_events.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** The launcher loads the event from the platform and opens the main screen with its menus as tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared by the single test, started before it and stopped after it.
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
    public void theMainScreenShowsTheEventsMenusAsTabs() throws Exception {
        Activity activity = AppStart.startApp();
        assertEquals(MainActivity.class, activity.getClass());
        // The stand-in has more menus than fit: four tabs, then "More".
        assertEquals(List.of("Home", "Agenda", "Speakers", "Exhibitors", "More"), texts(activity.findViewById(R.id.tabs)));
    }

    /**
     * Collects the text of every TextView under the view, depth-first with a parent before its
     * children, whether or not it is shown, so a hidden label would still be listed.
     */
    static List<String> texts(android.view.View view) {
        List<String> texts = new ArrayList<>();
        // TextViews with no text are left out, so the tab list holds only labels.
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
