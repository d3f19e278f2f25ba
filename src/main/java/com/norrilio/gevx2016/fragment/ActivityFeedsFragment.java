/*
 * Shows a page header for a menu entry whose link points to a tweet collection. newInstance packs
 * the entry's name and link id into the arguments. onCreate unpacks them into pageTitle and
 * tweetId. onCreateView inflates the layout, binds the header, list, refresh and progress views
 * through ButterKnife, and writes pageTitle into the header; Android runs onCreate before
 * onCreateView, so pageTitle is already set by then. The title and subtitle hooks read the
 * tweet-collection resource type, while the item, setup and content hooks return null.
 */
package com.norrilio.gevx2016.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

public class ActivityFeedsFragment extends BaseEventFragment {

    @BindView(R.id.fragment_page_header_title)
    TextView mPageHeader;
    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;
    @BindView(R.id.tweet_list)
    ListView mTweetList;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Null when there are no arguments or they carry no PAGE_HEADER; the header text is then set
     * to null.
     */
    private String pageTitle;
    /**
     * Stays 0 unless TWEET_ID is non-blank. A value that is not a decimal long makes
     * Long.parseLong throw NumberFormatException inside onCreate.
     */
    private long tweetId;

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    /**
     * menuItem and its link must both be non-null, since getName and getLink().id are read. These
     * are the keys that onCreate reads back.
     */
    public static ActivityFeedsFragment newInstance(MenuItem menuItem) {
        ActivityFeedsFragment fragment = new ActivityFeedsFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_HEADER", menuItem.getName());
        args.putString("TWEET_ID", menuItem.getLink().id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.TWITTER_COLLECTION.getResourceName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_feeds, container, false);
        ButterKnife.bind(this, view);
        mPageHeader.setText(pageTitle);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageTitle = getArguments().getString("PAGE_HEADER");
            if (!ValidationUtils.isBlank(getArguments().getString("TWEET_ID"))) {
                tweetId = Long.parseLong(getArguments().getString("TWEET_ID"));
            }
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.TWITTER_COLLECTION);
    }

    @Override
    public String getTitle2() {
        return pageTitle;
    }
}
