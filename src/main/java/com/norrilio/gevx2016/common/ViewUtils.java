/*
 * Groups static UI helpers with a small instance that owns a non-cancelable progress dialog for
 * one activity. The static helpers cover schedule checks that decide whether menu and featured
 * items show right now, screen and view measurement, alpha scaling, package and image-cache
 * lookups, and a messaging-unavailable dialog. The schedule checks parse date strings through
 * DateUtil and compare whole seconds with DateUtil.currentDate. The publish time is inclusive and
 * the unpublish time exclusive. The dialog helper reads its title from MenuManager, which must
 * therefore be initialized first.
 */
package com.norrilio.gevx2016.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.norrilio.gevx2016.PrivacyRegistry;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ViewUtils {
    private Activity activity = null;
    private ProgressDialog progressDialog = null;
    @SuppressLint("SimpleDateFormat")
    static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    @SuppressLint("SimpleDateFormat")
    static SimpleDateFormat isoFormatNoPad = new SimpleDateFormat("yyyy-M-d'T'HH:mm:ss.SSS'Z'");


    /**
     * Creates the non-cancelable progress dialog for the given activity.
     **/
    public ViewUtils(Activity activity) {
        // A null activity leaves both fields null; dismissProgress then returns early.
        if (activity == null)
            return;
        this.activity = activity;
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this.activity);
        progressDialog.setCancelable(false);
        // Key presses on the dialog go to a BackKeyListener holding this instance.
        progressDialog.setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * Only null or zero length counts as empty; whitespace-only text does not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    //Check feature item is scheduled now
    private static boolean isScheduledNow(FeaturedItem fItem) {
        // If no publish/unpublish dates exist then always show item.
        if (isEmpty(fItem.getScheduledPublishDateTime()) && isEmpty(fItem.getScheduledUnpublishDateTime())) {
            return true;
        }

        // Convert all available time to seconds
        long publishDateSec = 0L;
        long unpublishDateSec = 0L;
        // A date that fails to parse leaves its Date null and its seconds at 0, so the checks
        // below treat it as absent.
        Date publishDate = null;
        Date unpublishDate = null;
        if (!isEmpty(fItem.getScheduledPublishDateTime())) {
            publishDate = DateUtil.parseDate(fItem.getScheduledPublishDateTime());
            if (!ValidationUtils.isNull(publishDate)) {
                publishDateSec = toSeconds(publishDate);
            }
        }
        if (!isEmpty(fItem.getScheduledUnpublishDateTime())) {
            unpublishDate = DateUtil.parseDate(fItem.getScheduledUnpublishDateTime());
            if (!ValidationUtils.isNull(unpublishDate)) {
                unpublishDateSec = toSeconds(unpublishDate);
            }
        }
        Date currentDate = DateUtil.currentDate();
        // With only a publish date, the item shows from that second on. With only an unpublish
        // date, it shows until just before that second.
        if (!ValidationUtils.isNull(publishDate) && ValidationUtils.isNull(unpublishDate)) {
            return toSeconds(currentDate) >= publishDateSec;
        }

        if (ValidationUtils.isNull(publishDate) && !ValidationUtils.isNull(unpublishDate)) {
            return toSeconds(currentDate) < unpublishDateSec;
        }

        // Both parsed: the window is [publish, unpublish). Example: publish 1000 and unpublish
        // 2000 show the item at 1000 but not at 2000. If both strings fail to parse, both are 0
        // and the test is false.
        return toSeconds(currentDate) >= publishDateSec && toSeconds(currentDate) < unpublishDateSec;
    }


    /**
     * Gets the current device screen height.
     *
     * @param context - Context of the activity.
     * @return        Current device screen height
     */
    public static int getScreenHeight(Context context) {
        // Pixel height of the default display as reported by Display.getSize.
        int screenHeight = 0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenHeight = size.y;
        return screenHeight;
    }


    /**
     * Gets the view height.
     *
     * @param activity - Context of the activity.
     * @param view     - view to measure their height
     * @return         view height
     */
    public static int measureHeight(Context activity, View view) {
        // Set the actual width available
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                getScreenWidth(activity),
                View.MeasureSpec.AT_MOST);
        // Set the height unconstrained
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Go and measure it!!
        view.measure(widthMeasureSpec, heightMeasureSpec);
        // Measures with the width capped at the screen width and the height unconstrained, which
        // yields the full content height. This overwrites the view's measured size as a side
        // effect.
        int viewHeight = view.getMeasuredHeight();
        return viewHeight;
    }

    //It is used to check is a specific side menu item is shoud be displayed or not.
    public static boolean isMenuVisible(MenuItem menuItem) {
        // Draft items show only when the "actigage_events" privacy entry is PRIVATE. Published
        // items with either date missing, or either date unparseable, always show; this differs
        // from isScheduledNow, which honours a single date. The status must be non-null.
        if (menuItem.getStatus().equalsIgnoreCase("draft")) {
            PrivacyRegistry.PrivacyEntry privacyEntry = PrivacyRegistry.PrivacyEntry.find("actigage_events");
            return privacyEntry.privacy == PrivacyRegistry.Privacy.PRIVATE;
        } else {
            if (menuItem.getScheduledPublishDateTime() == null || menuItem.getScheduledUnpublishDateTime() == null) {
                Logger.logDebug("MENU_VISI","menu: " +menuItem.getName()+" true");
                return true;
            }
            Date publishDate = DateUtil.parseDate(menuItem.getScheduledPublishDateTime());
            Date unPublishDate = DateUtil.parseDate(menuItem.getScheduledUnpublishDateTime());
            if (ValidationUtils.isNull(publishDate) || ValidationUtils.isNull(unPublishDate)) return true;
            long publishTimestamp = toSeconds(publishDate);
            long unPublishTimestamp = toSeconds(unPublishDate);
            Date currentDate = DateUtil.currentDate();
            return toSeconds(currentDate) >= publishTimestamp && toSeconds(currentDate) < unPublishTimestamp;
        }
    }

    /**
     * Truncates milliseconds, so all comparisons are at whole-second granularity; for example,
     * 1999 ms becomes 1 s.
     */
    private static long toSeconds(Date date) {
        return TimeUnit.MILLISECONDS.toSeconds(date.getTime());
    }

    /**
     * @param context 		- Context of the activity.
     *
     * @return		Current device screen [0] = width, [1] = height
     */
    public static int[] getScreenSize(Context context) {
        int size[] = {0, 0};
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();


            Point p = new Point();
            display.getSize(p);
            size[0] = p.x;
            size[1] = p.y;

        // Falls back to DisplayMetrics only when getSize left a dimension at zero.
        if (!isSizeValid(size)){
            @SuppressWarnings("deprecation")
            DisplayMetrics displaymetrics = new DisplayMetrics();
            display.getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;
            size[0] = width;
            size[1] = height;
        }

        // Last resort: the deprecated getWidth and getHeight, used only if both earlier methods
        // gave a zero.
        if (!isSizeValid(size)){
            size[0] = display.getWidth (); 	// deprecated
            size[1] = display.getHeight(); // deprecated
        }

        return size;
    }

    /**
     * value is not 0 for any item.
     * @param size - array of ints
     *
     * @return		true/false
     */
    private static boolean isSizeValid(int[] size) {
        return size[0] != 0 && size[1] != 0;
    }

    /**
     * Null items are never visible; otherwise the one-sided schedule rules of isScheduledNow
     * apply.
     */
    public static boolean isFeaturedVisible(FeaturedItem featuredItem) {
        return !ValidationUtils.isNull(featuredItem) && isScheduledNow(featuredItem);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // NameNotFoundException is how the package manager signals that the package is absent.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isImageCached(String uri) {
        // Checks only Universal Image Loader's disk cache, not its memory cache.
        return DiskCacheUtils.findInCache(uri, ImageLoader.getInstance().getDiskCache()) != null;
    }

    public static int getScreenWidth(Context context) {
        int screenWidth = 0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        return screenWidth;
    }

    /**
     * Scales the colour's existing alpha and keeps its RGB. Example: alpha 255 with factor 0.5
     * gives round(127.5) = 128.
     */
    public static int withAlpha(int color, float alpha) {
        int alphaValue = Color.alpha(color);
        int redValue = Color.red(color);
        int greenValue = Color.green(color);
        int blueValue = Color.blue(color);
        return Color.argb(Math.round(alphaValue * alpha), redValue, greenValue, blueValue);
    }

    public static void showMessagingUnavailable(Context activity){
       // MenuManager.getInstance throws if MenuManager has not been initialized.
       String title =  MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MESSAGING);
        String message="The "+title+" feature is available only after the event has been Published.";
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("Dismiss", null)
                .create();
        // The dialog closes only through its Dismiss button or the back key, not by touching
        // outside.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new NegativeButtonColorListener());
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Case-sensitive equality that returns false if either side is null or empty, so two empty
     * strings do not match.
     */
    public static boolean isSameText(String firstValue, String secondValue) {
        return !isEmpty(firstValue) && !isEmpty(secondValue) && firstValue.equals(secondValue);
    }

    /**
     * Dismiss progress dialog
     **/
    public void dismissProgress() {
        // Returns without touching the dialog when the instance was built with a null activity, or
        // once the activity is finishing.
        if (activity == null)
            return;
        if (activity.isFinishing())
            return;
        // cancel notifies any cancel listener and then dismisses the dialog.
        if (progressDialog.isShowing())
            progressDialog.cancel();
    }
}
