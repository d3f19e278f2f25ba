/*
 * Two tests reuse MainScreenTest's helpers. The first opens a page from More's submenu and waits
 * for the HTML the web fragment loads with loadDataWithBaseURL. It then calls the web view
 * client's hooks directly, showing that an outside link starts InAppBrowserActivity, which loads
 * that URL. The second runs BannerService by hand from the started-services queue and waits for
 * the banner pager to show and rotate. It then taps one sponsor's banner and follows
 * BannerDetailActivity into the exhibitor detail fragment. await polls a supplier until it gives a
 * non-null value.
 */
package com.norrilio.gevx2016.fragment;

import static com.norrilio.gevx2016.activity.MainScreenTest.await;
import static com.norrilio.gevx2016.activity.MainScreenTest.click;
import static com.norrilio.gevx2016.activity.MainScreenTest.find;
import static com.norrilio.gevx2016.activity.MainScreenTest.openMore;
import static com.norrilio.gevx2016.activity.MainScreenTest.openSubMenu;
import static com.norrilio.gevx2016.activity.MainScreenTest.shown;
import static com.norrilio.gevx2016.activity.MainScreenTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;

import com.norrilio.gevx2016.activity.BannerDetailActivity;
import com.norrilio.gevx2016.activity.InAppBrowserActivity;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.banner.BannerPagerAdapter;
import com.norrilio.gevx2016.banner.BannerService;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.widget.BannerViewPager;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppStart;
import standin.StandIns;

/** A web page of the menus, and the sponsors' banners, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WebAndBannerTest {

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
    public void aPageLoadsItsHtmlAndOutsideLinksOpenTheInAppBrowser() throws Exception {
        MainActivity main = openMore();
        RecyclerView list = openSubMenu(main);
        // Scrolls so the About row is bound and laid out before it is searched.
        list.scrollToPosition(10);
        click(find(list, "About"));  // "pages" page-1: its HTML
        // The shown fragment is an AnalyticsWebFragment; the cast to WebPageFragment reaches its
        // webView field.
        WebView page = ((WebPageFragment) shown(main, AnalyticsWebFragment.class)).webView;
        // The last loadDataWithBaseURL is null until the page's HTML is loaded, so await holds
        // until then.
        assertTrue(await(() -> shadowOf(page).getLastLoadDataWithBaseURL()).data.contains("<h2>Stand-in Expo</h2>"));

        // The page is shown; a tap on a link to another site is handed to the web view's client.
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        // True means the app took the URL over instead of letting the web view load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/venue"));
        // The browser screen is only recorded as started, so the test launches it and checks the
        // URL its web view loaded.
        Intent browser = AppStart.nextStartedActivity(Duration.ofSeconds(30));
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        Activity opened = AppStart.launch(browser.getComponent().getClassName(), browser);
        // The first WebView under the browser's window.
        WebView webView = (WebView) views(opened.getWindow().getDecorView(), v -> v instanceof WebView).get(0);
        assertEquals("https://example.org/venue", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theBannerRotatesTheSponsorsAndATapOpensItsDetail() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        // The system runs the banner service that the main screen starts.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service.getComponent().getClassName().equals(BannerService.class.getName())) {
                Robolectric.buildService(BannerService.class, service).create().startCommand(0, 1);
            }
        }
        BannerViewPager banner = main.findViewById(R.id.in_app_banner);
        // Waits until the banner is visible, which happens once the service has delivered banners.
        assertNotNull(await(() -> banner.isShown() ? banner : null));
        assertEquals(3, banner.getAdapter().getCount());  // Summit Bank (gold), Lighthouse Media (silver, software)
        int first = banner.getCurrentItem();
        // Rotation is proven by the current item changing from the one first shown.
        assertNotNull(await(() -> banner.getCurrentItem() != first ? banner : null));  // bannerConfig: every 5 s

        // A tap on Summit Bank's banner when it comes round.
        BannerPagerAdapter banners = (BannerPagerAdapter) banner.getAdapter();
        // Waits for the rotation to reach the banner of company c-summitbank, so the tap below
        // hits that sponsor.
        assertNotNull(await(() -> banners.getBanner(banner.getCurrentItem()).getCompany().getId().equals("c-summitbank") ? banner : null));
        // Each page view is tagged with its banner object, and == picks the page of the current
        // banner.
        views(banner, v -> v.getTag() == banners.getBanner(banner.getCurrentItem())).get(0).performClick();
        Intent detail = AppStart.nextStartedActivity(Duration.ofSeconds(30));
        assertEquals(BannerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the banner data as a string in "objString", which includes the
        // company id.
        assertTrue(detail.getStringExtra("objString").contains("c-summitbank"));
        // companyConfig's linkTypeSponsors "detail": the sponsor's page.
        FragmentActivity shownDetail = (FragmentActivity) AppStart.launch(detail.getComponent().getClassName(), detail);
        // The detail screen puts the sponsor's exhibitor page into its container.
        assertTrue(await(() -> shownDetail.getSupportFragmentManager().findFragmentById(R.id.container_framelayout)) instanceof ExhibitorDetailPageFragment);
        View decor = shownDetail.getWindow().getDecorView();
        assertFalse(await(() -> views(decor, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Summit Bank"))).isEmpty());
    }
}
