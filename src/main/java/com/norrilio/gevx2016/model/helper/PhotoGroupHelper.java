/*
 * Splits photos into pages, one per category with matching photos, using the category id as label
 * and its name as cursor. Both input lists are sorted in place first, so pages follow category
 * order. When there are no categories or none matches, one page holds every photo under the
 * ALL_CATEGORY label and the photos menu title.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.gallery.model.Category;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoGroupHelper {

    private static final String ALL_CATEGORY = "100001";

    /**
     * A photo with a null category id lands in every category; contains keeps each photo once per
     * category.
     */
    private static List<Photo> extractPhotos(List<Photo> originalPhotos, Category category) {
        List<Photo> photos = new ArrayList<>();
        for (Photo item : originalPhotos) {
            for (String id : item.getCategories()) {
                if (id == null || id.equalsIgnoreCase(category.getId())) {
                    if (!photos.contains(item)) photos.add(item);
                }
            }
        }
        return photos;
    }

    public static List<PhotoPage> splitPhotosToGroups(List<Photo> photos, List<Category> photoCategories) {
        List<PhotoPage> photoGroups = new ArrayList<>();

        Collections.sort(photoCategories);
        Collections.sort(photos);

        // This check runs after both sorts, so the caller's lists are reordered even when no page
        // results.
        if (ValidationUtils.isEmpty(photos)) return photoGroups;

        if (ValidationUtils.isEmpty(photoCategories)) {
            PhotoPage group = new PhotoPage();
            group.setLabel(PhotoGroupHelper.ALL_CATEGORY);
            group.setPhotos(photos);
            group.setCursor(MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.PHOTOS));
            if (!photoGroups.contains(group)) photoGroups.add(group);
        } else {

            // Categories with no photos are skipped, so there can be fewer pages than categories.
            for (int i = 0; i < photoCategories.size(); i++) {
                List<Photo> userList = extractPhotos(photos, photoCategories.get(i));
                if (userList == null || userList.isEmpty()) continue;

                PhotoPage group = new PhotoPage();
                group.setPhotos(userList);
                group.setLabel(photoCategories.get(i).getId());
                group.setCursor(photoCategories.get(i).getName());
                if (!photoGroups.contains(group)) photoGroups.add(group);
            }

            // A lone page keeps its category name as cursor but takes the ALL_CATEGORY label.
            if (photoGroups.size() == 1) {
                photoGroups.get(0).setLabel(PhotoGroupHelper.ALL_CATEGORY);
            } else if (photoGroups.size() > 1) {

            } else if (photoGroups.size() == 0) {
                PhotoPage group = new PhotoPage();
                group.setPhotos(photos);
                group.setLabel(PhotoGroupHelper.ALL_CATEGORY);
                group.setCursor(MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.PHOTOS));
                if (!photoGroups.contains(group)) photoGroups.add(group);
            }
        }

        return photoGroups;
    }

}
