/*
 * Image-loader callback for one grid menu cell. When a bitmap arrives, it is placed in the
 * holder's icon view and tinted with the event's base colour, but only if the icon's tag still
 * holds the same URI. The tag acts as the record of which image that cell currently wants.
 */
package com.norrilio.gevx2016.activity.gridmenu.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.adapter.MainGridMenuContentViewHolder;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.DrawableTinter;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class MenuIconLoadListener extends SimpleImageLoadingListener {
    final MenuGridAdapter adapter;
    final MainGridMenuContentViewHolder holder;

    MenuIconLoadListener(MenuGridAdapter adapter, MainGridMenuContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // The holder may have been recycled for another icon in the meantime
        if (!imageUri.equalsIgnoreCase((String) holder.mMenuIcon.getTag()))
            return;

        super.onLoadingComplete(imageUri, view, loadedImage);

        holder.mMenuIcon.setImageBitmap(loadedImage);

        Integer colour = Color.parseColor(ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour());
        Drawable monochromeD = holder.mMenuIcon.getDrawable();
        // The tint acts on the drawable the icon view now holds, so it must come after
        // setImageBitmap. A base colour string that Color.parseColor cannot read throws
        // IllegalArgumentException.
        DrawableTinter.tintDrawable(colour, monochromeD);

    }

}
