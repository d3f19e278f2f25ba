package com.norrilio.gevx2016.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to the close button of the banner detail screen.
 */
class CloseClickListener extends DebouncingOnClickListener {

    final BannerDetailActivity_ViewBinding binding;
    final BannerDetailActivity target;

    CloseClickListener(BannerDetailActivity_ViewBinding binding, BannerDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onCloseClicked(view);
    }
}
