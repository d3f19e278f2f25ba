/*
 * Follows the push token from PlayServices through two starts. The first start must register it on
 * the platform and get the channel set {"1001"} at PubNub. After signing in as Ann, the next start
 * must register it with pubnubChannelId p-ann and add her own and her chat's channels. Each wait
 * polls in 100 ms steps of app time.
 */
package com.norrilio.gevx2016.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norrilio.gevx2016.activity.MainActivity;

import java.time.Duration;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.PlayServices;
import standin.Screen;
import standin.StandIns;

/** The push token that Play services issue, registered from the start with the event platform and for PubNub's pushes. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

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
    public void theTokenIsRegisteredForTheEventAndOnceSignedInForTheAttendeesChannels() throws Exception {
        MainActivity first = (MainActivity) AppStart.startApp();
        for (int i = 0; i < 100 && standIns.platform.deviceTokens.isEmpty(); i++) AppStart.run(Duration.ofMillis(100));
        String token = standIns.platform.deviceTokens.get(0).get("token").getAsString();
        // containsValue accepts the token under whatever key PlayServices.tokens holds it; the
        // message shows both on failure.
        assertTrue(token + " " + PlayServices.tokens, PlayServices.tokens.containsValue(token));
        for (int i = 0; i < 50 && standIns.pubnub.pushChannels(token).isEmpty(); i++) AppStart.run(Duration.ofMillis(100));
        assertEquals(Set.of("1001"), standIns.pubnub.pushChannels(token));

        // Signed in, the next start registers the token as Ann's, with her own channel and her chats'.
        Screen.signIn(first, "ann@example.com", "Attendee#1");
        first.finish();
        AppStart.startApp();
        for (int i = 0; i < 100 && !standIns.pubnub.pushChannels(token).contains("chat-p-ann-p-bob"); i++) AppStart.run(Duration.ofMillis(100));
        // Reads the last entry of deviceTokens, which the assertions below expect to carry Ann's
        // channel.
        JsonObject registered = standIns.platform.deviceTokens.get(standIns.platform.deviceTokens.size() - 1);
        assertEquals(token, registered.get("token").getAsString());
        assertEquals("p-ann", registered.get("pubnubChannelId").getAsString());
        // The set is exact: the channel registered before sign-in stays next to Ann's own and her
        // chat's.
        assertEquals(Set.of("1001", "p-ann", "chat-p-ann-p-bob"), standIns.pubnub.pushChannels(token));
    }
}
