package com.norrilio.gevx2016.activity.gridmenu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.MenuSelectionListener;
import com.norrilio.gevx2016.activity.adapter.MainGridMenuContentViewHolder;
import com.norrilio.gevx2016.chart.BadgeFactory;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.support.CounterStore;
import com.nostra13.universalimageloader.core.ImageLoader;
import badge.widget.text.BadgeText;

import java.util.List;

/**
 * Grid of menu items, each with a tinted icon, a label and an optional count badge.
 */
public class MenuGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<MenuItem> items;
	private Context context;
	private LayoutInflater inflater;
	MenuSelectionListener selectionListener;
	private CounterStore badgeCounts;
	
	public MenuGridAdapter(Context context, List<MenuItem> entries, MenuSelectionListener selectionListener, CounterStore badgeCounts) {
		this.items = entries;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.selectionListener = selectionListener;
		this.badgeCounts = badgeCounts;
		// Stable ids come from getItemId, so two items with equal hashCode share an id and can
		// confuse change animations.
		this.setHasStableIds(true);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View mainContentV = inflater.inflate(R.layout.layout_item_menu,parent, false);
		MainGridMenuContentViewHolder mainContentVH = new MainGridMenuContentViewHolder(mainContentV);
		return mainContentVH;

	}

	@Override
	public long getItemId(int position) {
		return items.get(position).hashCode();
	}
	
	@Override
	public int getItemCount() {
		// A null or empty list yields zero cells.
		return ValidationUtils.isEmpty(items) ? 0 : items.size();
	}

	private void bindItem(MainGridMenuContentViewHolder mainContentVH, int position) {


		MenuItem menuItem = items.get(position);

		// A null entry leaves the recycled holder showing whatever it last bound.
		if (ValidationUtils.isNull(menuItem))
			return;

		mainContentVH.mMenuText.setText(menuItem.getName());
		final
		Integer colour = Color.parseColor(ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour());
		mainContentVH.mMenuText.setTextColor(colour);

		// Request the larger variant of the icon
		String logoUrl = menuItem.getIcon();
		// Replaces every "48" in the URL, not just a size segment; a URL like
		// ".../148/icon_48.png" becomes ".../1256/icon_256.png". A null icon throws here before
		// the emptiness check.
		logoUrl = logoUrl.replace("48","256");
		if (!ViewUtils.isEmpty(logoUrl)) {

			try {
				// The tag must be set before displayImage so MenuIconLoadListener can compare it
				// with the finished URI.
				mainContentVH.mMenuIcon.setTag(logoUrl);
				ImageLoader.getInstance().displayImage(logoUrl, mainContentVH.mMenuIcon, new MenuIconLoadListener(this, mainContentVH));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// Captures the bind-time position; the listener is replaced on every bind so it stays
		// current.
		mainContentVH.itemView.setOnClickListener(new MenuItemClickListener(this, position));

		updateBadge(mainContentVH, items.get(position).getLink());
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof MainGridMenuContentViewHolder) {
			bindItem((MainGridMenuContentViewHolder)holder, position);
		}

		
	}

	private void updateBadge(MainGridMenuContentViewHolder mainContentVH, LinkItem link) {
        int badgeNumber = 0;

        // No link or a blank resource name always hides the badge.
        if (!ValidationUtils.isNull(link) && !ValidationUtils.isBlank(link.resourceName)) {

            MenuLinkRouter.LinkResourceType type = MenuLinkRouter.findResourceType(link.resourceName);
            if (type == MenuLinkRouter.LinkResourceType.MESSAGING) {
                badgeNumber = badgeCounts.sumOfCounts();
            } else if (type == MenuLinkRouter.LinkResourceType.NOTIFICATIONS) {
                badgeNumber = badgeCounts.getBase();
            } else {
                // Other types keep badgeNumber at 0, so the branch below hides the badge again.
                mainContentVH.mTabBadge.setVisibility(View.GONE);
            }

            // Counts above 99 use the overflow form, e.g. 150 is shown as the factory's capped
            // text, not "150".
            if (badgeNumber > 99) {
                BadgeText badgeText = BadgeFactory.create(2, -1);
                mainContentVH.mTabBadge.setText(badgeText.getText());
                mainContentVH.mTabBadge.setVisibility(View.VISIBLE);
            } else if (badgeNumber>0){
                BadgeText badgeText = BadgeFactory.create(1, badgeNumber);
                mainContentVH.mTabBadge.setText(badgeText.getText());
                mainContentVH.mTabBadge.setVisibility(View.VISIBLE);
            } else {
                mainContentVH.mTabBadge.setVisibility(View.GONE);
            }

        } else {
            mainContentVH.mTabBadge.setVisibility(View.GONE);
        }
	}
}
