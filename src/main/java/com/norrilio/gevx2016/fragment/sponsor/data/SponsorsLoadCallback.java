/*
 * Carries a source result back to the repository. On success it stores the content in memory and
 * in SponsorsStorage, records the menu's date, marks the section as tracked and then tells the
 * caller.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;

class SponsorsLoadCallback implements SponsorsSource.SourceCallback<SponsorsContent>
{
    final SponsorsRepository repository;
    final SponsorsDataSource.Callback callback;

    SponsorsLoadCallback(SponsorsRepository repository, SponsorsDataSource.Callback callback)
    {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(SponsorsContent content)
    {
        repository.content = content;
        // The stored date is the menu manager's SPONSORS date, which shouldRefresh later compares
        // against that same menu date.
        SponsorsStorage.save(repository.content);
        SponsorsStorage.setLastUpdated(MenuManager.getInstance().getLastUpdated2
                (MenuLinkRouter.LinkResourceType.SPONSORS));
        // Once tracked, shouldRefresh relies on the date comparison instead of always refreshing.
        repository.freshness.track(MenuLinkRouter.LinkResourceType.SPONSORS);
        if (callback != null)
        { callback.onSuccess(repository.content); }
    }

    @Override
    public void onError(Exception error)
    {
        // Fall back to the cached content when the network load fails
        if (repository.content != null && callback != null)
        { callback.onSuccess(repository.content); }
        else if (callback != null)
        { callback.onError(error); }
    }
}
