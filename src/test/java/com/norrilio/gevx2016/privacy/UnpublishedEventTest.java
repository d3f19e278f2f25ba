/*
 * Checks that entering the code DRAFTDAY, with no stored event id, leads to ErrorScreenActivity
 * showing the not-published message. The StandIns are started once before the class and stopped
 * after it.
 */
package com.norrilio.gevx2016.privacy;

import static com.norrilio.gevx2016.aws.SignInTest.find;
import static com.norrilio.gevx2016.eventlogin.EventLoginTest.enter;
import static com.norrilio.gevx2016.eventlogin.EventLoginTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.norrilio.gevx2016.activity.ErrorScreenActivity;
import com.norrilio.gevx2016.common.ConfigProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** An event that is not published yet opens on a screen that says so (a class of its own: the event id stays for the process). */
@RunWith(RobolectricTestRunner.class)
public class UnpublishedEventTest {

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
    public void anUnpublishedEventSaysItIsNotPublished() throws Exception {
        // The ConfigProvider singleton may still hold an id from another test in the same process,
        // so it is cleared before the code is entered.
        ConfigProvider.getInstance().clearEventId();
        enter(AppStart.startApp(), "DRAFTDAY");
        Activity screen = follow();
        // Comparing classes demands exactly ErrorScreenActivity; a subclass would fail.
        assertEquals(ErrorScreenActivity.class, screen.getClass());
        // The message is looked up from the decor view, so it may sit anywhere in the window's
        // view tree.
        assertNotNull(find(screen.getWindow().getDecorView(), "This event is not published yet. Please check again later."));
    }
}
