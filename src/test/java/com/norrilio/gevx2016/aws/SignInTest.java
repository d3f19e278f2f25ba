/*
 * Drives sign-in through the app's real screens under Robolectric, against StandIns started once
 * for the class. Each test presses the drawer's login button and passes the e-mail step. It then
 * works on whichever screen the app opens next: the password screen for an account that has a
 * password, or the forgot-password screen for one that must set a new password. Every wait
 * advances AppStart.run in 100 ms steps up to a cap. A wait that runs out returns quietly, and the
 * next assertion fails instead. signedIn closes the flow by handing the finished screen's
 * RESULT_OK back to MainActivity.
 */
package com.norrilio.gevx2016.aws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.AppStart;
import standin.StandIns;

/** The attendee signs in from the drawer with the e-mail and password of the event's user pool. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * One set per class, shared by both tests; the second test reads the code sent by its cognito.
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
    public void signInWithPasswordThenSignOut() throws Exception {
        // The cast holds because an event id is configured, so the main screen comes first; with
        // none, a passcode screen comes first, as EventLoginTest shows.
        MainActivity main = (MainActivity) AppStart.startApp();
        Activity password = openSignIn(main, "ann@example.com");
        assertEquals(AWSEnterPasswordActivity.class, password.getClass());

        // A wrong password gets an alert instead of a result; submit returns its title and trimmed
        // message.
        assertArrayEquals(new String[] {"Login Failed", "Incorrect username or password."},
                submit(password, R.id.edit_text_pass_code, "Wrong#123", R.id.button_continue));
        // The right password raises no dialog, so only the field is typed and the button clicked;
        // signedIn does the waiting.
        type(password, R.id.edit_text_pass_code, "Attendee#1", R.id.button_continue);
        signedIn(main, password);
        assertEquals("p-ann", main.userState.getUser().getId());

        // Logging out opens a list dialog whose "Log Out" row confirms it.
        main.findViewById(R.id.btnLogout).performClick();
        clickRow(main, "Log Out");
        assertFalse(main.userState.isLoggedIn());
    }

    @Test
    public void firstSignInSetsANewPasswordWithTheCodeSent() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        Activity reset = openSignIn(main, "cara@example.com");
        // This account has no usable password yet, so the e-mail step leads to the reset screen,
        // not the password screen.
        assertEquals(AWSForgotPasswordActivity.class, reset.getClass());
        String code = null;
        // Polls up to 300 times at 100 ms, about 30 s, for the code cognito recorded for event
        // "1001" and this e-mail; the loop stops as soon as one exists.
        for (int i = 0; i < 300 && code == null; i++) {
            AppStart.run(Duration.ofMillis(100));
            code = standIns.cognito.codeFor("1001", "cara@example.com");
        }
        AppStart.run(Duration.ofSeconds(2)); // the app hears that the code went out

        // Button 0 means type only: the new password is filled in first, and the code submission
        // below sends both.
        type(reset, R.id.edit_text_update_pass_code, "Fresh#2024", 0);
        assertArrayEquals(new String[] {"Login Failed", "Invalid verification code provided, please try again."},
                submit(reset, R.id.edit_text_reset_code, "000000".equals(code) ? "111111" : "000000", R.id.button_update_password));
        // The code actually sent, with the new password still in its field, completes the reset
        // and signs in.
        type(reset, R.id.edit_text_reset_code, code, R.id.button_update_password);
        signedIn(main, reset);
        assertEquals("p-cara", main.userState.getUser().getId());
    }

    /** The drawer's login button, then the e-mail step; returns the screen that follows it. */
    static Activity openSignIn(MainActivity main, String email) throws Exception {
        // The click starts the e-mail step, which next() launches; continuing from it starts the
        // screen returned.
        main.findViewById(R.id.btnLogin).performClick();
        Activity emailStep = next();
        type(emailStep, R.id.edit_text_email_id, email, R.id.button_continue);
        return next();
    }

    /** Launches the next activity that the app starts. */
    static Activity next() throws Exception {
        // The shadow application's queue hands out each started intent once, so repeated calls
        // never return the same screen twice; polling is capped at 600 × 100 ms, about 60 s.
        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) AppStart.run(Duration.ofMillis(100));
        }
        // The app's intent is only recorded, so the test launches the named activity itself with
        // that intent.
        return AppStart.launch(next.getComponent().getClassName(), next);
    }

    /** Waits for the screen to close with RESULT_OK and hands the result back to the main screen. */
    static void signedIn(MainActivity main, Activity screen) throws Exception {
        // Waits up to 30 s for the screen to finish, then checks it set RESULT_OK.
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) AppStart.run(Duration.ofMillis(100));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The screens were launched by the test, so main never receives their result by itself.
        // receiveResult matches the intent against the one main started for a result, which is why
        // its component is AWSLoginActivity.
        shadowOf(main).receiveResult(new Intent(main, AWSLoginActivity.class), Activity.RESULT_OK, null);
        // Gives main up to 10 s to load the user after the result.
        for (int i = 0; i < 100 && !main.userState.isLoggedIn(); i++) AppStart.run(Duration.ofMillis(100));
    }

    /**
     * A button of 0 only sets the text, with no click.
     */
    static void type(Activity screen, int field, String text, int button) {
        ((TextView) screen.findViewById(field)).setText(text);
        if (button != 0) screen.findViewById(button).performClick();
    }

    /** Types, submits and returns the title and message of the dialog that answers. */
    static String[] submit(Activity screen, int field, String text, int button) throws Exception {
        // Cleared first, so a dialog from an earlier step is not taken as this submission's
        // answer.
        ShadowDialog.reset();
        type(screen, field, text, button);
        // Waits up to 30 s for the answering dialog.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null; i++) AppStart.run(Duration.ofMillis(100));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is trimmed, so whitespace around the app's text does not affect the
        // comparison.
        String[] shown = {shadowOf(dialog).getTitle().toString(), shadowOf(dialog).getMessage().toString().trim()};
        // Dismissed so it does not cover the screen for later steps.
        dialog.dismiss();
        return shown;
    }

    /** Clicks the row of the shown DialogPlus list that reads the text. */
    static void clickRow(Activity activity, String text) throws Exception {
        // The half second lets the list dialog open and lay out its rows.
        AppStart.run(Duration.ofMillis(500));
        View row = listRow(activity.getWindow().getDecorView(), text);
        ListView list = (ListView) row.getParent();
        // The row's position comes from the list itself, so the dialog's item listener receives
        // the index it expects.
        list.performItemClick(row, list.getPositionForView(row), 0);
        AppStart.run(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search for the first view whose direct parent is a ListView and which holds a
     * TextView reading the text; null if none.
     */
    static View listRow(View view, String text) {
        if (view.getParent() instanceof ListView && find(view, text) != null) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        // contentEquals compares the String with any CharSequence, so styled text from getText
        // still matches; the search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
