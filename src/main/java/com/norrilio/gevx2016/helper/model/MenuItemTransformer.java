/*
 * Static helpers that build a new MenuItem from a featured item, a link item or a company. They
 * fill only the link and, for featured items, the name.
 */
package com.norrilio.gevx2016.helper.model;

import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.LinkItemRoom;
import com.norrilio.gevx2016.model.MenuItem;

/**
 * Helps in mapping different Items like FeaturedItem,Company to MenuItem
 */
public class MenuItemTransformer {
    public static MenuItem transfom(FeaturedItem event) {
        MenuItem item = new MenuItem();
        // The featured item's link is a LinkItemRoom, so it is converted into a new LinkItem
        // before being set on the menu item.
        item.setLink(transformToLinkItem(event.getLink()));
        item.setName(event.getTitle());
        return item;
    }

    public static MenuItem transform(LinkItem event) {
        MenuItem item = new MenuItem();
        item.setLink(event);
        return item;
    }
    /**
     * Copies the id, resource name, link id and both last-updated values; every other LinkItem
     * field keeps its default.
     */
    private static LinkItem transformToLinkItem(LinkItemRoom event) {
        LinkItem linkItem = new LinkItem();
        linkItem.id = event.getId();
        linkItem.resourceName = event.getResourceName();
        linkItem.linkId = event.getLinkId();
        linkItem.setSessionsLastUpdated(event.getSessionsLastUpdated());
        linkItem.setLastUpdated(event.getLastUpdated());
        return linkItem;
    }
    public static MenuItem transfom(Company company) {
        MenuItem item = new MenuItem();
        LinkItem linkItem = new LinkItem();
        // A company becomes a link with resource name web and the company website as its url; no
        // name is set on the item.
        linkItem.resourceName = "web";
        linkItem.url = company.getWebsite();
        item.setLink(linkItem);
        return item;
    }

}
