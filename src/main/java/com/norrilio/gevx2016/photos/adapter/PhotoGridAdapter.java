/*
 * RecyclerView adapter for one category's photos. Each cell is built in code as a
 * SquareFrameLayout with one density pixel of padding around a center-cropped ImageView, and
 * Universal Image Loader fills it from the thumbnail URL. Each holder listens for taps itself. On
 * a tap it reports the current adapter position, the category id and the caption to the selection
 * listener. The adapter holds the list it was given.
 */
package com.norrilio.gevx2016.photos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoSelectionListener;
import com.norrilio.gevx2016.widget.SquareFrameLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Grid of square photo thumbnails of one category; a tap hands the photo's position to the
 * selection listener.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

    private final Context context;
    private final List<Photo> photos;
    private final String categoryId;
    private final PhotoSelectionListener listener;

    public PhotoGridAdapter(Context context, List<Photo> photos, String categoryId, PhotoSelectionListener listener) {
        this.context = context;
        // The list is stored as given, not copied, so changes made by the caller show up here.
        this.photos = photos;
        this.categoryId = categoryId;
        this.listener = listener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareFrameLayout cell = new SquareFrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts one dp to pixels and rounds it. For example, density 2.0 gives 2 px, 1.5 gives
        // 2 and 0.75 gives 1.
        int padding = Math.round(context.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(context);
        // Center crop fills the square cell and trims the longer side of the thumbnail.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image fills the cell inside its padding, so the padding shows as a gap between
        // thumbnails.
        cell.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PhotoViewHolder(cell, image);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Photo photo = photos.get(position);
        // The thumbnail is looked up by position in the same list that getItemCount counts.
        ImageLoader.getInstance().displayImage(photo.getThumbUrl(), holder.image);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder and onClick never index it.
        return photos == null ? 0 : photos.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;

        PhotoViewHolder(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
            // The holder listens on the whole cell, not only on the image.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, not bind time, so rows added or removed since
            // binding do not shift the report.
            int position = getAdapterPosition();
            // Taps are ignored while the adapter has no position for the row, or when no listener
            // was given.
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onPhotoSelected(position, categoryId, photos.get(position).getCaption());
        }
    }
}
