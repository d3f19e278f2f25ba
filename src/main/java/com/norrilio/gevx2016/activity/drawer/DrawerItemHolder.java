/*
 * View holder for one drawer menu entry: binding loads its icon, sets its name, installs a click
 * handler and, for the notifications entry, asks the notifications service for an unread count
 * that later fills in the badge. The selection listener must be set before any click arrives,
 * which NavigationDrawerAdapter does before each bind.
 */
package com.norrilio.gevx2016.activity.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawerItemHolder extends RecyclerView.ViewHolder {


    private final View rootView;
    private TextView nameView;
    ImageView iconView;
    TextView badgeView;
    DrawerItemSelectListener listener;
    private NotificationsService countSource;

    public DrawerItemHolder(View itemView, NotificationsService countSource) {
        super(itemView);
        rootView = itemView.findViewById(R.id.profile_nav_item_root);
        nameView = (TextView) itemView.findViewById(R.id.profile_drawer_item_name);
        iconView = (ImageView) itemView.findViewById(R.id.image_profile_drawer_item);
        badgeView = (TextView) itemView.findViewById(R.id.profile_drawer_item_badge);
        this.countSource = countSource;
    }

    public void bindItem(MenuItem item) {
        // When loading completes, DrawerIconLoadListener tints the icon.
        ImageLoader.getInstance().displayImage(item.getIcon(), iconView, new DrawerIconLoadListener(this));

        // Items without a link or a resource name leave the badge's visibility as it already was.
        if (item.getLink() != null && item.getLink().resourceName != null) {
            // The match against the NOTIFICATIONS resource name ignores case; only that entry
            // requests a count, and every other linked entry hides its badge.
            if (item.getLink().resourceName.equalsIgnoreCase(MenuLinkRouter
                    .LinkResourceType.NOTIFICATIONS.getResourceName())) {
                countSource.countUnread(new BadgeCountListener(this));
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
        nameView.setText(item.getName());
        // Each bind replaces the previous click listener, so the handler always refers to the item
        // bound last.
        rootView.setOnClickListener(new DrawerItemClickListener(this, item));
    }

    public void setListener(DrawerItemSelectListener listener) {
        this.listener = listener;
    }

    public interface DrawerItemSelectListener {
        void onLinkClick(String link);
    }

}
