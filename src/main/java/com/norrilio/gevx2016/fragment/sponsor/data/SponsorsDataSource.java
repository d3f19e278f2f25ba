/*
 * Contract for sponsor content users: load the cached copy, or fetch with an optional refresh and
 * get the content or an error through Callback.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;

public interface SponsorsDataSource extends DatedItem
{
    void loadFromCache();
    void fetch(boolean refresh, final Callback<SponsorsContent> callback);

    public interface Callback<T>
    {
        public void onSuccess(T result);
        public void onError(Exception ex);
    }
}
