/*
 * Horizontally scrolling tab bar that mirrors a ViewPager. setTabItems and setDistributeEvenly
 * must come first; setupWithViewPager then inflates one tab view per item into the strip and
 * installs a page-change listener. As the pager scrolls, the listener moves the strip's indicator
 * and scrolls the bar so the current tab sits near its left edge. It also forwards every event to
 * an optional outside listener. Tab clicks switch the pager without animation, report taps on the
 * already selected tab, and recolour tabs through ThemeManager: BaseDark for the chosen tab,
 * Primary for the others.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.model.TabItem;
import com.norrilio.gevx2016.chart.BadgeFactory;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView
{
	/**
	 * Content descriptions keyed by tab index; a tab gets one only when an entry exists for its
	 * index.
	 */
	private SparseArray<String> contentDescriptions;
	private ViewPager viewPager;
	/**
	 * Position last reported by onPageSelected; TabClickListener compares against it to detect a
	 * reselect.
	 */
	private int selectedIndex;
	private final TabStrip tabContainer;
	private OnTabReselectedListener reselectedListener;
	private ViewPager.OnPageChangeListener pageChangeListener;
	/**
	 * Pixels kept to the left of a scrolled-to tab: 24dp, which is 48px at a density of 2.0.
	 */
	private int edgeOffset;
	private boolean distributeEvenly;
	private List<TabItem> tabItems;
	private TextView badgeView;

	public TabLayout(final Context context)
	{
		this(context, null);
	}

	public interface OnTabReselectedListener
	{
		void onTabReselected(int position);
	}

	public List<TabItem> getTabItems()
	{
		return tabItems;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Re-aligns the bar with the pager's current page on each attach, with no partial-scroll
		// offset.
		if(viewPager != null)
		{
			scrollToTab(viewPager.getCurrentItem(), 0);
		}
	}

	public void setDistributeEvenly(boolean value)
	{
		this.distributeEvenly = value;
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
	{
		this.pageChangeListener = listener;
	}

	public void setOnReselectedTabListener(OnTabReselectedListener listener)
	{
		this.reselectedListener = listener;
	}

	public void setTabItems(List<TabItem> tabItems)
	{
		this.tabItems = tabItems;
	}

	/**
	 * Gives the tab at currentItem the BaseDark background and every other tab Primary. It skips
	 * indices that have no tab view yet, for example before setupWithViewPager. Neither the
	 * selected state nor the pager is changed.
	 */
	public void setToCurrentItem(int currentItem)
	{
		for(int i = 0; i < getTabItems().size(); i++)
		{
			View childAt = tabContainer.getChildAt(i);
			if(ValidationUtils.isNull(childAt))
			{
				continue;
			}
			ThemeManager.ColorRole role = i == currentItem ? ThemeManager.ColorRole.BaseDark : ThemeManager.ColorRole.Primary;
			ThemeManager.getInstance().setBackgroundRole(childAt, role);
		}
	}

	public TabLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	/**
	 * Out-of-range indices are ignored. Otherwise the tab's left edge plus the offset ends up
	 * edgeOffset pixels from the left, except for the first tab at rest, which stays flush.
	 * Example: left 400, offset 50, edgeOffset 48 gives scrollTo(402).
	 */
	private void scrollToTab(int tabIndex, int positionOffset)
	{
		final int tabStripChildCount = tabContainer.getChildCount();
		if(tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount)
		{
			return;
		}

		View selectedChild = tabContainer.getChildAt(tabIndex);
		if(selectedChild != null)
		{
			int x = selectedChild.getLeft() + positionOffset;

			if(tabIndex > 0 || positionOffset > 0)
			{
				x -= edgeOffset;
			}

			scrollTo(x, 0);
		}
	}

	public TabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		contentDescriptions = new SparseArray<>();
		selectedIndex = 0;
		tabItems = new ArrayList<>();
		setHorizontalScrollBarEnabled(false);
		// Fill viewport stretches the strip to the bar's width when the tabs together are
		// narrower, which lets weighted tabs share the whole width.
		setFillViewport(true);

		final float density = getResources().getDisplayMetrics().density;
		edgeOffset = (int) (density * 24);
		tabContainer = new TabStrip(context);
		addView(tabContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setupWithViewPager(final ViewPager viewPager, final int currentTabIndex)
	{
		// Old tabs are removed first, so calling this again rebuilds the strip, and a null pager
		// leaves it empty. Outside code receives page events through setOnPageChangeListener on
		// this class, because the pager's own listener is replaced here.
		tabContainer.removeAllViews();
		this.viewPager = viewPager;

		if(viewPager != null)
		{
			viewPager.setOnPageChangeListener(new TabPageChangeListener());
			populateTabs(currentTabIndex);
		}
	}

	/**
	 * Inflates a tab view for every tab item and highlights the tab at select.
	 */
	private void populateTabs(final int select)
	{
		final TabClickListener tabClickListener = new TabClickListener();
		for(int i = 0; i < getTabItems().size(); i++)
		{
			TabItem tabItem = getTabItems().get(i);
			// Inflating against tabContainer with attachToRoot false creates layout params of the
			// container's type, while addView attaches the tab later.
			View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_tab, tabContainer, false);
			ImageView imageView = tabView.findViewById(android.R.id.icon);
			TextView textView = tabView.findViewById(android.R.id.text1);
			badgeView = tabView.findViewById(R.id.tab_badge);

			textView.setText(tabItem.getTitle());
			if(!ViewUtils.isEmpty(tabItem.getIconUrl()))
			{
				ImageLoader.getInstance().displayImage(tabItem.getIconUrl(), imageView);
			}
			else
			{
				imageView.setImageResource(tabItem.getIcon());
			}

			if(distributeEvenly)
			{
				// Zero width with weight 1 splits the strip's width equally among tabs; the cast
				// needs tabContainer to produce LinearLayout params.
				final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
				lp.width = 0;
				lp.weight = 1;
			}

			tabView.setOnClickListener(tabClickListener);
			String desc = contentDescriptions.get(i, null);
			if(desc != null)
			{
				tabView.setContentDescription(desc);
			}

			tabContainer.addView(tabView);
			// The selected state follows the pager's current item, while the highlight follows
			// select, so the two differ if the caller passes another index.
			if(i == viewPager.getCurrentItem())
			{
				tabView.setSelected(true);
			}
			ThemeManager.getInstance().setBackgroundRole(tabView, ThemeManager.ColorRole.Primary);
			if(i == select)
			{
				ThemeManager.getInstance().setBackgroundRole(tabContainer.getChildAt(i), ThemeManager.ColorRole.BaseDark);
			}
		}
	}

	public void selectFirstTab()
	{
		setToCurrentItem(0);
	}

	public void setBadgeCount(final int tabIndex, final int count)
	{
		if(count < 0)
		{
			return;
		}

		int currentTabIndex = tabIndex;
		/**
		 * Indexes above 4 are clamped to 4. A negative index aborts.
		 */
		if(tabIndex > 4)
		{
			currentTabIndex = 4;
		}
		if(tabIndex < 0)
		{
			return;
		}

		// Returns null for an index past the last tab, for example index 4 with three tabs, and
		// that case leaves every badge unchanged.
		View tabView = tabContainer.getChildAt(currentTabIndex);
		if(tabView == null)
		{
			return;
		}

		TextView badge = tabView.findViewById(R.id.tab_badge);

		// Above 99 shows the BadgeFactory text for (2, -1), 1 to 99 the text for (1, count), and 0
		// hides the badge. A negative count was already ignored. Example: count 5 for tab 7 is
		// drawn on tab 4.
		if(count > 99)
		{
			badge.setVisibility(VISIBLE);
			badge.setText(BadgeFactory.create(2, -1).getText());
		}
		else if(count > 0)
		{
			badge.setVisibility(VISIBLE);
			badge.setText(BadgeFactory.create(1, count).getText());
		}
		else
		{
			badge.setVisibility(GONE);
		}
	}

	/**
	 * Keeps the strip in step with the pager, handling each callback before forwarding it to
	 * pageChangeListener.
	 */
	private class TabPageChangeListener implements ViewPager.OnPageChangeListener
	{
		private int scrollState;

		@Override
		public void onPageScrolled(int position, float positionOffset, final int positionOffsetPixels)
		{
			final int tabStripChildCount = tabContainer.getChildCount();
			if(tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount)
			{
				return;
			}

			tabContainer.setIndicatorPosition(position, positionOffset);

			final View selectedTitle = tabContainer.getChildAt(position);
			// Adds the scrolled fraction of the current tab's width: an offset of 0.5 on a 200px
			// tab scrolls the bar 100px further.
			final int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
			scrollToTab(position, extraOffset);

			if(pageChangeListener != null)
			{
				pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(final int state)
		{
			scrollState = state;

			if(pageChangeListener != null)
			{
				pageChangeListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageSelected(final int position)
		{
			selectedIndex = position;
			// During a drag or settle, onPageScrolled already moves the indicator and scroll, so
			// the jump here happens only when the pager is idle.
			if(scrollState == ViewPager.SCROLL_STATE_IDLE)
			{
				tabContainer.setIndicatorPosition(position, 0f);
				scrollToTab(position, 0);
			}

			if(pageChangeListener != null)
			{
				pageChangeListener.onPageSelected(position);
			}
		}
	}

	/**
	 * Walks every tab. The clicked one may fire the reselect callback, switches the pager without
	 * smooth scrolling, and is highlighted and selected, while every other tab is reset to Primary
	 * and unselected.
	 */
	private class TabClickListener implements OnClickListener
	{
		@Override
		public void onClick(final View v)
		{
			for(int i = 0; i < tabContainer.getChildCount(); i++)
			{
				if(v == tabContainer.getChildAt(i))
				{
					if(reselectedListener != null)
					{
						// Checked before setCurrentItem, which can update selectedIndex through
						// onPageSelected, so the comparison uses the previously selected page.
						if(selectedIndex == i)
						{
							reselectedListener.onTabReselected(i);
						}
					}

					viewPager.setCurrentItem(i, false);
					ThemeManager.getInstance().setBackgroundRole(v, ThemeManager.ColorRole.BaseDark);
					v.setSelected(true);
				}
				else
				{
					ThemeManager.getInstance().setBackgroundRole(tabContainer.getChildAt(i), ThemeManager.ColorRole.Primary);
					tabContainer.getChildAt(i).setSelected(false);
				}
			}
		}
	}

}
