/*
 * Drives the main activity through Robolectric with real touch events and clicks, then checks
 * which fragment the current tab ends up showing. Nearly every lookup goes through await, which
 * keeps running the app in 100 ms steps until the lookup gives a non-null, non-empty value, so
 * screens that load late are waited for rather than read too early. views only walks shown views,
 * and shown only walks the current pager page's fragment and its visible child fragments, so a
 * match hidden behind another screen never counts. The StandIns are shared by all tests of the
 * class, while each test starts the app anew with AppStart.startApp.
 */
package com.norrilio.gevx2016.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.gridmenu.GridMainFragment;
import com.norrilio.gevx2016.agenda.SessionsFragment;
import com.norrilio.gevx2016.fragment.WebFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.injection.FilterProvider;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.fragment.speakers.SpeakersHost;
import com.norrilio.gevx2016.injection.FeaturedFragment;
import com.norrilio.gevx2016.menu.MenuAdapter;
import com.norrilio.gevx2016.menu.SubMenuFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** The main screen's tabs and drawer, the More tab, its sub-menus and the home grid, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Kept for the whole class so that stopStandIns stops exactly what startStandIns started.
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
    public void tabsAndDrawerItemsOpenTheScreensTheRouterPicks() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        // Index i of this list must match tab i: the four menu tabs first, then the More tab at
        // index 4.
        List<Class<? extends Fragment>> screens = List.of(FeaturedFragment.class, SessionsFragment.class, SpeakersHost.class, ExhibitorListFragment.class, PlaceholderFragment.class);
        for (int i = 0; i < screens.size(); i++) {
            tap(tab(main, i));
            // shown gives null after 30 s without a match, so a wrong screen ends in a
            // NullPointerException from getClass rather than a failed assertEquals.
            assertEquals(screens.get(i), shown(main, screens.get(i)).getClass());
        }
        // The profile button is clicked first so that the nav_view and its items are shown, since
        // views skips anything that is not shown.
        click(main.findViewById(R.id.btnProfile));
        // The drawer's "Log In" button and section headers stand out from its white.
        TextView login = (TextView) find(main.findViewById(R.id.nav_view), "Log In");
        // Compares the button's text colour with the fill colour of its background; the cast
        // assumes that background is a GradientDrawable.
        assertNotEquals(login.getCurrentTextColor(), ((GradientDrawable) login.getBackground()).getColor().getDefaultColor());
        List<View> headers = views(main.findViewById(R.id.nav_view), v -> v.getId() == R.id.text_view_profile_drawer_header);
        // Guards the loop below, which would check nothing and pass if no header were found.
        assertNotEquals(0, headers.size());
        for (View header : headers) assertNotEquals(Color.WHITE, ((TextView) header).getCurrentTextColor());
        click(find(main.findViewById(R.id.nav_view), "My Schedule"));
        assertNotNull(shown(main, SessionsFragment.class)); // in the More tab, in place of its list
    }

    @Test
    public void moreListsTheMenusThatDidNotFitAndOpensThem() throws Exception {
        MainActivity main = openMore();
        // The More tab's list is found as the FilterProvider fragment shown in that tab.
        View list = shown(main, FilterProvider.class).getView();
        // The order matters: texts returns the titles in the order the rows are drawn.
        assertEquals(List.of("My Network", "More", "Help", "Chat", "Alerts"), texts(list, R.id.more_item_title));
        tap(find(list, "Help"));  // "web" web-1: its URL in the web view
        View page = shown(main, WebFragment.class).getView();
        // The WebView can appear after the fragment does, so await keeps running until the list of
        // shown WebViews is non-empty; the first one is taken.
        WebView web = (WebView) await(() -> views(page, v -> v instanceof WebView)).get(0);
        // getLastLoadedUrl stays null until the page is asked for, so await waits for it rather
        // than failing at once.
        assertEquals("https://example.org/stand-in-expo/faq", await(() -> shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aMenusLinkListsTheChildMenu() throws Exception {
        MenuAdapter menu = (MenuAdapter) openSubMenu(openMore()).getAdapter();
        // getItemCount is 0 until the menu has loaded; await treats the empty list as not there
        // yet and keeps running, for at most 30 s.
        List<String> names = await(() -> IntStream.range(0, menu.getItemCount()).mapToObj(i -> menu.getItem(i).getName()).collect(Collectors.toList()));
        // GET menus/menu-more: its published items, the draft "Coming Soon" left out.
        assertEquals(List.of("Attendees", "Sponsors", "Floor Plans", "Tracks", "My Schedule", "Meetings", "Messages", "Notifications",
                "Photos", "My Notes", "About", "FAQ", "Overview"), names);
    }

    @Test
    public void theHomeGridShowsTheMenusItemsAndOpensThem() throws Exception {
        MainActivity main = openMore();
        View grid = openGrid(main);
        // The grid holds the four tab menus followed by the five rows of the More list, in that
        // order.
        assertEquals(List.of("Home", "Agenda", "Speakers", "Exhibitors", "My Network", "More", "Help", "Chat", "Alerts"), texts(grid, R.id.menu_text));
        click(find(grid, "Agenda"));
        assertNotNull(shown(main, SessionsFragment.class));
        // A web tile: GET /webUrls/web-1 first, then the page.
        tap(tab(main, 4));
        // With the More tab tapped just before, openGrid walks from the More list to the grid
        // again, and its Help tile must end in a WebFragment.
        click(find(openGrid(main), "Help"));
        assertNotNull(shown(main, WebFragment.class));
    }

    /**
     * Goes More row, then the sub-menu's last row "Overview", then the GridMainFragment, and
     * returns that grid's view.
     */
    static View openGrid(MainActivity main) throws Exception {
        RecyclerView list = openSubMenu(main);
        // "Overview" is item 12 of the 13 sub-menu items (index 0 is "Attendees"), so the list is
        // scrolled there first; a row not laid out and shown is invisible to find.
        list.scrollToPosition(12);
        click(find(list, "Overview"));
        return shown(main, GridMainFragment.class).getView();
    }

    /** Starts the app and opens its More tab. */
    public static MainActivity openMore() throws Exception {
        // Tab index 4 is the More tab, after the four menu tabs.
        MainActivity main = (MainActivity) AppStart.startApp();
        tap(tab(main, 4));
        return main;
    }

    /** From the More tab, the "More" row: a link to the menu menu-more. */
    public static RecyclerView openSubMenu(MainActivity main) throws Exception {
        // find waits for exactly one shown "More" inside the list fragment's view; the More tab's
        // own label lies outside that view and is not counted.
        tap(find(shown(main, FilterProvider.class).getView(), "More"));
        return shown(main, SubMenuFragment.class).getView().findViewById(R.id.sub_menu_listing_items);
    }

    public static View tab(MainActivity main, int index) {
        // The tab strip is the first child of tabLayout, and its children are the tabs in order,
        // so index picks a tab by place rather than by label.
        return ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(index);
    }

    /** A finger's tap on the middle of the view. */
    public static void tap(View view) throws InterruptedException {
        // getLocationInWindow gives the top-left corner in window coordinates; a view at (100, 40)
        // that is 200 by 80 is tapped at (200, 80).
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sending both events to the root view lets normal hit testing pick the receiver, as a
        // finger would, so the view must be laid out and not covered.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN 50 ms later at the same point, which makes a tap; the app then runs for
        // 500 ms so the tap's effects can take place.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.run(Duration.ofMillis(500));
    }

    /** Clicks the view or the row that holds it. */
    public static void click(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // performClick calls the listener directly, without hit testing, unlike tap.
        view.performClick();
        AppStart.run(Duration.ofMillis(500));
    }

    /** Runs the app until the value is there (not null, not empty), for at most 30 s; returns it. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // At most 300 rounds of 100 ms, so 30 s; the supplier is called up to three times per
        // round, so it must give the same answer each time and be cheap. The last value is
        // returned even if still null or empty, leaving the caller's assertion to fail.
        for (int i = 0; i < 300 && (value.get() == null || value.get() instanceof Collection && ((Collection<?>) value.get()).isEmpty()); i++) {
            AppStart.run(Duration.ofMillis(100));
        }
        return value.get();
    }

    public static View find(View view, String text) throws InterruptedException {
        // The match is exact and case-sensitive, so "Help" and "HELP" differ; at least one match
        // is waited for, and then exactly one is required, with the text in the failure message.
        List<View> found = await(() -> views(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())));
        assertEquals("shown: " + text, 1, found.size());
        return found.get(0);
    }

    static List<String> texts(View view, int id) throws InterruptedException {
        // Every shown view with that id is cast to TextView, so the id must belong only to text
        // views.
        return await(() -> views(view, v -> v.getId() == id)).stream().map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    /** The shown views that pass the test, in the order drawn. */
    public static List<View> views(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        // A view that is not shown is skipped along with its whole subtree, because the loop below
        // is also guarded by isShown.
        if (view.isShown() && test.test(view)) found.add(view);
        // Depth-first walk: a parent comes before its children, and children come in index order,
        // which is drawing order.
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), test));
        }
        return found;
    }

    /** The shown fragment of that class in the current tab, once there (null after 30 s). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws InterruptedException {
        // Only the fragment of the pager's current page is searched, so a tab has to be tapped
        // before its screens can be found.
        return (T) await(() -> shownIn(main.tabPagerAdapter.getFragment(main.mViewPager.getCurrentItem()), type));
    }

    static Fragment shownIn(Fragment fragment, Class<?> type) {
        // A visible fragment of the wanted type is returned as it is; a null or invisible one
        // gives null, and its children are not searched.
        if (fragment == null || !fragment.isVisible() || type.isInstance(fragment)) return fragment != null && fragment.isVisible() ? fragment : null;
        // Children are tried in the fragment manager's order, and the first visible match found at
        // any depth wins.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            Fragment found = shownIn(child, type);
            if (found != null) return found;
        }
        return null;
    }
}
