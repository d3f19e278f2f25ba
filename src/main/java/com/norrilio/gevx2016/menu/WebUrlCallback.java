/*
 * Finishes the relative-link case of SubMenuFragment.showMenuItem once the API has resolved the
 * link id. A successful response whose URL has a document extension opens in the browser. Every
 * other outcome, including HTTP error codes, an empty body and a network failure, calls
 * openSubMenu for the same item.
 */
package com.norrilio.gevx2016.menu;

import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.support.UrlUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WebUrlCallback implements Callback<WebUrlResponse> {
    final SubMenuFragment fragment;
    final MenuItem menuItem;

    WebUrlCallback(SubMenuFragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onResponse(Call<WebUrlResponse> call, Response<WebUrlResponse> webUrlResponse) {
        if (webUrlResponse.isSuccessful()) {
            // An empty success body also falls back to the in-app screen.
            final WebUrlResponse webUrl = webUrlResponse.body();
            // Documents open in the browser; anything else falls back to the in-app screen.
            if (webUrl != null && UrlUtils.hasDocumentExtension(webUrl.getUrl())) {
                UrlUtils.openInBrowser(fragment.getActivity(), webUrl.getUrl());
            } else {
                fragment.openSubMenu(menuItem);
            }
        } else {
            // Retrofit reports non-2xx responses through onResponse rather than onFailure, so they
            // arrive on this branch.
            fragment.openSubMenu(menuItem);
        }
    }

    @Override
    public void onFailure(Call<WebUrlResponse> call, Throwable t) {
        fragment.openSubMenu(menuItem);
    }
}
