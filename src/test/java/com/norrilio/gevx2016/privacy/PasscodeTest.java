/*
 * Checks that a private event asks for its passcode. After the code SUMMIT, a PrivateAppDialog
 * must show, and a wrong passcode must only raise a toast. Once PrivateAppService can be bound,
 * the right passcode must close the dialog and set the event id. The StandIns are started once for
 * the class. The event id lives in the ConfigProvider singleton, so it is cleared first.
 */
package com.norrilio.gevx2016.privacy;

import static com.norrilio.gevx2016.eventlogin.EventLoginTest.enter;
import static com.norrilio.gevx2016.eventlogin.EventLoginTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.widget.PrivateAppDialog;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppStart;
import standin.StandIns;

/** A private event asks for its passcode before it shows. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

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
    public void aPrivateEventOpensWithItsPasscodeOnly() throws Exception {
        ConfigProvider.getInstance().clearEventId();
        enter(AppStart.startApp(), "SUMMIT");
        // The cast fails the test with a ClassCastException if the entered code does not lead to
        // MainActivity.
        MainActivity main = (MainActivity) follow();
        PrivateAppDialog dialog = null;
        // Polls for up to 200 rounds of 100 ms of app time; if no PrivateAppDialog ever shows,
        // dialog stays null and the title check fails with a NullPointerException rather than an
        // assertion.
        for (int i = 0; i < 200 && (dialog == null || !dialog.isShowing()); i++) {
            AppStart.run(Duration.ofMillis(100));
            if (ShadowDialog.getLatestDialog() instanceof PrivateAppDialog) dialog = (PrivateAppDialog) ShadowDialog.getLatestDialog();
        }
        assertEquals("Please enter your access code", ((TextView) dialog.findViewById(R.id.text_view_title)).getText().toString());

        dialog.passcodeEditText.setText("SESAME");
        dialog.findViewById(R.id.button_submit).performClick();
        // Waits up to 20 s of app time for a toast; this relies on no toast having been shown
        // earlier in the test.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) AppStart.run(Duration.ofMillis(100));
        assertEquals("Invalid access code.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The system's part: a bound service gets the binder of the app's polling service.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric connects no bindService call by default; this maps the PrivateAppService
        // component to the binder of an instance built and created here, asked with a null intent.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrivateAppService.class),
                Robolectric.buildService(PrivateAppService.class).create().get().onBind(null));
        dialog.passcodeEditText.setText("open-sesame");
        dialog.findViewById(R.id.button_submit).performClick();
        for (int i = 0; i < 200 && dialog.isShowing(); i++) AppStart.run(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertEquals("1002", ConfigProvider.getInstance().getEventId());
        assertFalse(main.isFinishing());
    }
}
