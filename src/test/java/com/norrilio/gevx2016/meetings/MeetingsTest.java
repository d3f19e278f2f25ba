package com.norrilio.gevx2016.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.actigage.actigage_events.R;
import com.google.gson.JsonObject;
import com.norrilio.gevx2016.activity.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.Screen;
import standin.StandIns;

/** Meetings of a signed-in attendee, in the chat with a connection: Bob's invite declined, his next one accepted, then cancelled; a slot of Bob's picked, the screen recreated, and the invite sent. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {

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
    public void bobsInviteIsDeclinedHisNextAcceptedAndCancelledThenASlotOfHisIsPickedAndTheInviteSent() throws Exception {
        standIns.platform.update("helloConfigs", "hc-1001", "type", "meeting");
        MainActivity first = (MainActivity) AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.signIn(first, "ann@example.com", "Attendee#1");
        AppStart.run(Duration.ofSeconds(3));
        // Reopened, the signed-in app listens on Ann's own channel, where Bob's invites arrive.
        first.finish();
        MainActivity main = (MainActivity) AppStart.startApp();
        AppStart.run(Duration.ofSeconds(3));
        Screen.openMore(main, "More", "Messages");
        AppStart.run(Duration.ofSeconds(3));
        // The meetings tab lists Bob's invite; his chat offers to accept or decline it. Ann declines it.
        Screen.tap(main, "Bob Baker");
        AppStart.run(Duration.ofSeconds(3));
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(List.of("ACCEPT", "DECLINE")));
        Screen.tap(main, "DECLINE");
        Screen.tap(main, "Continue");
        Screen.waitFor(main, "MEETING DECLINED");
        assertEquals("declined", standIns.platform.meetings.get(0).get("status").getAsString());

        // Bob invites her again: the open chat shows his new invite, and so does his chat reopened.
        standIns.platform.createMeeting("1001", "p-bob", Map.of("to", "p-ann", "meetingSlotId", "slot-ann-2"));
        for (int i = 0; i < 100 && !Screen.texts(main).contains("ACCEPT"); i++) AppStart.run(Duration.ofMillis(100));
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(main, "Bob Baker");
        AppStart.run(Duration.ofSeconds(3));
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).containsAll(List.of("ACCEPT", "DECLINE")));
        Screen.tap(main, "ACCEPT");
        AppStart.run(Duration.ofSeconds(2));
        JsonObject bobs = standIns.platform.meetings.get(1);
        assertEquals("accepted", bobs.get("status").getAsString());
        assertTrue(Screen.texts(main).containsAll(List.of("Meeting Lounge, Table 1", "CANCEL MEETING")));

        // Ann cancels it: the chat offers to schedule another.
        Screen.tap(main, "CANCEL MEETING");
        Screen.tap(main, "Continue");
        AppStart.run(Duration.ofSeconds(2));
        assertEquals("cancelled", bobs.get("status").getAsString());
        assertTrue(Screen.texts(main).contains("SCHEDULE MEETING"));

        // Bob's slots by day; the 3 PM one today is picked and the invite sent.
        Screen.tap(main, "SCHEDULE MEETING");
        Activity schedule = Screen.open();
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(schedule, "03:00 PM");
        // Recreated while the invite shows (the device turned), the screen keeps the slot picked.
        schedule = AppStart.recreate();
        AppStart.run(Duration.ofSeconds(1));
        Screen.tap(schedule, "Send invite");
        AppStart.run(Duration.ofSeconds(2));
        assertTrue(schedule.isFinishing());
        JsonObject sent = standIns.platform.meetings.get(2);
        assertEquals(List.of("p-ann", "p-bob", "sent", "slot-bob-2"), List.of(sent.get("from").getAsString(), sent.get("to").getAsString(),
                sent.get("status").getAsString(), sent.getAsJsonObject("meetingSlotId").get("id").getAsString()));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.contains("CANCEL INVITE") && shown.toString().contains("03:00 PM - 03:30 PM"));
    }
}
