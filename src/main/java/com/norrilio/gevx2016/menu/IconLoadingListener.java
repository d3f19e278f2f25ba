/*
 * Takes icon bitmaps from Universal Image Loader for one menu row and shows them in that row's
 * icon view, tinted with the event's base colour from the theme configuration. MenuAdapter creates
 * one of these for each bind and gives the loader a NonViewAware target, so the bitmap reaches the
 * screen only when this callback copies it in.
 */
package com.norrilio.gevx2016.menu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.DrawableTinter;
import com.norrilio.gevx2016.common.ThemeManager;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class IconLoadingListener extends SimpleImageLoadingListener {

    final MenuAdapter adapter;
    final MenuAdapter.ItemViewHolder holder;

    IconLoadingListener(MenuAdapter adapter, MenuAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // The bitmap goes in first because the tint is applied to the drawable that the ImageView
        // builds from it.
        holder.icon.setImageBitmap(loadedImage);
        // Tint the icon with the event's base colour.
        DrawableTinter.tintDrawable(Color.parseColor(ThemeManager.getInstance().getEventConfig
            (ActigageApplication.appContext).getBaseColour()), holder.icon.getDrawable());
    }
}
