/*
 * Keeps sponsor content in memory and decides when to reload it. fetch serves cached content and,
 * when a refresh is asked for and shouldRefresh agrees, hands a SponsorsLoadCallback to the
 * source. That callback writes the result back into content and freshness. A preferences clear
 * empties content through ContentClearListener.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.web.UpdateTracker;

import java.util.Date;

public class SponsorsRepository implements SponsorManager
{
    /**
     * Package-private so SponsorsLoadCallback can set it; null means nothing loaded or cleared.
     */
    SponsorsContent content;
    private SponsorsSource source;
    UpdateTracker freshness;

    public SponsorsRepository(SponsorsSource source, UpdateTracker freshness,
                              AppPreferences preferences)
    {
        this.source = source;
        this.freshness = freshness;
        preferences.addClearListener(new ContentClearListener(this));
    }

    public MenuLinkRouter.LinkResourceType getSectionType()
    {
        return MenuLinkRouter.LinkResourceType.SPONSORS;
    }

    @Override
    public void loadFromCache()
    {
        content = SponsorsStorage.load();
    }

    /**
     * Refreshes when the section is untracked, or when UpdateTracker.shouldUpdate calls for it
     * given the stored date and the menu's date. An IllegalStateException leaves need at true.
     */
    public boolean shouldRefresh()
    {
        boolean need = true;
        try
        {
            Date from = MenuManager.getInstance().getLastUpdated2(getSectionType());
            Date to = getDate();
            UpdateTracker.logUpdate(getSectionType(), to, from);
            need = (!freshness.isTracked(getSectionType())) || UpdateTracker.shouldUpdate(to, from);
        }
        catch (IllegalStateException ex)
        {
        }
        return need;
    }

    public void clearContent()
    {
        content = null;
    }

    @Override
    public void fetch(boolean refresh,
                      final Callback<SponsorsContent> callback)
    {
        // Deliver cached companies right away, then refresh if needed
        if (content != null && !ValidationUtils.isEmpty(content.getCompanies()) &&
                callback != null)
        { callback.onSuccess(content); }
        // A caller may get onSuccess more than once per call: the cached content above, then the
        // refreshed result or the cached content again here.
        if (refresh && shouldRefresh())
        { source.fetch(new SponsorsLoadCallback(this, callback)); }
        else if (content != null && callback != null)
        { callback.onSuccess(content); }
        else if (callback != null)
        { callback.onError(new Exception()); }
    }

    @Override
    public Date getDate()
    {
        return SponsorsStorage.getLastUpdated();
    }

    @Override
    public void setDate(Date date)
    {
        SponsorsStorage.setLastUpdated(date);
    }
}
