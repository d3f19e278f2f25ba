/*
 * Contract for the banner manager: it holds the banner config, enabled flag and view, tracks
 * impressions, reacts to shown fragments and notifies BannerListeners of config changes.
 */
package com.norrilio.gevx2016.banner;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.banner.model.Banner2;

public interface BannerManager {

    void trackImpression();

    void onFragmentShown(Fragment fragment);

    void removeListener(BannerListener bannerListener);

    void setConfig(Banner2 config);

    void setEnabled(boolean enable);

    boolean isSignedIn();

    boolean hasListener(BannerListener listener);

    View getBannerView();

    void addListener(BannerListener templateListener);

    int getBannerHeight();

    boolean isEnabled();

    Banner2 getConfig();

    boolean isBannerActive();

    /**
     * Callback given each new config; register it with addListener and unregister it with
     * removeListener.
     */
    interface BannerListener {
        void onConfigChanged(Banner2 config);
    }
}
