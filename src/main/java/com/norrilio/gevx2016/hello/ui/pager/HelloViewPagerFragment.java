/*
 * Shows the hello section as a tabbed pager, or an empty login view for guests, and acts as the
 * PagerView for a PagerPresenter that it builds in onCreateView. Dependencies are injected in
 * onCreate, copied into the presenter, and then start runs. The presenter calls back through
 * showProgress, showEmptyState and showTabs, and each call is posted to the UI thread. Bus events
 * about logout and profile changes are handed to the UI thread the same way. onDestroyView
 * unregisters from the bus and stops the presenter, which clears its view reference so later
 * callbacks are ignored.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.chatdetail.MessagingFragment;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.wrapper.EmptyMarker;
import com.norrilio.gevx2016.wrapper.UnusedModelTwo;
import com.norrilio.gevx2016.wrapper.UserStatusPair;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

import java.util.List;

public class HelloViewPagerFragment extends BaseEventFragment implements BackPressHandler, PagerView {
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.slidingTab)
    ActigageSmartTitleTabLayout mTabLayout;
    @BindView(R.id.connect_pager_view)
    LinearLayout mConnectPagerView;
    @BindView(R.id.connect_empty_view)
    RelativeLayout mConnectEmptyView;
    @BindView(R.id.emptyHeaderLayout)
    ActigageResourceHeaderView mEmptyHeaderView;
    @BindView(R.id.connect_log_in_btn)
    Button btnLogin;
    @BindView(R.id.emptyConnectMsgView)
    TextView mEmptyConnectMsgView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Filled by the injection in onCreate; within this class these fields are used only to
     * configure the presenter in onCreateView.
     */
    Session2 session;
    PeopleRepository2 peopleManager;
    MessageCache helloCache;
    MeetingService meetingRepository;
    HelloConfigSource configProvider;
    HelloRepository helloRepository;
    HelloSessionApi helloEventSource;
    private HelloPagerAdapter pagerAdapter;
    PagerPresenter presenter;
    /**
     * Tab index selected whenever showPages installs a new adapter; it stays 0 unless other code
     * in the package sets it.
     */
    int initialPage;
    /**
     * Created with the fragment and attached to the pager in showPages.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new HelloPageChangeListener(this);

    public HelloViewPagerFragment() {
    }

    public static HelloViewPagerFragment newInstance() {
        HelloViewPagerFragment fragment = new HelloViewPagerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before onCreateView, which reads the injected fields to configure
        // the presenter.
        getComponent().inject(this);
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.CHAT.getResourceName();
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
    protected View getContentView() {
        return null;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.PEOPLE;
    }

    @Override
    protected void onContentReady() {
        // The adapter exists only after the first showPages, so content readiness before any tab
        // build is ignored; after that, notifying lets the existing pages refresh.
        if(pagerAdapter != null){
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public MessagingFragment getPresenterHost(){
        // The parent fragment must be a MessagingFragment, otherwise the cast throws
        // ClassCastException; showFragment navigates through it.
        return (MessagingFragment) getParentFragment();
    }

    @Override
    public void showProgress(boolean show) {
        // Presenter callbacks can arrive after the fragment has left its activity, when
        // getActivity returns null; such updates are dropped.
        if(ValidationUtils.isNull(getActivity())){
            return;
        }
        getActivity().runOnUiThread(new ProgressBarVisibilityRunnable(this, show));
    }

    @Override
    public List<MenuLinkRouter.LinkResourceType> getTabTypes() {
        if(pagerAdapter != null){
            // Returns null before the first showPages; MessageListener treats null as having no
            // tabs yet and skips its reload.
            return pagerAdapter.getTabs();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the pager to re-measure each time the fragment returns to the foreground.
        mViewPager.requestLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hello_viewpager, container, false);
        // Views must be bound before setupViews, which reads them.
        ButterKnife.bind(this , view);

        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        bus.register(this);

        setupViews();

        // A new presenter is built for each view creation. setView must come before start, because
        // while the view is null setLoading and showPages do nothing.
        presenter = new PagerPresenter();
        // sessionManager comes from the base class; the presenter takes the event id for every
        // load from it.
        presenter.setScheduler(sessionManager);
        presenter.setPeopleManager(peopleManager);
        presenter.setHelloCache(helloCache);
        presenter.setConfigProvider(configProvider);
        presenter.setMeetingRepository(meetingRepository);
        presenter.setHelloRepository(helloRepository);
        presenter.setSession(session);
        presenter.setHelloEventSource(helloEventSource);
        presenter.setView(this);
        presenter.start();

        return view;
    }

    @Override
    public void showEmptyState(boolean show) {
        if(ValidationUtils.isNull(getActivity())){
            return;
        }
        getActivity().runOnUiThread(new ConnectViewsVisibilityRunnable(this, show));
    }

    @Override
    public void showTabs(List<MenuLinkRouter.LinkResourceType> l) {
        if(ValidationUtils.isNull(getActivity())){
            return;
        }
        getActivity().runOnUiThread(new ApplyListRunnable(this, l));
    }

    @com.squareup.otto.Subscribe
    public void onLogoutEvent(final LogoutResponseWrapper response){
        // Each bus event is handed to a runnable on the UI thread, which does the actual view
        // work.
        getActivity().runOnUiThread(new LogoutResultRunnable(this, response));
    }

    @com.squareup.otto.Subscribe
    public void onProfileLoginChanged(UnusedModelTwo wrapper) {
        getActivity().runOnUiThread(new ConnectionCheckRunnable(this));
    }

    @com.squareup.otto.Subscribe
    public void onUserProfile(final UserStatusPair profile) {
        if(ValidationUtils.isNull(getActivity())){
            return;
        }
        getActivity().runOnUiThread(new ResponseResultRunnable(this, profile));
    }

    @com.squareup.otto.Subscribe
    public void onUserProfileFetched(EmptyMarker m){
        // A fetched profile hides the empty login view; showEmptyState does its own UI-thread
        // posting.
        showEmptyState(false);
    }

    @Override
    public void onDestroyView() {
        // Stopping the presenter removes its listeners and clears its view, so callbacks still in
        // flight end early in showPages.
        bus.unregister(this);
        presenter.stop();
        super.onDestroyView();
    }

    public void showFragment(Fragment fragment, boolean backStack){
        // Navigation is delegated to the parent MessagingFragment, which owns the content area.
        getPresenterHost().replaceContent(fragment, backStack);
    }

    private void setupViews(){
        // Without an activity the drawable lookup below cannot run, so all view setup is skipped.
        if(ValidationUtils.isNull(getActivity())) return;

        mTabLayout.setTabTextAppearance(R.style.MyCustomTabText);
        mEmptyHeaderView.applyThemeAndTitle(
                ThemeManager.getInstance(),
                MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MESSAGING).toUpperCase());
        // The subtitle is the messaging menu title, so the prompt names that feature.
        String msg = "Please log in to see the delegates list and to activate your " + getSubtitle() + " function.";
        mEmptyConnectMsgView.setText(msg);
        btnLogin.setBackground(AppCompatResources.getDrawable(getActivity(), R.drawable.rounded_corner_login_logout));
        // The cast depends on the rounded-corner drawable set just above being a GradientDrawable;
        // its fill is then replaced with the theme's primary color.
        GradientDrawable mGradientDrawable = (GradientDrawable) btnLogin.getBackground();
        mGradientDrawable.setColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        btnLogin.setOnClickListener(new LoginClickListener(this));
        // The progress tint is applied only when an event config exists; Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot parse.
        if(UIConfigManager.getInstance().getEventConfig() != null) {
            String color = UIConfigManager.getInstance().getEventConfig().getBaseColour();

            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MESSAGING);
    }

    public void showPages(List<MenuLinkRouter.LinkResourceType> list) {
        // Each call replaces the adapter with a new one built from the given tab list.
        pagerAdapter = new HelloPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(initialPage);

        mViewPager.addOnPageChangeListener(pageChangeListener);

        // Keeps up to three pages on each side of the current one alive; the presenter builds at
        // most three tabs, so every page stays loaded.
        mViewPager.setOffscreenPageLimit(3);
        // The tabs are linked after the adapter is set, so they reflect the new pages.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsPerScreen(3);
        pagerAdapter.notifyDataSetChanged();
    }

    // Back press steps to the previous tab; returns true when it was handled here.
    @Override
    public boolean isReady() {
        // While the named lock is held, the back press is left to other handlers.
        if(LockRegistry.findLock("actigage_events").locked){
            return false;
        }

        BaseContentFragment p = (BaseContentFragment) findRootFragment(getParentFragment());
        // Fragments on the root fragment's back stack take precedence over stepping through tabs.
        if(p.getBackStackCount() > 0){
            return false;
        }
        int i = mViewPager.getCurrentItem();
        // Example: on tab 2, back selects tab 1 and returns true; on tab 0 it returns false, so
        // the press passes on.
        if(i > 0){
            mTabLayout.getTabAt(i-1).select();
            return true;
        }

        return false;
    }
}
