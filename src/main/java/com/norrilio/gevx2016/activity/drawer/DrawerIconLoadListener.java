/*
 * Tints a drawer item's icon with the theme's primary color once the image loader finishes loading
 * it; loads that are started, fail or are cancelled leave the icon unchanged.
 */
package com.norrilio.gevx2016.activity.drawer;

import android.graphics.Bitmap;
import android.view.View;

import com.norrilio.gevx2016.common.ThemeManager;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class DrawerIconLoadListener implements ImageLoadingListener {

    final DrawerItemHolder holder;

    DrawerIconLoadListener(DrawerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        int primaryColor = ThemeManager.getInstance()
                .colorFor(ThemeManager.ColorRole.Primary);
        // The filter goes on the holder's iconView rather than on the view passed in, so the icon
        // of the holder this listener was created for is the one tinted.
        holder.iconView.setColorFilter(primaryColor);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
