/*
 * Checks the event-code screen the app shows when no event id is configured. The test clears
 * ConfigProvider's event id, so startApp lands on EventContainerPasscodeActivity. submit types a
 * code, clicks and returns the answering alert's title and message; enter finds the field and
 * button by type. After a valid code, follow launches each activity the app starts until none
 * remains. The event id and the PubNub keyset then come from the chosen event.
 */
package com.norrilio.gevx2016.eventlogin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AppStart;
import standin.StandIns;

/** Without an event id the app asks for the event code; the code chosen opens its event. */
@RunWith(RobolectricTestRunner.class)
public class EventLoginTest {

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
    public void theEventCodeOpensItsEvent() throws Exception {
        // A container app: no event id built in and none stored.
        ConfigProvider.getInstance().clearEventId();
        // With no event id, the first screen is the passcode screen, not the main one.
        Activity screen = AppStart.startApp();
        assertEquals(EventContainerPasscodeActivity.class, screen.getClass());

        // An unknown code gets a failure alert.
        assertArrayEquals(new String[] {"Event Login Failed", "The event code is incorrect."}, submit(screen, "NOPE"));
        // A known code that has reached its usage limit is refused with the count: used 1 of 1
        // times.
        assertArrayEquals(new String[] {"Maximum Usage Reached", "The code GALA has been used 1 of 1 times."}, submit(screen, "GALA"));

        // A valid code raises no dialog, so it is only entered and the started screens are
        // followed.
        enter(screen, "expo2024");
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        // The code's event is stored as the event id, and its PubNub subscribe key is kept in
        // AppPreferences.
        assertEquals("1001", ConfigProvider.getInstance().getEventId());
        assertEquals("sub-c-standin", AppPreferences.requireInstance().getPubnubKeyset().getSubscribeKey());
    }

    /** Follows the activities that the app starts, as the system does; returns the one it reaches. */
    public static Activity follow() throws Exception {
        Activity activity = null;
        // nextStartedActivity waits up to 60 s per step and yields null when nothing more starts.
        // A chain of starts therefore ends on its last screen; if nothing starts at all, the
        // result is null.
        for (Intent next; (next = AppStart.nextStartedActivity(Duration.ofSeconds(60))) != null; ) {
            activity = AppStart.launch(next.getComponent().getClassName(), next);
        }
        return activity;
    }

    /** Types the code, submits it and returns the title and message of the dialog that answers. */
    static String[] submit(Activity screen, String code) throws Exception {
        ShadowDialog.reset();
        enter(screen, code);
        // Waits up to 20 s for the answering dialog.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) AppStart.run(Duration.ofMillis(100));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] shown = {shadowOf(dialog).getTitle().toString(), shadowOf(dialog).getMessage().toString()};
        // Dismissed so the next submission can click the screen's button.
        dialog.dismiss();
        return shown;
    }

    public static void enter(Activity screen, String code) {
        // The content frame's first child is the layout's root; only its direct children are
        // scanned, so a field or button nested deeper is not found.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Every direct EditText child gets the code.
            if (child instanceof EditText) ((TextView) child).setText(code);
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            // Every direct Button child is clicked, in layout order.
            if (root.getChildAt(i) instanceof Button) root.getChildAt(i).performClick();
        }
    }
}
