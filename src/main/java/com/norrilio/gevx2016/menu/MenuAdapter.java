/*
 * Binds a list of MenuItem objects to RecyclerView rows inflated from layout_item_more, each row
 * showing a title and an icon that loads asynchronously. Each holder attaches an ItemClickListener
 * to its row when it is created, so taps reach the OnItemClickListener given to the constructor.
 * Icons reach the row through a new IconLoadingListener on every bind. getItem lets the tap
 * receiver map a row position back to its MenuItem.
 */
package com.norrilio.gevx2016.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.MenuItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemViewHolder> {
    private List<MenuItem> items;
    private OnItemClickListener listener;

    public MenuAdapter(List<MenuItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_more, parent, false);
        return new ItemViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MenuItem item = this.items.get(position);
        // The loader decodes into a 70 by 70 target with crop scaling; NonViewAware holds no view,
        // so the result appears only when IconLoadingListener applies it.
        ImageSize displayOptions = new ImageSize(70, 70);
        NonViewAware imageAware =
            new NonViewAware(displayOptions, ViewScaleType.CROP);
        ImageLoader.getInstance().displayImage(item.getIcon(),
            imageAware, new IconLoadingListener(this, holder));
        if (item != null && item.getName() != null && holder.title != null) {
            holder.title.setText(item.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the bound list, so the list passed to the constructor must not be
        // null.
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Positions index the same list the rows are bound from; a position out of range throws from
     * List.get.
     */
    public MenuItem getItem(int currentPos) {
        return items.get(currentPos);
    }

    /**
     * Looks up the row's views and attaches the click handler once, at creation, so a rebind only
     * changes the row's content.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout subMenuLayout;

        public ItemViewHolder(View view, OnItemClickListener listener) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.title = (TextView) view.findViewById(R.id.more_item_title);
            this.subMenuLayout = (LinearLayout) view.findViewById(R.id.sub_menu_layout);
            view.setOnClickListener(new ItemClickListener(this, listener, view));
        }
    }
}
