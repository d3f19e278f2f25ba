/*
 * Maps menu items, typed links and deep-link URLs to the fragment that shows them. Link resource
 * names are matched case-insensitively against LinkResourceType. createFragmentForLink() and
 * createFragmentFromUrl() both build a MenuItem and hand it to createFragmentForItem(). That
 * method picks the fragment from the resource name, whether an id is present and the LaunchMode;
 * names with no branch get an unsupported-feature fragment.
 */
package com.norrilio.gevx2016.fragment;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.activity.gridmenu.GridMenuHostFragment;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.injection.FeaturedFragment;
import com.norrilio.gevx2016.injection.FeaturedItemFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.fragment.speakers.SpeakersHost;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorContentFragment;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.maps.repository.MapsTabFragment;
import com.norrilio.gevx2016.menu.MenuFragment;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.notifications.NotificationsFragment;
import com.norrilio.gevx2016.photos.fragments.PhotoListingContainerFragment;
import com.norrilio.gevx2016.presenter.SessionSetsFragment;

import java.util.ArrayList;
import java.util.List;

public class MenuLinkRouter {

    /**
     * Resource types a menu link can point to, keyed by their resource name.
     */
    public enum LinkResourceType {
        FEATUREDS("featureds"),
        SESSIONS("sessions"),
        PEOPLE("people"),
        ATTENDEES("attendees"),
        EXHIBITORS("exhibitors"),
        SPONSORS("sponsors"),
        MAPS("maps"),
        SESSION_SETS("sessionsets"),
        TWITTER_COLLECTION("twittercollection"),
        MENUS("menus"),
        NOTIFICATIONS("notifications"),
        WEB("web"),
        PAGES("pages"),
        MY_SCHEDULE("myschedule"),
        MY_TICKET("myticket"),
        MY_NOTES("notes"),
        /**
         * This resource name contains a space, so only a name holding that same space routes to
         * chat.
         */
        CHAT("my network"),
        HELLOS("hellos"),
        MESSAGING("messaging"),
        MEETING("meetings"),
        PHOTOS("photos"),
        HOME("home");

        private String resourceName;

        LinkResourceType(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getResourceName() {
            return resourceName;
        }
    }

    /**
     * Only LINKED_ITEM changes routing here, since sessions and notifications open details only in
     * it; the other modes are just passed on to the created fragments.
     */
    public enum LaunchMode {
        TAB,
        MORE,
        LINKED_ITEM,
        SUBMENU,
        GRID
    }

    /**
     * True only for 'pages' or 'web', in any case; a missing link or a missing resource name gives
     * false.
     */
    public static boolean isWebPageLink(MenuItem item) {
        LinkItem linkItem = item.getLink();
        if (linkItem == null) {
            return false;
        }
        if (item.getLink().resourceName == null) {
            return false;
        }
        return (item.getLink().resourceName.equalsIgnoreCase("pages")
                || item.getLink().resourceName.equalsIgnoreCase("web"));
    }

    /**
     * Linear scan over all values; an unknown or null name returns null, since
     * equalsIgnoreCase(null) is false.
     */
    public static LinkResourceType findResourceType(String resourceName) {
        for (LinkResourceType c : LinkResourceType.values()) {
            if (c.getResourceName().equalsIgnoreCase(resourceName)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns true when the URL points at the event platform host and contains one of the
     * supported resource names.
     */
    public static boolean isPlatformUrl(String url) {
        for (LinkResourceType c : LinkResourceType.values()) {
            // Plain substring tests: the host and a resource name may appear anywhere in the URL,
            // so a path with 'sessionsets' also contains 'sessions'. A null url throws.
            if (url.contains("eventplatform.example") && url.contains(c.getResourceName())) {
                return true;
            }
        }
        return false;
    }

    public static Fragment createFragmentForLink(LinkResourceType resourceType, String id) {
        // resourceType must be non-null; a null id sends types that branch on an id to their list
        // form.
        MenuItem item = new MenuItem();
        LinkItem linkItem = new LinkItem();
        linkItem.resourceName = resourceType.resourceName;
        linkItem.id = id;
        item.setLink(linkItem);
        // Always routes as LINKED_ITEM, so a sessions or notifications id opens the detail view.
        return createFragmentForItem(item, LaunchMode.LINKED_ITEM);
    }

    public static Fragment createFragmentForItem(final MenuItem item, LaunchMode launchMode) {

        // Special condition to display web fragment
        if (isWebPageLink(item)) {
            // Runs before the null-link check; isWebPageLink() itself returns false when the link
            // is missing.
            return WebFragment.newInstance(item, item.getLink().resourceName);
        }

        if (item.getLink() == null) {
            // No link at all gives a placeholder, while a link without a resource name gives the
            // unsupported fragment.
            return new PlaceholderFragment();
        }

        if (item.getLink().resourceName == null) {
            return UnsupportedFeatureFragment.newInstance("", "");
        }

        String linkResourceName = item.getLink().resourceName;

        // Example: resourceName 'SESSIONS' with id '42' opens SessionDetailFragment only under
        // LINKED_ITEM, while under TAB the same item opens the sessions list. Featureds, people,
        // attendees, exhibitors, sponsors and session sets open detail whenever an id is present,
        // in any mode.
        if (linkResourceName.equalsIgnoreCase(LinkResourceType.FEATUREDS.getResourceName())) {
            if (item.getLink() != null && item.getLink().id != null) {
                return FeaturedItemFragment.Companion.newInstance(item.getLink().id);
            }

            return new FeaturedFragment();

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.SESSIONS.getResourceName())) {
            if (launchMode == LaunchMode.LINKED_ITEM) {
                if (item.getLink() != null && item.getLink().id != null) {
                    return SessionDetailFragment.newInstanceById(item.getLink().id);
                }
            }

            return com.norrilio.gevx2016.agenda.SessionsFragment.newInstanceForViewType(item);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.TWITTER_COLLECTION.getResourceName())) {
            return ActivityFeedsFragment.newInstance(item);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.PEOPLE.getResourceName())) { // speakers
            if (item.getLink() != null && item.getLink().id != null) {
                return PersonDetailFragment.newInstanceById(item.getLink().id);
            }

            // People and attendees share one host and differ only by its argument: 0 for people, 1
            // for attendees.
            return SpeakersHost.newInstance(0);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.ATTENDEES.getResourceName())) {
            if (item.getLink() != null && item.getLink().id != null) {
                return PersonDetailFragment.newInstanceById(item.getLink().id);
            }

            return SpeakersHost.newInstance(1);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.EXHIBITORS.getResourceName())) {
            if (item.getLink() != null && item.getLink().id != null) {
                // Exhibitors and sponsors share this detail page; the item's own resource name is
                // passed along in its original case.
                return ExhibitorDetailPageFragment.newInstance(item.getLink().id, item.getLink().resourceName);
            }

            return ExhibitorListFragment.newInstance(launchMode);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.SPONSORS.getResourceName())) {
            if (item.getLink() != null && item.getLink().id != null) {
                return ExhibitorDetailPageFragment.newInstance(item.getLink().id, item.getLink().resourceName);
            }

            return SponsorContentFragment.newInstance(launchMode);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.MAPS.getResourceName())) {
            return MapsTabFragment.newInstance(launchMode);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.SESSION_SETS.getResourceName())) {
            if (item.getLink() != null && item.getLink().id != null) {
                return com.norrilio.gevx2016.agenda.SessionsFragment.newInstanceForSessionSet(item.getLink().id);
            }

            return SessionSetsFragment.newInstance(launchMode, item.getName());

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.MENUS.getResourceName())) {
            // The id may be null here and is passed through unchecked.
            return MenuFragment.newInstance(launchMode, item.getLink().id);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.MY_SCHEDULE.getResourceName())) {
            // Mutates the caller's item: its view type becomes FILTERED_BOOKMARKED before the
            // sessions fragment is built from it.
            item.setView(MenuItem.ViewType.FILTERED_BOOKMARKED);
            return com.norrilio.gevx2016.agenda.SessionsFragment.newInstanceForViewType(item);

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.MESSAGING.getResourceName())) {
            return com.norrilio.gevx2016.chatdetail.MessagingFragment.newInstance();

        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.NOTIFICATIONS.getResourceName())) {
            // With an id, notifications open the detail only under LINKED_ITEM; otherwise the list
            // is built with argument 1.
            if (launchMode == LaunchMode.LINKED_ITEM) {
                if (item.getLink() != null && item.getLink().id != null) {
                    return com.norrilio.gevx2016.notification.list.NotificationDetailFragment.newInstance(item.getLink().id);
                }
            }

            return NotificationsFragment.newInstance(1);
        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.MY_NOTES.getResourceName())) {
            return AddNotesListFragment.newInstance(1);
        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.CHAT.getResourceName())) {
            // Chat and meeting both use ChatFragment and pick the factory by resource name; the
            // link id may be null.
            return ChatFragment.newInstanceForChat(item.getLink().id);
        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.MEETING.getResourceName())) {
            return ChatFragment.newInstanceForMeeting(item.getLink().id);
        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.PHOTOS.getResourceName())) {
            return PhotoListingContainerFragment.newInstance(launchMode);
        } else if (linkResourceName.equalsIgnoreCase(LinkResourceType.HOME.getResourceName())) {
            return GridMenuHostFragment.newInstance(launchMode);
        }

        // Reached for names with no branch, including myticket and hellos, and for unknown names.
        return UnsupportedFeatureFragment.newInstance("", "");
    }

    /**
     * Builds a menu item from the URL's path segments and returns it together with the
     * fragment created for it. Returns null when the URL has no path segments.
     */
    public static FragmentMenuItemPair createFragmentFromUrl(String appName, String urlString) {

        Uri uri = Uri.parse(urlString);
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null) {
            return null;
        }

        List<String> effectiveSegments = new ArrayList<>();
        for (String s : pathSegments) {
            // Segments equal to appName or 'events', in any case, are dropped wherever they
            // appear. Example: appName 'expo' and path /events/expo/sessions/42 leave [sessions,
            // 42], giving resource 'sessions', id '42' and, under LINKED_ITEM, a session detail.
            if (!s.equalsIgnoreCase(appName) && !s.equalsIgnoreCase("events")) {
                effectiveSegments.add(s);
            }
        }

        MenuItem linkedItem = new MenuItem();

        LinkItem linkToLaunch = new LinkItem();
        // With zero or more than two remaining segments the link keeps a null resource name, so
        // routing yields the unsupported-feature fragment.
        if (effectiveSegments.size() == 1) {
            linkToLaunch.resourceName = effectiveSegments.get(0);
        } else if (effectiveSegments.size() == 2) {
            linkToLaunch.resourceName = effectiveSegments.get(0);
            linkToLaunch.id = effectiveSegments.get(1);
        }

        linkedItem.setLink(linkToLaunch);

        // The name is looked up by the link id, which is null unless exactly two segments
        // remained.
        linkedItem.setName(MenuManager.getInstance().getNameById(linkToLaunch.id));

        Fragment linkedFragment = createFragmentForItem(linkedItem, LaunchMode.LINKED_ITEM);
        return new FragmentMenuItemPair(linkedFragment, linkedItem);
    }
}
