/*
 * Relays a click on a banner view to the adapter's onBannerClicked, taking the Banner from the
 * view's tag.
 */
package com.norrilio.gevx2016.banner;

import android.view.View;

import com.norrilio.gevx2016.model.Banner;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    BannerClickListener(BannerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Banner i = (Banner) v.getTag();
        // A view whose tag is null is ignored, so no banner reaches the adapter.
        if(i != null) {
            adapter.onBannerClicked(i);
        }
    }
}
