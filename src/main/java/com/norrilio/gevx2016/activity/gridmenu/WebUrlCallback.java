/*
 * Retrofit callback for resolving a tapped item's relative link. Only a successful response whose
 * body URL has a document extension opens in the browser. An HTTP error, an empty body, any other
 * URL or a network failure falls back to showing the item at pos as in-app content.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.support.UrlUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WebUrlCallback implements Callback<WebUrlResponse> {
    final GridMainFragment fragment;
    final int pos;

    WebUrlCallback(GridMainFragment fragment, int pos) {
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public void onResponse(Call<WebUrlResponse> call, Response<WebUrlResponse> response) {
        if (!response.isSuccessful()) {
            fragment.showFragmentAt(pos);
            return;
        }

        WebUrlResponse res = response.body();
        if (res != null && UrlUtils.hasDocumentExtension(res.getUrl())) {
            UrlUtils.openInBrowser(fragment.getActivity(), res.getUrl());
        } else {
            fragment.showFragmentAt(pos);
        }
    }

    @Override
    public void onFailure(Call<WebUrlResponse> call, Throwable t) {
        fragment.showFragmentAt(pos);
    }
}
