/*
 * Hosts the main tabbed screen: a view pager of tab fragments built by MenuLinkRouter from menu
 * items, a right-hand navigation drawer with a profile header and grouped menu, toolbar buttons
 * that hosted fragments show and hide through the provider and listener interfaces, and a sponsor
 * banner pager. onCreate restores saved state, injects dependencies, binds views with ButterKnife,
 * registers on the Otto bus and the sync and push listeners, then builds the drawer, header and
 * tabs; onResume reloads user, event, people and session data. Results come back as Otto events
 * and are moved to the UI thread through small runnables. Drawer links (onLinkClick), deep-link
 * intents (handleLinkIntent) and the back button all end by replacing content inside the current
 * tab's BaseContentFragment, resetting to the first tab, or finishing. onDestroy removes the bus,
 * sync and push listeners added in onCreate plus the banner listener.
 */
package com.norrilio.gevx2016.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.activity.adapter.LogOutCancelAdapter;
import com.norrilio.gevx2016.activity.adapter.SignOutCancelAdapter;
import com.norrilio.gevx2016.activity.drawer.DrawerItemHolder;
import com.norrilio.gevx2016.activity.drawer.DrawerSection;
import com.norrilio.gevx2016.activity.drawer.NavigationDrawerAdapter;
import com.norrilio.gevx2016.activity.drawer.util.MenuGrouper;
import com.norrilio.gevx2016.activity.gridmenu.GridMenuHostFragment;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.PrivacyRegistry.Privacy;
import com.norrilio.gevx2016.PrivacyRegistry.PrivacyEntry;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.banner.BannerPagerAdapter;
import com.norrilio.gevx2016.banner.BannerService;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.LabeledItem;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.UnsupportedFeatureFragment;
import com.norrilio.gevx2016.fragment.WebFragment;
import com.norrilio.gevx2016.fragment.more.ActionBarView;
import com.norrilio.gevx2016.fragment.more.BadgeViewProvider;
import com.norrilio.gevx2016.fragment.more.ErrorListener;
import com.norrilio.gevx2016.fragment.more.IconViewProvider;
import com.norrilio.gevx2016.fragment.more.LoadingListener;
import com.norrilio.gevx2016.fragment.more.PersonActionListener;
import com.norrilio.gevx2016.fragment.more.ProgressListener;
import com.norrilio.gevx2016.fragment.more.RefreshListener;
import com.norrilio.gevx2016.fragment.more.ShowHideListener;
import com.norrilio.gevx2016.fragment.speakers.SpeakerPagerFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorsCallback;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsStorage;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.helper.model.MenuItemTransformer;
import com.norrilio.gevx2016.injection.FeaturedFragment;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.DeviceTokenResponseWrapper;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.TabItem;
import com.norrilio.gevx2016.wrapper.SponsorsContentWrapper;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.model.interfaces.DetailContainerInterface;
import com.norrilio.gevx2016.notifications.NotificationsFragment;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.people.PeopleRepository2.PersonType;
import com.norrilio.gevx2016.search.SearchActivity;
import com.norrilio.gevx2016.services.RegistrationIntentService;
import com.norrilio.gevx2016.ticket.EventTicketFragment;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.BuildCheck;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.PlayServicesChecker;
import com.norrilio.gevx2016.widget.ActigageAttendeeDetail;
import com.norrilio.gevx2016.widget.BannerViewPager;
import com.norrilio.gevx2016.widget.CachingFragmentPagerAdapter;
import com.norrilio.gevx2016.widget.NonSwipeableViewPager;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.norrilio.gevx2016.widget.TabLayout;
import com.norrilio.gevx2016.widget.panel.SearchPanelController;
import com.google.android.material.navigation.NavigationView;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerItemHolder.DrawerItemSelectListener, SponsorsCallback, BadgeViewProvider, IconViewProvider, ShowHideListener, ErrorListener, LoadingListener, PersonActionListener, ActionBarView, ProgressListener {

    /**
     * Read by onActivityResult as the result URI when an OK file-chooser result carries no data
     * string; being static, it is shared by every instance of this activity.
     */
    public static String cameraImagePath;

    @BindView(R.id.main_root_container)
    ViewGroup mRootViewContainer;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.main_background_image_view)
    ImageView mBackgroundImageView;
    @BindView(R.id.pager)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.toolbar)
    View mToolBar;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btnEmail)
    ImageView btnEmail;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Created in setupTabs; updateTabsLater throws if it is still null, and onStart, onLinkClick
     * and handleLinkIntent use it to find the fragment at currentPosition.
     */
    TabPagerAdapter tabPagerAdapter;
    BannerManager bannerManager;
    /**
     * Background job queue; onLinkClick and handleLinkIntent add AnalyticsResourceJob entries to
     * it without waiting for them.
     */
    com.path.android.jobqueue.JobManager analyticsTracker;
    /**
     * Key of the last drawer link handled by onLinkClick; a second click with the same key only
     * closes the drawer. onDataLoaded resets it to null so the same link can be opened again.
     */
    private String currentTabKey;
    @BindView(R.id.ll_deleteAll)
    LinearLayout deleteAllButtonView;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.ll_profile)
    LinearLayout profileButtonView;
    @BindView(R.id.btnProfile)
    ImageView btnProfile;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.toolbarLogo)
    ImageView toolbarLogo;
    private View navHeaderView;
    @BindView(R.id.in_app_banner)
    BannerViewPager appBannerViewPager;
    @BindView(R.id.tabShadow)
    View tabShadow;
    @BindView(R.id.chatView)
    SimplePersonInfoView chatView;
    /**
     * Returned to the base class by getActivityItems; onCreate adds one ActivityItem for the tab
     * layout, themed with the primary color role.
     */
    private ArrayList<ActivityItem> tabItems = new ArrayList<>();
    /**
     * Index of the selected tab, used to look up the visible tab fragment in tabPagerAdapter;
     * saved and restored across recreation.
     */
    public int currentPosition = 0;
    /**
     * Lets showBackgroundOnce fade the background image a single time; saved in instance state so
     * a recreated activity does not fade it again.
     */
    private boolean shouldDismissSplash = true;
    /**
     * When true, the next onStart logs a screen view; handleLinkIntent sets it to false so the
     * start that follows a deep link skips that log, and onStart and onStop set it back to true.
     */
    private boolean skipFragmentRefresh = true;
    /**
     * Set by the visible page through setBackHandler and consulted by refreshAwsSession to decide
     * what the back action does.
     */
    private PageBackHandler backPressHandler;
    /**
     * Records that pushManager.connect() has run through updatePrivacyState, so later calls resume
     * instead of connecting again.
     */
    boolean privacyStarted = false;
    private HelloSessionApi.PageListener privateAppListener = new PrivacyErrorListener(this);
    private SyncContract.CountListener menuUpdateListener = new BadgeCountCallback(this);
    /**
     * Holds a link intent whose target tab fragment did not exist yet; handleLinkIntent clears it
     * once the content has been placed.
     */
    Intent pendingIntent;
    com.squareup.otto.Bus eventBus2;
    /**
     * The two dialog fields are kept so a second tap while a dialog is showing does not stack
     * another copy.
     */
    com.orhanobut.dialogplus.DialogPlus eventLogoutDialog;
    com.orhanobut.dialogplus.DialogPlus logoutDialog;
    @BindView(R.id.toolbar_badge)
    TextView toolbarBadge;
    BannerPagerAdapter sponsorBannerAdapter;
    MeetingService meetingsManager;
    HelloConfigSource appConfig2;
    private NavigationDrawerAdapter drawerAdapter;
    private MainActivityCallback messagesCallback;
    /**
     * Random id generated in onCreate and passed to refreshUser; onUserProfileRefreshed applies
     * only responses carrying this id, ignoring refreshes requested elsewhere.
     */
    private String refreshRequestId;
    /**
     * Weak reference to the search panel controller made in onCreate; onDestroy releases it only
     * if it is still reachable.
     */
    WeakReference<SearchPanelController> badgeUpdaterRef;
    public boolean privateAppsStatus;

    /**
     * The hasListener check keeps repeated calls from onResume from registering bannerListener
     * more than once; an impression is tracked on every call.
     */
    private void startBannerRotation() {
        if (!bannerManager.hasListener(bannerListener)) {
            bannerManager.addListener(bannerListener);
        }
        bannerManager.trackImpression();
    }

    private BannerManager.BannerListener bannerListener = new BannerLoadCallback(this);

    /**
     * Otto handler; an EmptyResult on the bus switches the pager to the sessions tab.
     */
    @com.squareup.otto.Subscribe
    public void onViewSessionClicked(com.norrilio.gevx2016.wrapper.EmptyResult ev) {
        openSessionsTab();
    }

    /**
     * Treats the index of each drawer item as the tab position, so drawer order must match tab
     * order. The loop does not stop at a match, so when several items link to sessions or session
     * sets the last one wins.
     */
    private void openSessionsTab() {
        for (int i = 0; i < com.norrilio.gevx2016.common.MenuManager.getInstance().getDrawerItems().size(); i++) {
            MenuItem menuItem = (MenuItem) com.norrilio.gevx2016.common.MenuManager.getInstance().getDrawerItems().get(i);
            if (menuItem.getLink() != null) {
                if (menuItem.getLink().resourceName != null) {
                    if (menuItem.getLink().resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName()) || menuItem.getLink().resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName())) {
                        tabLayout.setToCurrentItem(i);
                        mViewPager.setCurrentItem(i, false);
                    }
                }
            }
        }
    }

    @Override
    protected void onPasscodeCleared() {

    }

    /**
     * Also called from handleSuccessStatus whatever the token flag; posts an UnusedModel on the
     * bus, then fades the splash background if it has not been faded yet.
     */
    @Override
    protected void onPasscodeRequired() {
        super.onPasscodeRequired();
        eventBus.post(new com.norrilio.gevx2016.wrapper.UnusedModel());
        showBackgroundOnce();
    }

    @Override
    protected void onPasscodeVerified() {
        super.onPasscodeVerified();
    }

    /**
     * Does nothing for a logged-out user. Otherwise the push manager is closed first, then resumed
     * if this path already connected it, or connected and flagged on the first run.
     */
    final void updatePrivacyState() {
        if (!userState.isLoggedIn()) return;
        pushManager.close();
        if (privacyStarted) {
            pushManager.resume();
        } else {
            pushManager.connect();
            privacyStarted = true;
        }
    }

    /**
     * Otto delivers on the posting thread, which may be a job thread, so the user update is handed
     * to runOnUiThread. Only successful responses whose id matches refreshRequestId are applied.
     */
    @com.squareup.otto.Subscribe
    public void onUserProfileRefreshed(UserResponseWrapper userResponseWrapper) {
        if (refreshRequestId.equalsIgnoreCase(userResponseWrapper.getId())) {
            if (userResponseWrapper.getResponseStatus() == JobStatus.SUCCESS) {
                runOnUiThread(new UserUpdateRunnable(this, userResponseWrapper));
            }
        }
    }

    /**
     * Sync listeners are detached and sync restarted before the user check, so a missing user
     * still restarts sync. The repository refresh runs only when logged out or Hello is disabled;
     * its callback is stored so cancelPendingRequests can cancel it on pause or destroy.
     */
    final void refreshUserProfile() {
        syncContract.detachListeners();
        syncContract.startSync();
        User user = userState.getUser();
        if (user == null) {
            return;
        }
        if (!userState.isLoggedIn() || !appConfig2.getConfig().isHelloEnabled()) {
            messagesCallback = new MainActivityCallback(this);
            userRepository.refresh(messagesCallback);
        }
    }

    /**
     * Called from every onResume. The user refresh is tagged with refreshRequestId; event details,
     * people and sessions are all requested for the configured event id, then the Hello config is
     * reloaded and banner rotation started.
     */
    private void refreshEventData() {
        if (userState.isLoggedIn()) {
            userState.refreshUser(refreshRequestId);
        }
        userSession.fetchEventDetails(com.norrilio.gevx2016.common.ConfigProvider.getInstance().getEventId());

        userSession.loadPeople(com.norrilio.gevx2016.common.ConfigProvider.getInstance().getEventId());
        userSession.loadSessions(com.norrilio.gevx2016.common.ConfigProvider.getInstance().getEventId());
        appConfig2.reload();
        startBannerRotation();
    }

    public void setBackHandler(PageBackHandler pageBackHandler) {
        this.backPressHandler = pageBackHandler;
    }

    /**
     * Otto handler; an EmptyMarker means the profile is available, so the header, event data and
     * agenda are refreshed.
     */
    @com.squareup.otto.Subscribe
    public void onUserProfileFetched(com.norrilio.gevx2016.wrapper.EmptyMarker marker) {
        onUserProfileLoaded();
    }

    /**
     * Rebuilds the drawer header for the current user, fetches event data and, for a signed-in
     * user, loads the agenda.
     */
    final void onUserProfileLoaded() {
        setupNavigationHeader();
        userSession.fetchEventData(com.norrilio.gevx2016.common.ConfigProvider.getInstance().getEventId());
        loadAgenda();
    }

    /**
     * With a token the header is rebuilt and the profile refreshed; without one only the passcode
     * and splash steps in onPasscodeRequired run.
     */
    @Override
    protected void handleSuccessStatus(boolean token) {
        super.handleSuccessStatus(token);

        onPasscodeRequired();
        if (token) {
            setupNavigationHeader();
            refreshUserProfile();
        }
    }

    /**
     * The flag is cleared right after starting the fade, so later passcode prompts leave the
     * background alone.
     */
    private void showBackgroundOnce() {
        if (shouldDismissSplash) {
            fadeOutView(mBackgroundImageView, new BackgroundFadeListener(this));
            shouldDismissSplash = false;
        }
    }

    /**
     * The drawer is sized to 90% of the screen width, e.g. 1080 px wide gives 972 px. When the
     * profile module is off, the drawer is locked closed and the profile button hidden, but the
     * second check runs last: if grouping the logged-out drawer items yields a non-empty map, the
     * drawer is unlocked and the button shown again.
     */
    private void setupNavigationDrawer() {
        // Version info is added only while the registry lock for this app is set.
        if (LockRegistry.findLock("actigage_events").locked) {
            addVersionInfo(navigationView);
        }

        boolean profileModuleEnabled = AppPreferences.requireInstance().getColorConfig().isProfileModule();
        List<MenuItem> customDrawerItems = AppPreferences.requireInstance().getProfileDrawerItems();
        Map<String, List<MenuItem>> drawerChildItems = AppPreferences.requireInstance().getProfileDrawerResourceSubItems();
        MenuManager.setCustomItems(customDrawerItems);
        Map<MenuItem, List<MenuItem>> groupMap = MenuGrouper.getInstance().groupByLink(false, customDrawerItems, drawerChildItems);
        boolean hideProfile = groupMap != null && !ValidationUtils.isEmpty(groupMap);
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        double narrowWidth = 0.9 * (double) metrics.widthPixels;
        DrawerLayout.LayoutParams navigationViewLayoutParams = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        navigationViewLayoutParams.width = (int) narrowWidth;
        navigationView.setLayoutParams(navigationViewLayoutParams);
        navigationView.setNavigationItemSelectedListener(this);
        if (!profileModuleEnabled) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            btnProfile.setVisibility(View.GONE);
        }
        if (hideProfile) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            btnProfile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning false tells NavigationView not to mark the item selected; drawer navigation goes
     * through the RecyclerView adapter and onLinkClick instead.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem menuItem) {
        return false;
    }

    /**
     * Needs navHeaderView, which onCreate inflates before the first call. Called again whenever
     * the profile loads or the login status changes, so it rebuilds visibility, styling and the
     * drawer adapter each time.
     */
    final void setupNavigationHeader() {
        View topBarLayout = navHeaderView.findViewById(R.id.top_bar);
        RecyclerView profileRecyclerView = (RecyclerView) navHeaderView.findViewById(R.id.recycler_view_profile_drawer);
        Button logoutButton = (Button) navHeaderView.findViewById(R.id.btnLogout);
        Button loginButton = (Button) navHeaderView.findViewById(R.id.btnLogin);
        ActigageAttendeeDetail attendeeDetail = (ActigageAttendeeDetail) navHeaderView.findViewById(R.id.attendeeDetail);
        TextView loginText = (TextView) navHeaderView.findViewById(R.id.login_text);

        ThemeManager.getInstance().setBackgroundRole(topBarLayout, ThemeManager.ColorRole.Primary);
        loginButton.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        logoutButton.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        loginButton.setTextColor(Color.WHITE);
        logoutButton.setTextColor(Color.WHITE);

        // The cast below requires this drawable resource to inflate to a GradientDrawable; any
        // other drawable type would throw ClassCastException. The primary color is applied to the
        // rounded shape after it replaces the plain background.
        loginButton.setBackground(AppCompatResources.getDrawable(this, R.drawable.rounded_corner_login_logout));
        ((GradientDrawable) loginButton.getBackground()).setColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        logoutButton.setBackground(AppCompatResources.getDrawable(this, R.drawable.rounded_corner_login_logout));
        ((GradientDrawable) logoutButton.getBackground()).setColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));

        List<MenuItem> customDrawerItems = AppPreferences.requireInstance().getProfileDrawerItems();
        Map<String, List<MenuItem>> drawerChildItems = AppPreferences.requireInstance().getProfileDrawerResourceSubItems();
        MenuManager.setCustomItems(customDrawerItems);
        Map<MenuItem, List<MenuItem>> groupMap;
        List<DrawerSection> groupItems = null;

        boolean profileModuleEnabled = AppPreferences.requireInstance().getColorConfig().isProfileModule();

        User user = userState.getUser();
        // A signed-in user with the profile module on gets the logout button, their attendee
        // details and the signed-in grouping (flag true).
        if (user != null && profileModuleEnabled) {
            loginButton.setVisibility(View.GONE);
            loginText.setVisibility(View.GONE);
            logoutButton.setVisibility(View.VISIBLE);
            attendeeDetail.setAttendeeDetailsForDrawer(user);
            groupMap = MenuGrouper.getInstance().groupByLink(true, customDrawerItems, drawerChildItems);
            groupItems = MenuGrouper.getInstance().toMenuGroups(groupMap);
        } else {
            if (!profileModuleEnabled) {
                loginText.setVisibility(View.GONE);
                loginButton.setVisibility(View.GONE);
            } else {
                loginButton.setVisibility(View.VISIBLE);
                loginText.setVisibility(View.VISIBLE);
            }
            attendeeDetail.setAttendeeDetailsForDrawer(null);

            logoutButton.setVisibility(View.GONE);
            // Logged out, a grouping is built only when both the custom items and the child map
            // are non-null; otherwise groupItems stays null and the adapter set by an earlier call
            // is left in place.
            if (!ValidationUtils.isNull(customDrawerItems)) {
                if (!ValidationUtils.isNull(drawerChildItems)) {
                    groupMap = MenuGrouper.getInstance().groupByLink(false, customDrawerItems, drawerChildItems);
                    groupItems = MenuGrouper.getInstance().toMenuGroups(groupMap);
                }
            }
        }

        // Moves the item named "profile" (any case) to the top by swapping, not shifting: [A, B,
        // profile] becomes [profile, B, A]. Each item's getName() must be non-null for the
        // comparison.
        if (groupItems != null) {
            for (int i = 0; i < groupItems.size(); i++) {
                if (groupItems.get(i).getItem().getName().equalsIgnoreCase("profile")) {
                    Collections.swap(groupItems, i, 0);
                    break;
                }
            }
            drawerAdapter = new NavigationDrawerAdapter(this, groupItems, userRepository);
            profileRecyclerView.setAdapter(drawerAdapter);
            profileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Login and logout listeners are attached on every rebuild, whether or not the buttons are
        // visible.
        loginButton.setOnClickListener(new LoginClickListener(this));
        logoutButton.setOnClickListener(new MainActivityClickListener(this));
    }

    /**
     * Shows the downloaded sponsor logos when the download was successful.
     */
    @com.squareup.otto.Subscribe
    public void onSponsorsLogosDownloaded(com.norrilio.gevx2016.wrapper.SponsorsContentWrapper sponsorsContentWrapper) {
        // Uses equals on the status, so a response with a null status would throw here.
        if (sponsorsContentWrapper.getStatus().equals(JobStatus.SUCCESS)) {
            runOnUiThread(new ProfileUpdateRunnable(this, sponsorsContentWrapper));
        }
    }

    /**
     * Does nothing unless the content has at least one company and one category. With content
     * present, banners are shown when the banner manager reports signed in; otherwise the user
     * session's queue is cleared.
     */
    final void loadSponsors(SponsorsContent sponsorsContent) {
        if (sponsorsContent != null && !ValidationUtils.isEmpty(sponsorsContent.getCompanies()) && !ValidationUtils.isEmpty(sponsorsContent.getCompanyCategories())) {
            if (bannerManager.isSignedIn()) {
                showSponsorBanners(sponsorsContent);
            } else {
                userSession.clearQueue();
            }
        }
    }

    /**
     * Success is acted on only while banners are active; the refresh then runs on the UI thread.
     */
    @com.squareup.otto.Subscribe
    public void onSponsorsListFetched(com.norrilio.gevx2016.wrapper.SponsorsContentResult sponsorsContentResult) {
        if (bannerManager.isBannerActive()) {
            if (sponsorsContentResult.getStatus().equals(JobStatus.SUCCESS)) {
                runOnUiThread(new EventsRefreshRunnable(this));
            }
        }
    }

    /**
     * Up to five pages on each side of the current tab stay alive, so switching between nearby
     * tabs keeps their fragment stacks. The adapter's instantiation listener, the reselect
     * listener and the page-change listener are all wired here before any tabs exist.
     */
    private void setupTabs() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(tabPagerAdapter);
        mViewPager.setOffscreenPageLimit(5);

        tabPagerAdapter.addInstantiationListener(new OnPageSelectedListener(this));
        tabLayout.setOnReselectedTabListener(new OnTabSelectedListener(this));
        mViewPager.addOnPageChangeListener(new ViewPagerPageChangeListener(this));
        tabLayout.setDistributeEvenly(true);
    }

    @OnClick(R.id.btn_event_logout)
    public void onEventLogoutClicked(View view) {
        showEventLogoutDialog();
    }

    @com.squareup.otto.Subscribe
    public void onLogoutResponseReceived(LogoutResponseWrapper logoutResponseWrapper) {
    }

    /**
     * The guard reuses an open dialog instead of stacking another. The dialog cannot be cancelled,
     * so it closes only through an item handled by MenuItemClickListener; the message puts the app
     * name on a second line.
     */
    private void showEventLogoutDialog() {
        if (eventLogoutDialog == null || !eventLogoutDialog.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.event_logout_header, null);
            TextView eventDescTextView = (TextView) view.findViewById(R.id.event_logout_description);
            eventDescTextView.setText("Are you sure you want sign out of the" + '\n' + ConfigProvider.getInstance().getAppName() + " event?");
            com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(MainActivity.this);
            builder.setCancelable(false);
            builder.setHeader(view);
            builder.setAdapter(new SignOutCancelAdapter());
            builder.setOnItemClickListener(new MenuItemClickListener(this));
            eventLogoutDialog = builder.create();
            eventLogoutDialog.show();
        }
    }

    /**
     * Used by onRetry and onDismiss as the test for whether the tab bar is currently shown.
     */
    public boolean applyItemsTheme() {
        return tabLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Clearing currentTabKey lets the next drawer click on the same link open it again; runs when
     * ProfileActivity returns and at the start of each back action.
     */
    @Override
    public void onDataLoaded() {
        if (currentTabKey != null) currentTabKey = null;
    }

    /**
     * Back-navigation routine for the back button, the toolbar back image and initLayout. A
     * handler with a pending back consumes the action. A handler away from its root switches to
     * tab 0, or finishes through super.onBackPressed if already on tab 0. With no handler or a
     * FeaturedFragment handler the activity finishes. Any other handler at its root always
     * switches to tab 0 and never finishes.
     */
    public void refreshAwsSession() {
        onDataLoaded();
        if (backPressHandler != null && backPressHandler.hasPendingBack()) {
            return;
        }
        if (backPressHandler != null && !backPressHandler.isAtRootScreen()) {
            if (mViewPager.getCurrentItem() == 0) {
                // fall through
            } else {
                tabLayout.selectFirstTab();
                mViewPager.setCurrentItem(0, false);
                return;
            }
        } else if (backPressHandler == null) {
            // fall through
        } else if (backPressHandler instanceof FeaturedFragment) {
            // fall through
        } else {
            tabLayout.selectFirstTab();
            mViewPager.setCurrentItem(0, false);
            return;
        }

        super.onBackPressed();
    }

    /**
     * The null checks cover calls arriving before ButterKnife has bound the views.
     */
    @Override
    public void hideContent() {
        if (btnBack != null) btnBack.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        if (btnBack != null) btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Runs only when the tab bar is hidden: slides it back to its resting position, fades it in,
     * shows it and turns banners back on.
     */
    @Override
    public void onRetry() {
        if (tabLayout != null && (!applyItemsTheme())) {
            tabLayout.animate().translationY(0).alpha(1.0f).setListener(new AnimationEndListener(this));
            setTabBarVisibility(View.VISIBLE);
            bannerManager.setEnabled(true);
        }
    }

    @Override
    public void onDismiss() {
        if (tabLayout != null && (applyItemsTheme())) {
            // Slides the bar down by its own height while fading it out, then hides it and
            // disables banners; runs only when the bar is visible.
            tabLayout.animate().translationY(tabLayout.getHeight()).alpha(0.0f).setListener(new TabHideAnimationListener(this));
            setTabBarVisibility(View.GONE);
            bannerManager.setEnabled(false);
        }
    }

    /**
     * Same dialog pattern as showEventLogoutDialog: one copy at a time, not cancelable, with the
     * choice handled by LogoutItemClickListener.
     */
    public void showPasscodeDialog() {
        if (logoutDialog == null || !logoutDialog.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.event_logout_header, null);
            TextView eventDescTextView = (TextView) view.findViewById(R.id.event_logout_description);
            eventDescTextView.setText("Are you sure you want to logout?");
            com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(MainActivity.this);
            builder.setCancelable(false);
            builder.setHeader(view);
            builder.setAdapter(new LogOutCancelAdapter());
            builder.setOnItemClickListener(new LogoutItemClickListener(this));
            logoutDialog = builder.create();
            logoutDialog.show();
        }
    }

    @Override
    public View getDrawerLayout() {
        return mDrawer;
    }

    @Override
    public ImageView getBadgeView() {
        // btnEventLogout is declared further down the class; field position does not affect
        // binding.
        return btnEventLogout;
    }

    @Override
    public ImageView getIconView() {
        return btnEmail;
    }

    @Override
    public Button getActionButton() {
        return btnDelete;
    }

    /**
     * Runs the same back-navigation routine as the back button.
     */
    @Override
    protected void initLayout() {
        refreshAwsSession();
    }

    @Override
    public void selectPerson(Person person) {
        super.selectPerson(person);
    }

    /**
     * Hides the banner and the tab bar before the base loading view appears. hideLoading restores
     * the tab bar through onRetry but leaves the banner view's visibility unchanged.
     */
    @Override
    public void showLoading() {
        appBannerViewPager.setVisibility(View.GONE);
        onDismiss();
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        onRetry();
        super.hideLoading();
    }

    /**
     * In email mode only the email button shows and the drawer is locked closed; otherwise profile
     * and search return and the drawer unlocks.
     */
    @Override
    public void showButton(boolean emailMode) {
        if (emailMode) {
            btnProfile.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
            btnEmail.setVisibility(View.VISIBLE);
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            btnProfile.setVisibility(View.VISIBLE);
            btnSearch.setVisibility(View.VISIBLE);
            btnEmail.setVisibility(View.GONE);
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

    }

    @Override
    public void hideButton() {
        super.hideButton();
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void showHeader() {
        super.showHeader();
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected List<ActivityItem> getActivityItems() {
        return tabItems;
    }

    @Override
    protected SimplePersonInfoView getChatPersonView() {
        return chatView;
    }

    /**
     * The base class's chat panel is the delete-all container, and its search panel below is the
     * profile button container.
     */
    @Override
    protected View getChatPanelView() {
        return deleteAllButtonView;
    }

    @Override
    protected View getSearchPanelView() {
        return profileButtonView;
    }

    @Override
    protected View getTopNavBar() {
        return mToolBar;
    }

    @Override
    protected ImageView getTopNavLogo() {
        return toolbarLogo;
    }

    /**
     * The count is forwarded as the second-to-last parameter of selectTabForMenu, which uses it as
     * the badge number.
     */
    final void updateMenuBadge(int count, LinkResourceType resourceType) {
        selectTabForMenu(count, resourceType);
    }

    // Shows the shared unread count when notifications and messaging live on the same tab.
    private void selectTabForMenu(int tabPosition, LinkResourceType resourceType) {
        // Resources with no tab get no badge.
        if (MenuManager.getInstance().indexOfResource(resourceType) < 0) {
            return;
        }

        int reminderPosition = MenuManager.getInstance().indexOfResource(LinkResourceType.NOTIFICATIONS);
        int messagePosition = MenuManager.getInstance().indexOfResource(LinkResourceType.MESSAGING);
        // When both resources share an index, including both being absent at -1, the badge shows
        // screenHelper's grand total instead of the count passed in.
        if (reminderPosition == messagePosition) {
            tabLayout.setBadgeCount(MenuManager.getInstance().indexOfResource(resourceType), screenHelper.grandTotal());
        } else {
            tabLayout.setBadgeCount(MenuManager.getInstance().indexOfResource(resourceType), tabPosition);
        }
    }

    /**
     * Same key as last time only closes the drawer. The key is stored before anything opens, so a
     * logged-out ticket click shows a toast and a second identical click just closes the drawer.
     * Unknown keys fall to the default case and open notifications.
     */
    @Override
    public void onLinkClick(String selectedItem) {
        if (currentTabKey != null) {
            if (currentTabKey.equalsIgnoreCase(selectedItem)) {
                mDrawer.closeDrawer(GravityCompat.END);

                return;
            } else {
                currentTabKey = selectedItem;
            }
        } else {
            currentTabKey = selectedItem;
        }

        Fragment tabFragment = tabPagerAdapter.getFragment(currentPosition);
        Fragment selectedFragment = null;
        int index = -1;
        switch (selectedItem) {
            case "myschedule":
                index = 0;
                break;
            case "editprofile":
                index = 1;
                break;
            case "myticket":
                index = 2;
                break;
            case "notes":
                index = 3;
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                LinkItem sessionItem = new LinkItem();
                sessionItem.resourceName = "sessions";
                MenuItem filteredResourceMenuItem = new MenuItem();
                filteredResourceMenuItem.setLink(sessionItem);
                filteredResourceMenuItem.setView(MenuItem.ViewType.FILTERED_BOOKMARKED);
                // The LinkItem here never gets an id assigned, so the analytics job receives
                // LinkItem's default id.
                analyticsTracker.addJobInBackground(new AnalyticsResourceJob(LinkResourceType.MY_SCHEDULE.getResourceName(), filteredResourceMenuItem.getLink().id));
                selectedFragment = MenuLinkRouter.createFragmentForItem(filteredResourceMenuItem, MenuLinkRouter.LaunchMode.TAB);
                break;
            case 1:
                // The profile opens as its own activity with request code 1002; selectedFragment
                // stays null, so nothing is replaced below and onActivityResult later clears
                // currentTabKey.
                mDrawer.closeDrawer(GravityCompat.END);
                Intent intent = new Intent(this, ProfileActivity.class);
                startActivityForResult(intent, 1002);
                overridePendingTransition(R.anim.slide_up, R.anim.stay);
                break;
            case 2:
                // Logged out, the toast shows and selectedFragment stays null, so the drawer
                // remains open.
                if (userState.isLoggedIn()) {
                    selectedFragment = EventTicketFragment.newInstance();
                } else {
                    Toast.makeText(this, "Please Login to view ticket.", Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                LinkItem notesItem = new LinkItem();
                notesItem.resourceName = LinkResourceType.MY_NOTES.getResourceName();
                MenuItem notesMenuItem = new MenuItem();
                notesMenuItem.setName("Notes");
                notesMenuItem.setLink(notesItem);
                selectedFragment = MenuLinkRouter.createFragmentForItem(notesMenuItem, MenuLinkRouter.LaunchMode.MORE);
                break;
            default:
                LinkItem notificationsItem = new LinkItem();
                notificationsItem.resourceName = "notifications";
                MenuItem notificationsMenuItem = new MenuItem();
                notificationsMenuItem.setName("Notifications");
                notificationsMenuItem.setLink(notificationsItem);
                analyticsTracker.addJobInBackground(new AnalyticsResourceJob(LinkResourceType.NOTIFICATIONS.getResourceName(), notificationsMenuItem.getLink().id));
                selectedFragment = MenuLinkRouter.createFragmentForItem(notificationsMenuItem, MenuLinkRouter.LaunchMode.LINKED_ITEM);
                break;
        }

        // Nothing is placed unless a fragment was built and the current tab is a
        // BaseContentFragment. Web and notification tabs replace their own content; a grid menu
        // tab replaces content in the parent of its top child; any other tab unwraps a detail
        // container to its root and replaces there, falling back to the tab itself.
        if (selectedFragment != null && tabFragment instanceof BaseContentFragment) {

            if (tabFragment instanceof WebFragment || tabFragment instanceof NotificationsFragment) {
                ((BaseContentFragment) tabFragment).replaceContent(selectedFragment, true);
            } else if (tabFragment instanceof GridMenuHostFragment) {
                Fragment hostFragment = ((BaseContentFragment) tabFragment).findTopFragment(tabFragment.getChildFragmentManager());
                Fragment contentFragment = hostFragment.getParentFragment();
                if (contentFragment instanceof BaseContentFragment) {
                    ((BaseContentFragment) contentFragment).replaceContent(selectedFragment, true);
                }
            } else {
                BaseContentFragment baseContentFragment = (BaseContentFragment) tabFragment;
                Fragment topFragment = baseContentFragment.findTopFragment(tabFragment.getChildFragmentManager());
                if (topFragment instanceof DetailContainerInterface) {
                    topFragment = ((DetailContainerInterface) topFragment).getRootFragment();
                }
                if (topFragment instanceof BaseContentFragment) {
                    ((BaseContentFragment) topFragment).replaceContent(selectedFragment, true);
                } else {
                    baseContentFragment.replaceContent(selectedFragment, true);
                }
            }
            mDrawer.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * The cast assumes any non-null fragment passed in is a BaseContentFragment; another type
     * would throw ClassCastException. Only the top child is refreshed, and only if it implements
     * RefreshListener.
     */
    final void refreshFragment(Fragment visibleFragment) {
        if (!ValidationUtils.isNull(visibleFragment)) {
            Fragment topFragment = ((BaseContentFragment) visibleFragment).findTopFragment(visibleFragment.getChildFragmentManager());
            if (topFragment instanceof RefreshListener) {
                ((RefreshListener) topFragment).refresh();
            }
        }
    }

    @OnClick(R.id.btnSearch)
    public void onSearchButtonClicked(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * The keyboard is hidden as the drawer opens so it does not cover the drawer.
     */
    @OnClick(R.id.btnProfile)
    public void onProfileButtonClicked(View view) {
        if (mDrawer != null) {
            mDrawer.openDrawer(navigationView);
            hideKeyboard();
        }
    }

    /**
     * The view's tag must be a String; it is passed as the person id to an attendee pager that
     * replaces the current tab's content.
     */
    @OnClick(R.id.chatView)
    public void onChatViewClicked(View view) {
        String tag = (String) view.getTag();
        Fragment tabFragment = tabPagerAdapter.getFragment(currentPosition);
        if (tabFragment instanceof BaseContentFragment) {
            ((BaseContentFragment) tabFragment).replaceContent(SpeakerPagerFragment.newInstanceForPeopleId(PersonType.ATTENDEE, "10001", tag), true);
        }
    }

    @BindView(R.id.btn_event_logout)
    ImageView btnEventLogout;

    @OnClick(R.id.btn_back)
    public void onBackButtonClicked(View view) {
        refreshAwsSession();
    }

    /**
     * super.onBackPressed is reached only through the finishing cases of refreshAwsSession.
     */
    @Override
    public void onBackPressed() {
        refreshAwsSession();
    }

    /**
     * Requires tabPagerAdapter, which onCreate creates. A screen view is logged unless a deep link
     * just cleared the flag; the flag is then set back to true and banner auto-scroll resumes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Fragment tabFragment = tabPagerAdapter.getFragment(currentPosition);
        if (skipFragmentRefresh) {
            trackScreenView(tabFragment);
        }
        skipFragmentRefresh = true;
        appBannerViewPager.startAutoScroll();
    }

    /**
     * Auto-scroll stops while the activity is not visible, matching the restart in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        skipFragmentRefresh = true;
        appBannerViewPager.stopAutoScroll();

    }

    /**
     * Implemented by tab pages that handle back navigation: the two queries drive
     * refreshAwsSession, and reloadContent is called by refreshPage.
     */
    public interface PageBackHandler {
        boolean hasPendingBack();

        boolean isAtRootScreen();

        void reloadContent();
    }

    public interface TabMarker {

    }

    /**
     * While the registry lock for this app is set, the tab bar and its shadow stay hidden whatever
     * visibility is passed, and the banner is pinned to the bottom of its parent; otherwise both
     * follow the argument.
     */
    final void setTabBarVisibility(int visibility) {
        if (LockRegistry.findLock("actigage_events").locked) {
            tabLayout.setVisibility(View.GONE);
            tabShadow.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) appBannerViewPager.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            appBannerViewPager.setLayoutParams(params);
        } else {
            tabLayout.setVisibility(visibility);
            tabShadow.setVisibility(visibility);
        }
    }

    /**
     * Static callbacks read and cleared by onActivityResult for request code 1: the single-Uri
     * form below API 21 and the array form from API 21 on.
     */
    public static ValueCallback<Uri> uploadMessage;

    public static ValueCallback<Uri[]> filePathCallback;

    /**
     * Request 1002 is the ProfileActivity return from onLinkClick and only clears currentTabKey.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1002) {
            onDataLoaded();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A WebView file-chooser callback must receive a value once; for any other request
            // code a pending callback is answered with null and cleared so the chooser can open
            // again.
            if (requestCode != 1 || filePathCallback == null) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                return;
            }

            Uri[] results;
            // Check that the response is a good one

            if (resultCode == RESULT_OK) {
                if (intent == null || intent.getDataString() == null) {
                    // Without returned data, fall back to the camera image path
                    if (cameraImagePath != null) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    } else {
                        results = null;
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};

                    } else {
                        results = null;
                    }
                }
            } else {
                results = null;
            }

            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        } else {
            if (requestCode != 1) {
                return;
            }
            if (uploadMessage == null) {
                return;
            }
            // Below API 21 the callback gets the returned Uri only for an OK result with an
            // intent, otherwise null, and is cleared afterwards.
            uploadMessage.onReceiveValue(intent == null || resultCode != RESULT_OK ? null : intent.getData());
            uploadMessage = null;
        }
    }

    /**
     * Logs the count, then hands it to ShortcutBadger to set the badge on the launcher icon.
     */
    final void updateShortcutBadge(int badgeCountValue) {
        String TAG = "MainActivity";
        Log.d(TAG, "updateShortcutBadgeCount: " + badgeCountValue);
        ShortcutBadger.applyCount(this, badgeCountValue);
    }

    /**
     * setupTabs must have run first; the tab load is posted through runOnUiThread, which runs at
     * once when already on the UI thread.
     */
    final void updateTabsLater(boolean force) {
        if (tabPagerAdapter == null) {
            throw new IllegalStateException("Make sure to call setupTabViewPager()");
        }

        runOnUiThread(new LoadTabsRunnable(this, force));
    }

    /**
     * When shown, the button is also registered as a top-nav image, the same as the toolbar
     * buttons in onCreate.
     */
    private void setEventLogoutVisible(boolean visible) {
        if (visible) {
            btnEventLogout.setVisibility(View.VISIBLE);
            addTopNavImage(btnEventLogout);
        } else {
            btnEventLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters from the bus before tearing down state so no handler runs against a destroyed
     * activity, moves the state machine to its idle private-app state, stops banners if active,
     * removes each listener registered in onCreate, cancels the pending user refresh and releases
     * the search panel controller.
     */
    @Override
    protected void onDestroy() {
        eventBus2.unregister(this);
        stateMachine.setState(stateMachine.getIdlePrivateAppState());

        if (bannerManager.isBannerActive()) {
            stopBanners();
        }

        bannerManager.removeListener(bannerListener);
        pushManager.removePageListener(privateAppListener);
        syncContract.removeCountListener(menuUpdateListener);
        screenHelper.clear();
        cancelPendingRequests();
        meetingsManager.invalidate();
        SearchPanelController searchPanelController = badgeUpdaterRef.get();
        if (searchPanelController != null) {
            searchPanelController.release();
        }
        super.onDestroy();
    }

    private void loadAgenda() {
        // A signed-in user's bookmarks are pulled once the profile is known.
        if (userState.isLoggedIn()) {
            agendaLoader.fetchSpeaker(ConfigProvider.getInstance().getEventId(), new ToggleCallback(this));
        }
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    private void cancelPendingRequests() {
        if (messagesCallback != null) {
            messagesCallback.cancel();
            messagesCallback = null;
        }
    }

    /**
     * Returns the last entry of the child fragment list, or null when the fragment is not attached
     * or has no children; the child manager is read only after isAdded confirms it is attached.
     */
    private Fragment getTopChildFragment(Fragment parentFragment) {
        if (!parentFragment.isAdded()) return null;
        List<Fragment> children = parentFragment.getChildFragmentManager().getFragments();
        if (!ValidationUtils.isEmpty(children)) {
            return children.get(children.size() - 1);
        }
        return null;
    }

    /**
     * Builds a one-item menu whose link points at the "home" resource, stamped with the server
     * time and marked published.
     */
    final List<MenuItem> createHomeMenu(Date serverTime) {
        List<MenuItem> results = new ArrayList<>();

        LinkItem linkItem = new LinkItem();
        linkItem.resourceName = "home";
        linkItem.setLastUpdated(serverTime);
        MenuItem homeItem = new MenuItem();
        homeItem.setLink(linkItem);
        homeItem.setName("Home");
        homeItem.setStatus("published");
        results.add(homeItem);

        return results;
    }

    /**
     * Returns an empty string when there is no fragment or no arguments; handleLinkIntent treats a
     * blank id as unknown and skips the duplicate-chat check.
     */
    private String getHelloId(Fragment messageFragment) {
        if (messageFragment != null && messageFragment.getArguments() != null) {
            return messageFragment.getArguments().getString("ARG_HELLO_ID");
        }
        return "";
    }

    /**
     * Produces a single tab whose title and icon come from the given menu item.
     */
    final List<TabItem> createTabItems(MenuItem homeMenuItem) {
        List<TabItem> results = new ArrayList<>();

        TabItem tabItem = new TabItem();
        tabItem.setTitle(homeMenuItem.getName());
        tabItem.setIconUrl(homeMenuItem.getIcon());
        results.add(tabItem);
        return results;
    }

    /**
     * Reads a JSON LinkItem from the "link-item" extra and builds the target fragment; unsupported
     * targets are dropped. If the current tab has no fragment yet, the intent waits in
     * pendingIntent. For a chat over a chat, the same Hello id returns without change, a different
     * one first runs the back routine. Content is placed only in a BaseContentFragment tab;
     * otherwise pendingIntent is left as it was.
     */
    final void handleLinkIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String itemString = intent.getStringExtra("link-item");
        if (itemString != null) {
            LinkItem linkItem = GsonProvider.createGson().fromJson(itemString, LinkItem.class);
            MenuItem menuItem = MenuItemTransformer.transform(linkItem);

            Fragment messageFragment = MenuLinkRouter.createFragmentForItem(menuItem, MenuLinkRouter.LaunchMode.LINKED_ITEM);
            if (messageFragment != null && !(messageFragment instanceof UnsupportedFeatureFragment)) {
                // Cleared before placement so the onStart that follows the link skips its
                // screen-view log.
                skipFragmentRefresh = false;
                Fragment tabFragment = tabPagerAdapter.getFragment(currentPosition);
                if (tabFragment == null) {
                    pendingIntent = intent;
                } else {
                    Fragment topFragment = getTopChildFragment(tabFragment);
                    if (messageFragment instanceof ChatFragment && topFragment instanceof ChatFragment) {
                        String newHelloId = getHelloId(messageFragment);
                        String oldHelloId = getHelloId(topFragment);
                        if (!ValidationUtils.isBlank(newHelloId) && !ValidationUtils.isBlank(oldHelloId)) {
                            if (oldHelloId.equalsIgnoreCase(newHelloId)) {
                                return;
                            } else {
                                onBackPressed();
                            }
                        }
                    }
                    if (tabFragment instanceof BaseContentFragment) {
                        analyticsTracker.addJobInBackground(new AnalyticsResourceJob(linkItem.resourceName, linkItem.id));
                        ((BaseContentFragment) tabFragment).replaceContent(messageFragment, true);
                        pendingIntent = null;
                    }
                }
            }
        }
    }

    /**
     * onNewIntent does not call setIntent, so getIntent in onResume still returns the intent that
     * started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLinkIntent(intent);
    }

    /**
     * Logs the top child of a BaseContentFragment tab, or the tab itself otherwise, and only when
     * that fragment is a LabeledItem.
     */
    final void trackScreenView(Fragment tabFragment) {
        Fragment visibleFragment = tabFragment;
        if (tabFragment instanceof BaseContentFragment) {
            visibleFragment = ((BaseContentFragment) tabFragment).findTopFragment(tabFragment.getChildFragmentManager());
        }
        if (visibleFragment instanceof LabeledItem) {
            LabeledItem labeledItem = (LabeledItem) visibleFragment;
            AnalyticsTracker.logEvent(cacheManager.getFirebaseAnalytics(), cacheManager.getUserId(), AnalyticsEvent.SCREEN_VIEW, labeledItem.getSubtitle(), labeledItem.getTitle2());
        }
    }

    /**
     * The user refresh is cancelled and the meetings manager invalidated whenever the screen
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cancelPendingRequests();
        meetingsManager.invalidate();
    }

    /**
     * Order matters: the event style is applied and saved state restored before the layout is set,
     * dependencies are injected before any injected field is used, and views are bound before bus
     * registration since handlers such as onSponsorBannerNotified touch bound views.
     * refreshRequestId exists before any refresh, the header is inflated before
     * setupNavigationHeader, and setupTabs runs before updateTabsLater, which would throw
     * otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventConfigResponse eventConfigResponse = UIConfigManager.getInstance().getEventConfig();
        if (eventConfigResponse != null) {
            applyEventStyle(eventConfigResponse);
        }

        restoreState(savedInstanceState);
        getComponent().injectMain(this);

        loadMenus();

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        eventBus2.register(this);
        syncContract.addCountListener(menuUpdateListener);
        pushManager.addPageListener(privateAppListener);
        pushManager.connect();

        refreshRequestId = UUID.randomUUID().toString();

        addTopNavImage(btnSearch);
        addTopNavImage(btnBack);
        addTopNavImage(btnProfile);
        addTopNavImage(btnEmail);
        addTopNavButton(btnDelete);

        // The search button is hidden only when a config exists and turns the search module off;
        // without a config it stays visible.
        if (!ValidationUtils.isNull(eventConfigResponse) && !eventConfigResponse.isSearchModule()) {
            btnSearch.setVisibility(View.GONE);
        }

        setEventLogoutVisible(BuildCheck.isEventsAppBuild());

        navHeaderView = navigationView.inflateHeaderView(R.layout.nav_header_main);

        setupNavigationDrawer();
        setupNavigationHeader();

        badgeUpdaterRef = new WeakReference<>(new SearchPanelController(this));
        mDrawer.post(new DialogDismissRunnable(this));
        ActivityItem exhibitTabItem = new ActivityItem(tabLayout, ThemeManager.ColorRole.Primary);
        tabItems.add(exhibitTabItem);
        setupTabs();

        updateTabsLater(true);

        appBannerViewPager.getViewTreeObserver().addOnPreDrawListener(new BannerPreDrawListener(this));

        // Push registration is queued only when Play services are available on the device.
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            Intent notificationyIntent = new Intent(this, RegistrationIntentService.class);
            RegistrationIntentService.enqueueRegistration(this, notificationyIntent);
            Logger.logDebug("RegIntentService", "MainActivity: onCreate: avail play service.");
        }

        mRootViewContainer.setBackgroundColor(0xFFFFFFFF);

        tabLayout.setOnPageChangeListener(new MainPageChangeListener(this));

        userSession.fetchEventData(ConfigProvider.getInstance().getEventId());
    }

    /**
     * The access code is checked once the activity is fully created; the fragment instantiation
     * listener added here is not removed in onDestroy.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        verifyAccessCode();

        tabPagerAdapter.addInstantiationListener(new ActivityFragmentListener(this));
    }

    /**
     * Otto handler; a successful device-token response refreshes the views on the UI thread.
     */
    @com.squareup.otto.Subscribe
    public void onDeviceTokenReceived(DeviceTokenResponseWrapper deviceTokenResponseWrapper) {
        if (deviceTokenResponseWrapper.getResponseStatus() == JobStatus.SUCCESS) {
            runOnUiThread(new InitViewsRunnable(this));
        }
    }

    /**
     * Looks up the version and mode labels inside the drawer view; the mode label shows only for a
     * PRIVATE privacy entry. The package always looks itself up, so the caught
     * NameNotFoundException is only printed.
     */
    private void addVersionInfo(View view) {
        try {
            TextView versionTextView = (TextView) view.findViewById(R.id.more_version);
            TextView appModeTextView = (TextView) view.findViewById(R.id.more_app_mode);

            Privacy privacy = PrivacyEntry.find("actigage_events").privacy;

            if (privacy == Privacy.PRIVATE) {
                appModeTextView.setVisibility(View.VISIBLE);
                appModeTextView.setText("HOD");
            } else {
                appModeTextView.setVisibility(View.GONE);
            }

            versionTextView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every resume clears all of the app's posted notifications, reads the private-apps flag from
     * the starting intent (false when absent), checks private-app access with a fresh request id
     * and reloads event data.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();

        privateAppsStatus = getIntent().getBooleanExtra("private-apps-status", false);

        checkPrivateAppAccess(false, UUID.randomUUID().toString());

        refreshEventData();
    }

    /**
     * The two keys here must match those read in restoreState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("shouldDismissTransitionSplash", shouldDismissSplash);
        outState.putInt("currentPosition", currentPosition);
    }

    /**
     * With no saved bundle the field defaults stay: the splash fades and the first tab is current.
     */
    private void restoreState(Bundle savedState) {
        if (!ValidationUtils.isNull(savedState)) {
            shouldDismissSplash = savedState.getBoolean("shouldDismissTransitionSplash");
            currentPosition = savedState.getInt("currentPosition");
        }
    }

    @Override
    protected boolean isPrivateAppEnabled() {
        return true;
    }

    /**
     * Only pages implementing PageBackHandler are reloaded; any other page at that index is left
     * as it is.
     */
    final void refreshPage(int pageIndex) {
        Fragment frag = tabPagerAdapter.getFragment(pageIndex);
        if (frag instanceof MainActivity.PageBackHandler) {
            PageBackHandler backHandler = (PageBackHandler) frag;
            backHandler.reloadContent();
        }
    }

    /**
     * Reloads the page at the given index, then always returns to the first tab.
     */
    final void selectTabAndReset(int position) {
        refreshPage(position);
        tabLayout.selectFirstTab();
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Disabled results are ignored; enabled ones hide the progress view on the UI thread.
     */
    @com.squareup.otto.Subscribe
    public void onMenuApiUpdated(com.norrilio.gevx2016.wrapper.FilterResult filterResult) {
        if (!filterResult.isEnabled()) {
            return;
        }
        runOnUiThread(new HideProgressRunnable(this));
    }

    @com.squareup.otto.Subscribe
    public void onSponsorBannerNotified(com.norrilio.gevx2016.wrapper.StringHolder stringHolder) {
        appBannerViewPager.updateForScreen(stringHolder.getValue());
    }

    /**
     * Attaches the pager to the banner manager, starts BannerService, then shows any sponsors
     * already stored locally.
     */
    final void startBanners() {
        appBannerViewPager.setupWithManager(bannerManager);

        Intent service = new Intent(this, BannerService.class);
        startService(service);
        SponsorsContent sponsorsContent = SponsorsStorage.load();
        loadSponsors(sponsorsContent);
    }

    /**
     * Hides the banner and stops BannerService; called from onDestroy when banners are active.
     */
    final void stopBanners() {
        appBannerViewPager.hideBanner();
        Intent starter = new Intent(this, BannerService.class);
        stopService(starter);
    }

    /**
     * The adapter is created once and reused with new content. Keeping as many offscreen pages as
     * there are banners keeps every page alive, e.g. 4 sponsors give a limit of 4. The banner
     * manager is then told which tab fragment is showing.
     */
    private void showSponsorBanners(SponsorsContent sponsorsContent) {
        if (sponsorBannerAdapter == null) {
            sponsorBannerAdapter = new BannerClickHandler(this, this);
        }
        sponsorBannerAdapter.setContent(sponsorsContent);
        appBannerViewPager.setOffscreenPageLimit(sponsorBannerAdapter.getCount());
        appBannerViewPager.setAdapter(sponsorBannerAdapter);
        appBannerViewPager.setCurrentItem(0, true);
        appBannerViewPager.setBannerHeight(AppPreferences.requireInstance().getBannerHeight());
        appBannerViewPager.setOnPageChangeListener(new BannerPageListener(this));

        Fragment currentFragment = tabPagerAdapter.getFragment(currentPosition);
        bannerManager.onFragmentShown(currentFragment);
    }

    /**
     * Inner class, so it can reach the activity's fields; every page comes from MenuLinkRouter in
     * TAB mode.
     */
    public class TabPagerAdapter extends CachingFragmentPagerAdapter {
        private List<TabItem> tabs = new ArrayList<>();
        private List<MenuItem> menuItems = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Empty input is ignored and the previous lists kept. The caller's lists are stored as
         * given, so the "More" item is appended to the caller's menu list. With 5 tabs and 4
         * menus, "More" lands at index 4 and the last tab shows it.
         */
        public void setTabs(List<TabItem> tabsArray, List<MenuItem> menusArray) {
            if (ValidationUtils.isEmpty(tabsArray)) return;
            if (ValidationUtils.isEmpty(menusArray)) return;

            this.tabs = tabsArray;
            this.menuItems = menusArray;
            if (this.tabs.size() >= this.menuItems.size()) {
                MenuItem moreItem = new MenuItem();
                moreItem.setName("More");
                this.menuItems.add(moreItem);
            }
        }

        /**
         * Reporting POSITION_NONE makes the pager rebuild every page on each notifyDataSetChanged,
         * so new tab lists take effect.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


        /**
         * The tab list alone sets the page count; menu items beyond it are never requested.
         */
        @Override
        public int getCount() {
            return tabs != null ? tabs.size() : 0;
        }

        /**
         * The menu item at the same index picks the fragment, so menuItems must have an entry for
         * every tab position; BaseEventFragment pages are told their own position.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = MenuLinkRouter.createFragmentForItem(menuItems.get(position), MenuLinkRouter.LaunchMode.TAB);
            if (fragment instanceof BaseEventFragment) {
                ((BaseEventFragment) fragment).selectedPosition = position;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }

    }
}
