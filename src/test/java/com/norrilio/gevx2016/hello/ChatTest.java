package com.norrilio.gevx2016.hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.hello.ui.pager.HelloPagerAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.PubnubServer;
import standin.Screen;
import standin.StandIns;

/** Connections and chat of a signed-in attendee: the requests, hellos said, accepted and declined, one arriving live, the chats, one chat's history, a message sent and one received live. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = AppStart.startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        AppStart.stopStandIns(standIns);
    }

    /** Each test starts from the data's hellos, Cara's waiting for Ann's answer. */
    @Before
    public void caraSaidHello() {
        standIns.platform.hellos.subList(2, standIns.platform.hellos.size()).clear();
        standIns.platform.hellos.get(1).addProperty("status", "sent");
        standIns.platform.hellos.get(1).remove("channel");
    }

    @Test
    public void aHelloIsAcceptedAndAConnectionsChatShowsItsHistoryAndSends() throws Exception {
        MainActivity first = (MainActivity) AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.signIn(first, "ann@example.com", "Attendee#1");
        // Reopened, the signed-in app registers its push token and with it listens on the chats' channels.
        first.finish();
        MainActivity main = (MainActivity) AppStart.startApp();
        Screen.openMore(main, "More", "Messages");
        AppStart.run(Duration.ofSeconds(3));
        // The requests tab: Cara's hello waits for an answer, Bob is connected.
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Received Requests", "Cara Chen", "Connections", "Bob Baker")));
        Screen.tap(row(Screen.find(main.getWindow().getDecorView(), "Cara Chen")).findViewById(R.id.accept_btn));
        AppStart.run(Duration.ofSeconds(2));
        assertEquals("accepted", standIns.platform.hellos.get(1).get("status").getAsString());
        shown = Screen.texts(main);
        assertTrue(shown.toString(), !shown.contains("Received Requests") && shown.indexOf("Cara Chen") > shown.indexOf("Connections"));

        // The messages tab: a row for each connection with its chat's last message; the chat with Bob opens with its history.
        swipeTo(main.getWindow().getDecorView(), 1);
        for (int i = 0; i < 50 && !Screen.texts(main).contains("Hi Ann, see you at the keynote?"); i++) AppStart.run(Duration.ofMillis(100));
        shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Cara Chen said hello", "Bob Baker", "Hi Ann, see you at the keynote?")));
        Screen.tap(main, "Bob Baker");
        AppStart.run(Duration.ofSeconds(3));
        assertTrue(Screen.texts(main).contains("Hi Ann, see you at the keynote?"));

        // Ann's message is published on their channel and shown.
        ((EditText) main.findViewById(R.id.send_message)).setText("See you there, Bob");
        Screen.tap(main, "Send");
        AppStart.run(Duration.ofSeconds(2));
        List<PubnubServer.Message> channel = standIns.pubnub.history("chat-p-ann-p-bob");
        assertTrue(channel.get(channel.size() - 1).payload.toString().contains("See you there, Bob"));
        assertTrue(Screen.texts(main).contains("See you there, Bob"));

        // Bob's answer, published on their channel, shows live in the open chat.
        standIns.pubnub.publish("chat-p-ann-p-bob", JsonParser.parseString("{\"message\": {\"id\": \"m-3\", \"senderId\": \"p-bob\", \"channel\": \"chat-p-ann-p-bob\","
                + " \"helloId\": \"h-1\", \"content\": \"Front row, Ann\"}, \"pn_gcm\": {\"data\": {\"helloId\": \"h-1\", \"message\": \"Bob Baker: Front row, Ann\"}}}"));
        Screen.waitFor(main, "Front row, Ann");
    }

    @Test
    public void helloIsSaidToAnAttendeeAndOneReceivedIsDeclinedOnTheirDetails() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.signIn(main, "ann@example.com", "Attendee#1");
        Screen.openMore(main, "More", "Attendees");
        AppStart.run(Duration.ofSeconds(3));
        Screen.tap(main, "Dan Diaz");
        AppStart.run(Duration.ofSeconds(3));
        Screen.tap(main, "Say Hello");
        AppStart.run(Duration.ofSeconds(3));
        JsonObject sent = standIns.platform.hellos.get(standIns.platform.hellos.size() - 1);
        assertEquals(List.of("p-ann", "p-dan", "sent"), List.of(sent.get("from").getAsString(), sent.get("to").getAsString(), sent.get("status").getAsString()));
        assertTrue(Screen.texts(main).contains("Hello Sent"));

        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(main, "Cara Chen");
        AppStart.run(Duration.ofSeconds(3));
        Screen.tap(main, "Decline");
        AppStart.run(Duration.ofSeconds(2));
        assertEquals("declined", standIns.platform.hellos.get(1).get("status").getAsString());
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Declined"));
    }

    @Test
    public void aHelloSaidByAnotherAttendeeArrivesLive() throws Exception {
        MainActivity first = (MainActivity) AppStart.startApp();
        Screen.signIn(first, "ann@example.com", "Attendee#1");
        AppStart.run(Duration.ofSeconds(3));
        // Reopened, the signed-in app listens on Ann's own channel.
        first.finish();
        MainActivity main = (MainActivity) AppStart.startApp();
        AppStart.run(Duration.ofSeconds(3));
        Screen.openMore(main, "Chat");
        AppStart.run(Duration.ofSeconds(3));
        standIns.platform.sendHello("1001", "p-dan", "p-ann");
        AppStart.run(Duration.ofSeconds(5));
        assertEquals(List.of("Home", "Agenda", "Speakers", "Exhibitors", "1", "More"), Screen.texts(main.findViewById(R.id.tabs)));
        // The open requests list shows Dan's hello as it arrives.
        Screen.waitFor(main, "Dan Diaz");
        // Back from a person's details, the requests are listed again, Dan's among them.
        Screen.tap(main, "Cara Chen");
        AppStart.run(Duration.ofSeconds(2));
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(2));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.indexOf("Dan Diaz") > shown.indexOf("Received Requests") && shown.indexOf("Dan Diaz") < shown.indexOf("Connections"));
        // Each declined on its row, Cara's on the list rebuilt after Dan's.
        Screen.tap(row(Screen.find(main.getWindow().getDecorView(), "Dan Diaz")).findViewById(R.id.cancel_btn));
        for (int i = 0; i < 50 && Screen.texts(main).contains("Dan Diaz"); i++) AppStart.run(Duration.ofMillis(100));
        Screen.tap(row(Screen.find(main.getWindow().getDecorView(), "Cara Chen")).findViewById(R.id.cancel_btn));
        for (int i = 0; i < 50 && Screen.texts(main).contains("Cara Chen"); i++) AppStart.run(Duration.ofMillis(100));
        JsonObject dans = standIns.platform.hellos.get(standIns.platform.hellos.size() - 1);
        assertEquals(List.of("declined", "declined"), List.of(dans.get("status").getAsString(), standIns.platform.hellos.get(1).get("status").getAsString()));
    }

    /** Swipes the connections' pager to the page. */
    static boolean swipeTo(View view, int page) {
        if (view instanceof ViewPager && view.isShown() && ((ViewPager) view).getAdapter() instanceof HelloPagerAdapter) {
            ((ViewPager) view).setCurrentItem(page);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (swipeTo(((ViewGroup) view).getChildAt(i), page)) return true;
        }
        return false;
    }

    /** The list row that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
