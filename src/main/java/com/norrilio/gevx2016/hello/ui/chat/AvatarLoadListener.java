package com.norrilio.gevx2016.hello.ui.chat;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Writes into the avatar of the holder it was created for, unless the row was rebound to another
 * avatar. On failure it falls back to the adapter's defaultAvatar.
 */
class AvatarLoadListener extends SimpleImageLoadingListener {
    final MessageListAdapter adapter;
    final MessageListAdapter.MessageViewHolder holder;

    AvatarLoadListener(MessageListAdapter adapter, MessageListAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, android.view.View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
        if (imageUri.equals(holder.mAvatar.getTag())) {
            holder.mAvatar.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
        if (imageUri.equals(holder.mAvatar.getTag())) {
            holder.mAvatar.setImageBitmap(adapter.defaultAvatar);
        }
    }
}
