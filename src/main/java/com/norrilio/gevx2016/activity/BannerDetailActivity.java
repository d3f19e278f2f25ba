/*
 * Displays one banner passed as JSON in the launch intent, in a themed screen with a toolbar and
 * close button. onCreate inflates the layout, injects, binds views and applies the theme before
 * reading the intent. Sponsor banners are logged to analytics and then shown as a web page or an
 * exhibitor detail fragment, as the company configuration decides. Back and close both finish with
 * a slide-down transition, but back first pops any fragment back stack entry.
 */
package com.norrilio.gevx2016.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.helper.model.MenuItemTransformer;
import com.norrilio.gevx2016.model.Banner;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

import java.util.List;

/**
 * Shows the details of a banner
 */
public class BannerDetailActivity extends BaseActivity {

    /* package-local constants */
    static final String KEY_OBJ_STRING = "objString";
    /**
     * Raw JSON of the last banner shown; being static, it is shared by every instance of this
     * activity.
     */
    private static String bannerJson = "";

    /*UI references*/
    @BindView(R.id.toolbar)
    View mToolBar;
    @BindView(R.id.toolbarLogo)
    ImageView toolbarLogo;
    @BindView(R.id.btn_close)
    ImageView closeBtn;

    /**
     * The overrides below return null or false because this screen has no activity items, chat
     * panel, search panel, drawer or private-app mode.
     */
    @Override
    protected List<ActivityItem> getActivityItems() {
        return null;
    }

    @Override
    protected SimplePersonInfoView getChatPersonView() {
        return null;
    }

    @Override
    protected View getChatPanelView() {
        return null;
    }

    @Override
    protected View getSearchPanelView() {
        return null;
    }

    @Override
    protected boolean isPrivateAppEnabled() {
        return false;
    }

    @Override
    public View getDrawerLayout() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);
        getComponent().injectDialog(this);
        // Binding must follow setContentView, which inflates the toolbar, logo and close views,
        // and precede the theme calls that use them.
        ButterKnife.bind(this);
        /* load theme */
        ThemeManager.getInstance().setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);
        ThemeManager.getInstance().loadLogo(toolbarLogo);
        addTopNavImage(closeBtn);

        showBannerDetail(getIntent());
    }

    @Override
    protected void initLayout() {
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        // If the back stack has an entry it is popped and the activity stays; otherwise it
        // finishes with the stay/slide-down transition. showBannerDetail always passes
        // addToBackStack false, so after its fragments back closes the screen.
        if (!popBackStackIfPossible(supportFragmentManager)) {
            finish();
            BannerDetailActivity.this.overridePendingTransition(
                    R.anim.stay,
                    R.anim.slide_down);
            super.onBackPressed();
        }
    }

    @Override
    protected View getTopNavBar() {
        return mToolBar;
    }

    @Override
    protected ImageView getTopNavLogo() {
        return toolbarLogo;
    }

    @Override
    public void onBackPressed() {
        initLayout();
    }

    @OnClick(R.id.btn_close)
    public void onCloseClicked(View v) {
        finish();
        BannerDetailActivity.this.overridePendingTransition(
                R.anim.stay,
                R.anim.slide_down);
    }

    private boolean popBackStackIfPossible(androidx.fragment.app.FragmentManager fragmentManager) {
        // True only when an entry was popped; a null manager or an empty stack gives false.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    private void showBannerDetail(Intent intent) {
        if (intent != null) {
            // The banner arrives as a JSON string under KEY_OBJ_STRING and is parsed with the
            // shared Gson setup.
            bannerJson = intent.getStringExtra(KEY_OBJ_STRING);
            Banner banner = GsonProvider
                    .createGson()
                    .fromJson(
                            bannerJson,
                            Banner.class);

            // Only types equal to the sponsor key string, ignoring case, get analytics and a
            // fragment; other types leave the container empty.
            if (banner.getType().equalsIgnoreCase(getString(R.string.key_sponsor))) {
                //Log the event
                AnalyticsTracker.logEvent(
                        cacheManager.getFirebaseAnalytics(),
                        cacheManager.getUserId(),
                        AnalyticsEvent.SCREEN_VIEW,
                        "Banner: Sponsor Detail",
                        banner.getCompany().getCompanyName());

                // WEB link type opens the company website; any other value opens the exhibitor
                // detail page by company id.
                if(UIConfigManager.getInstance().getCompanyConfig().getLinkTypeSponsors() == CompanyConfig.LinkType.WEB) {
                    // Show website
                    if(banner.getCompany().getWebsite() != null) {
                        // Reached only when the company has a website; without one nothing is
                        // shown for WEB sponsors.
                        showFragment(AnalyticsWebFragment.newInstance(
                                MenuItemTransformer.transfom(banner.getCompany()),
                                AnalyticsWebFragment.AnalyticsPolicy.DENY,
                                MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName()
                        ), false);
                    }
                } else {
                    // Show exhibitor fragment
                    showFragment(ExhibitorDetailPageFragment.newInstance(
                            banner.getCompany().getId(),
                            banner.getType(),
                            true
                    ), false);
                }
            }
        }
    }

    /**
     * Replace fragment and optionally add transaction to the back stack
     * @param fragment - fragment to show
     * @param addToBackStack - if add transaction to back stack
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        // Enter, exit, pop-enter and pop-exit in order: the new fragment slides in while the old
        // one stays, and a popped one leaves with pop_exit.
        fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.stay,
                R.anim.stay,
                R.anim.pop_exit);

        // replace removes whatever fragment occupies container_framelayout, so one detail shows at
        // a time.
        fragmentTransaction.replace(R.id.container_framelayout, fragment);
        fragmentTransaction.commit();
    }

}
