/*
 * Starts an asynchronous fetch of exhibitor content and reports the result or a failure to the
 * given callback.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;

public interface ExhibitorsLoader {
    void load(ContentCallback<ExhibitorsContent> callback);

    interface ContentCallback<T> {
        void onSuccess(T data);

        void onError(Exception e);
    }
}
