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
        AppStart.run(Duration.ofSeconds(2));
        Screen.openMore(main, "More", "Photos");
        AppStart.run(Duration.ofSeconds(3));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Day 1", "Day 2")));
        RecyclerView grid = main.findViewById(R.id.photo_list);
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() < 2; i++) AppStart.run(Duration.ofMillis(100));
        assertEquals(2, grid.getAdapter().getItemCount());

        Screen.tap(grid.getChildAt(0));
        Intent next = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        Activity detail = AppStart.launch(next.getComponent().getClassName(), next);
        AppStart.run(Duration.ofSeconds(2));
        assertTrue(Screen.texts(detail).containsAll(List.of("Doors open", "1 of 2")));
        ViewPager photos = detail.findViewById(R.id.pager);
        assertEquals(2, photos.getAdapter().getCount());
        photos.setCurrentItem(1);
        AppStart.run(Duration.ofSeconds(1));
        assertTrue(Screen.texts(detail).containsAll(List.of("Keynote", "2 of 2")));

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        detail.findViewById(R.id.btnDownload).performClick();
        AppStart.run(Duration.ofSeconds(2));
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("/img/photo-2.png"));

        detail.findViewById(R.id.btnShare).performClick();
        AppStart.run(Duration.ofSeconds(3));
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
