/*
 * Reports soft keyboard visibility to callbacks by watching layout passes on the first child of a
 * given content view. A static map keeps one listener per callback. register drops any earlier
 * registration for that callback before adding a new one, and unregister detaches the observer and
 * removes the entry. Each layout pass compares the root view height with the visible frame,
 * measured in density-independent pixels.
 */
package com.norrilio.gevx2016.support;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    private KeyboardVisibilityCallback listener;

    private View contentView;

    private float density = 1;

    /**
     * Entries, and the views they hold, stay in this map until unregister is called for their
     * callback.
     */
    private static HashMap<KeyboardVisibilityCallback, KeyboardVisibilityListener> listeners
            = new HashMap<KeyboardVisibilityCallback, KeyboardVisibilityListener>();

    public static void register(Activity activity, View contentView, KeyboardVisibilityCallback listener) {
        KeyboardVisibilityListener.unregister(listener);

        KeyboardVisibilityListener.listeners.put(listener, new KeyboardVisibilityListener(activity, contentView, listener));
    }

    private KeyboardVisibilityListener(Activity activity, View contentView, KeyboardVisibilityCallback listener) {

        this.listener = listener;
        // The passed view must be a ViewGroup, and its first child is the view whose tree is
        // observed.
        this.contentView = ((ViewGroup) contentView).getChildAt(0);
        this.contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(this);

        this.density = activity.getResources()
                .getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        int screenHeight =
                contentView.getRootView()
                        .getHeight();
        // Pixels are divided by density to get dp. A 2000-pixel root with a 1200-pixel frame at
        // density 2.5 gives 320 dp, which is above the 200 dp threshold, so the keyboard counts as
        // visible.
        float heightDiff = (screenHeight - (r.bottom - r.top)) / this.density;

        if (listener != null) {
            listener.onVisibilityChanged(heightDiff > 200, (int) heightDiff);
        }
    }

    public static void unregister(KeyboardVisibilityCallback listener) {

        if (listeners.containsKey(listener)) {
            KeyboardVisibilityListener.listeners.get(listener)
                    .detach();
            KeyboardVisibilityListener.listeners.remove(listener);
        }
    }

    private void detach() {

        // Clearing the callback before removing the observer leaves onGlobalLayout nothing to
        // notify afterwards.
        this.listener = null;
        contentView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }

    public interface KeyboardVisibilityCallback {
        void onVisibilityChanged(boolean visible, int height);
    }
}
