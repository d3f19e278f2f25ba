/*
 * The first test opens the Speakers tab, checks the category tabs and their filtering, opens Ken
 * Mori's detail, and returns to the full lists. The second test signs in, opens Attendees from
 * More, and moves between Bob's detail and his chat, ending back on his detail. All reads are
 * scoped to a view, mostly the pager, so that tab bar labels do not mix into the texts compared.
 */
package com.norrilio.gevx2016.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;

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

/** The Speakers tab: "ALL" then the categories in order, each listing its people; a person's detail with their sessions. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Shared by both tests: started once before them and stopped after.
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
    public void theSpeakersByCategoryAndOnesDetailWithTheirSessions() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(main.findViewById(R.id.tabs), "Speakers");
        AppStart.run(Duration.ofSeconds(2));
        // The page view is kept, and later reads and taps are scoped to it rather than to the
        // whole window.
        View page = main.findViewById(R.id.pager);
        List<String> shown = Screen.texts(page);
        // The people config asks for "ALL" first; the categories follow in their order.
        assertEquals(List.of("ALL", "Keynote Speakers", "Panelists"), shown.subList(0, 3));
        assertTrue(shown.toString(), shown.containsAll(List.of("Sofia Ruiz", "Ken Mori", "Lena Novak")));

        Screen.tap(page, "Panelists");
        AppStart.run(Duration.ofSeconds(1));
        shown = Screen.texts(page);
        assertTrue(shown.toString(), shown.containsAll(List.of("Ken Mori", "Lena Novak")));
        // The Panelists tab leaves out Sofia Ruiz.
        assertFalse(shown.toString(), shown.contains("Sofia Ruiz"));

        Screen.tap(page, "Ken Mori");
        AppStart.run(Duration.ofSeconds(3));
        shown = Screen.texts(page);
        // The detail's first three texts are the name, the role and the company.
        assertEquals(List.of("Ken Mori", "Principal Engineer", "Bluebird Software"), shown.subList(0, 3));
        assertTrue(shown.toString(), shown.containsAll(List.of("BUILDING FOR EVENTS", "DATA AT SCALE")));
        // Only Ken's own sessions are listed, and OPENING KEYNOTE is not among them.
        assertFalse(shown.toString(), shown.contains("OPENING KEYNOTE"));

        // Back from the detail, the lists still hold everyone.
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(2));
        shown = Screen.texts(page);
        assertTrue(shown.toString(), shown.containsAll(List.of("Ken Mori", "Lena Novak")));
        // Switching back to ALL lists all three people again.
        Screen.tap(page, "ALL");
        AppStart.run(Duration.ofSeconds(1));
        shown = Screen.texts(page);
        assertTrue(shown.toString(), shown.containsAll(List.of("Sofia Ruiz", "Ken Mori", "Lena Novak")));
    }

    @Test
    public void theSignedInAttendeeSeesTheAttendees() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        // Sign-in comes before More is opened, and the test expects the Attendees list to be
        // reachable once signed in.
        Screen.signIn((MainActivity) main, "ann@example.com", "Attendee#1");
        AppStart.run(Duration.ofSeconds(3));

        Screen.openMore(main, "More", "Attendees");
        AppStart.run(Duration.ofSeconds(3));
        List<String> shown = Screen.texts(main.findViewById(R.id.pager));
        // One category of attendees: no category tabs; the others, by last name.
        assertEquals(shown.toString(), List.of("Bob Baker", "Cara Chen"), List.of(shown.get(1), shown.get(4)));

        // Bob's detail and the chat with him; from its header his detail, the chat again, and Back to his detail.
        Screen.tap(main, "Bob Baker");
        // waitFor blocks until the text appears, so no fixed run time is needed between steps.
        Screen.waitFor(main, "Send Message");
        Screen.tap(main, "Send Message");
        Screen.waitFor(main, "Hi Ann, see you at the keynote?");
        // Tapping the chat's header opens Bob's detail again.
        Screen.tap(main.findViewById(R.id.chatView));
        Screen.waitFor(main, "Send Message");
        Screen.tap(main, "Send Message");
        Screen.waitFor(main, "Hi Ann, see you at the keynote?");
        main.onBackPressed();
        Screen.waitFor(main, "Send Message");
        // After Back, the detail's first five texts are the header, two detail lines, and the two
        // actions.
        assertEquals(List.of("Bob Baker", "Procurement Lead", "Baker Logistics", "My Agenda", "Send Message"), Screen.texts(main).subList(0, 5));
    }
}
