/*
 * Lower-level one-shot source that the repository asks for sponsor content, with results reported
 * through SourceCallback.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;

public interface SponsorsSource
{
    public void fetch(final SourceCallback<SponsorsContent> callback);

    public interface SourceCallback<T>
    {
        public void onSuccess(T result);
        public void onError(Exception result);
    }
}
