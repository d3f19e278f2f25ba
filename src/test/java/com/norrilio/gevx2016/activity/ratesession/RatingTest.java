/*
 * Sets the keynote's start to midnight UTC of today so that it counts as started, then rates it
 * from the agenda and rates a speaker from their tab, each in the rating activity that open
 * launches from the next started intent. For each, the test checks what the rating screen offers,
 * submits, waits up to 5 s for the screen to finish, then reads the thank-you toast and the JSON
 * posted to platform.ratings. The posts are read in order: index 0 is the session, index 1 the
 * speaker.
 */
package com.norrilio.gevx2016.activity.ratesession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.actigage.actigage_events.R;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppStart;
import standin.Screen;
import standin.StandIns;

/** Rating a started session and a speaker: the rate settings decide what is asked; the rating is posted and thanked for. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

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
    public void aStartedSessionAndASpeakerAreRatedWithTagsAndComments() throws Exception {
        // The keynote started at midnight (UTC) of the day the test runs, the stand-in's first day.
        standIns.platform.update("sessions", "ses-keynote", "startTime", ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
        // The start time is changed before startApp so that the app loads the changed session.
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        View page = main.findViewById(R.id.pager);
        Screen.tap(main.findViewById(R.id.tabs), "Agenda");
        Screen.tap(page, "OPENING KEYNOTE");
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(page, "Rate");
        Activity rating = open();
        // Session settings: five stars, a comment, and "tell us more" tags for the stars given.
        RatingBar stars = rating.findViewById(R.id.ratingBar);
        assertEquals(5, stars.getNumStars());
        // 2 of 5 stars; the tags offered depend on the stars given, so the app runs for 500 ms
        // before they are read.
        stars.setRating(2);
        AppStart.run(Duration.ofMillis(500));
        assertTrue(Screen.texts(rating).containsAll(List.of("Too long", "Hard to hear", "Too basic")));
        Screen.tap(rating, "Hard to hear");
        ((EditText) rating.findViewById(R.id.txt_optional_comments)).setText("Turn the microphones up");
        rating.findViewById(R.id.btn_submit_ratings).performClick();
        // Up to 50 rounds of 100 ms, so 5 s, for the rating to be posted and the screen to close.
        for (int i = 0; i < 50 && !rating.isFinishing(); i++) AppStart.run(Duration.ofMillis(100));
        assertTrue(rating.isFinishing());
        assertEquals("Thank you for rating this session.", ShadowToast.getTextOfLatestToast());
        JsonObject posted = standIns.platform.ratings.get(0);
        assertEquals("ses-keynote", posted.get("objectId").getAsString());
        assertEquals(2, posted.get("stars").getAsInt());
        // tellUsMoreItems is a JSON array, and toString gives its JSON text, so one tapped tag
        // gives a one-element array.
        assertEquals("[\"Hard to hear\"]", posted.get("tellUsMoreItems").toString());
        assertEquals("Turn the microphones up", posted.get("comment").getAsString());

        // Speaker settings: no tags, whatever the stars.
        Screen.tap(main.findViewById(R.id.tabs), "Speakers");
        Screen.tap(page, "Ken Mori");
        AppStart.run(Duration.ofSeconds(2));
        Screen.tap(page, "Rate");
        rating = open();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        AppStart.run(Duration.ofMillis(500));
        // A tag shown for two stars on the session screen must not appear on the speaker screen.
        assertFalse(Screen.texts(rating).contains("Too long"));
        ((EditText) rating.findViewById(R.id.txt_optional_comments)).setText("Clear and practical");
        rating.findViewById(R.id.btn_submit_ratings).performClick();
        for (int i = 0; i < 50 && !rating.isFinishing(); i++) AppStart.run(Duration.ofMillis(100));
        assertEquals("Thank you for rating this speaker.", ShadowToast.getTextOfLatestToast());
        posted = standIns.platform.ratings.get(1);
        // stars is read with getAsString, so 2 compares as "2"; comparing the four fields as one
        // list shows all of them in a failure message.
        assertEquals(List.of("s-ken", "speaker", "2", "Clear and practical"), List.of(posted.get("objectId").getAsString(),
                posted.get("objectType").getAsString(), posted.get("stars").getAsString(), posted.get("comment").getAsString()));
    }

    static Activity open() throws Exception {
        // Robolectric records started intents rather than starting the activities, so the next
        // intent is awaited for up to 5 s and its activity is launched by class name with that
        // intent.
        Intent next = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        Activity activity = AppStart.launch(next.getComponent().getClassName(), next);
        AppStart.run(Duration.ofSeconds(1));
        return activity;
    }
}
