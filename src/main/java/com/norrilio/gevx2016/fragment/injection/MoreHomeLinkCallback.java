/*
 * Retrofit callback that decides how a menu item opens: a successful response whose URL has a
 * document extension opens in the browser, and every other outcome falls back to the item's in-app
 * fragment.
 */
package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.support.UrlUtils;

import retrofit2.Response;

class MoreHomeLinkCallback implements retrofit2.Callback<WebUrlResponse> {

    final FilterProvider fragment;
    final int position;

    MoreHomeLinkCallback(FilterProvider fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(retrofit2.Call<WebUrlResponse> call, Response<WebUrlResponse> response) {
        if (response.isSuccessful()) {
            WebUrlResponse webUrl = response.body();
            // A null body or a URL without a document extension both take the in-app route.
            if (webUrl != null && UrlUtils.hasDocumentExtension(webUrl.getUrl())) {
                UrlUtils.openInBrowser(fragment.getActivity(), webUrl.getUrl());
            } else {
                fragment.openMenuItemFragment(position);
            }
        } else {
            // Non-2xx responses fall back the same way as missing URLs.
            fragment.openMenuItemFragment(position);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<WebUrlResponse> call, Throwable t) {
        // Network failures also fall back, so a click always opens something.
        fragment.openMenuItemFragment(position);
    }
}
