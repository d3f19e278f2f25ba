/*
 * Supplies image loading options and EXIF rotation for person photos, plus the name and order
 * comparisons that PersonComparator chains. Name comparison takes each person's first or last name
 * as the people config directs, read through sortsByLastNameFirst, and pushes blank names to the
 * end. Order comparison puts people with an order before those without. The display options are
 * built once and then shared through static fields.
 */
package com.norrilio.gevx2016;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PersonHelper {
    /**
     * Lookups match the name actigage_events ignoring case, and the first match decides.
     */
    private static List<ImageFlag> entries = new ArrayList<>();
    static {
        entries.add(new ImageFlag("knightfrankapacconf", true, true));
    }
    private static DisplayImageOptions imageOptions;
    private static DisplayImageOptions avatarOptions;

    /**
     * Built on the first call and kept; later calls return the same object and ignore their
     * drawable. The first caller's default image is therefore used for loading and failure
     * everywhere.
     */
    public static DisplayImageOptions getImageOptions(Drawable defaultImage) {
        if (imageOptions != null) {
            return imageOptions;
        }
        imageOptions = new DisplayImageOptions.Builder().
                showImageOnFail(defaultImage).showImageOnLoading(defaultImage).
                        cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true).
                        bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
        return imageOptions;
    }

    /**
     *
     * @return the primary flag of the entry for this app, or false if there is none
     */
    public static boolean isFlagEnabled() {
        for (ImageFlag flag : entries) {
            if ("actigage_events".equalsIgnoreCase(flag.name)) {
                return flag.primary;
            }
        }

        return false;
    }

    /**
     * With isPath true, source is read as a file path; otherwise it is a key resolved to its file
     * in the image loader's disk cache. Returns the degrees to rotate: 90, 180 or 270 for the
     * matching EXIF orientations, and 0 when the tag is missing, the orientation has any other
     * value, or reading fails.
     */
    public static int getExifRotation(String source, boolean isPath) {
        ExifInterface ei = null;
        try {
            if (isPath) {
                ei = new ExifInterface(source);
            } else {
                String path = ImageLoader.getInstance().getDiskCache().get(source).getAbsolutePath();
                ei = new ExifInterface(path);
            }
        } catch (IOException e) {
            // A read failure is only printed; ei stays null and the method returns 0.
            e.printStackTrace();
        }
        if (ei != null) {
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation == -1) {
                // ignore
            } else {

                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    return 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    return 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    return 270;
                }
            }
        }

        return 0;
    }

    public static java.util.Comparator<Person> createComparator(UIConfigManager context, int attendeeCount,
                                                                PeopleRepository2.PersonType role) {
        // The comparator keeps the context and count given here and consults the config on each
        // comparison.
        return new PersonComparator(role, context, attendeeCount);
    }

    /**
     * Compares 2 persons based on name
     *
     * @param person1 the first person to compare with
     * @param person2 the second person to compare to
     * @param context the ui config manager
     * @return negative if person 1 sorts first, positive if person 2 does, 0 if equal; blank names sort last
     */
    public static int compareByName(Person person1, Person person2, UIConfigManager context) {
        // Each person's key is chosen separately, so a speaker and an attendee in the same sort
        // may be compared by different name parts.
        String name1 = sortsByLastNameFirst(context, person1) ? person1.lastName : person1.firstName;
        String name2 = sortsByLastNameFirst(context, person2) ? person2.lastName : person2.firstName;
        if (ValidationUtils.isBlank(name1)) {
            if (ValidationUtils.isBlank(name2)) {
                return 0;
            } else {
                return 1;
            }
        } else if (ValidationUtils.isBlank(name2)) {
            return -1;
        }
        // Both sides are trimmed and lowercased first, so " bob" against "Alice" compares bob with
        // alice and returns a positive value.
        return name1.trim().toLowerCase().compareTo(name2.toLowerCase().trim());
    }

    /**
     * If both orders are null the result is 0, leaving the decision to the name tiebreak. A person
     * with an order sorts before a person without one.
     */
    static int compareByOrder(Person person1, Person person2) {
        Integer order1 = person1.order;
        Integer order2 = person2.order;
        if (order1 == null || order2 == null) {
            return order1 == null ? (order2 == null ? 0 : 1) : -1;
        }
        // When both orders are set they compare numerically, so orders 2 and 5 give a negative
        // result.
        return order1.compareTo(order2);
    }

    public static boolean sortsByLastNameFirst(UIConfigManager context, Person person) {
        // A null context means first-name sorting.
        if (ValidationUtils.isNull(context)) return false;
        // When no attendee-specific setting exists, the general setting applies to everyone.
        // Boolean.TRUE.equals treats a null setting as false.
        if (ValidationUtils.isNull(context.getPeopleConfig().isSortByLastNameFirstAttendees())) {
            return Boolean.TRUE.equals(
                    context.getPeopleConfig().isSortByLastNameFirst());
        }
        // Otherwise speakers follow the general setting and all other people follow the attendee
        // setting.
        return person.isSpeaker ?
                Boolean.TRUE.equals(context.getPeopleConfig().isSortByLastNameFirst()) :
                Boolean.TRUE.equals(context.getPeopleConfig().isSortByLastNameFirstAttendees());
    }

    /**
     * Built on the first call and cached apart from the image options, though with the same
     * settings; the first drawable passed is kept.
     */
    public static DisplayImageOptions getAvatarOptions(Drawable defaultImage) {
        if (avatarOptions != null) {
            return avatarOptions;
        }
        avatarOptions = new DisplayImageOptions.Builder().
                showImageOnFail(defaultImage).showImageOnLoading(defaultImage).
                        cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true).
                        bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
        return avatarOptions;
    }

    public static class ImageFlag {
        public enum SortMode {FIRST_NAME, LAST_NAME};
        public String name;
        public boolean primary = false; // primary or secondary
        public boolean visible = false;
        public SortMode sortMode;
        public ImageFlag(String name, boolean visible, boolean primary) {
            this.name = name;
            this.visible = visible;
            this.primary = primary;
            // Every instance starts with LAST_NAME, since the constructor takes no sort mode.
            this.sortMode = SortMode.LAST_NAME;
        }
    }
}
