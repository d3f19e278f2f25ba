package com.norrilio.gevx2016.fragment.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.PrivacyRegistry.Privacy;
import com.norrilio.gevx2016.PrivacyRegistry.PrivacyEntry;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.TabItem;
import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.chart.BadgeFactory;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.RecyclerClickListener;
import com.norrilio.gevx2016.support.UrlUtils;
import com.norrilio.gevx2016.widget.decoration.DividerDecoration;

import badge.widget.text.BadgeText;
import com.norrilio.gevx2016.wrapper.TabItemsHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import java.util.ArrayList;
import java.util.List;

public class FilterProvider extends BaseEventFragment {

    RecyclerView recyclerView;
    MoreHomeAdapter adapter;

    com.squareup.otto.Bus eventBus;

    JobScheduler jobScheduler;

    NotificationsService notificationsService;

    HelloRepository helloRepository;

    MessageCache messageCache;

    BannerManager banner;

    Session2 session;

    CounterStore counterStore;

    HelloSessionApi helloSessionApi;

    SyncContract syncContract;

    EventApi eventApi;

    AppPreferences appPreferences;

    private List<TabItem> tabItems = new ArrayList<>();

    Integer badgeCount = new Integer(0);


    private final String tag = FilterProvider.class.getName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_home, container, false);
        bindViews(view);
        this.syncContract.addCountListener(this.countListener);
        this.helloSessionApi.addPageListener(this.pageListener);
        return view;
    }

    HelloSessionApi.PageListener pageListener = new MoreHomeErrorListener(this);

    private SyncContract.CountListener countListener =
            new MoreHomeCountListener(this);

    final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.tabItems = MenuManager.getInstance().getMoreTabItems();
        adapter = new MoreHomeAdapter(getActivity(), tabItems);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(
                getActivity(), new MoreHomeItemClickListener(this)));
        this.notificationsService.countUnread(new MoreHomeDataCallback(this));
    }

    void onItemClicked(int position) {
        if (position >= getMoreTabFragment().getMenuItems().size()) return;
        MenuItem tab = getMoreTabFragment().getMenuItems().get(position);

        String url = UrlUtils.webLinkUrl(tab);
        if (!ValidationUtils.isBlank(url)) {
            UrlUtils.openInBrowser(getActivity(), url);
        } else if (tab.getLink() != null && !ValidationUtils.isBlank(tab.getLink().id)
                && UrlUtils.isRelativeUrl(tab.getLink().id)) {
            retrofit2.Call<WebUrlResponse> resourceUrlResponseCall = eventApi.getWebUrl(tab.getLink().id);
            resourceUrlResponseCall.enqueue(new MoreHomeLinkCallback(this, position));

        } else {
            this.openMenuItemFragment(position);
        }
    }

    @Override
    protected void onContentReady() {
        if(adapter != null) {
            adapter.setItems(MenuManager.getInstance().getMoreTabItems());
            adapter.notifyDataSetChanged();
        }
    }

    public PlaceholderFragment getMoreTabFragment() {
        return (PlaceholderFragment) getParentFragment();
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public String getTitle3() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return "More";
    }

    @Override
    public String getTitle2() {
        return "More";
    }

    @Override
    public void onDestroyView() {
        this.helloSessionApi.removePageListener(this.pageListener);
        this.syncContract.removeCountListener(this.countListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.requestLayout();
    }

    @com.squareup.otto.Subscribe
    public void onListTabItemReceived(TabItemsHolder tabItems) {
        if(adapter != null) {
            adapter.setItems(tabItems.tabItems);
            adapter.notifyDataSetChanged();
        }
    }

    @com.squareup.otto.Subscribe
    public void onLogoutEvent(LogoutResponseWrapper wrapper) {
        if (wrapper.getResponseStatus() == JobStatus.SUCCESS) {
            if(ValidationUtils.isNull(getActivity())) {
                return;
            }
            Runnable logoutTask = new LogoutRunnable(this);
            getActivity().runOnUiThread(logoutTask);
        }
    }

    public class MoreHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<TabItem> items = new ArrayList<>();

        private Context context;

        private LayoutInflater inflater;

        public MoreHomeAdapter(Context context, List<TabItem> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        public void setItems(List<TabItem> items) {
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View v = inflater.inflate(R.layout.layout_version_text, parent, false);
                v.setTag(1);
                return new VersionViewHolder(v);
            }
            View v = inflater.inflate(R.layout.layout_item_more, parent, false);
            v.setTag(0);
            return new ItemViewHolder(v);
        }

        @Override
        public int getItemViewType(int position) {
            if (items == null) {
                return 0;
            }
            // the row after the last item shows the app version
            if (position == items.size()) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size() + 1;
        }

        private void bindVersion(VersionViewHolder holder) {
            try {
                if (PrivacyEntry.find("actigage_events").privacy == Privacy.PRIVATE) {
                    holder.appMode.setVisibility(View.VISIBLE);
                    holder.appMode.setText("HOD");
                } else {
                    holder.appMode.setVisibility(View.GONE);
                }
                android.content.Context context = holder.version.getContext();
                holder.version.setText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                if (holder instanceof ItemViewHolder) {
                    this.bindItem((ItemViewHolder) holder, items.get(position), position);
                } else if (holder instanceof VersionViewHolder) {
                    this.bindVersion((VersionViewHolder) holder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void bindItem(ItemViewHolder holder, TabItem item, final int position) {
            holder.title.setText(item.getTitle());
            if (!ViewUtils.isEmpty(item.getIconUrl())) {
                try {
                    ImageSize size = new ImageSize(90, 90);
                    NonViewAware nonViewAware = new NonViewAware(size, ViewScaleType.CROP);
                    holder.icon.setTag(item.getIconUrl());
                    ImageLoader.getInstance().displayImage(item.getIconUrl(), nonViewAware,
                            new IconLoadingListener(this, holder));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MenuItem menuItem = getMoreTabFragment().getMenuItems().get(position);

            String resourceName = menuItem.getLink().resourceName;
            if(resourceName == null) {
                holder.badge.setVisibility(View.GONE);
            } else {
                this.bindBadge(holder, resourceName);
            }
        }

        private void bindBadge(ItemViewHolder holder, String resourceName) {
            if(resourceName == null) {
                holder.badge.setVisibility(View.GONE);
                return;
            }
            MenuLinkRouter.LinkResourceType resourceType =
                    MenuLinkRouter.findResourceType(resourceName);
            int count = 0;
            if(resourceType == MenuLinkRouter.LinkResourceType.MESSAGING) {
                count = counterStore.sumOfCounts();
            } else if(resourceType == MenuLinkRouter.LinkResourceType.NOTIFICATIONS) {
                count = counterStore.getBase();
            } else {
                holder.badge.setVisibility(View.GONE);
            }
            if (count > 99) {
                BadgeText badgeText = BadgeFactory.create(2, -1);
                holder.badge.setText(badgeText.getText());
                holder.badge.setVisibility(View.VISIBLE);
            } else if (count > 0) {
                BadgeText badgeText = BadgeFactory.create(1, count);
                holder.badge.setText(badgeText.getText());
                holder.badge.setVisibility(View.VISIBLE);
            } else {
                holder.badge.setVisibility(View.GONE);
            }
        }

        class VersionViewHolder extends RecyclerView.ViewHolder {

            private final TextView version;

            private final TextView appMode;

            public VersionViewHolder(View itemView) {
                super(itemView);
                version = (TextView) itemView.findViewById(R.id.more_version);
                appMode = (TextView) itemView.findViewById(R.id.more_app_mode);
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder
        {
            ImageView icon;

            private TextView title;

            private final TextView badge;

            public ItemViewHolder(final View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                title = (TextView) itemView.findViewById(R.id.more_item_title);
                badge = (TextView) itemView.findViewById(R.id.more_item_badge);
            }
        }
    }


    void openMenuItemFragment(int position) {
        Fragment fragment = getMoreTabFragment().createFragmentForItem(position);
        if (fragment == null) {
            return;
        }
        this.banner.onFragmentShown(fragment);
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return null;
    }
}
