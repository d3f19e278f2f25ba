/*
 * Declares an interface that extends AppComponent with void methods that each take one target,
 * mostly fragment types from the agenda, exhibitor, sponsor, speaker, chat, photo, map, menu,
 * search and ticket packages, plus two setCallbacks methods and targets such as
 * DefaultTabController and FilterProvider. Any implementation must supply both these methods and
 * everything AppComponent declares, so a FragmentComponent reference also reaches the shared
 * getters. Methods declared here are resolved together with the inherited ones, so the inject
 * overloads of both interfaces form one set for the compiler.
 */
package com.norrilio.gevx2016.di;

import com.norrilio.gevx2016.activity.gridmenu.GridMainFragment;
import com.norrilio.gevx2016.activity.gridmenu.GridMenuHostFragment;
import com.norrilio.gevx2016.agenda.AgendaDetailContainerFragment;
import com.norrilio.gevx2016.agenda.AgendaListingFragment;
import com.norrilio.gevx2016.agenda.AgendaSearchListingFragment;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.agenda.SessionsFragment;
import com.norrilio.gevx2016.agenda.pager.AgendaPagerFragment;
import com.norrilio.gevx2016.fragment.WebFragment;
import com.norrilio.gevx2016.fragment.injection.FilterProvider;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorSearchListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragment;
import com.norrilio.gevx2016.fragment.exhibitor.groups.ExhibitorFragment;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.fragment.speakers.SpeakerPagerFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorSearchListingFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorDetailFragment;
import com.norrilio.gevx2016.fragment.sponsor.presenter.SponsorsFragment;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.hello.ui.chat.MessageListFragment;
import com.norrilio.gevx2016.hello.ui.connections.HelloListFragment;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.injection.FeaturedFragment;
import com.norrilio.gevx2016.injection.FeaturedFragment2;
import com.norrilio.gevx2016.maps.AllFloorPlanFragment;
import com.norrilio.gevx2016.maps.FloorPlanFragment;
import com.norrilio.gevx2016.meetings.MeetingListFragment;
import com.norrilio.gevx2016.menu.MenuFragment;
import com.norrilio.gevx2016.chatdetail.MessagingFragment;
import com.norrilio.gevx2016.notifications.NotificationsFragment;
import com.norrilio.gevx2016.people.PeopleListingFragment;
import com.norrilio.gevx2016.people.PeopleListingPagerFragment;
import com.norrilio.gevx2016.people.DefaultTabController;
import com.norrilio.gevx2016.photos.fragments.PhotoListingContainerFragment;
import com.norrilio.gevx2016.photos.fragments.PhotoListingPagerFragment;
import com.norrilio.gevx2016.photos.fragments.PhotosGridFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.search.SearchListFragment;
import com.norrilio.gevx2016.presenter.SessionSetsFragment;
import com.norrilio.gevx2016.presenter.SessionSetsListFragment;
import com.norrilio.gevx2016.ticket.EventTicketFragment;

public interface FragmentComponent extends AppComponent{

    void injectGridMain(GridMainFragment target);

    /**
     * The AnalyticsWebFragment parameter is written fully qualified, so it has no import above;
     * moving that class means editing this line rather than the import list.
     */
    void injectAnalyticsWeb(com.norrilio.gevx2016.fragment.AnalyticsWebFragment target);

    void injectGridMenuHost(GridMenuHostFragment target);

    void injectAgendaListing(AgendaListingFragment target);

    void injectAgendaSearchListing(AgendaSearchListingFragment target);

    /**
     * These inject overloads join those inherited from AppComponent; a fragment whose static type
     * matches two of them through inheritance gets the most specific one, or a compile error if
     * neither is more specific.
     */
    void inject(SessionDetailFragment target);

    void inject(AgendaPagerFragment target);

    void injectAgendaDetailContainer(AgendaDetailContainerFragment target);

    void injectSessions(SessionsFragment sessionsFragment);

    void inject(WebFragment webFragment);

    void inject(PlaceholderFragment placeholderFragment);

    /**
     * When a subclass is passed under its own static type, a more specific overload wins if one
     * exists; otherwise the call falls back to this BaseContentFragment method, and the same holds
     * for injectBaseEventFragment's BaseEventFragment only by its distinct name.
     */
    void inject(BaseContentFragment baseContentFragment);

    void injectExhibitorSearchListing(ExhibitorSearchListingFragment exhibitorSearchListingFragment);

    void inject(ExhibitorDetailFragment exhibitorDetailFragment);

    void injectExhibitorFragment(ExhibitorFragment exhibitorFragment);

    void injectBaseEventFragment(BaseEventFragment baseEventFragment);

    void inject(PersonDetailFragment personDetailFragment);

    void injectSpeakerPager(SpeakerPagerFragment speakerPagerFragment);

    void injectSponsorSearchListing(SponsorSearchListingFragment sponsorSearchListingFragment);

    void inject(SponsorsFragment sponsorsFragment);

    void injectSponsorDetail(SponsorDetailFragment sponsorDetailFragment);

    void inject(ChatFragment chatFragment);

    void injectMessageList(MessageListFragment messageListFragment);

    void injectHelloList(HelloListFragment helloListFragment);

    void inject(HelloViewPagerFragment helloViewPagerFragment);

    void injectFeatured(FeaturedFragment featuredFragment);

    void inject(FeaturedFragment2 featuredFragment2);

    void injectMessaging(MessagingFragment messagingFragment);

    void inject(NotificationsFragment notificationsFragment);

    /**
     * Both setCallbacks methods are overloads, resolved like the inject methods by the fragment's
     * static type, and take nothing but the fragment, so the implementation decides what, if
     * anything, is set on it.
     */
    void setCallbacks(AllFloorPlanFragment allFloorPlanFragment);

    void setCallbacks(FloorPlanFragment floorPlanFragment);

    void injectMeetingList(MeetingListFragment meetingListFragment);

    void injectSessionSetsFragment(SessionSetsFragment sessionSetsFragment);

    void injectSessionSetsListFragment(SessionSetsListFragment sessionSetsListFragment);

    void inject(PeopleListingPagerFragment peopleListingPagerFragment);

    void inject(PeopleListingFragment peopleListingFragment);

    /**
     * DefaultTabController and FilterProvider below use the same one-argument void form as the
     * fragment methods, and callers need a FragmentComponent reference, not just an AppComponent,
     * to reach them.
     */
    void injectDefaultTabController(DefaultTabController defaultTabController);

    void injectPhotoListingPager(PhotoListingPagerFragment photoListingPagerFragment);

    void injectPhotosGrid(PhotosGridFragment photosGridFragment);

    void injectMenuFragment(MenuFragment menuFragment);

    void injectSearchList(SearchListFragment searchListFragment);

    void inject(EventTicketFragment eventTicketFragment);

    void inject(FilterProvider filterProvider);

    /**
     * The final method uses a unique name, so it stays outside inject overload resolution;
     * PhotoListingPagerFragment and PhotosGridFragment above are handled the same way.
     */
    void injectPhotoListingContainer(PhotoListingContainerFragment photoListingContainerFragment);

}
