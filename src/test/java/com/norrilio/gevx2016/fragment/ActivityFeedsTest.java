/*
 * Starts the app and gives the featured pager 3 s to load. It taps the banner image of the pager's
 * item at index 3, then looks inside the home FeaturedFragment's child fragments for the top one.
 * That fragment must be an ActivityFeedsFragment whose header shows the link's name.
 */
package com.norrilio.gevx2016.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.injection.FeaturedFragment;
import com.norrilio.gevx2016.injection.FeaturedTest;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** A "twittercollection" link (here the fourth featured item's) opens the social feed under the link's name. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedsTest {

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
    public void aSocialFeedLinkOpensTheFeedUnderItsName() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(3));
        // Index 3 is the fourth featured item, the one carrying the feed link.
        FeaturedTest.pager(main).getAdapter().getView(3).findViewById(R.id.iv_banner).performClick();
        AppStart.run(Duration.ofSeconds(2));
        FeaturedFragment home = FeaturedTest.find((FragmentActivity) main, FeaturedFragment.class);
        // The feed opens inside the home fragment's child fragment manager, so the top fragment is
        // read there, not from the activity.
        Fragment feed = home.findTopFragment(home.getChildFragmentManager());
        assertEquals(ActivityFeedsFragment.class, feed.getClass());
        // The header is the link's name from the data, not a fixed title of the feed screen.
        assertEquals("Join the conversation", ((TextView) feed.getView().findViewById(R.id.fragment_page_header_title)).getText().toString());
    }
}
