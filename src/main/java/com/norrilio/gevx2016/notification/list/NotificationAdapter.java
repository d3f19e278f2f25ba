/*
 * Swipe-enabled RecyclerView adapter that binds notification rows: background by read state, title
 * with a fallback, description, time and icon. Each bind creates helper objects from this package:
 * DeleteClickListener and DeleteAction for swipe deletion, SurfaceClickListener and
 * ItemClickListener for expansion through the shared NotificationListener, and an
 * EllipsisLayoutListener whose result NextArrowVisibilityCallback uses to show or hide the arrow.
 * The items list is shared with those helpers and with the fragment's runnables; they change it
 * and then call the notify methods themselves.
 */
package com.norrilio.gevx2016.notification.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.daimajia.swipe.SwipeLayout;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.push.NotificationFilter;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationAdapter extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Shown in place of an item's title when that title is blank.
     */
    private String defaultTitle;
    /**
     * Package-visible so DeleteAction can remove entries directly; getItemCount and indexOfItem
     * treat null as empty.
     */
    List<NotificationItem> items;
    /**
     * SurfaceClickListener and ItemClickListener check this for null before use.
     */
    final NotificationListener listener;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder exists.
     */
    private Bitmap defaultAvatar;
    private final org.ocpsoft.prettytime.PrettyTime timeFormatter;

    public NotificationAdapter(List<NotificationItem> items, NotificationListener listener, String defaultTitle) {
        this.items = items;
        this.listener = listener;
        this.timeFormatter = new org.ocpsoft.prettytime.PrettyTime();
        this.defaultTitle = defaultTitle;
        // Stable ids come from getItemId, which uses each item's hashCode.
        setHasStableIds(true);
    }

    /**
     * Holds one row's views, each looked up once by id from the inflated item layout.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleView;
        public final TextView timeView;
        public final TextView descriptionView;
        public final ImageView nextArrow;
        public final ImageView iconView;
        public final Button deleteButton;

        public final com.daimajia.swipe.SwipeLayout swipeLayout;

        public NotificationViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = (TextView) view.findViewById(R.id.notification_item_title);
            swipeLayout = (com.daimajia.swipe.SwipeLayout) view.findViewById(R.id.swipe);
            timeView = (TextView) view.findViewById(R.id.notification_item_time);
            descriptionView = (TextView) view.findViewById(R.id.notification_item_description);
            nextArrow = (ImageView) view.findViewById(R.id.notification_item_next);
            iconView = (ImageView) view.findViewById(R.id.notification_item_icon);
            deleteButton = (Button) view.findViewById(R.id.btn_delete);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + descriptionView.getText() + "'";
        }
    }

    /**
     * Receives the one-time ellipsis result from EllipsisLayoutListener.
     */
    interface EllipsisCallback {
        public void onEllipsisResult(boolean isEllipsized);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the item's hashCode, so items with equal hash codes share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.swipe;
    }

    /**
     * Updates the read status for the item with the same id in the list
     * @param item the list will update based on this item's id and read status
     */
    public void updateReadState(NotificationItem item) {
        // Every entry with a matching id is updated, not just the first; an entry with a null id
        // would throw here.
        for (NotificationItem listItem : items) {
            if (listItem.id.equalsIgnoreCase(item.id)) {
                listItem.isRead = item.isRead;
            }
        }
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        final NotificationItem item = items.get(position);
        Context context = holder.rootView.getContext();
        // Read rows use a fixed colour resource; unread rows use the theme's primary colour passed
        // through withAlpha with 0.1.
        if (item.isRead) {
            holder.rootView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.notification_background_read));
        } else {
            ThemeManager.getInstance();
            holder.rootView.setBackgroundColor(ThemeManager.withAlpha(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary), 0.1f));
        }

        //set show mode.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        //add drag edge.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewWithTag("DeleteBtn"));
        holder.swipeLayout.addSwipeListener(new SwipeLayoutListener(this));

        //bind delete button action.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item, holder, position));

        // Clicks on the swipe surface and on the root view both end in setItemExpanded.
        holder.swipeLayout.getSurfaceView().setOnClickListener(new SurfaceClickListener(this, item, holder));

        if (ValidationUtils.isBlank(items.get(position).title)) {
            holder.titleView.setText(defaultTitle);
        } else {
            holder.titleView.setText(items.get(position).title);
        }
        holder.descriptionView.setText(items.get(position).description);
        //depend on layout listener to update the visibility of the arrow
        addEllipsisListener(holder.descriptionView, new NextArrowVisibilityCallback(this, holder, item, position));

        bindTime(holder, item);

        holder.rootView.setOnClickListener(new ItemClickListener(this, item, holder));

        // Event notifications show the configured app icon, or the launcher icon when none is set;
        // other items show their icon URL or the tinted default avatar.
        if (!NotificationFilter.isEventNotification(item)) {
            if (item.icon != null) {
                ImageLoader.getInstance().displayImage(item.icon, holder.iconView);
            } else {
                holder.iconView.setImageBitmap(defaultAvatar);
            }
        } else {
            String appIcon = ConfigProvider.getInstance().getAppIcon();
            if (!ValidationUtils.isBlank(appIcon)) {
                ImageLoader.getInstance().displayImage(appIcon, holder.iconView);
            } else {
                holder.iconView.setImageResource(R.mipmap.ic_launcher);
            }
        }

        //bind the item view to the swipe item manager.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Unlike EllipsisLayoutListener, a single-line description counts here. It reads the ellipsis
     * count of the last line and returns false while there is no layout.
     */
    boolean isTextEllipsized(NotificationViewHolder holder) {
        Layout layout = holder.descriptionView.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_notification_item, parent, false);
        // The default avatar is decoded and tinted again for each new holder, and each time it
        // replaces the earlier bitmap.
        defaultAvatar = BitmapTinter.tintBitmap(BitmapFactory.decodeResource(parent.getContext().getResources(), R.mipmap.ic_user), "", PorterDuff.Mode.DST_OVER);
        return new NotificationViewHolder(view);
    }

    /**
     * Matches by equals, not by id. It returns the first match, or -1 for a null or empty list or
     * when nothing matches.
     */
    public int indexOfItem(NotificationItem item) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    private void bindTime(NotificationViewHolder holder, NotificationItem item) {
        // one week in milliseconds
        final long weekAgo = System.currentTimeMillis() - 604800000L;
        // convert back to epoch (divide by 10000)
        final long epoch = item.timestamp / 10000L;
        // Example: a timestamp of 17000000000000000 becomes 1700000000000 ms. Times older than one
        // week get a formatted date, and newer ones get PrettyTime's relative text.
        if (epoch < weekAgo) {
            // older messages with date
            SimpleDateFormat mDateFormat = new SimpleDateFormat("", Locale.ENGLISH);
            Date date = new Date(epoch);
            String dateStr = mDateFormat.format(date);
            holder.timeView.setText(dateStr);
        } else {
            // recent messages
            holder.timeView.setText(timeFormatter.format(new Date(epoch)));
        }
    }

    /**
     * The listener removes itself after the first global layout, so each call gives one check.
     */
    private void addEllipsisListener(TextView view, EllipsisCallback callback) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new EllipsisLayoutListener(this, view, callback));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onViewDetachedFromWindow(NotificationViewHolder holder) {
        holder.rootView.clearAnimation();
    }

    public void addItem(NotificationItem item) {
        // Duplicates by equals are skipped, but the list is sorted either way; this needs a
        // mutable list of Comparable items.
        if (!items.contains(item)) {
            items.add(item);
        }
        Collections.sort(items);
    }

    public void setItems(List<NotificationItem> items) {
        // Replaces the list without notifying anyone; SetItemsRunnable calls notifyDataSetChanged
        // right after.
        this.items = items;
    }
}
