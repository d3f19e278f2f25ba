/*
 * DataManager callback for the cached page lookup. A successful PageDetail result goes to
 * CacheLoadRunnable; a failure or any other model type goes to CacheFallbackRunnable. Both run on
 * the UI thread and are skipped when the fragment has no activity.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.storage.DataManager;

class PageLoadCallback implements DataManager.ModelCallback {
    final WebPageFragment fragment;

    PageLoadCallback(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModelResult(BaseModel model, DataManager.ResultStatus status) {
        if (model instanceof PageDetail && status == DataManager.ResultStatus.SUCCESSFUL) {
            if (fragment.getActivity() == null) return;
            fragment.getActivity().runOnUiThread(new CacheLoadRunnable(this, model));
        } else {
            if (fragment.getActivity() == null) return;
            fragment.getActivity().runOnUiThread(new CacheFallbackRunnable(this));
        }
    }
}
