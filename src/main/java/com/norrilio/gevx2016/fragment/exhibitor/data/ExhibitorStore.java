/*
 * Static wrappers that persist exhibitor content, its derived group list and the exhibitors
 * last-update date in the AppPreferences singleton.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.Date;
import java.util.List;

public class ExhibitorStore {

    /**
     * Content and its groups are written as two separate preference values by two calls on the
     * singleton.
     */
    public static void save(ExhibitorsContent content, List<CompanyGroup> companyGroups) {
        AppPreferences.requireInstance().setExhibitorsContent(content);
        AppPreferences.requireInstance().setExhibitorsContentList(companyGroups);
    }

    public static ExhibitorsContent getContent() {
        return AppPreferences.requireInstance().getExhibitorsContent();
    }

    public static List<CompanyGroup> getGroups() {
        return AppPreferences.requireInstance().getExhibitorsContentList();
    }

    /**
     * Keyed by the exhibitors resource type; this is the date the repository compares against the
     * menu's date to judge staleness.
     */
    public static void setLastUpdate(Date lastUpdate) {
        AppPreferences.requireInstance().setLastUpdated(LinkResourceType.EXHIBITORS, lastUpdate);
    }

    public static Date getLastUpdate() {
        return AppPreferences.requireInstance().getLastUpdated(LinkResourceType.EXHIBITORS);
    }
}
