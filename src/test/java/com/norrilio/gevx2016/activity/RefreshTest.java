package com.norrilio.gevx2016.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.actigage.actigage_events.R;

import com.norrilio.gevx2016.injection.FeaturedTest;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** Coming back to the app reloads what the platform changed since (its menus' lastUpdated). */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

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
    public void returningToTheAppShowsTheChangedFeaturedItem() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(3));
        assertEquals("WELCOME TO STAND-IN EXPO", FeaturedTest.titles(main).get(0));

        standIns.platform.update("featureds", "f-welcome", "title", "Doors open at eight");
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        system.callActivityOnResume(main);
        AppStart.run(Duration.ofSeconds(4));
        // The sync has marked the featured items as changed: the Home tab, shown again, loads them anew.
        tab(main, "Agenda").performClick();
        AppStart.run(Duration.ofSeconds(1));
        tab(main, "Home").performClick();
        AppStart.run(Duration.ofSeconds(3));
        assertEquals("DOORS OPEN AT EIGHT", FeaturedTest.titles(main).get(0));
    }

    static View tab(Activity main, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (StartTest.texts(strip.getChildAt(i)).contains(title)) return strip.getChildAt(i);
        }
        throw new AssertionError(title + " not in " + StartTest.texts(strip));
    }
}
