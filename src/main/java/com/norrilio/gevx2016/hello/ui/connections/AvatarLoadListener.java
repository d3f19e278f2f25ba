/*
 * Receives the result of an asynchronous avatar download for one row and writes it into the row's
 * image view only if that view still expects the same URL.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AvatarLoadListener extends SimpleImageLoadingListener {
    final ConnectionsAdapter adapter;
    final ConnectionsAdapter.ItemViewHolder holder;

    AvatarLoadListener(ConnectionsAdapter adapter, ConnectionsAdapter.ItemViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Nothing is shown while loading, so the view keeps whatever image it had.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The adapter tags the avatar view with the URL it wants. A recycled row may since have
        // been rebound to another person, so a result for a different URL is dropped.
        if (imageUri.equals(holder.avatar.getTag())) {
            holder.avatar.setImageBitmap(adapter.placeholderAvatar);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (imageUri.equals(holder.avatar.getTag())) {
            holder.avatar.setImageBitmap(loadedImage);
        }
    }
}
