/*
 * Holds the banner config, enabled flag, view and a listener list for the sponsor banner. The
 * constructor registers with the Otto bus and loads the config, so posted Banner2 events reach
 * listeners through onBannerConfigResponseReceived. setConfig caches a config at once and stores
 * it through BannerConfigTask on the disk IO executor. onFragmentShown derives screen names and
 * stores them as the pending resource name through BannerUrlTask, which BannerPollTask in
 * BannerService later reads. The package-private session field gives those tasks access to the
 * preferences.
 */
package com.norrilio.gevx2016.banner;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.banner.model.Banner2;
import com.norrilio.gevx2016.banner.model.BannerConfig;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BannerManagerImpl implements BannerManager {
    private View bannerView;
    private int bannerHeight;
    private Banner2 config;
    private boolean enabled = true;
    private final JobScheduler analytics;
    /**
     * Created on the first addListener; until then it is null, which
     * onBannerConfigResponseReceived, hasListener and removeListener treat as having no listeners.
     */
    private List<BannerListener> listeners;
    /**
     * Package-private so that BannerConfigTask and BannerUrlTask can write through it.
     */
    final AppPreferences session;
    private final ExecutorProvider executor;

    public BannerManagerImpl(Bus eventBus, AppPreferences settingsManager, JobScheduler analytics, ExecutorProvider executor) {
        this.session = settingsManager;
        this.analytics = analytics;
        this.executor = executor;
        // From here on, Banner2 events posted on the bus reach onBannerConfigResponseReceived.
        eventBus.register(this);

        // Loads the stored config, or the disabled default, so the field is set from construction
        // onward.
        config = getConfig();
    }

    private Banner2 createDefaultConfig() {
        BannerConfig settings = createDefaultSettings();
        return new Banner2(settings);
    }

    private BannerConfig createDefaultSettings() {
        BannerConfig.Builder builder = new BannerConfig.Builder();
        builder.enabled(false);
        return builder.build();
    }

    /**
     * For a BaseEventFragment, the title comes from the top fragment of its child fragment
     * manager; any other fragment gives an empty string, which loadImage skips.
     */
    protected String getFragmentTitle(Fragment fragment) {
        if (fragment instanceof BaseEventFragment) {
            Fragment topFragment = ((BaseEventFragment)fragment).findTopFragment(
                    fragment.getChildFragmentManager());
            // Falls back to the fragment itself when there is no top child; whichever is chosen
            // must be a BaseEventFragment for the cast below.
            fragment = !ValidationUtils.isNull(topFragment)? topFragment : fragment;
            return ((BaseEventFragment)fragment).getTitle3();
        }
        return "";
    }

    private String getScreenName(Fragment fragment) {
        return fragment instanceof BaseEventFragment ? ((BaseEventFragment) fragment).getTitle3() : "";
    }

    /**
     * Walks up getParentFragment recursively; a fragment with no parent is its own root.
     */
    protected Fragment findRootFragment(Fragment fragment) {
        if (fragment.getParentFragment() != null) {
            return this.findRootFragment(fragment.getParentFragment());
        }
        return fragment;
    }

    @Override
    public int getBannerHeight() {
        return bannerHeight;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the cached config, else the stored one, else a disabled default.
     */
    @Override
    public Banner2 getConfig() {
        // Without preferences, the default is built and returned on each call, replacing any
        // cached config, including one from setConfig.
        if (ValidationUtils.isNull(session)) {
            config = createDefaultConfig();
        }

        if (config != null) {
            return config;
        }

        // Read only when nothing is cached; a null result from preferences is replaced by the
        // disabled default, so this method does not return null.
        config = session.getBannerConfig();
        if (config == null) {
            this.config = createDefaultConfig();
        }
        return config;
    }

    @Override
    public boolean isBannerActive() {
        // Active means a config with a sponsor whose enabled flag is set; this reads the field,
        // not getConfig.
        return !ValidationUtils.isNull(config) &&
                !ValidationUtils.isNull(config.getSponsor()) &&
                config.getSponsor().isEnabled();
    }

    @Subscribe
    public void onBannerConfigResponseReceived(Banner2 config) {
        if (ValidationUtils.isNull(config)) {
            return;
        }
        if (listeners == null) {
            return;
        }

        // Only the listeners are notified; the cached config and preferences are left as they
        // were.
        for (int i = 0; i < listeners.size(); ++i) {
            listeners.get(i).onConfigChanged(config);
        }
    }

    @Override
    public void onFragmentShown(Fragment fragment) {
        if (ValidationUtils.isNull(fragment)) {
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }
        if (ValidationUtils.isNull(getConfig())) {
            return;
        }
        if (ValidationUtils.isNull(getConfig().getSponsor())) {
            return;
        }
        // The root's screen name is stored whenever a sponsor exists, and the top child's title
        // only when the sponsor is enabled; both write the same stored resource name.
        this.loadImage(getScreenName(findRootFragment(fragment)));
        if (getConfig().getSponsor().isEnabled()) {
            this.loadImage(getFragmentTitle(fragment));
        }
    }

    @Override
    public void addListener(BannerListener templateListener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are judged by equals, so adding the same listener twice keeps one entry.
        if (!listeners.contains(templateListener)) {
            listeners.add(templateListener);
        }
    }

    @Override
    public boolean isSignedIn() {
        return session.isSponsorLogosDownloaded();
    }

    @Override
    public boolean hasListener(BannerListener listener) {
        return listeners != null && listeners.contains(listener);
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    private void loadImage(String resourceName) {
        // Blank names, including the empty string from non-BaseEventFragment fragments, are
        // skipped.
        if (ValidationUtils.isBlank(resourceName)) {
            return;
        }

        BannerUrlTask task = new BannerUrlTask(this, resourceName);
        // The write runs on the disk IO executor, so the name is not yet stored when this method
        // returns.
        executor.diskIoExecutor().execute(task);
    }

    @Override
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public void removeListener(BannerListener bannerListener) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(bannerListener)) {
            listeners.remove(bannerListener);
        }
    }

    @Override
    public void trackImpression() {
        // Submits the event id from ConfigProvider's singleton to analytics.submitNamed.
        analytics.submitNamed(ConfigProvider.getInstance().getEventId());
    }

    public void setBannerView(View bannerView) {
        if (ValidationUtils.isNull(bannerView)) {
            return;
        }
        // Padding is zeroed before the view is kept; a null view is ignored and the previous one
        // stays.
        bannerView.setPadding(0, 0, 0, 0);
        this.bannerView = bannerView;
    }

    @Override
    public void setConfig(Banner2 config) {
        if (ValidationUtils.isNull(config)) {
            return;
        }

        // The stored copy is written later on the disk IO executor, while the cached field is
        // updated at once, so getConfig returns the new value immediately.
        BannerConfigTask task = new BannerConfigTask(this, config);
        executor.diskIoExecutor().execute(task);
        this.config = config;
    }
}
