/*
 * Static wrappers that persist the photo pages and the PHOTOS last-update date through the
 * AppPreferences instance. Each call fetches that instance through requireInstance instead of
 * holding one.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.gallery.model.PhotoPage;

import java.util.Date;
import java.util.List;

public class PhotoStore {
    public static void savePhotos(List<PhotoPage> categories) {
        AppPreferences.requireInstance().setPhotos(categories);
    }

    public static List<PhotoPage> restorePhotos() {
        return AppPreferences.requireInstance().getPhotos();
    }

    public static void saveLastUpdate(Date date) {
        // Writes the same PHOTOS key that getLastUpdate reads and PhotoCache.getDate returns.
        AppPreferences.requireInstance().setLastUpdated(MenuLinkRouter.LinkResourceType.PHOTOS, date);
    }

    public static Date getLastUpdate() {
        return AppPreferences.requireInstance().getLastUpdated(MenuLinkRouter.LinkResourceType.PHOTOS);
    }
}
