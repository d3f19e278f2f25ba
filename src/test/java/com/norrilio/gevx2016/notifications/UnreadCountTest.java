/*
 * Signs in, opens Alerts, and reads the tab bar labels, where the fifth label is the unread count.
 * It then publishes one message on the channel of event 1001 while the list is open, and expects
 * the count to go from 3 to 4 and back to 3 once a notification is opened.
 */
package com.norrilio.gevx2016.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.actigage.actigage_events.R;
import com.google.gson.JsonParser;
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

/**
 * The unread notifications' count on the More tab, where the main menu links the notifications. A class
 * of its own: the app's PubNub client is made once per process, and the one of an earlier test in the
 * same process would keep the event channel's subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreadCountTest {

    /**
     * Created before the test and stopped after it.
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
    public void theCountFollowsALiveNotificationAndOneRead() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        Screen.signIn(main, "ann@example.com", "Attendee#1");
        Screen.openMore(main, "Alerts");
        AppStart.run(Duration.ofSeconds(3));
        // Only the tab bar's texts are read, so the count appears between Exhibitors and More.
        assertEquals(List.of("Home", "Agenda", "Speakers", "Exhibitors", "3", "More"), Screen.texts(main.findViewById(R.id.tabs)));
        // One published on the event's channel arrives while the list is open.
        standIns.pubnub.publish("1001", JsonParser.parseString("{\"pn_gcm\": {\"data\": {\"title\": \"Lunch\", \"message\": \"Lunch is served in the Foyer.\"}}}"));
        // Five seconds for the message to arrive through the subscription and reach the list.
        AppStart.run(Duration.ofSeconds(5));
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Lunch is served in the Foyer."));
        assertEquals(List.of("Home", "Agenda", "Speakers", "Exhibitors", "4", "More"), Screen.texts(main.findViewById(R.id.tabs)));
        // Opening a notification counts it as read, so the count drops back by one.
        Screen.tap(main, "Keynote moved");
        AppStart.run(Duration.ofSeconds(3));
        assertEquals(List.of("Home", "Agenda", "Speakers", "Exhibitors", "3", "More"), Screen.texts(main.findViewById(R.id.tabs)));
    }
}
