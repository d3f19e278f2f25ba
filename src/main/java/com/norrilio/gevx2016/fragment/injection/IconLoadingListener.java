/*
 * Image-loader listener that puts a finished icon bitmap into one adapter row's ImageView and
 * tints it with the event's base colour, but only if that row still expects this image.
 */
package com.norrilio.gevx2016.fragment.injection;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.DrawableTinter;
import com.norrilio.gevx2016.common.ThemeManager;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class IconLoadingListener extends SimpleImageLoadingListener {

    final FilterProvider.MoreHomeAdapter adapter;
    final FilterProvider.MoreHomeAdapter.ItemViewHolder holder;

    IconLoadingListener(FilterProvider.MoreHomeAdapter adapter,
            FilterProvider.MoreHomeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        // The icon's tag holds the URI the row currently wants; if the row has since been rebound
        // to another URI, or the tag is null, the late bitmap is dropped instead of overwriting
        // the newer icon.
        if(!imageUri.equalsIgnoreCase((String)holder.icon.getTag())) return;
        super.onLoadingComplete(imageUri, view, loadedBitmap);
        holder.icon.setImageBitmap(loadedBitmap);
        // Tinting comes after setImageBitmap because it acts on the drawable just built from the
        // new bitmap.
        DrawableTinter.tintDrawable(Color.parseColor(ThemeManager.getInstance()
                .getEventConfig(ActigageApplication.appContext).getBaseColour()),
                holder.icon.getDrawable());
    }
}
