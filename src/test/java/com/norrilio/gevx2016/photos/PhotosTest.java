package com.norrilio.gevx2016.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;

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

/** More, Photos: a tab per category with its grid; a photo opens full screen, pages, downloads and shares. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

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
    public void aCategorysPhotosOpenFullScreenPageDownloadAndShare() throws Exception {
        Activity main = AppStart.startApp();
        // Polls in 100 ms steps, about ten seconds at most, because startApp can return while the
        // tab bar is still filling.
        for (int i = 0; i < 100 && Screen.find(main.findViewById(R.id.tabs), "More") == null; i++) AppStart.run(Duration.ofMillis(100));
        Screen.openMore(main, "More", "Photos");
        // The category pager keeps a grid per page; the one on show is Day 1's.
        for (int i = 0; i < 100 && !(Screen.texts(main).containsAll(List.of("Day 1", "Day 2")) && shownGrid(main) != null); i++) AppStart.run(Duration.ofMillis(100));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Day 1", "Day 2")));
        // The grid on show is the first page's, so this counts Day 1's photos.
        assertEquals(2, shownGrid(main).getAdapter().getItemCount());

        Screen.tap(shownGrid(main).getChildAt(0));
        // Robolectric only records the intent from the tap; the detail screen is built from that
        // intent's component.
        Intent next = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        Activity detail = AppStart.launch(next.getComponent().getClassName(), next);
        Screen.waitFor(detail, "Doors open", "1 of 2");
        ViewPager photos = detail.findViewById(R.id.pager);
        assertEquals(2, photos.getAdapter().getCount());
        // Pages are zero-based, so item 1 is the second photo, matching the "2 of 2" awaited next.
        photos.setCurrentItem(1);
        Screen.waitFor(detail, "Keynote", "2 of 2");

        // Granted before the tap, since Robolectric reports ungranted permissions as denied.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screen.tap(detail.findViewById(R.id.btnDownload));
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        for (int i = 0; i < 100 && shadowOf(downloads).getRequestCount() == 0; i++) AppStart.run(Duration.ofMillis(100));
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The request must be for the second photo, the one paged to.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("/img/photo-2.png"));

        Screen.tap(detail.findViewById(R.id.btnShare));
        Intent chooser = null;
        // Each pass runs the main thread first; getNextStartedActivity hands out an intent once,
        // so the first non-null one is kept.
        for (int i = 0; i < 100 && chooser == null; i++) {
            AppStart.run(Duration.ofMillis(100));
            chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Renamed on the server, a category shows its new name when Photos opens again.
        detail.finish();
        // The change is made on the server side after Photos loaded, so the check below passes
        // only if reopening loads the categories again.
        standIns.platform.update("photoCategories", "phc-day2", "name", "Day 2 Wrap-up");
        main.onBackPressed();
        Screen.openMore(main, "More", "Photos");
        Screen.waitFor(main, "Day 1", "Day 2 Wrap-up");
    }

    /** The grid of the category page on show, once it shows photos. */
    static RecyclerView shownGrid(Activity main) {
        RecyclerView grid = Screen.find(main.findViewById(R.id.pager), R.id.photo_list);
        // Null until the grid has an adapter and laid-out rows, so the wait loop can use it as a
        // readiness test and tapping row 0 finds a child.
        return grid != null && grid.getAdapter() != null && grid.getChildCount() > 0 ? grid : null;
    }
}
