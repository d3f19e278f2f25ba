/*
 * Walks the company screens: the Exhibitors tab's category filter, a company's detail, and the
 * sponsor list reached through More. The second test signs in and checks that a company the
 * attendee visited shows "VISITED" on its detail and another does not. Screen.tap taps by text or
 * view, and Screen.texts lists the texts shown under a view in order. Fixed AppStart.run pauses
 * between steps let each screen load before it is read.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.Screen;
import standin.StandIns;

/** The Exhibitors tab and More, Sponsors: the companies by category, a company's detail, and the visited ones marked. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest {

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
    public void theExhibitorsAndSponsorsByCategoryAndACompanysDetail() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(main.findViewById(R.id.tabs), "Exhibitors");
        AppStart.run(Duration.ofSeconds(2));
        View page = main.findViewById(R.id.pager);
        List<String> shown = Screen.texts(page);
        // The first three texts are the category tabs, with ALL first.
        assertEquals(List.of("ALL", "Hardware", "Software"), shown.subList(0, 3));
        assertTrue(shown.toString(), shown.containsAll(List.of("Northwind Displays", "Bluebird Software", "Lighthouse Media")));

        Screen.tap(page, "Software");
        AppStart.run(Duration.ofSeconds(1));
        shown = Screen.texts(page);
        assertTrue(shown.toString(), shown.containsAll(List.of("Bluebird Software", "Lighthouse Media")));
        // Filtering by Software drops the hardware company from the list.
        assertFalse(shown.toString(), shown.contains("Northwind Displays"));

        Screen.tap(page, "Bluebird Software");
        AppStart.run(Duration.ofSeconds(3));
        shown = Screen.texts(page);
        // The contact lines start with an icon.
        String detail = String.join("\n", shown);
        // The detail starts with the company's name, then its booth line.
        assertTrue(detail, detail.startsWith("Bluebird Software\nBooth Number: B4"));
        assertTrue(detail, detail.contains("sales@bluebird.example") && detail.contains("+351 21 555 0199"));

        Screen.openMore(main, "More", "Sponsors");
        AppStart.run(Duration.ofSeconds(3));
        assertTrue(Screen.texts(page).containsAll(List.of("Gold", "Silver")));
        // findViewById returns the first sponsors_logo, so this opens the first sponsor listed.
        Screen.tap(main.findViewById(R.id.sponsors_logo));
        AppStart.run(Duration.ofSeconds(3));
        shown = Screen.texts(page);
        assertEquals(shown.toString(), "Summit Bank", shown.get(0));

        // Back, then a second sponsor's detail.
        main.onBackPressed();
        // After back, waits up to 5 s for at least two visible logos, then taps the second one.
        for (int i = 0; i < 50 && logos(page).size() < 2; i++) AppStart.run(Duration.ofMillis(100));
        Screen.tap(logos(page).get(1));
        // Waits up to 5 s for that sponsor's detail to appear.
        for (int i = 0; i < 50 && !Screen.texts(page).contains("Lighthouse Media"); i++) AppStart.run(Duration.ofMillis(100));
        shown = Screen.texts(page);
        assertEquals(shown.toString(), "Lighthouse Media", shown.get(0));
    }

    /** The sponsors' logos shown under the view, in order. */
    static List<View> logos(View view) {
        List<View> logos = new ArrayList<>();
        if (view.getId() == R.id.sponsors_logo && view.isShown()) logos.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) logos.addAll(logos(((ViewGroup) view).getChildAt(i)));
        }
        return logos;
    }

    @Test
    public void theCompaniesASignedInAttendeeVisitedAreMarkedOnTheirDetail() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        Screen.signIn(main, "ann@example.com", "Attendee#1");
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(main.findViewById(R.id.tabs), "Exhibitors");
        View page = main.findViewById(R.id.pager);
        Screen.tap(page, "Northwind Displays");
        AppStart.run(Duration.ofSeconds(3));
        // The mark reflects the signed-in attendee's visit records.
        assertTrue(Screen.texts(page).toString(), Screen.texts(page).contains("VISITED"));
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(1));
        Screen.tap(page, "Bluebird Software");
        AppStart.run(Duration.ofSeconds(3));
        // Confirms that the detail actually opened, so the absence of the mark below is checked on
        // the right screen.
        assertEquals("Bluebird Software", Screen.texts(page).get(0));
        assertFalse(Screen.texts(page).contains("VISITED"));
    }
}
