/*
 * Static helpers that persist sponsor content and its last-updated date in AppPreferences under
 * the SPONSORS resource type. Each one goes through AppPreferences.requireInstance(). The
 * repository and load callback use them as the on-device cache.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;

import java.util.Date;

public class SponsorsStorage
{
    public static void save(SponsorsContent content)
    {
        AppPreferences.requireInstance().setSponsorsContent(content);
    }

    public static SponsorsContent load()
    {
        return AppPreferences.requireInstance().getSponsorsContent();
    }

    public static Date getLastUpdated()
    {
        return AppPreferences.requireInstance().getLastUpdated(MenuLinkRouter.LinkResourceType
                .SPONSORS);
    }

    public static void setLastUpdated(Date date)
    {
        AppPreferences.requireInstance().setLastUpdated(MenuLinkRouter.LinkResourceType.SPONSORS,
                date);
    }
}
