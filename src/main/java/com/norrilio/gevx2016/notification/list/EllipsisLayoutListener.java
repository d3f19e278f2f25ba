/*
 * One-shot global layout listener that tells a callback whether a TextView's text is cut off with
 * an ellipsis on its last line.
 */
package com.norrilio.gevx2016.notification.list;

import android.os.Build;
import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final NotificationAdapter adapter;
    final TextView view;
    final NotificationAdapter.EllipsisCallback callback;
    EllipsisLayoutListener(NotificationAdapter adapter, TextView view, NotificationAdapter.EllipsisCallback callback) {
        this.adapter = adapter;
        this.view = view;
        this.callback = callback;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Unregisters itself first, so each registration gives one result; below API 16 the older
        // method name is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        Layout layout = view.getLayout();
        // When the view has no layout yet, the callback is not called at all.
        if (layout != null) {
            int lines = layout.getLineCount();
            // Single-line text always reports false here, even if that line is ellipsized; more
            // than one line is required.
            if (lines > 1) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    callback.onEllipsisResult(true);
                } else {
                    callback.onEllipsisResult(false);
                }
            } else {
                callback.onEllipsisResult(false);
            }
        }
    }
}
