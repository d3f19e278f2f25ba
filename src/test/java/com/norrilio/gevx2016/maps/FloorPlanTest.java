/*
 * Opens Floor Plans from More, checks that both map names are shown and that the pager holds two
 * plans, then drives the shown TouchImageView with hand-built double taps. The first double tap
 * zooms in and the second returns to zoom 1, after which tapping the second tab moves the pager to
 * page 1. shownPlan picks the page aligned with the pager's scroll offset, and doubleTap sends
 * four touch events and then lets the app settle.
 */
package com.norrilio.gevx2016.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.TouchImageView;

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

/** More, Floor Plans: one tab per map of the event; a plan is shown and a double tap zooms it. */
@RunWith(RobolectricTestRunner.class)
public class FloorPlanTest {

    /**
     * Shared by the class: created in startStandIns and released in stopStandIns.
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
    public void theMapsAreTabsAndAPlanZoomsOnADoubleTap() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.openMore(main, "More", "Floor Plans");
        AppStart.run(Duration.ofSeconds(3));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Exhibition Hall", "Level 2")));

        ViewPager plans = main.findViewById(R.id.all_floor_plan_pager);
        assertEquals(2, plans.getAdapter().getCount());
        TouchImageView plan = shownPlan(plans);
        assertNotNull("the plan's image", plan.getDrawable());
        // Before any touch, the plan sits at zoom 1, within a tolerance of 0.001.
        assertEquals(1f, plan.getCurrentZoom(), 0.001f);
        doubleTap(plan);
        // The message carries the zoom that was reached if isZoomed is false.
        assertTrue("zoomed: " + plan.getCurrentZoom(), plan.isZoomed());
        doubleTap(plan);
        // Returning to 1 on the second double tap shows that a double tap toggles the zoom rather
        // than stepping it further up.
        assertEquals(1f, plan.getCurrentZoom(), 0.001f);

        Screen.tap(main, "Level 2");
        AppStart.run(Duration.ofSeconds(2));
        // Tapping the tab named "Level 2" selects pager index 1.
        assertEquals(1, plans.getCurrentItem());
        // The shown page is looked up again, because it changed with the tab.
        assertNotNull("the second plan's image", shownPlan(plans).getDrawable());
    }

    static TouchImageView shownPlan(ViewPager plans) {
        for (int i = 0; i < plans.getChildCount(); i++) {
            View page = plans.getChildAt(i);
            // A ViewPager scrolls by its scrollX, so the page whose left edge equals scrollX is
            // the one on screen. For example, with pages 1080 wide, the second page's left is
            // 1080, and it is shown once scrollX reaches 1080.
            if (page.getLeft() == plans.getScrollX()) return page.findViewById(R.id.fragment_floor_plan_image);
        }
        // Also thrown while the pager is between pages and no page's left edge matches scrollX.
        throw new AssertionError("no plan shown");
    }

    static void doubleTap(View view) throws InterruptedException {
        // Both taps land on the centre of the view.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The first pair shares downTime t and the second pair t+100, with event times t,
            // t+50, t+100 and t+150. The second press therefore comes 50 ms after the first
            // release, well inside the platform's double-tap timeout.
            long down = i < 2 ? t : t + 100;
            view.dispatchTouchEvent(MotionEvent.obtain(down, t + 50 * i, actions[i], x, y, 0));
        }
        // Gives any zoom animation half a second to finish before the zoom is read.
        AppStart.run(Duration.ofMillis(500));
    }
}
