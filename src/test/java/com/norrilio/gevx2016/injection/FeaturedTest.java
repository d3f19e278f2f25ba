/*
 * Runs the app against the StandIns shared by the class and checks the Home carousel three ways:
 * the page titles read from the AutoSlideViewPager's adapter, the item ids stored in Room, and the
 * height of the inner ViewPager's pages. It then clicks the second page's banner and follows the
 * click into the Home fragment's child fragment stack. The static helpers pager, titles and find
 * are public so other tests can reach the carousel the same way. find walks the fragment tree
 * depth first, pager builds on find, and titles builds on pager.
 */
package com.norrilio.gevx2016.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.android.caij.autoslideviewpager.AutoSlideViewPager;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.model.FeaturedItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** The Home tab's carousel shows the event's featured items, kept in Room; a tap opens the item's link. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedTest {

    /**
     * Set once by startStandIns before any test runs, and handed back to stopStandIns after all
     * tests have run.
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
    public void theCarouselShowsTheFeaturedItemsAndOpensTheirLinks() throws Exception {
        Activity main = AppStart.startApp();
        // Gives the app three seconds to load the featured items before the carousel is read.
        AppStart.run(Duration.ofSeconds(3));
        // assertEquals on the whole list checks both the four titles and their order in the
        // adapter.
        assertEquals(List.of("WELCOME TO STAND-IN EXPO", "OPENING KEYNOTE", "MEET OUR SPONSORS", "JOIN THE CONVERSATION"), titles(main));
        // The database comes from the application's component, so the query below reads the
        // instance the app wrote to.
        ActigageRoomDatabase database = ((ActigageApplication) main.getApplication()).getComponent().getRoomDatabase();
        // The query runs on its own thread, and get() blocks until the ids come back, because Room
        // rejects queries on the main thread unless the database allows them.
        List<String> stored = Executors.newSingleThreadExecutor().submit(() -> {
            List<String> ids = new ArrayList<>();
            for (FeaturedItem item : database.featuredDao().getAll()) ids.add(item.getId());
            return ids;
        }).get();
        // containsAll rather than equals lets the table hold more rows than these three ids, and
        // the message prints the stored ids if the check fails.
        assertTrue(stored.toString(), stored.containsAll(List.of("f-welcome", "f-keynote", "f-sponsors")));
        // Its pages fill the Home tab's height, as fragment_featured.xml asks.
        View pages = pager(main).getChildAt(0);
        // With no pages, the height loop below would check nothing, so at least one page is
        // required first.
        assertTrue(pages instanceof ViewPager && ((ViewPager) pages).getChildCount() > 0);
        for (int i = 0; i < ((ViewPager) pages).getChildCount(); i++) {
            // Every page's height must match the height of the view that holds the carousel.
            assertEquals(((View) pager(main).getParent()).getHeight(), ((ViewPager) pages).getChildAt(i).getHeight());
        }

        // Adapter index 1 is the second title asserted above, OPENING KEYNOTE, so the click lands
        // on the keynote's banner.
        pager(main).getAdapter().getView(1).findViewById(R.id.iv_banner).performClick();
        AppStart.run(Duration.ofSeconds(2));
        // find returns null when no FeaturedFragment is attached, and the next line would then
        // throw.
        FeaturedFragment home = find((FragmentActivity) main, FeaturedFragment.class);
        Fragment opened = home.findTopFragment(home.getChildFragmentManager());
        // The keynote's link opens the session's detail in the Home tab.
        assertEquals("SessionDetailFragment", opened.getClass().getSimpleName());
        assertEquals("ses-keynote", opened.getArguments().getString("session-id"));
    }

    public static AutoSlideViewPager pager(Activity main) {
        // Looks up FeaturedFragment2, not FeaturedFragment, and getView() is dereferenced
        // directly, so this throws if that fragment is missing or has no view yet.
        return find((FragmentActivity) main, FeaturedFragment2.class).getView().findViewById(R.id.view_pager);
    }

    /** The titles on the carousel's pages. */
    public static List<String> titles(Activity main) {
        AutoSlideViewPager pager = pager(main);
        List<String> titles = new ArrayList<>();
        // Asks the adapter for each page's view by index, from 0 to getCount() - 1, and reads the
        // header title inside it.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(((TextView) pager.getAdapter().getView(i).findViewById(R.id.fragment_page_header_title)).getText().toString());
        }
        return titles;
    }

    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Starts from the activity's top-level fragments and searches their children too.
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Checks each fragment before its children, and each earlier sibling's whole subtree before a
     * later sibling. The first match wins: if Home holds a child X of the type and a later
     * top-level fragment has the same type, X is returned.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        // Reached only when nothing in the tree has the type, including when the list is empty.
        return null;
    }
}
