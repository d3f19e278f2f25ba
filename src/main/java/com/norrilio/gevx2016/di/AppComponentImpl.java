/*
 * Builds a child injector whose dependencies all come from a parent AppComponent handed in through
 * Builder; apart from small wrapper objects, nothing is constructed here. The constructor runs
 * initialize, initializeMoreInjectors and initializeRemainingInjectors in that order. The first
 * wraps 53 parent getters in private Provider classes and stores them in fields, and all three
 * then pass combinations of those fields to MembersInjector factories, one stored injector for
 * each inject overload except two that use Dagger's no-op injector. The getters return a wrapper's
 * get(), and each inject overload passes its argument to the matching stored injector. Each
 * wrapper's get() calls the parent again and turns a null result into a NullPointerException, so
 * this class caches no values.
 */
package com.norrilio.gevx2016.di;

import android.content.Context;

import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.activity.gridmenu.GridMainFragment;
import com.norrilio.gevx2016.agenda.AgendaListingFragment;
import com.norrilio.gevx2016.agenda.AgendaSearchListingFragment;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.aws.AWSEnterPasswordActivity;
import com.norrilio.gevx2016.aws.AWSForgotPasswordActivity;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.AWSSetPasswordActivity;
import com.norrilio.gevx2016.aws.AWSVerifyCodeActivity;
import com.norrilio.gevx2016.banner.BannerService;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.fragment.ActivityFeedsFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorSearchListingFragment;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorSearchListingFragment;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.hello.ui.chat.MessageListFragment;
import com.norrilio.gevx2016.hello.ui.connections.HelloListFragment;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.job.tasks.Aa;
import com.norrilio.gevx2016.job.tasks.Ba;
import com.norrilio.gevx2016.job.tasks.Ca;
import com.norrilio.gevx2016.job.tasks.Da;
import com.norrilio.gevx2016.job.tasks.Ea;
import com.norrilio.gevx2016.job.tasks.Fa;
import com.norrilio.gevx2016.job.tasks.Ga;
import com.norrilio.gevx2016.job.tasks.Ha;
import com.norrilio.gevx2016.job.tasks.Ia;
import com.norrilio.gevx2016.job.tasks.Ja;
import com.norrilio.gevx2016.job.tasks.Ka;
import com.norrilio.gevx2016.job.tasks.La;
import com.norrilio.gevx2016.job.tasks.Ma;
import com.norrilio.gevx2016.job.tasks.Na;
import com.norrilio.gevx2016.job.tasks.Oa;
import com.norrilio.gevx2016.job.tasks.Pa;
import com.norrilio.gevx2016.job.tasks.Qa;
import com.norrilio.gevx2016.job.tasks.Sa;
import com.norrilio.gevx2016.job.tasks.Ta;
import com.norrilio.gevx2016.job.tasks.Ua;
import com.norrilio.gevx2016.job.tasks.Va;
import com.norrilio.gevx2016.job.tasks.Wa;
import com.norrilio.gevx2016.job.tasks.Xa;
import com.norrilio.gevx2016.job.tasks.Ya;
import com.norrilio.gevx2016.job.tasks.Za;
import com.norrilio.gevx2016.job.tasks._a;
import com.norrilio.gevx2016.job.tasks.ab;
import com.norrilio.gevx2016.job.tasks.bb;
import com.norrilio.gevx2016.job.tasks.cb;
import com.norrilio.gevx2016.job.tasks.db;
import com.norrilio.gevx2016.job.tasks.eb;
import com.norrilio.gevx2016.job.tasks.fb;
import com.norrilio.gevx2016.job.tasks.ga;
import com.norrilio.gevx2016.job.tasks.gb;
import com.norrilio.gevx2016.job.tasks.ha;
import com.norrilio.gevx2016.job.tasks.hb;
import com.norrilio.gevx2016.job.tasks.ib;
import com.norrilio.gevx2016.job.tasks.ja;
import com.norrilio.gevx2016.job.tasks.jb;
import com.norrilio.gevx2016.job.tasks.ka;
import com.norrilio.gevx2016.job.tasks.kb;
import com.norrilio.gevx2016.job.tasks.la;
import com.norrilio.gevx2016.job.tasks.lb;
import com.norrilio.gevx2016.job.tasks.ma;
import com.norrilio.gevx2016.job.tasks.mb;
import com.norrilio.gevx2016.job.tasks.na;
import com.norrilio.gevx2016.job.tasks.nb;
import com.norrilio.gevx2016.job.tasks.oa;
import com.norrilio.gevx2016.job.tasks.ob;
import com.norrilio.gevx2016.job.tasks.pb;
import com.norrilio.gevx2016.job.tasks.qa;
import com.norrilio.gevx2016.job.tasks.qb;
import com.norrilio.gevx2016.job.tasks.ra;
import com.norrilio.gevx2016.job.tasks.rb;
import com.norrilio.gevx2016.job.tasks.sb;
import com.norrilio.gevx2016.job.tasks.ta;
import com.norrilio.gevx2016.job.tasks.ua;
import com.norrilio.gevx2016.job.tasks.va;
import com.norrilio.gevx2016.job.tasks.wa;
import com.norrilio.gevx2016.job.tasks.xa;
import com.norrilio.gevx2016.job.tasks.ya;
import com.norrilio.gevx2016.job.tasks.za;
import com.norrilio.gevx2016.maps.AllFloorPlanFragment;
import com.norrilio.gevx2016.maps.FloorPlanFragment;
import com.norrilio.gevx2016.meetings.MeetingListFragment;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.meetings.fragments.MeetingSlotsPagerFragment;
import com.norrilio.gevx2016.meetings.fragments.SendMeetingInviteFragment;
import com.norrilio.gevx2016.meetings.fragments.TimeSlotGridFragment;
import com.norrilio.gevx2016.people.PeopleListingPagerFragment;
import com.norrilio.gevx2016.photos.fragments.PhotoListingPagerFragment;
import com.norrilio.gevx2016.photos.fragments.PhotosGridFragment;
import com.norrilio.gevx2016.privacy.PrivateAppService;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.services.MyGcmListenerService;
import com.norrilio.gevx2016.services.RegistrationIntentService;
import com.norrilio.gevx2016.services.UnregisterIntentService;
import com.norrilio.gevx2016.ticket.EventTicketFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that takes its providers from the parent {@link AppComponent}
 * and injects screens, jobs and services.
 */
public final class AppComponentImpl implements FragmentComponent {
    /**
     * Supplies the UIConfigManager from the parent's getUiConfigManager. Six injectors take it:
     * those for Da, m.e.y, speakers g_2, EventTicketFragment, ChatFragment and people i_2.
     */
    private Provider<UIConfigManager> uiConfigManagerProvider;
    /**
     * Set in initialize from the event config provider and the Bus provider, the same pair that
     * many task injectors in this class receive.
     */
    private MembersInjector<com.norrilio.gevx2016.job.tasks.E> jobA_EMembersInjector;
    /**
     * Set in initializeMoreInjectors from the event config, utils and loader providers, in that
     * order.
     */
    private MembersInjector<com.norrilio.gevx2016.j.c.f_2> jC_fMembersInjector;
    private MembersInjector<SponsorSearchListingFragment> sponsorSearchListingFragmentMembersInjector;
    /**
     * Supplies the exhibitor a_2 object from getExhibitorContainer. Five injectors take it: those
     * for exhibitor r, exhibitor J, exhibitor b.g_2, a.j_2 and job.a.l_2.
     */
    private Provider<com.norrilio.gevx2016.fragment.exhibitor.a.a_2> exhibitorContainerProvider;
    private MembersInjector<lb> jobA_lbMembersInjector;
    private MembersInjector<ga> jobA_gaMembersInjector;
    private MembersInjector<ExhibitorSearchListingFragment> exhibitorSearchListingFragmentMembersInjector;
    /**
     * Supplies common.b_2 from getCommonPrefs. It is the third of the four providers that screen
     * injectors here usually receive first (theme manager, statics, common prefs, Bus). It also
     * goes to most of the a and detail package injectors.
     */
    private Provider<com.norrilio.gevx2016.common.b_2> commonPrefsProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.U> jobA_UMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.l_2> jobA_lMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.exhibitor.J> fragmentExhibitor_JMembersInjector;
    /**
     * Supplies a.e_2 from getNetworkComponent. Exactly eight injectors take it, all for types in
     * the a and detail packages, and no other injector in this class receives it.
     */
    private Provider<com.norrilio.gevx2016.a.e_2> networkComponentProvider;
    private MembersInjector<bb> jobA_bbMembersInjector;
    private MembersInjector<pb> jobA_pbMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.p.a_2> p_aMembersInjector;
    /**
     * Supplies the PrivateAppStateMachine. Eight injectors take it: PrivateAppService,
     * EventContainerPasscodeActivity, the five AWS activities and MeetingsActivity.
     */
    private Provider<PrivateAppStateMachine> privateAppStateMachineProvider;
    private MembersInjector<com.norrilio.gevx2016.job.a.s> jobA_sMembersInjector;
    private MembersInjector<za> jobA_zaMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.p.f_2> p_fMembersInjector;
    /**
     * Apart from getMapsComponent, only two injectors use it: the job.a.l_2 injector and
     * AllFloorPlanFragment's injector.
     */
    private Provider<com.norrilio.gevx2016.maps.a.d_2> mapsComponentProvider;
    private MembersInjector<Ya> jobA_YaMembersInjector;
    private MembersInjector<AWSLoginActivity> awsLoginActivityMembersInjector;
    private MembersInjector<ActivityFeedsFragment> activityFeedsFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.j.b_2> generalComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.job.b.e_2> jobB_eMembersInjector;
    private MembersInjector<AWSEnterPasswordActivity> awsEnterPasswordActivityMembersInjector;
    private MembersInjector<AllFloorPlanFragment> allFloorPlanFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.j.d.e_2> remoteComponentProvider;
    private MembersInjector<Pa> jobA_PaMembersInjector;
    private MembersInjector<AWSSetPasswordActivity> awsSetPasswordActivityMembersInjector;
    private MembersInjector<FloorPlanFragment> floorPlanFragmentMembersInjector;
    /**
     * Supplies j.d.a_2 from getJobComponent. Seven injectors take it: those for m.e.y,
     * PersonDetailFragment, j.e.a_2, HelloViewPagerFragment, ChatFragment, MessageListFragment and
     * people i_2.
     */
    private Provider<com.norrilio.gevx2016.j.d.a_2> jobComponentProvider;
    private MembersInjector<Sa> jobA_SaMembersInjector;
    private MembersInjector<AWSVerifyCodeActivity> awsVerifyCodeActivityMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.j.e.a_2> jE_aMembersInjector;
    /**
     * Only one injector takes it, the one for job.b.c_2, where it is the last of five providers.
     */
    private Provider<com.norrilio.gevx2016.common.ba> settingsProvider;
    private MembersInjector<com.norrilio.gevx2016.job.a.v> jobA_vMembersInjector;
    private MembersInjector<AWSForgotPasswordActivity> awsForgotPasswordActivityMembersInjector;
    private MembersInjector<HelloViewPagerFragment> helloViewPagerFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.b.a_2> cacheComponentProvider;
    private MembersInjector<la> jobA_laMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.aws.a.n> awsA_nMembersInjector;
    private MembersInjector<HelloListFragment> helloListFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.r.f_2> utilsComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.A> jobA_AMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.h_2> jobA_hMembersInjector;
    private MembersInjector<ChatFragment> chatFragmentMembersInjector;
    /**
     * Supplies j.b.o from getPreferences. Five injectors take it: MyGcmListenerService, fragment
     * b.l_2, HelloViewPagerFragment, ChatFragment and MessageListFragment.
     */
    private Provider<com.norrilio.gevx2016.j.b.o> preferencesProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.H> jobA_HMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.d_2> jobA_dMembersInjector;
    private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;
    /**
     * Apart from getAwsSessionComponent, only the aws.a.n injector uses it.
     */
    private Provider<com.norrilio.gevx2016.aws.b.a_2> awsSessionComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.fragment.exhibitor.r> fragmentExhibitor_rMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.f_2> jobA_fMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.q.a_2> q_aMembersInjector;
    private Provider<com.norrilio.gevx2016.r.g_2> remoteRepositoryProvider;
    private MembersInjector<com.norrilio.gevx2016.fragment.exhibitor.i_2> fragmentExhibitor_iMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.c.a_2> jobC_aMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.people.t> people_tMembersInjector;
    private Provider<com.norrilio.gevx2016.l.d_2> loaderComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.fragment.exhibitor.k_2> fragmentExhibitor_kMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.c.d_2> jobC_dMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.people.i_2> people_iMembersInjector;
    /**
     * Supplies r.c_2 from getRoutingComponent. Eight injectors take it: m.e.y, the five AWS
     * activities, aws.a.n and job.a.h_2.
     */
    private Provider<com.norrilio.gevx2016.r.c_2> routingComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.m.e.y> mE_yMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.P> jobA_PMembersInjector;
    private MembersInjector<PeopleListingPagerFragment> peopleListingPagerFragmentMembersInjector;
    /**
     * Supplies aws.a.a_2 from getAwsComponent. Eight injectors take it: Sa,
     * EventContainerPasscodeActivity, the five AWS activities and MeetingsActivity.
     */
    private Provider<com.norrilio.gevx2016.aws.a.a_2> awsComponentProvider;
    private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;
    private MembersInjector<Ba> jobA_BaMembersInjector;
    private MembersInjector<TimeSlotGridFragment> timeSlotGridFragmentMembersInjector;
    /**
     * Supplies k.b_2 from getKeysComponent. Eight injectors take it:
     * EventContainerPasscodeActivity, the five AWS activities, MeetingsActivity and p.f_2.
     */
    private Provider<com.norrilio.gevx2016.k.b_2> keysComponentProvider;
    private MembersInjector<UnregisterIntentService> unregisterIntentServiceMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.x> jobA_xMembersInjector;
    private MembersInjector<MeetingSlotsPagerFragment> meetingSlotsPagerFragmentMembersInjector;
    /**
     * Apart from getQueryComponent, only the q.j_2 injector uses it, as its last argument.
     */
    private Provider<com.norrilio.gevx2016.q.a.e_2> queryComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.p.a.g_2> pA_gMembersInjector;
    private MembersInjector<MeetingsActivity> meetingsActivityMembersInjector;
    private MembersInjector<SendMeetingInviteFragment> sendMeetingInviteFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.m.a_2> mediaComponentProvider;
    private MembersInjector<Wa> jobA_WaMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.j.d.c_2> jD_cMembersInjector;
    private MembersInjector<MeetingListFragment> meetingListFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.m.d.a_2> syncComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.q.j_2> q_jMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.aa> jobA_aaMembersInjector;
    private MembersInjector<PhotoListingPagerFragment> photoListingPagerFragmentMembersInjector;
    /**
     * Three injectors take it: those for speakers g_2, people t and people i_2.
     */
    private Provider<com.norrilio.gevx2016.j.f.o> detailsComponentProvider;
    private MembersInjector<fb> jobA_fbMembersInjector;
    private MembersInjector<qa> jobA_qaMembersInjector;
    private MembersInjector<PhotosGridFragment> photosGridFragmentMembersInjector;
    /**
     * Supplies the ActigageRoomDatabase instance that the parent returns from getRoomDatabase.
     */
    private Provider<ActigageRoomDatabase> roomDatabaseProvider;
    private MembersInjector<Na> jobA_NaMembersInjector;
    private MembersInjector<ta> jobA_taMembersInjector;
    private MembersInjector<GridMainFragment> gridMainFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.meetings.a.a_2> meetingsModuleProvider;
    private MembersInjector<na> jobA_naMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.meetings.a.b.g_2> meetingsAB_gMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.activity.gridmenu.h_2> activityGridmenu_hMembersInjector;
    /**
     * Only the two photo screens, PhotoListingPagerFragment and PhotosGridFragment, receive it,
     * each as their fifth provider.
     */
    private Provider<com.norrilio.gevx2016.n.a.d_2> notesComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.job.b.j_2> jobB_jMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.n.a.g_2> nA_gMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.agenda.a.a.i_2> agendaAA_iMembersInjector;
    private MembersInjector<La> jobA_LaMembersInjector;
    /**
     * Carries a com.path.android.jobqueue JobManager, fetched from the parent's getAnswersCore on
     * each get().
     */
    private Provider<com.path.android.jobqueue.JobManager> answersCoreProvider;
    /**
     * Supplies the String that the parent returns from getAppName. The wrapper rejects only null.
     */
    private Provider<String> appNameProvider;
    private MembersInjector<com.norrilio.gevx2016.activity.ratesession.a.h_2> activityRatesessionA_hMembersInjector;
    private MembersInjector<Ha> jobA_HaMembersInjector;
    /**
     * Carries an Otto com.squareup.otto.Bus from the parent's getRefWatcher. Most injectors here
     * take it, and it is the only provider that the lb, P and Ja injectors take.
     */
    private Provider<com.squareup.otto.Bus> refWatcherProvider;
    private MembersInjector<com.norrilio.gevx2016.e.a_2> e_aMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.sponsor.a.h_2> fragmentSponsorA_hMembersInjector;
    private MembersInjector<Ja> jobA_JaMembersInjector;
    /**
     * Supplies g.a.p from getEventConfigManager. Task injectors usually take it first, followed by
     * the Bus provider.
     */
    private Provider<com.norrilio.gevx2016.g.a.p> eventConfigManagerProvider;
    private MembersInjector<com.norrilio.gevx2016.job.b.a_2> jobB_aMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.exhibitor.a.d_2> fragmentExhibitorA_dMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.j_2> fragment_jMembersInjector;
    private Provider<com.norrilio.gevx2016.g.a.d_2> configManagerProvider;
    private MembersInjector<com.norrilio.gevx2016.job.b.h_2> jobB_hMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.people.remote.e_2> peopleB_eMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.d_2> fragment_dMembersInjector;
    /**
     * Carries the Retrofit instance that the parent returns from getNetworkManager.
     */
    private Provider<retrofit2.Retrofit> networkManagerProvider;
    private MembersInjector<com.norrilio.gevx2016.job.b.c_2> jobB_cMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.o.b.b_2> oB_bMembersInjector;
    private MembersInjector<EventTicketFragment> eventTicketFragmentMembersInjector;
    /**
     * Carries Universal Image Loader DisplayImageOptions. Only the i.c_2 and i.m_2 injectors take
     * it.
     */
    private Provider<DisplayImageOptions> displayImageOptionsProvider;
    private MembersInjector<com.norrilio.gevx2016.d.a_2> d_aMembersInjector;
    private MembersInjector<MyGcmListenerService> myGcmListenerServiceMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.i.a_2> i_aMembersInjector;
    /**
     * Supplies d.a_2 from getActivityNavigations. That same type also has its own inject overload,
     * and the injector for that overload does not take this provider.
     */
    private Provider<com.norrilio.gevx2016.d.a_2> activityNavigationsProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.J> jobA_JMembersInjector;
    private MembersInjector<PrivateAppService> privateAppServiceMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.m.b_2> m_bMembersInjector;
    /**
     * Supplies the Android Context. Five injectors take it: job.b.c_2, d.a_2, sponsor a.h_2,
     * exhibitor a.d_2 and job.a.q.
     */
    private Provider<Context> appContextProvider;
    private MembersInjector<va> jobA_vaMembersInjector;
    private MembersInjector<BannerService> bannerServiceMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.E> fragment_EMembersInjector;
    /**
     * Only the d.a_2 injector takes it, together with the notification manager provider.
     */
    private Provider<com.norrilio.gevx2016.g.a.r> dataConfigManagerProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.S> jobA_SMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.privacy.repository.remote.a_2> privacyRepositoryRemote_aMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.i.m_2> i_mMembersInjector;
    /**
     * The first of the four providers that screen injectors here usually receive first.
     */
    private Provider<ThemeManager> themeManagerProvider;
    private MembersInjector<com.norrilio.gevx2016.i.c_2> i_cMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.q> jobA_qMembersInjector;
    private MembersInjector<AgendaListingFragment> agendaListingFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.common.O> clientSslutilProvider;
    private MembersInjector<com.norrilio.gevx2016.m.e.b_2> mE_bMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.i.a.b_2> iA_bMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.agenda.g_2> agenda_gMembersInjector;
    private Provider<com.norrilio.gevx2016.banner.a_2> bannerManagerProvider;
    private MembersInjector<com.norrilio.gevx2016.job.a.j_2> jobA_jMembersInjector;
    private MembersInjector<EventContainerPasscodeActivity> eventContainerPasscodeActivityMembersInjector;
    private MembersInjector<PersonDetailFragment> personDetailFragmentMembersInjector;
    /**
     * Carries androidx NotificationManagerCompat. Like the data config provider, only the d.a_2
     * injector takes it.
     */
    private Provider<androidx.core.app.NotificationManagerCompat> notificationManagerProvider;
    private MembersInjector<xa> jobA_xaMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.n> a_nMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.w> fragment_wMembersInjector;
    /**
     * Supplies g.j_2 from getSocialPrefs. Seven injectors take it: bb, job.a.s,
     * AgendaListingFragment, PersonDetailFragment, fragment w, fragment G and people i_2.
     */
    private Provider<com.norrilio.gevx2016.g.j_2> socialPrefsProvider;
    private MembersInjector<Da> jobA_DaMembersInjector;
    private MembersInjector<rb> jobA_rbMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.b.a_2> fragmentB_aMembersInjector;
    /**
     * Only PersonDetailFragment's and SessionDetailFragment's injectors take it.
     */
    private Provider<com.norrilio.gevx2016.activity.ratesession.a.a_2> rateSessionContainerProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.L> jobA_LMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.j_2> a_jMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.b.l_2> fragmentB_lMembersInjector;
    /**
     * Four injectors take it: exhibitor i_2, AddNotesListFragment, PersonDetailFragment and
     * SessionDetailFragment.
     */
    private Provider<com.norrilio.gevx2016.activity.addnotes.a.a_2> noteDataComponentProvider;
    private MembersInjector<Fa> jobA_FaMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.detail.H> a_HMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.search.l_2> search_lMembersInjector;
    private Provider<com.norrilio.gevx2016.agenda.a.a.b_2> agendaLocalComponentProvider;
    private MembersInjector<db> jobA_dbMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.detail.E> a_EMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.agenda.e_2> agenda_eMembersInjector;
    private Provider<com.norrilio.gevx2016.p.a.i_2> pushComponentProvider;
    private MembersInjector<_a> jobA__aMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.u> a_uMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.speakers.g_2> fragmentSpeakers_gMembersInjector;
    private Provider<com.norrilio.gevx2016.people.x> peopleRepositoryProvider;
    private MembersInjector<Ua> jobA_UaMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.c_2> a_cMembersInjector;
    private MembersInjector<SessionDetailFragment> sessionDetailFragmentMembersInjector;
    private Provider<com.norrilio.gevx2016.m.d_2> mediaRemoteComponentProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.W> jobA_WMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.a_2> a_aMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.agenda.a.u> agendaA_uMembersInjector;
    /**
     * Ten injectors take it, including all seven activity injectors, PrivateAppService, job.a.q
     * and i.m_2.
     */
    private Provider<com.norrilio.gevx2016.privacy.a.a_2> privacyRepositoryProvider;
    private MembersInjector<nb> jobA_nbMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.q> a_qMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.sponsor.b_2> fragmentSponsor_bMembersInjector;
    /**
     * Only two injectors take it: exhibitor i_2 and a.j_2.
     */
    private Provider<com.norrilio.gevx2016.o.a_2> proxyConfigProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.Y> jobA_YMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.a.z> a_zMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.sponsor.b.g_2> fragmentSponsorB_gMembersInjector;
    /**
     * Three injectors take it: i.c_2, a.n and i.m_2.
     */
    private Provider<com.norrilio.gevx2016.i.x> ioManagerProvider;
    private MembersInjector<hb> jobA_hbMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.maps.a.h_2> mapsA_hMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.exhibitor.b.g_2> fragmentExhibitorB_gMembersInjector;
    /**
     * Only EventContainerPasscodeActivity's injector takes it. It sits in the position where the
     * AWS activity injectors receive the routing provider.
     */
    private Provider<com.norrilio.gevx2016.e.d_2> keysProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.N> jobA_NMembersInjector;
    private MembersInjector<AddNotesListFragment> addNotesListFragmentMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.sponsor.n> fragmentSponsor_nMembersInjector;
    /**
     * Three injectors take it: a.j_2, job.a.l_2 and sponsor b.g_2.
     */
    private Provider<com.norrilio.gevx2016.fragment.sponsor.a.d_2> sponsorContainersProvider;
    private MembersInjector<jb> jobA_jbMembersInjector;
    private MembersInjector<ja> jobA_jaMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.fragment.G> fragment_GMembersInjector;
    /**
     * The second of the four leading screen providers. It also goes to injectors that get no theme
     * manager, such as RegistrationIntentService's.
     */
    private Provider<com.norrilio.gevx2016.common.g_2> commonStaticsProvider;
    private MembersInjector<com.norrilio.gevx2016.job.tasks.C> jobA_CMembersInjector;
    private MembersInjector<com.norrilio.gevx2016.job.a.da> jobA_daMembersInjector;
    private MembersInjector<AgendaSearchListingFragment> agendaSearchListingFragmentMembersInjector;

    /**
     * Creates all 53 wrapper providers from builder.appComponent and then the first group of
     * injectors. It must run before the two other setup methods, because they read the provider
     * fields assigned here.
     */
    private void initialize(Builder builder) {
        // Creating a wrapper only stores the parent reference. The parent getter runs later, on
        // each get().
        answersCoreProvider = new AnswersCoreProvider(builder.appComponent);
        refWatcherProvider = new RefWatcherProvider(builder.appComponent);
        eventConfigManagerProvider = new EventConfigManagerProvider(builder.appComponent);
        configManagerProvider = new ConfigManagerProvider(builder.appComponent);
        networkManagerProvider = new NetworkManagerProvider(builder.appComponent);
        displayImageOptionsProvider = new DisplayImageOptionsProvider(builder.appComponent);
        activityNavigationsProvider = new ActivityNavigationsProvider(builder.appComponent);
        appContextProvider = new AppContextProvider(builder.appComponent);
        dataConfigManagerProvider = new DataConfigManagerProvider(builder.appComponent);
        themeManagerProvider = new ThemeManagerProvider(builder.appComponent);
        clientSslutilProvider = new ClientSslutilProvider(builder.appComponent);
        bannerManagerProvider = new BannerManagerProvider(builder.appComponent);
        notificationManagerProvider = new NotificationManagerProvider(builder.appComponent);
        socialPrefsProvider = new SocialPrefsProvider(builder.appComponent);
        rateSessionContainerProvider = new RateSessionContainerProvider(builder.appComponent);
        noteDataComponentProvider = new NoteDataComponentProvider(builder.appComponent);
        agendaLocalComponentProvider = new AgendaLocalComponentProvider(builder.appComponent);
        pushComponentProvider = new PushComponentProvider(builder.appComponent);
        peopleRepositoryProvider = new PeopleRepositoryProvider(builder.appComponent);
        mediaRemoteComponentProvider = new MediaRemoteComponentProvider(builder.appComponent);
        privacyRepositoryProvider = new PrivacyRepositoryProvider(builder.appComponent);
        proxyConfigProvider = new ProxyConfigProvider(builder.appComponent);
        ioManagerProvider = new IoManagerProvider(builder.appComponent);
        keysProvider = new KeysProvider(builder.appComponent);
        sponsorContainersProvider = new SponsorContainersProvider(builder.appComponent);
        commonStaticsProvider = new CommonStaticsProvider(builder.appComponent);
        // Assigned before the injector section below, where the Da injector reads it. Moving any
        // provider assignment after its first reader would pass a null Provider to that factory.
        uiConfigManagerProvider = new UiConfigManagerProvider(builder.appComponent);
        exhibitorContainerProvider = new ExhibitorContainerProvider(builder.appComponent);
        commonPrefsProvider = new CommonPrefsProvider(builder.appComponent);
        networkComponentProvider = new NetworkComponentProvider(builder.appComponent);
        privateAppStateMachineProvider = new PrivateAppStateMachineProvider(builder.appComponent);
        mapsComponentProvider = new MapsComponentProvider(builder.appComponent);
        generalComponentProvider = new GeneralComponentProvider(builder.appComponent);
        remoteComponentProvider = new RemoteComponentProvider(builder.appComponent);
        jobComponentProvider = new JobComponentProvider(builder.appComponent);
        settingsProvider = new SettingsProvider(builder.appComponent);
        cacheComponentProvider = new CacheComponentProvider(builder.appComponent);
        utilsComponentProvider = new UtilsComponentProvider(builder.appComponent);
        preferencesProvider = new PreferencesProvider(builder.appComponent);
        awsSessionComponentProvider = new AwsSessionComponentProvider(builder.appComponent);
        remoteRepositoryProvider = new RemoteRepositoryProvider(builder.appComponent);
        loaderComponentProvider = new LoaderComponentProvider(builder.appComponent);
        routingComponentProvider = new RoutingComponentProvider(builder.appComponent);
        awsComponentProvider = new AwsComponentProvider(builder.appComponent);
        keysComponentProvider = new KeysComponentProvider(builder.appComponent);
        queryComponentProvider = new QueryComponentProvider(builder.appComponent);
        mediaComponentProvider = new MediaComponentProvider(builder.appComponent);
        syncComponentProvider = new SyncComponentProvider(builder.appComponent);
        detailsComponentProvider = new DetailsComponentProvider(builder.appComponent);
        roomDatabaseProvider = new RoomDatabaseProvider(builder.appComponent);
        meetingsModuleProvider = new MeetingsModuleProvider(builder.appComponent);
        notesComponentProvider = new NotesComponentProvider(builder.appComponent);
        // This is the last provider assignment. Every injector built afterwards, in this method or
        // the two that follow, may rely on all 53 fields being non-null.
        appNameProvider = new AppNameProvider(builder.appComponent);
        // From here on, injectors are made from the provider fields above. This one takes the
        // navigation provider and the Bus.
        e_aMembersInjector = com.norrilio.gevx2016.e.b_2.a(activityNavigationsProvider, refWatcherProvider);
        // Takes only the event config provider. The o.b.b_2 injector is the only other one in this
        // class with that single input.
        jobB_aMembersInjector = com.norrilio.gevx2016.job.b.b_2.a(eventConfigManagerProvider);
        jobB_hMembersInjector = com.norrilio.gevx2016.job.b.i_2.a(eventConfigManagerProvider, loaderComponentProvider);
        // The only injector that receives the settings provider.
        jobB_cMembersInjector = com.norrilio.gevx2016.job.b.d_2.a(refWatcherProvider, eventConfigManagerProvider,
                appContextProvider, cacheComponentProvider, settingsProvider);
        // The only injector that receives the data config and notification providers. It is also
        // one of the few given the app Context.
        d_aMembersInjector = com.norrilio.gevx2016.d.b_2.a(answersCoreProvider, dataConfigManagerProvider,
                refWatcherProvider, appContextProvider, notificationManagerProvider);
        // The first of many task injectors that take exactly the event config provider followed by
        // the Bus provider.
        jobA_JMembersInjector = com.norrilio.gevx2016.job.tasks.K.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_vaMembersInjector = wa.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_SMembersInjector = com.norrilio.gevx2016.job.tasks.T.a(eventConfigManagerProvider, refWatcherProvider);
        // Receives the screen four plus the IO manager, the image display options and the
        // JobManager provider.
        i_cMembersInjector = com.norrilio.gevx2016.i.h_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, ioManagerProvider, displayImageOptionsProvider,
                answersCoreProvider);
        mE_bMembersInjector = com.norrilio.gevx2016.m.e.c_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, mediaRemoteComponentProvider);
        // Receives the client util provider first, ahead of the config, event config, Bus and
        // cache providers.
        jobA_jMembersInjector = com.norrilio.gevx2016.job.a.k_2.a(clientSslutilProvider, configManagerProvider,
                eventConfigManagerProvider, refWatcherProvider, cacheComponentProvider);
        jobA_xaMembersInjector = ya.a(eventConfigManagerProvider, refWatcherProvider);
        // Adds the client util and UI config providers to the usual event config and Bus pair.
        jobA_DaMembersInjector = Ea.a(eventConfigManagerProvider, refWatcherProvider, clientSslutilProvider,
                uiConfigManagerProvider);
        jobA_LMembersInjector = com.norrilio.gevx2016.job.tasks.M.a(eventConfigManagerProvider, refWatcherProvider,
                clientSslutilProvider);
        jobA_FaMembersInjector = Ga.a(eventConfigManagerProvider, refWatcherProvider, cacheComponentProvider);
        jobA_dbMembersInjector = eb.a(eventConfigManagerProvider, refWatcherProvider);
        jobA__aMembersInjector = ab.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_UaMembersInjector = Va.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_WMembersInjector = com.norrilio.gevx2016.job.tasks.X.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_nbMembersInjector = ob.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_YMembersInjector = com.norrilio.gevx2016.job.tasks.Z.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_hbMembersInjector = ib.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_NMembersInjector = com.norrilio.gevx2016.job.tasks.O.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_jbMembersInjector = kb.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_CMembersInjector = com.norrilio.gevx2016.job.tasks.D.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_EMembersInjector = com.norrilio.gevx2016.job.tasks.F.a(eventConfigManagerProvider, refWatcherProvider);
        // Receives the Bus provider alone.
        jobA_lbMembersInjector = mb.a(refWatcherProvider);
        jobA_UMembersInjector = com.norrilio.gevx2016.job.tasks.V.a(eventConfigManagerProvider, refWatcherProvider,
                clientSslutilProvider);
        jobA_bbMembersInjector = cb.a(eventConfigManagerProvider, refWatcherProvider, socialPrefsProvider,
                clientSslutilProvider);
        jobA_sMembersInjector = com.norrilio.gevx2016.job.a.t.a(eventConfigManagerProvider, refWatcherProvider,
                socialPrefsProvider, clientSslutilProvider);
        jobA_YaMembersInjector = Za.a(eventConfigManagerProvider, refWatcherProvider);
        jobB_eMembersInjector = com.norrilio.gevx2016.job.b.f_2.a(eventConfigManagerProvider, refWatcherProvider,
                configManagerProvider, clientSslutilProvider, cacheComponentProvider);
        jobA_PaMembersInjector = Qa.a(eventConfigManagerProvider, refWatcherProvider, cacheComponentProvider);
        // The only task injector that receives the AWS component provider. Here the Bus comes
        // before the event config.
        jobA_SaMembersInjector = Ta.a(refWatcherProvider, eventConfigManagerProvider, loaderComponentProvider,
                awsComponentProvider);
        jobA_vMembersInjector = com.norrilio.gevx2016.job.a.w.a(refWatcherProvider, eventConfigManagerProvider,
                loaderComponentProvider);
        jobA_laMembersInjector = ma.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_AMembersInjector = com.norrilio.gevx2016.job.tasks.B.a(eventConfigManagerProvider, refWatcherProvider,
                loaderComponentProvider);
        // Receives eight providers, combining the general, media remote, cache, loader and media
        // components with the usual pair and the client util.
        jobA_HMembersInjector = com.norrilio.gevx2016.job.tasks.I.a(eventConfigManagerProvider, refWatcherProvider,
                generalComponentProvider, clientSslutilProvider, mediaRemoteComponentProvider, cacheComponentProvider,
                loaderComponentProvider, mediaComponentProvider);
        // Receives the screen four followed by the JobManager, banner, exhibitor container and
        // client util providers.
        fragmentExhibitor_rMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.s.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, answersCoreProvider,
                bannerManagerProvider, exhibitorContainerProvider, clientSslutilProvider);
        // At ten providers, this is the only injector besides a.j_2 that also receives the proxy
        // config.
        fragmentExhibitor_iMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.j_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, activityNavigationsProvider,
                bannerManagerProvider, answersCoreProvider, proxyConfigProvider, noteDataComponentProvider,
                clientSslutilProvider);
        fragmentExhibitor_kMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.l_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        // Fourteen providers: the screen four plus banner, media remote, cache, general,
        // JobManager, sync, UI config, client util, routing and job component.
        mE_yMembersInjector = com.norrilio.gevx2016.m.e.z.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, mediaRemoteComponentProvider,
                cacheComponentProvider, generalComponentProvider, answersCoreProvider, syncComponentProvider,
                uiConfigManagerProvider, clientSslutilProvider, routingComponentProvider, jobComponentProvider);
        // Service injector given the navigation, Bus and statics providers but no theme manager.
        registrationIntentServiceMembersInjector = com.norrilio.gevx2016.services.c_2.a(activityNavigationsProvider,
                refWatcherProvider, commonStaticsProvider);
        // Receives only the media component provider.
        unregisterIntentServiceMembersInjector = com.norrilio.gevx2016.services.d_2.a(mediaComponentProvider);
        pA_gMembersInjector = com.norrilio.gevx2016.p.a.h_2.a(activityNavigationsProvider,
                eventConfigManagerProvider, agendaLocalComponentProvider, refWatcherProvider, utilsComponentProvider);
        jobA_WaMembersInjector = Xa.a(eventConfigManagerProvider, refWatcherProvider);
        // The only injector built from the query component provider, placed last after seven
        // others.
        q_jMembersInjector = com.norrilio.gevx2016.q.k_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, answersCoreProvider, bannerManagerProvider,
                queryComponentProvider, eventConfigManagerProvider);
    }

    /**
     * Continues injector setup. It reads only provider fields that initialize has already
     * assigned, so the constructor must call it second.
     */
    private void initializeMoreInjectors(Builder builder) {
        // Adds the people repository and agenda local providers to the usual event config and Bus
        // pair.
        jobA_fbMembersInjector = gb.a(eventConfigManagerProvider, refWatcherProvider, peopleRepositoryProvider,
                agendaLocalComponentProvider);
        jobA_NaMembersInjector = Oa.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_naMembersInjector = oa.a(eventConfigManagerProvider, refWatcherProvider);
        // Adds the config manager provider to the event config and Bus pair.
        jobB_jMembersInjector = com.norrilio.gevx2016.job.b.k_2.a(eventConfigManagerProvider, refWatcherProvider,
                configManagerProvider);
        agendaAA_iMembersInjector = com.norrilio.gevx2016.agenda.a.a.j_2.a(eventConfigManagerProvider,
                loaderComponentProvider, activityNavigationsProvider, refWatcherProvider, commonStaticsProvider);
        activityRatesessionA_hMembersInjector = com.norrilio.gevx2016.activity.ratesession.a.i_2.a(
                eventConfigManagerProvider, activityNavigationsProvider, refWatcherProvider);
        fragmentSponsorA_hMembersInjector = com.norrilio.gevx2016.fragment.sponsor.a.i_2.a(
                activityNavigationsProvider, refWatcherProvider, commonStaticsProvider, appContextProvider);
        fragmentExhibitorA_dMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.a.e_2.a(
                activityNavigationsProvider, refWatcherProvider, clientSslutilProvider, commonStaticsProvider,
                appContextProvider);
        // Takes the Bus first, then navigation, event config and utils.
        peopleB_eMembersInjector = com.norrilio.gevx2016.people.remote.f_2.a(refWatcherProvider,
                activityNavigationsProvider, eventConfigManagerProvider, utilsComponentProvider);
        // Takes only the event config provider.
        oB_bMembersInjector = com.norrilio.gevx2016.o.b.c_2.a(eventConfigManagerProvider);
        // A service injector with seven providers, including preferences and the remote component.
        myGcmListenerServiceMembersInjector = com.norrilio.gevx2016.services.b_2.a(mediaRemoteComponentProvider,
                activityNavigationsProvider, refWatcherProvider, commonStaticsProvider, cacheComponentProvider,
                preferencesProvider, remoteComponentProvider);
        // Receives only the privacy repository and the state machine provider.
        privateAppServiceMembersInjector = com.norrilio.gevx2016.privacy.d_2.a(privacyRepositoryProvider,
                privateAppStateMachineProvider);
        bannerServiceMembersInjector = com.norrilio.gevx2016.banner.h_2.a(refWatcherProvider, bannerManagerProvider,
                clientSslutilProvider);
        privacyRepositoryRemote_aMembersInjector = com.norrilio.gevx2016.privacy.repository.remote.b_2.a(
                activityNavigationsProvider, refWatcherProvider, commonStaticsProvider);
        // Twelve providers. It is one of the few injectors given both the app Context and the push
        // component.
        jobA_qMembersInjector = com.norrilio.gevx2016.job.a.r.a(eventConfigManagerProvider, configManagerProvider,
                refWatcherProvider, clientSslutilProvider, themeManagerProvider, appContextProvider,
                agendaLocalComponentProvider, privacyRepositoryProvider, pushComponentProvider,
                activityNavigationsProvider, cacheComponentProvider, commonStaticsProvider);
        iA_bMembersInjector = com.norrilio.gevx2016.i.a.c_2.a(eventConfigManagerProvider,
                activityNavigationsProvider, refWatcherProvider);
        // Nineteen providers. The first seventeen match those of the AWS activities and
        // MeetingsActivity, followed here by the keys provider and the theme manager.
        eventContainerPasscodeActivityMembersInjector = com.norrilio.gevx2016.activity.event.e_2.a(
                privacyRepositoryProvider, activityNavigationsProvider, agendaLocalComponentProvider,
                refWatcherProvider, privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider,
                cacheComponentProvider, awsComponentProvider, configManagerProvider, keysComponentProvider,
                generalComponentProvider, remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider,
                remoteRepositoryProvider, mediaComponentProvider, keysProvider, themeManagerProvider);
        // Starts the group of a and detail package injectors. Each of these takes the network
        // component, except a.q, which takes the media remote provider in its place.
        a_nMembersInjector = com.norrilio.gevx2016.a.o.a(ioManagerProvider, commonPrefsProvider,
                networkComponentProvider);
        jobA_rbMembersInjector = sb.a(eventConfigManagerProvider, refWatcherProvider, clientSslutilProvider);
        a_jMembersInjector = com.norrilio.gevx2016.a.k_2.a(proxyConfigProvider, sponsorContainersProvider,
                exhibitorContainerProvider, commonPrefsProvider, networkComponentProvider);
        a_HMembersInjector = com.norrilio.gevx2016.detail.I.a(agendaLocalComponentProvider, commonPrefsProvider,
                networkComponentProvider);
        a_EMembersInjector = com.norrilio.gevx2016.detail.F.a(pushComponentProvider, commonPrefsProvider,
                networkComponentProvider, agendaLocalComponentProvider, utilsComponentProvider);
        a_uMembersInjector = com.norrilio.gevx2016.a.v.a(peopleRepositoryProvider, commonPrefsProvider,
                networkComponentProvider);
        // Receives only the network component provider.
        a_cMembersInjector = com.norrilio.gevx2016.a.d_2.a(networkComponentProvider);
        a_aMembersInjector = com.norrilio.gevx2016.a.b_2.a(commonPrefsProvider, networkComponentProvider);
        // Takes common prefs and media remote, and no network component, unlike its neighbours.
        a_qMembersInjector = com.norrilio.gevx2016.a.r.a(commonPrefsProvider, mediaRemoteComponentProvider);
        a_zMembersInjector = com.norrilio.gevx2016.detail.A.a(peopleRepositoryProvider, agendaLocalComponentProvider,
                commonPrefsProvider, networkComponentProvider);
        mapsA_hMembersInjector = com.norrilio.gevx2016.maps.a.i_2.a(activityNavigationsProvider, refWatcherProvider);
        addNotesListFragmentMembersInjector = com.norrilio.gevx2016.activity.addnotes.listing.fragments.g_2.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider,
                bannerManagerProvider, noteDataComponentProvider);
        // Takes event config, loader and Bus in that order, the same as da, aa, qa and ta.
        jobA_jaMembersInjector = ka.a(eventConfigManagerProvider, loaderComponentProvider, refWatcherProvider);
        jobA_daMembersInjector = com.norrilio.gevx2016.job.a.ea.a(eventConfigManagerProvider,
                loaderComponentProvider, refWatcherProvider);
        jC_fMembersInjector = com.norrilio.gevx2016.j.c.g_2.a(eventConfigManagerProvider, utilsComponentProvider,
                loaderComponentProvider);
        // Receives the same three providers as the ja injector, but with the loader last.
        jobA_gaMembersInjector = ha.a(eventConfigManagerProvider, refWatcherProvider, loaderComponentProvider);
        // Eight providers, including the sponsor, exhibitor and maps sources.
        jobA_lMembersInjector = com.norrilio.gevx2016.job.a.m_2.a(eventConfigManagerProvider, refWatcherProvider,
                agendaLocalComponentProvider, activityNavigationsProvider, peopleRepositoryProvider,
                sponsorContainersProvider, exhibitorContainerProvider, mapsComponentProvider);
        jobA_pbMembersInjector = qb.a(eventConfigManagerProvider, refWatcherProvider, clientSslutilProvider);
        jobA_zaMembersInjector = Aa.a(eventConfigManagerProvider, refWatcherProvider);
        // Eighteen providers. The four AWS activity injectors that follow receive the identical
        // list in the same order, ending with the routing component.
        awsLoginActivityMembersInjector = com.norrilio.gevx2016.aws.t.a(privacyRepositoryProvider,
                activityNavigationsProvider, agendaLocalComponentProvider, refWatcherProvider,
                privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider, cacheComponentProvider,
                awsComponentProvider, configManagerProvider, keysComponentProvider, generalComponentProvider,
                remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider, remoteRepositoryProvider,
                mediaComponentProvider, routingComponentProvider);
        awsEnterPasswordActivityMembersInjector = com.norrilio.gevx2016.aws.b_2.a(privacyRepositoryProvider,
                activityNavigationsProvider, agendaLocalComponentProvider, refWatcherProvider,
                privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider, cacheComponentProvider,
                awsComponentProvider, configManagerProvider, keysComponentProvider, generalComponentProvider,
                remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider, remoteRepositoryProvider,
                mediaComponentProvider, routingComponentProvider);
        awsSetPasswordActivityMembersInjector = com.norrilio.gevx2016.aws.y.a(privacyRepositoryProvider,
                activityNavigationsProvider, agendaLocalComponentProvider, refWatcherProvider,
                privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider, cacheComponentProvider,
                awsComponentProvider, configManagerProvider, keysComponentProvider, generalComponentProvider,
                remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider, remoteRepositoryProvider,
                mediaComponentProvider, routingComponentProvider);
        awsVerifyCodeActivityMembersInjector = com.norrilio.gevx2016.aws.B.a(privacyRepositoryProvider,
                activityNavigationsProvider, agendaLocalComponentProvider, refWatcherProvider,
                privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider, cacheComponentProvider,
                awsComponentProvider, configManagerProvider, keysComponentProvider, generalComponentProvider,
                remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider, remoteRepositoryProvider,
                mediaComponentProvider, routingComponentProvider);
        awsForgotPasswordActivityMembersInjector = com.norrilio.gevx2016.aws.o.a(privacyRepositoryProvider,
                activityNavigationsProvider, agendaLocalComponentProvider, refWatcherProvider,
                privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider, cacheComponentProvider,
                awsComponentProvider, configManagerProvider, keysComponentProvider, generalComponentProvider,
                remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider, remoteRepositoryProvider,
                mediaComponentProvider, routingComponentProvider);
        // Nine providers, including the AWS session component, which no other injector receives.
        awsA_nMembersInjector = com.norrilio.gevx2016.aws.a.o.a(activityNavigationsProvider, refWatcherProvider,
                awsSessionComponentProvider, utilsComponentProvider, routingComponentProvider, configManagerProvider,
                eventConfigManagerProvider, cacheComponentProvider, clientSslutilProvider);
        jobA_hMembersInjector = com.norrilio.gevx2016.job.a.i_2.a(eventConfigManagerProvider, refWatcherProvider,
                routingComponentProvider);
        jobA_dMembersInjector = com.norrilio.gevx2016.job.a.e_2.a(eventConfigManagerProvider, refWatcherProvider,
                loaderComponentProvider, clientSslutilProvider, utilsComponentProvider);
        jobA_fMembersInjector = com.norrilio.gevx2016.job.a.g_2.a(eventConfigManagerProvider, refWatcherProvider);
        jobC_aMembersInjector = com.norrilio.gevx2016.job.c.b_2.a(eventConfigManagerProvider, refWatcherProvider,
                agendaLocalComponentProvider, pushComponentProvider, themeManagerProvider);
        jobC_dMembersInjector = com.norrilio.gevx2016.job.c.e_2.a(eventConfigManagerProvider, clientSslutilProvider,
                loaderComponentProvider, cacheComponentProvider);
        // Receives the Bus provider alone.
        jobA_PMembersInjector = com.norrilio.gevx2016.job.tasks.Q.a(refWatcherProvider);
        // Takes the Bus and the people repository, in that order.
        jobA_BaMembersInjector = Ca.a(refWatcherProvider, peopleRepositoryProvider);
        jobA_xMembersInjector = com.norrilio.gevx2016.job.a.y.a(eventConfigManagerProvider, refWatcherProvider);
        // Shares the first seventeen providers with the AWS activity injectors, then ends with the
        // people repository and the meetings module.
        meetingsActivityMembersInjector = com.norrilio.gevx2016.meetings.i_2.a(privacyRepositoryProvider,
                activityNavigationsProvider, agendaLocalComponentProvider, refWatcherProvider,
                privateAppStateMachineProvider, commonStaticsProvider, commonPrefsProvider, cacheComponentProvider,
                awsComponentProvider, configManagerProvider, keysComponentProvider, generalComponentProvider,
                remoteComponentProvider, mediaRemoteComponentProvider, syncComponentProvider, remoteRepositoryProvider,
                mediaComponentProvider, peopleRepositoryProvider, meetingsModuleProvider);
        jD_cMembersInjector = com.norrilio.gevx2016.j.d.d_2.a(activityNavigationsProvider, refWatcherProvider,
                clientSslutilProvider, utilsComponentProvider);
        jobA_aaMembersInjector = com.norrilio.gevx2016.job.a.ba.a(eventConfigManagerProvider,
                loaderComponentProvider, refWatcherProvider);
        jobA_qaMembersInjector = ra.a(eventConfigManagerProvider, loaderComponentProvider, refWatcherProvider);
        jobA_taMembersInjector = ua.a(eventConfigManagerProvider, loaderComponentProvider, refWatcherProvider);
        meetingsAB_gMembersInjector = com.norrilio.gevx2016.meetings.a.b.h_2.a(activityNavigationsProvider,
                refWatcherProvider, utilsComponentProvider, loaderComponentProvider, eventConfigManagerProvider);
        nA_gMembersInjector = com.norrilio.gevx2016.n.a.h_2.a(activityNavigationsProvider, refWatcherProvider,
                commonStaticsProvider);
        jobA_LaMembersInjector = Ma.a(eventConfigManagerProvider, refWatcherProvider);
        jobA_HaMembersInjector = Ia.a(eventConfigManagerProvider, refWatcherProvider);
        // Receives the Bus provider alone.
        jobA_JaMembersInjector = Ka.a(refWatcherProvider);
        // Receives only the screen four.
        fragment_jMembersInjector = com.norrilio.gevx2016.fragment.k_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider);
        fragment_dMembersInjector = com.norrilio.gevx2016.fragment.e_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        eventTicketFragmentMembersInjector = com.norrilio.gevx2016.ticket.a_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, answersCoreProvider,
                cacheComponentProvider, uiConfigManagerProvider);
        i_aMembersInjector = com.norrilio.gevx2016.i.b_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        m_bMembersInjector = com.norrilio.gevx2016.m.c_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        fragment_EMembersInjector = com.norrilio.gevx2016.fragment.F.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        i_mMembersInjector = com.norrilio.gevx2016.i.w.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, answersCoreProvider, privacyRepositoryProvider,
                clientSslutilProvider, displayImageOptionsProvider, ioManagerProvider);
        // Eleven providers: the screen four plus banner, social prefs, navigation, JobManager,
        // push, agenda local and cache.
        agendaListingFragmentMembersInjector = com.norrilio.gevx2016.agenda.l_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider,
                socialPrefsProvider, activityNavigationsProvider, answersCoreProvider, pushComponentProvider,
                agendaLocalComponentProvider, cacheComponentProvider);
        agenda_gMembersInjector = com.norrilio.gevx2016.agenda.h_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, activityNavigationsProvider);
        // Eighteen providers, including the rate session, note data and meetings module sources.
        personDetailFragmentMembersInjector = com.norrilio.gevx2016.fragment.speakers.L.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, socialPrefsProvider,
                activityNavigationsProvider, rateSessionContainerProvider, peopleRepositoryProvider,
                noteDataComponentProvider, answersCoreProvider, pushComponentProvider, generalComponentProvider,
                meetingsModuleProvider, mediaRemoteComponentProvider, cacheComponentProvider, bannerManagerProvider,
                remoteComponentProvider, jobComponentProvider);
        // The fragment G injector below receives the identical nine providers in the same order.
        fragment_wMembersInjector = com.norrilio.gevx2016.fragment.y.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, eventConfigManagerProvider,
                socialPrefsProvider, activityNavigationsProvider, answersCoreProvider);
        fragmentB_aMembersInjector = com.norrilio.gevx2016.fragment.b.b_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider,
                answersCoreProvider);
        // Fifteen providers, including preferences, remote repository and sync.
        fragmentB_lMembersInjector = com.norrilio.gevx2016.fragment.b.m_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, activityNavigationsProvider,
                mediaRemoteComponentProvider, generalComponentProvider, preferencesProvider, bannerManagerProvider,
                cacheComponentProvider, remoteRepositoryProvider, remoteComponentProvider, syncComponentProvider,
                eventConfigManagerProvider, clientSslutilProvider);
        search_lMembersInjector = com.norrilio.gevx2016.search.m_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, pushComponentProvider, cacheComponentProvider,
                peopleRepositoryProvider);
        agenda_eMembersInjector = com.norrilio.gevx2016.agenda.f_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, agendaLocalComponentProvider);
        fragmentSpeakers_gMembersInjector = com.norrilio.gevx2016.fragment.speakers.h_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider,
                peopleRepositoryProvider, detailsComponentProvider, uiConfigManagerProvider, answersCoreProvider);
        // Thirteen providers. It shares rate session and note data with the PersonDetailFragment
        // injector.
        sessionDetailFragmentMembersInjector = com.norrilio.gevx2016.agenda.K.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, eventConfigManagerProvider,
                agendaLocalComponentProvider, rateSessionContainerProvider, noteDataComponentProvider,
                peopleRepositoryProvider, answersCoreProvider, pushComponentProvider, cacheComponentProvider,
                bannerManagerProvider);
        agendaA_uMembersInjector = com.norrilio.gevx2016.agenda.a.v.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, agendaLocalComponentProvider, pushComponentProvider,
                utilsComponentProvider, cacheComponentProvider);
        fragmentSponsor_bMembersInjector = com.norrilio.gevx2016.fragment.sponsor.c_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        fragmentSponsorB_gMembersInjector = com.norrilio.gevx2016.fragment.sponsor.b.h_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, sponsorContainersProvider,
                answersCoreProvider, clientSslutilProvider);
        fragmentExhibitorB_gMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.b.h_2.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider,
                exhibitorContainerProvider);
        fragmentSponsor_nMembersInjector = com.norrilio.gevx2016.fragment.sponsor.o.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        fragment_GMembersInjector = com.norrilio.gevx2016.fragment.H.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, eventConfigManagerProvider,
                socialPrefsProvider, activityNavigationsProvider, answersCoreProvider);
        agendaSearchListingFragmentMembersInjector = com.norrilio.gevx2016.agenda.r.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider,
                pushComponentProvider);
        // The exhibitor search injector below receives the same six providers in the same order.
        sponsorSearchListingFragmentMembersInjector = com.norrilio.gevx2016.fragment.sponsor.i_2.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider,
                bannerManagerProvider, clientSslutilProvider);
        exhibitorSearchListingFragmentMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.C.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider,
                bannerManagerProvider, clientSslutilProvider);
        fragmentExhibitor_JMembersInjector = com.norrilio.gevx2016.fragment.exhibitor.K.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider,
                exhibitorContainerProvider);
        p_aMembersInjector = com.norrilio.gevx2016.p.b_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, activityNavigationsProvider,
                clientSslutilProvider, agendaLocalComponentProvider);
        p_fMembersInjector = com.norrilio.gevx2016.p.g_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, pushComponentProvider, keysComponentProvider,
                answersCoreProvider, bannerManagerProvider);
        activityFeedsFragmentMembersInjector = com.norrilio.gevx2016.fragment.b_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider);
        allFloorPlanFragmentMembersInjector = com.norrilio.gevx2016.maps.e_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, mapsComponentProvider);
        floorPlanFragmentMembersInjector = com.norrilio.gevx2016.maps.k_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, activityNavigationsProvider,
                clientSslutilProvider);
        jE_aMembersInjector = com.norrilio.gevx2016.j.e.b_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider, jobComponentProvider);
        // Eleven providers, including the meetings module and the job component.
        helloViewPagerFragmentMembersInjector = com.norrilio.gevx2016.hello.ui.pager.u.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, generalComponentProvider,
                preferencesProvider, jobComponentProvider, meetingsModuleProvider, cacheComponentProvider,
                peopleRepositoryProvider, remoteComponentProvider);
        helloListFragmentMembersInjector = com.norrilio.gevx2016.hello.ui.connections.c_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, generalComponentProvider,
                cacheComponentProvider, bannerManagerProvider, remoteRepositoryProvider, peopleRepositoryProvider,
                remoteComponentProvider);
        // Nineteen providers, the most of any screen injector here.
        chatFragmentMembersInjector = com.norrilio.gevx2016.hello.ui.chat.s.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, generalComponentProvider,
                preferencesProvider, peopleRepositoryProvider, mediaRemoteComponentProvider, bannerManagerProvider,
                cacheComponentProvider, activityNavigationsProvider, remoteRepositoryProvider, utilsComponentProvider,
                remoteComponentProvider, syncComponentProvider, uiConfigManagerProvider, jobComponentProvider,
                meetingsModuleProvider, mediaComponentProvider);
        // Fourteen providers: the screen four plus people, preferences, general, cache, banner,
        // navigation, remote repository, utils, remote and job component.
        messageListFragmentMembersInjector = com.norrilio.gevx2016.hello.ui.chat.U.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, peopleRepositoryProvider,
                preferencesProvider, generalComponentProvider, cacheComponentProvider, bannerManagerProvider,
                activityNavigationsProvider, remoteRepositoryProvider, utilsComponentProvider, remoteComponentProvider,
                jobComponentProvider);
        q_aMembersInjector = com.norrilio.gevx2016.q.b_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, bannerManagerProvider);
        // Seven providers, with no theme manager or common prefs.
        people_tMembersInjector = com.norrilio.gevx2016.people.u.a(activityNavigationsProvider,
                commonStaticsProvider, refWatcherProvider, utilsComponentProvider, clientSslutilProvider,
                peopleRepositoryProvider, detailsComponentProvider);
        // Eighteen providers. It is one of the three injectors given the details component.
        people_iMembersInjector = com.norrilio.gevx2016.people.j_2.a(themeManagerProvider, commonStaticsProvider,
                commonPrefsProvider, refWatcherProvider, socialPrefsProvider, activityNavigationsProvider,
                clientSslutilProvider, answersCoreProvider, peopleRepositoryProvider, utilsComponentProvider,
                bannerManagerProvider, cacheComponentProvider, detailsComponentProvider, uiConfigManagerProvider,
                generalComponentProvider, meetingsModuleProvider, jobComponentProvider, remoteComponentProvider);
    }

    /**
     * The only way to obtain a Builder, because Builder's constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The third and last setup step. Like the second, it reads only provider fields that
     * initialize has set.
     */
    private void initializeRemainingInjectors(Builder builder) {
        peopleListingPagerFragmentMembersInjector = com.norrilio.gevx2016.people.p.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, activityNavigationsProvider,
                clientSslutilProvider, peopleRepositoryProvider);
        // This injector and the next two receive only the screen four.
        timeSlotGridFragmentMembersInjector = com.norrilio.gevx2016.meetings.fragments.i_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider);
        meetingSlotsPagerFragmentMembersInjector = com.norrilio.gevx2016.meetings.fragments.c_2.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider);
        sendMeetingInviteFragmentMembersInjector = com.norrilio.gevx2016.meetings.fragments.f_2.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider);
        // Eleven providers, including the meetings module and remote repository.
        meetingListFragmentMembersInjector = com.norrilio.gevx2016.meetings.d_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, meetingsModuleProvider,
                cacheComponentProvider, bannerManagerProvider, remoteRepositoryProvider, peopleRepositoryProvider,
                generalComponentProvider, remoteComponentProvider);
        // This injector and the next are the only ones given the notes component.
        photoListingPagerFragmentMembersInjector = com.norrilio.gevx2016.photos.fragments.d_2.a(
                themeManagerProvider, commonStaticsProvider, commonPrefsProvider, refWatcherProvider,
                notesComponentProvider);
        photosGridFragmentMembersInjector = com.norrilio.gevx2016.photos.fragments.h_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, notesComponentProvider);
        // Nine providers, ending with sync, remote, banner and event config.
        gridMainFragmentMembersInjector = com.norrilio.gevx2016.activity.gridmenu.g_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, remoteRepositoryProvider,
                syncComponentProvider, remoteComponentProvider, bannerManagerProvider, eventConfigManagerProvider);
        activityGridmenu_hMembersInjector = com.norrilio.gevx2016.activity.gridmenu.i_2.a(themeManagerProvider,
                commonStaticsProvider, commonPrefsProvider, refWatcherProvider, bannerManagerProvider,
                answersCoreProvider);
    }

    /**
     * Calls KeysProvider.get, which calls the parent's getKeys on every call. If the parent
     * returns null, this throws a NullPointerException instead of returning it.
     */
    @Override
    public com.norrilio.gevx2016.e.d_2 getKeys() {
        return keysProvider.get();
    }

    /**
     * Goes through PrivacyRepositoryProvider, so a null from the parent never reaches the caller.
     */
    @Override
    public com.norrilio.gevx2016.privacy.a.a_2 getPrivacyRepository() {
        return privacyRepositoryProvider.get();
    }

    /**
     * Each call repeats the parent lookup. Whether callers see one shared object depends only on
     * the parent.
     */
    @Override
    public com.norrilio.gevx2016.aws.a.a_2 getAwsComponent() {
        return awsComponentProvider.get();
    }

    /**
     * Returns the Retrofit instance that the parent's getNetworkManager returns at call time. A
     * null result throws.
     */
    @Override
    public retrofit2.Retrofit getNetworkManager() {
        return networkManagerProvider.get();
    }

    /**
     * Calls the parent's getRemoteComponent through its wrapper on every call.
     */
    @Override
    public com.norrilio.gevx2016.j.d.e_2 getRemoteComponent() {
        return remoteComponentProvider.get();
    }

    /**
     * The same provider is the first argument of most screen injectors, so this getter and those
     * injectors draw from one parent method.
     */
    @Override
    public ThemeManager getThemeManager() {
        return themeManagerProvider.get();
    }

    /**
     * Reads the network component that the a and detail package injectors also take.
     */
    @Override
    public com.norrilio.gevx2016.a.e_2 getNetworkComponent() {
        return networkComponentProvider.get();
    }

    /**
     * Calls the parent's getJobComponent each time, rejecting null.
     */
    @Override
    public com.norrilio.gevx2016.j.d.a_2 getJobComponent() {
        return jobComponentProvider.get();
    }

    /**
     * Reaches the parent's getRemoteRepository through RemoteRepositoryProvider on each call.
     */
    @Override
    public com.norrilio.gevx2016.r.g_2 getRemoteRepository() {
        return remoteRepositoryProvider.get();
    }

    /**
     * Returns the parent's database object. This class keeps no reference to it between calls.
     */
    @Override
    public ActigageRoomDatabase getRoomDatabase() {
        return roomDatabaseProvider.get();
    }

    /**
     * Returns the note data object that four screen injectors also receive.
     */
    @Override
    public com.norrilio.gevx2016.activity.addnotes.a.a_2 getNoteDataComponent() {
        return noteDataComponentProvider.get();
    }

    /**
     * Returns the same source that both photo screen injectors receive.
     */
    @Override
    public com.norrilio.gevx2016.n.a.d_2 getNotesComponent() {
        return notesComponentProvider.get();
    }

    /**
     * Looks up the rate session object in the parent on each call.
     */
    @Override
    public com.norrilio.gevx2016.activity.ratesession.a.a_2 getRateSessionContainer() {
        return rateSessionContainerProvider.get();
    }

    /**
     * Returns j.b.o from the parent's getPreferences, with a null check.
     */
    @Override
    public com.norrilio.gevx2016.j.b.o getPreferences() {
        return preferencesProvider.get();
    }

    /**
     * Calls the parent's getMediaRemoteComponent through its wrapper.
     */
    @Override
    public com.norrilio.gevx2016.m.d_2 getMediaRemoteComponent() {
        return mediaRemoteComponentProvider.get();
    }

    /**
     * Returns g.j_2 from the parent. Seven injectors here read the same provider.
     */
    @Override
    public com.norrilio.gevx2016.g.j_2 getSocialPrefs() {
        return socialPrefsProvider.get();
    }

    /**
     * Looks up the maps component in the parent each time.
     */
    @Override
    public com.norrilio.gevx2016.maps.a.d_2 getMapsComponent() {
        return mapsComponentProvider.get();
    }

    /**
     * Returns the Android Context from the parent's getAppContext, throwing if that is null.
     */
    @Override
    public Context getAppContext() {
        return appContextProvider.get();
    }

    /**
     * Returns k.b_2, the source that the AWS activities and MeetingsActivity also receive.
     */
    @Override
    public com.norrilio.gevx2016.k.b_2 getKeysComponent() {
        return keysComponentProvider.get();
    }

    /**
     * Calls the parent's getMediaComponent on each call.
     */
    @Override
    public com.norrilio.gevx2016.m.a_2 getMediaComponent() {
        return mediaComponentProvider.get();
    }

    /**
     * Returns the parent's meetings module. No copy is kept here.
     */
    @Override
    public com.norrilio.gevx2016.meetings.a.a_2 getMeetingsModule() {
        return meetingsModuleProvider.get();
    }

    /**
     * Looks up the banner object in the parent on each call.
     */
    @Override
    public com.norrilio.gevx2016.banner.a_2 getBannerManager() {
        return bannerManagerProvider.get();
    }

    /**
     * Returns r.f_2 from the parent's getUtilsComponent.
     */
    @Override
    public com.norrilio.gevx2016.r.f_2 getUtilsComponent() {
        return utilsComponentProvider.get();
    }

    /**
     * Returns common.ba from the parent's getSettings on each call.
     */
    @Override
    public com.norrilio.gevx2016.common.ba getSettings() {
        return settingsProvider.get();
    }

    /**
     * Looks up the sync component in the parent each time.
     */
    @Override
    public com.norrilio.gevx2016.m.d.a_2 getSyncComponent() {
        return syncComponentProvider.get();
    }

    /**
     * Calls the parent's getCacheComponent through CacheComponentProvider.
     */
    @Override
    public com.norrilio.gevx2016.b.a_2 getCacheComponent() {
        return cacheComponentProvider.get();
    }

    /**
     * Returns the state machine from the parent, the same source that eight injectors receive.
     */
    @Override
    public PrivateAppStateMachine getPrivateAppStateMachine() {
        return privateAppStateMachineProvider.get();
    }

    /**
     * Looks up g.a.p in the parent each time. Task injectors draw on the same provider.
     */
    @Override
    public com.norrilio.gevx2016.g.a.p getEventConfigManager() {
        return eventConfigManagerProvider.get();
    }

    /**
     * Returns the parent's DisplayImageOptions, null-checked.
     */
    @Override
    public DisplayImageOptions getDisplayImageOptions() {
        return displayImageOptionsProvider.get();
    }

    /**
     * Returns d.a_2 from the parent. It has nothing to do with inject(d.a_2), which fills an
     * instance it is given.
     */
    @Override
    public com.norrilio.gevx2016.d.a_2 getActivityNavigations() {
        return activityNavigationsProvider.get();
    }

    /**
     * Returns the Otto Bus from the parent's getRefWatcher.
     */
    @Override
    public com.squareup.otto.Bus getRefWatcher() {
        return refWatcherProvider.get();
    }

    /**
     * Returns the parent's app name String, null-checked.
     */
    @Override
    public String getAppName() {
        return appNameProvider.get();
    }

    /**
     * Looks up the agenda local component in the parent each time.
     */
    @Override
    public com.norrilio.gevx2016.agenda.a.a.b_2 getAgendaLocalComponent() {
        return agendaLocalComponentProvider.get();
    }

    /**
     * Returns q.a.e_2 from the parent's getQueryComponent.
     */
    @Override
    public com.norrilio.gevx2016.q.a.e_2 getQueryComponent() {
        return queryComponentProvider.get();
    }

    /**
     * Calls the parent's getGeneralComponent on each call.
     */
    @Override
    public com.norrilio.gevx2016.j.b_2 getGeneralComponent() {
        return generalComponentProvider.get();
    }

    /**
     * Looks up the loader component in the parent each time.
     */
    @Override
    public com.norrilio.gevx2016.l.d_2 getLoaderComponent() {
        return loaderComponentProvider.get();
    }

    /**
     * Returns common.O from the parent's getClientSslutil, null-checked.
     */
    @Override
    public com.norrilio.gevx2016.common.O getClientSslutil() {
        return clientSslutilProvider.get();
    }

    /**
     * Looks up the routing component in the parent on every call.
     */
    @Override
    public com.norrilio.gevx2016.r.c_2 getRoutingComponent() {
        return routingComponentProvider.get();
    }

    /**
     * Returns aws.b.a_2 from the parent's getAwsSessionComponent.
     */
    @Override
    public com.norrilio.gevx2016.aws.b.a_2 getAwsSessionComponent() {
        return awsSessionComponentProvider.get();
    }

    /**
     * Returns i.x from the parent's getIoManager, rejecting null.
     */
    @Override
    public com.norrilio.gevx2016.i.x getIoManager() {
        return ioManagerProvider.get();
    }

    /**
     * Looks up sponsor a.d_2 in the parent each time.
     */
    @Override
    public com.norrilio.gevx2016.fragment.sponsor.a.d_2 getSponsorContainers() {
        return sponsorContainersProvider.get();
    }

    /**
     * Looks up exhibitor a.a_2 in the parent each time.
     */
    @Override
    public com.norrilio.gevx2016.fragment.exhibitor.a.a_2 getExhibitorContainer() {
        return exhibitorContainerProvider.get();
    }

    /**
     * Returns g.a.d_2 from the parent's getConfigManager.
     */
    @Override
    public com.norrilio.gevx2016.g.a.d_2 getConfigManager() {
        return configManagerProvider.get();
    }

    /**
     * Returns the JobManager that the parent gives from getAnswersCore.
     */
    @Override
    public com.path.android.jobqueue.JobManager getAnswersCore() {
        return answersCoreProvider.get();
    }

    /**
     * Returns common.g_2 from the parent's getCommonStatics.
     */
    @Override
    public com.norrilio.gevx2016.common.g_2 getCommonStatics() {
        return commonStaticsProvider.get();
    }

    /**
     * Returns o.a_2 from the parent's getProxyConfig.
     */
    @Override
    public com.norrilio.gevx2016.o.a_2 getProxyConfig() {
        return proxyConfigProvider.get();
    }

    /**
     * Returns common.b_2 from the parent's getCommonPrefs.
     */
    @Override
    public com.norrilio.gevx2016.common.b_2 getCommonPrefs() {
        return commonPrefsProvider.get();
    }

    /**
     * Returns p.a.i_2 from the parent's getPushComponent.
     */
    @Override
    public com.norrilio.gevx2016.p.a.i_2 getPushComponent() {
        return pushComponentProvider.get();
    }

    /**
     * Returns people.x from the parent's getPeopleRepository.
     */
    @Override
    public com.norrilio.gevx2016.people.x getPeopleRepository() {
        return peopleRepositoryProvider.get();
    }

    /**
     * Returns androidx NotificationManagerCompat from the parent, null-checked.
     */
    @Override
    public androidx.core.app.NotificationManagerCompat getNotificationManager() {
        return notificationManagerProvider.get();
    }

    /**
     * Private, so Builder.build is the only way in, which guarantees that builder.appComponent is
     * non-null before any wrapper is created.
     */
    private AppComponentImpl(Builder builder) {
        // Must run first: it assigns every provider field, and the two later steps read those
        // fields when they create their injectors.
        initialize(builder);
        // This step and the next read only provider fields and write separate injector fields, so
        // neither depends on the other having run.
        initializeMoreInjectors(builder);
        initializeRemainingInjectors(builder);
    }

    /**
     * Returns g.a.r from the parent's getDataConfigManager.
     */
    @Override
    public com.norrilio.gevx2016.g.a.r getDataConfigManager() {
        return dataConfigManagerProvider.get();
    }

    /**
     * Returns the UIConfigManager from the parent's getUiConfigManager, with a null check.
     */
    @Override
    public UIConfigManager getUiConfigManager() {
        return uiConfigManagerProvider.get();
    }

    /**
     * Returns j.f.o from the parent's getDetailsComponent.
     */
    @Override
    public com.norrilio.gevx2016.j.f.o getDetailsComponent() {
        return detailsComponentProvider.get();
    }

    /**
     * Passes the instance to the injector given the navigation and Bus providers.
     */
    @Override
    public void inject(com.norrilio.gevx2016.e.a_2 instance) {
        e_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the event config provider alone.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.b.a_2 instance) {
        jobB_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the event config and loader providers.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.b.h_2 instance) {
        jobB_hMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the only injector that receives the settings provider.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.b.c_2 instance) {
        jobB_cMembersInjector.injectMembers(instance);
    }

    /**
     * Fills the instance from the JobManager, data config, Bus, Context and notification
     * providers, not from activityNavigationsProvider.
     */
    @Override
    public void inject(com.norrilio.gevx2016.d.a_2 instance) {
        d_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses an injector given only the event config and Bus pair.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.J instance) {
        jobA_JMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(va instance) {
        jobA_vaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.S instance) {
        jobA_SMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus the IO manager, image options and JobManager.
     */
    @Override
    public void inject(com.norrilio.gevx2016.i.c_2 instance) {
        i_cMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus the media remote component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.m.e.b_2 instance) {
        mE_bMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.a.j_2 instance) {
        jobA_jMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(xa instance) {
        jobA_xaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus the client util and UI config providers.
     */
    @Override
    public void inject(Da instance) {
        jobA_DaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus the client util provider.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.L instance) {
        jobA_LMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus the cache provider, the same inputs as the Pa
     * injector.
     */
    @Override
    public void inject(Fa instance) {
        jobA_FaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(db instance) {
        jobA_dbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(_a instance) {
        jobA__aMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(Ua instance) {
        jobA_UaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.W instance) {
        jobA_WMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(nb instance) {
        jobA_nbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.Y instance) {
        jobA_YMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(hb instance) {
        jobA_hbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.N instance) {
        jobA_NMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(jb instance) {
        jobA_jbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.C instance) {
        jobA_CMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.E instance) {
        jobA_EMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector built from the Bus provider alone.
     */
    @Override
    public void inject(lb instance) {
        jobA_lbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.U instance) {
        jobA_UMembersInjector.injectMembers(instance);
    }

    /**
     * Its injector receives the same four providers, in the same order, as the job.a.s injector.
     */
    @Override
    public void inject(bb instance) {
        jobA_bbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.a.s instance) {
        jobA_sMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(Ya instance) {
        jobA_YaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus config, client util and cache.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.b.e_2 instance) {
        jobB_eMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(Pa instance) {
        jobA_PaMembersInjector.injectMembers(instance);
    }

    /**
     * The only task overload whose injector includes the AWS component.
     */
    @Override
    public void inject(Sa instance) {
        jobA_SaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the Bus, event config and loader, in that order.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.a.v instance) {
        jobA_vMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(la instance) {
        jobA_laMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus the loader.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.A instance) {
        jobA_AMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eight-provider injector that combines several media and cache sources.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.H instance) {
        jobA_HMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus JobManager, banner, exhibitor container and
     * client util.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.exhibitor.r instance) {
        fragmentExhibitor_rMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the ten-provider injector that includes proxy config and note data.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.exhibitor.i_2 instance) {
        fragmentExhibitor_iMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.exhibitor.k_2 instance) {
        fragmentExhibitor_kMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the fourteen-provider injector set up in initialize.
     */
    @Override
    public void inject(com.norrilio.gevx2016.m.e.y instance) {
        mE_yMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus and statics.
     */
    @Override
    public void inject(RegistrationIntentService instance) {
        registrationIntentServiceMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector built from the media component alone.
     */
    @Override
    public void inject(UnregisterIntentService instance) {
        unregisterIntentServiceMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, event config, agenda local, Bus and utils.
     */
    @Override
    public void inject(com.norrilio.gevx2016.p.a.g_2 instance) {
        pA_gMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(Wa instance) {
        jobA_WaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the only injector that includes the query component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.q.j_2 instance) {
        q_jMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus people repository and agenda local.
     */
    @Override
    public void inject(fb instance) {
        jobA_fbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(Na instance) {
        jobA_NaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(na instance) {
        jobA_naMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus the config manager.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.b.j_2 instance) {
        jobB_jMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, loader, navigation, Bus and statics.
     */
    @Override
    public void inject(com.norrilio.gevx2016.agenda.a.a.i_2 instance) {
        agendaAA_iMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, navigation and Bus.
     */
    @Override
    public void inject(com.norrilio.gevx2016.activity.ratesession.a.h_2 instance) {
        activityRatesessionA_hMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus, statics and the app Context.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.sponsor.a.h_2 instance) {
        fragmentSponsorA_hMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus, client util, statics and the app Context.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.exhibitor.a.d_2 instance) {
        fragmentExhibitorA_dMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given Bus, navigation, event config and utils.
     */
    @Override
    public void inject(com.norrilio.gevx2016.people.remote.e_2 instance) {
        peopleB_eMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector built from the event config provider alone.
     */
    @Override
    public void inject(com.norrilio.gevx2016.o.b.b_2 instance) {
        oB_bMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the seven-provider service injector that includes preferences and the remote component.
     */
    @Override
    public void inject(MyGcmListenerService instance) {
        myGcmListenerServiceMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given only the privacy repository and the state machine.
     */
    @Override
    public void inject(PrivateAppService instance) {
        privateAppServiceMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the Bus, banner and client util providers.
     */
    @Override
    public void inject(BannerService instance) {
        bannerServiceMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus and statics.
     */
    @Override
    public void inject(com.norrilio.gevx2016.privacy.repository.remote.a_2 instance) {
        privacyRepositoryRemote_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the twelve-provider injector set up in initializeMoreInjectors.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.a.q instance) {
        jobA_qMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, navigation and Bus.
     */
    @Override
    public void inject(com.norrilio.gevx2016.i.a.b_2 instance) {
        iA_bMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the IO manager, common prefs and network component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.a.n instance) {
        a_nMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(rb instance) {
        jobA_rbMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given proxy config, sponsor and exhibitor sources, common prefs and
     * network component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.a.j_2 instance) {
        a_jMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given agenda local, common prefs and network component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.detail.H instance) {
        a_HMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given push, common prefs, network, agenda local and utils.
     */
    @Override
    public void inject(com.norrilio.gevx2016.detail.E instance) {
        a_EMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given people repository, common prefs and network component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.a.u instance) {
        a_uMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector built from the network component alone.
     */
    @Override
    public void inject(com.norrilio.gevx2016.a.c_2 instance) {
        a_cMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given common prefs and the network component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.a.a_2 instance) {
        a_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given common prefs and media remote, with no network component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.a.q instance) {
        a_qMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation and Bus.
     */
    @Override
    public void inject(com.norrilio.gevx2016.maps.a.h_2 instance) {
        mapsA_hMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus banner and note data.
     */
    @Override
    public void inject(AddNotesListFragment instance) {
        addNotesListFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, loader and Bus.
     */
    @Override
    public void inject(ja instance) {
        jobA_jaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.a.da instance) {
        jobA_daMembersInjector.injectMembers(instance);
    }

    /**
     * Uses Dagger's no-op injector, so the instance's fields are left as they were and no provider
     * is involved.
     */
    @Override
    public void inject(com.norrilio.gevx2016.j.a.f_2 instance) {
        MembersInjectors.noOp().injectMembers(instance);
    }

    /**
     * Uses the injector given event config, utils and loader.
     */
    @Override
    public void inject(com.norrilio.gevx2016.j.c.f_2 instance) {
        jC_fMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, Bus and loader, with the loader last.
     */
    @Override
    public void inject(ga instance) {
        jobA_gaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eight-provider injector that includes the maps component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.a.l_2 instance) {
        jobA_lMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(pb instance) {
        jobA_pbMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(za instance) {
        jobA_zaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector that alone receives the AWS session component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.aws.a.n instance) {
        awsA_nMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus the routing component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.a.h_2 instance) {
        jobA_hMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus loader, client util and utils.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.a.d_2 instance) {
        jobA_dMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.a.f_2 instance) {
        jobA_fMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the pair plus agenda local, push and theme manager.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.c.a_2 instance) {
        jobC_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, client util, loader and cache, but no Bus.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.c.d_2 instance) {
        jobC_dMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector built from the Bus provider alone.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.tasks.P instance) {
        jobA_PMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the Bus and people repository.
     */
    @Override
    public void inject(Ba instance) {
        jobA_BaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.job.a.x instance) {
        jobA_xMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus, client util and utils.
     */
    @Override
    public void inject(com.norrilio.gevx2016.j.d.c_2 instance) {
        jD_cMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given event config, loader and Bus, the same inputs as qa and ta.
     */
    @Override
    public void inject(com.norrilio.gevx2016.job.a.aa instance) {
        jobA_aaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(qa instance) {
        jobA_qaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ta instance) {
        jobA_taMembersInjector.injectMembers(instance);
    }

    /**
     * The second no-op overload: the instance passes through with no fields set by this component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.meetings.a.a.f_2 instance) {
        MembersInjectors.noOp().injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus, utils, loader and event config.
     */
    @Override
    public void inject(com.norrilio.gevx2016.meetings.a.b.g_2 instance) {
        meetingsAB_gMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given navigation, Bus and statics.
     */
    @Override
    public void inject(com.norrilio.gevx2016.n.a.g_2 instance) {
        nA_gMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(La instance) {
        jobA_LaMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(Ha instance) {
        jobA_HaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector built from the Bus provider alone.
     */
    @Override
    public void inject(Ja instance) {
        jobA_JaMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given only the screen four.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.j_2 instance) {
        fragment_jMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.d_2 instance) {
        fragment_dMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus JobManager, cache and UI config.
     */
    @Override
    public void inject(EventTicketFragment instance) {
        eventTicketFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.i.a_2 instance) {
        i_aMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.m.b_2 instance) {
        m_bMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.E instance) {
        fragment_EMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the nine-provider injector that includes the privacy repository and image options.
     */
    @Override
    public void inject(com.norrilio.gevx2016.i.m_2 instance) {
        i_mMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eleven-provider injector with social prefs, push and agenda local.
     */
    @Override
    public void inject(AgendaListingFragment instance) {
        agendaListingFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.agenda.g_2 instance) {
        agenda_gMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eighteen-provider injector set up in initializeMoreInjectors.
     */
    @Override
    public void inject(PersonDetailFragment instance) {
        personDetailFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Its injector receives the same nine providers, in the same order, as fragment G's.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.w instance) {
        fragment_wMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.b.a_2 instance) {
        fragmentB_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the fifteen-provider injector with remote repository and sync.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.b.l_2 instance) {
        fragmentB_lMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus push, cache and people repository.
     */
    @Override
    public void inject(com.norrilio.gevx2016.search.l_2 instance) {
        search_lMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.agenda.e_2 instance) {
        agenda_eMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the nine-provider injector that includes the details component.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.speakers.g_2 instance) {
        fragmentSpeakers_gMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the thirteen-provider injector set up in initializeMoreInjectors.
     */
    @Override
    public void inject(SessionDetailFragment instance) {
        sessionDetailFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus agenda local, push, utils and cache.
     */
    @Override
    public void inject(com.norrilio.gevx2016.agenda.a.u instance) {
        agendaA_uMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus sponsor containers, JobManager and client util.
     */
    @Override
    public void inject(com.norrilio.gevx2016.fragment.sponsor.b.g_2 instance) {
        fragmentSponsorB_gMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.exhibitor.b.g_2 instance) {
        fragmentExhibitorB_gMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.sponsor.n instance) {
        fragmentSponsor_nMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(AgendaSearchListingFragment instance) {
        agendaSearchListingFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Its injector receives the same six providers, in the same order, as
     * ExhibitorSearchListingFragment's.
     */
    @Override
    public void inject(SponsorSearchListingFragment instance) {
        sponsorSearchListingFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ExhibitorSearchListingFragment instance) {
        exhibitorSearchListingFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.fragment.exhibitor.J instance) {
        fragmentExhibitor_JMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus banner, navigation, client util and agenda
     * local.
     */
    @Override
    public void inject(com.norrilio.gevx2016.p.a_2 instance) {
        p_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus push, keys component, JobManager and banner.
     */
    @Override
    public void inject(com.norrilio.gevx2016.p.f_2 instance) {
        p_fMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus the maps component.
     */
    @Override
    public void inject(AllFloorPlanFragment instance) {
        allFloorPlanFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus navigation and client util.
     */
    @Override
    public void inject(FloorPlanFragment instance) {
        floorPlanFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.j.e.a_2 instance) {
        jE_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eleven-provider injector with the meetings module and job component.
     */
    @Override
    public void inject(HelloViewPagerFragment instance) {
        helloViewPagerFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(HelloListFragment instance) {
        helloListFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the nineteen-provider injector, the largest screen injector here.
     */
    @Override
    public void inject(ChatFragment instance) {
        chatFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the fourteen-provider injector set up in initializeMoreInjectors.
     */
    @Override
    public void inject(MessageListFragment instance) {
        messageListFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(com.norrilio.gevx2016.q.a_2 instance) {
        q_aMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the seven-provider injector with no theme manager.
     */
    @Override
    public void inject(com.norrilio.gevx2016.people.t instance) {
        people_tMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eighteen-provider injector that includes details and the meetings module.
     */
    @Override
    public void inject(com.norrilio.gevx2016.people.i_2 instance) {
        people_iMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus navigation, client util and people repository.
     */
    @Override
    public void inject(PeopleListingPagerFragment instance) {
        peopleListingPagerFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(TimeSlotGridFragment instance) {
        timeSlotGridFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(MeetingSlotsPagerFragment instance) {
        meetingSlotsPagerFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(SendMeetingInviteFragment instance) {
        sendMeetingInviteFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the eleven-provider injector built in the last setup step.
     */
    @Override
    public void inject(MeetingListFragment instance) {
        meetingListFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PhotoListingPagerFragment instance) {
        photoListingPagerFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PhotosGridFragment instance) {
        photosGridFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the nine-provider injector given remote repository, sync, remote, banner and event
     * config.
     */
    @Override
    public void inject(GridMainFragment instance) {
        gridMainFragmentMembersInjector.injectMembers(instance);
    }

    /**
     * Uses the injector given the screen four plus banner and JobManager.
     */
    @Override
    public void inject(com.norrilio.gevx2016.activity.gridmenu.h_2 instance) {
        activityGridmenu_hMembersInjector.injectMembers(instance);
    }

    /**
     * Holds the parent reference and forwards every get() to its getAppName. The result is not
     * stored, so each call reaches the parent again.
     */
    private static class AppNameProvider implements Provider<String> {
        private final AppComponent appComponent;

        AppNameProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            String value = appComponent.getAppName();
            // A null from the parent stops here with a NullPointerException carrying this message
            // instead of reaching an injector or getter. Every wrapper below repeats the same
            // check.
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getNotesComponent on each call, without caching.
     */
    private static class NotesComponentProvider implements Provider<com.norrilio.gevx2016.n.a.d_2> {
        private final AppComponent appComponent;

        NotesComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.n.a.d_2 get() {
            com.norrilio.gevx2016.n.a.d_2 value = appComponent.getNotesComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getMeetingsModule on each call.
     */
    private static class MeetingsModuleProvider implements Provider<com.norrilio.gevx2016.meetings.a.a_2> {
        private final AppComponent appComponent;

        MeetingsModuleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.meetings.a.a_2 get() {
            com.norrilio.gevx2016.meetings.a.a_2 value = appComponent.getMeetingsModule();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getRoomDatabase each time.
     */
    private static class RoomDatabaseProvider implements Provider<ActigageRoomDatabase> {
        private final AppComponent appComponent;

        RoomDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActigageRoomDatabase get() {
            ActigageRoomDatabase value = appComponent.getRoomDatabase();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getDetailsComponent each time.
     */
    private static class DetailsComponentProvider implements Provider<com.norrilio.gevx2016.j.f.o> {
        private final AppComponent appComponent;

        DetailsComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.j.f.o get() {
            com.norrilio.gevx2016.j.f.o value = appComponent.getDetailsComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getSyncComponent each time.
     */
    private static class SyncComponentProvider implements Provider<com.norrilio.gevx2016.m.d.a_2> {
        private final AppComponent appComponent;

        SyncComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.m.d.a_2 get() {
            com.norrilio.gevx2016.m.d.a_2 value = appComponent.getSyncComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getMediaComponent each time.
     */
    private static class MediaComponentProvider implements Provider<com.norrilio.gevx2016.m.a_2> {
        private final AppComponent appComponent;

        MediaComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.m.a_2 get() {
            com.norrilio.gevx2016.m.a_2 value = appComponent.getMediaComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getQueryComponent each time.
     */
    private static class QueryComponentProvider implements Provider<com.norrilio.gevx2016.q.a.e_2> {
        private final AppComponent appComponent;

        QueryComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.q.a.e_2 get() {
            com.norrilio.gevx2016.q.a.e_2 value = appComponent.getQueryComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getKeysComponent each time.
     */
    private static class KeysComponentProvider implements Provider<com.norrilio.gevx2016.k.b_2> {
        private final AppComponent appComponent;

        KeysComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.k.b_2 get() {
            com.norrilio.gevx2016.k.b_2 value = appComponent.getKeysComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getAwsComponent each time.
     */
    private static class AwsComponentProvider implements Provider<com.norrilio.gevx2016.aws.a.a_2> {
        private final AppComponent appComponent;

        AwsComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.aws.a.a_2 get() {
            com.norrilio.gevx2016.aws.a.a_2 value = appComponent.getAwsComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getRoutingComponent each time.
     */
    private static class RoutingComponentProvider implements Provider<com.norrilio.gevx2016.r.c_2> {
        private final AppComponent appComponent;

        RoutingComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.r.c_2 get() {
            com.norrilio.gevx2016.r.c_2 value = appComponent.getRoutingComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getLoaderComponent each time.
     */
    private static class LoaderComponentProvider implements Provider<com.norrilio.gevx2016.l.d_2> {
        private final AppComponent appComponent;

        LoaderComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.l.d_2 get() {
            com.norrilio.gevx2016.l.d_2 value = appComponent.getLoaderComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getRemoteRepository each time.
     */
    private static class RemoteRepositoryProvider implements Provider<com.norrilio.gevx2016.r.g_2> {
        private final AppComponent appComponent;

        RemoteRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.r.g_2 get() {
            com.norrilio.gevx2016.r.g_2 value = appComponent.getRemoteRepository();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getAwsSessionComponent each time.
     */
    private static class AwsSessionComponentProvider implements Provider<com.norrilio.gevx2016.aws.b.a_2> {
        private final AppComponent appComponent;

        AwsSessionComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.aws.b.a_2 get() {
            com.norrilio.gevx2016.aws.b.a_2 value = appComponent.getAwsSessionComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getPreferences each time.
     */
    private static class PreferencesProvider implements Provider<com.norrilio.gevx2016.j.b.o> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.j.b.o get() {
            com.norrilio.gevx2016.j.b.o value = appComponent.getPreferences();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getUtilsComponent each time.
     */
    private static class UtilsComponentProvider implements Provider<com.norrilio.gevx2016.r.f_2> {
        private final AppComponent appComponent;

        UtilsComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.r.f_2 get() {
            com.norrilio.gevx2016.r.f_2 value = appComponent.getUtilsComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getCacheComponent each time.
     */
    private static class CacheComponentProvider implements Provider<com.norrilio.gevx2016.b.a_2> {
        private final AppComponent appComponent;

        CacheComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.b.a_2 get() {
            com.norrilio.gevx2016.b.a_2 value = appComponent.getCacheComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getSettings each time.
     */
    private static class SettingsProvider implements Provider<com.norrilio.gevx2016.common.ba> {
        private final AppComponent appComponent;

        SettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.common.ba get() {
            com.norrilio.gevx2016.common.ba value = appComponent.getSettings();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getJobComponent each time.
     */
    private static class JobComponentProvider implements Provider<com.norrilio.gevx2016.j.d.a_2> {
        private final AppComponent appComponent;

        JobComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.j.d.a_2 get() {
            com.norrilio.gevx2016.j.d.a_2 value = appComponent.getJobComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getRemoteComponent each time.
     */
    private static class RemoteComponentProvider implements Provider<com.norrilio.gevx2016.j.d.e_2> {
        private final AppComponent appComponent;

        RemoteComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.j.d.e_2 get() {
            com.norrilio.gevx2016.j.d.e_2 value = appComponent.getRemoteComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getGeneralComponent each time.
     */
    private static class GeneralComponentProvider implements Provider<com.norrilio.gevx2016.j.b_2> {
        private final AppComponent appComponent;

        GeneralComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.j.b_2 get() {
            com.norrilio.gevx2016.j.b_2 value = appComponent.getGeneralComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getMapsComponent each time.
     */
    private static class MapsComponentProvider implements Provider<com.norrilio.gevx2016.maps.a.d_2> {
        private final AppComponent appComponent;

        MapsComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.maps.a.d_2 get() {
            com.norrilio.gevx2016.maps.a.d_2 value = appComponent.getMapsComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getPrivateAppStateMachine each time.
     */
    private static class PrivateAppStateMachineProvider implements Provider<PrivateAppStateMachine> {
        private final AppComponent appComponent;

        PrivateAppStateMachineProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PrivateAppStateMachine get() {
            PrivateAppStateMachine value = appComponent.getPrivateAppStateMachine();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getNetworkComponent each time.
     */
    private static class NetworkComponentProvider implements Provider<com.norrilio.gevx2016.a.e_2> {
        private final AppComponent appComponent;

        NetworkComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.a.e_2 get() {
            com.norrilio.gevx2016.a.e_2 value = appComponent.getNetworkComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getCommonPrefs each time.
     */
    private static class CommonPrefsProvider implements Provider<com.norrilio.gevx2016.common.b_2> {
        private final AppComponent appComponent;

        CommonPrefsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.common.b_2 get() {
            com.norrilio.gevx2016.common.b_2 value = appComponent.getCommonPrefs();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getExhibitorContainer each time.
     */
    private static class ExhibitorContainerProvider
            implements Provider<com.norrilio.gevx2016.fragment.exhibitor.a.a_2> {
        private final AppComponent appComponent;

        ExhibitorContainerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.fragment.exhibitor.a.a_2 get() {
            com.norrilio.gevx2016.fragment.exhibitor.a.a_2 value = appComponent.getExhibitorContainer();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getUiConfigManager each time.
     */
    private static class UiConfigManagerProvider implements Provider<UIConfigManager> {
        private final AppComponent appComponent;

        UiConfigManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UIConfigManager get() {
            UIConfigManager value = appComponent.getUiConfigManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getCommonStatics each time.
     */
    private static class CommonStaticsProvider implements Provider<com.norrilio.gevx2016.common.g_2> {
        private final AppComponent appComponent;

        CommonStaticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.common.g_2 get() {
            com.norrilio.gevx2016.common.g_2 value = appComponent.getCommonStatics();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getSponsorContainers each time.
     */
    private static class SponsorContainersProvider
            implements Provider<com.norrilio.gevx2016.fragment.sponsor.a.d_2> {
        private final AppComponent appComponent;

        SponsorContainersProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.fragment.sponsor.a.d_2 get() {
            com.norrilio.gevx2016.fragment.sponsor.a.d_2 value = appComponent.getSponsorContainers();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getKeys each time.
     */
    private static class KeysProvider implements Provider<com.norrilio.gevx2016.e.d_2> {
        private final AppComponent appComponent;

        KeysProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.e.d_2 get() {
            com.norrilio.gevx2016.e.d_2 value = appComponent.getKeys();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getIoManager each time.
     */
    private static class IoManagerProvider implements Provider<com.norrilio.gevx2016.i.x> {
        private final AppComponent appComponent;

        IoManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.i.x get() {
            com.norrilio.gevx2016.i.x value = appComponent.getIoManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getProxyConfig each time.
     */
    private static class ProxyConfigProvider implements Provider<com.norrilio.gevx2016.o.a_2> {
        private final AppComponent appComponent;

        ProxyConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.o.a_2 get() {
            com.norrilio.gevx2016.o.a_2 value = appComponent.getProxyConfig();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getPrivacyRepository each time.
     */
    private static class PrivacyRepositoryProvider implements Provider<com.norrilio.gevx2016.privacy.a.a_2> {
        private final AppComponent appComponent;

        PrivacyRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.privacy.a.a_2 get() {
            com.norrilio.gevx2016.privacy.a.a_2 value = appComponent.getPrivacyRepository();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getMediaRemoteComponent each time.
     */
    private static class MediaRemoteComponentProvider implements Provider<com.norrilio.gevx2016.m.d_2> {
        private final AppComponent appComponent;

        MediaRemoteComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.m.d_2 get() {
            com.norrilio.gevx2016.m.d_2 value = appComponent.getMediaRemoteComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getPeopleRepository each time.
     */
    private static class PeopleRepositoryProvider implements Provider<com.norrilio.gevx2016.people.x> {
        private final AppComponent appComponent;

        PeopleRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.people.x get() {
            com.norrilio.gevx2016.people.x value = appComponent.getPeopleRepository();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getPushComponent each time.
     */
    private static class PushComponentProvider implements Provider<com.norrilio.gevx2016.p.a.i_2> {
        private final AppComponent appComponent;

        PushComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.p.a.i_2 get() {
            com.norrilio.gevx2016.p.a.i_2 value = appComponent.getPushComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getAgendaLocalComponent each time.
     */
    private static class AgendaLocalComponentProvider
            implements Provider<com.norrilio.gevx2016.agenda.a.a.b_2> {
        private final AppComponent appComponent;

        AgendaLocalComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.agenda.a.a.b_2 get() {
            com.norrilio.gevx2016.agenda.a.a.b_2 value = appComponent.getAgendaLocalComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getNoteDataComponent each time.
     */
    private static class NoteDataComponentProvider
            implements Provider<com.norrilio.gevx2016.activity.addnotes.a.a_2> {
        private final AppComponent appComponent;

        NoteDataComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.activity.addnotes.a.a_2 get() {
            com.norrilio.gevx2016.activity.addnotes.a.a_2 value = appComponent.getNoteDataComponent();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getRateSessionContainer each time.
     */
    private static class RateSessionContainerProvider
            implements Provider<com.norrilio.gevx2016.activity.ratesession.a.a_2> {
        private final AppComponent appComponent;

        RateSessionContainerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.activity.ratesession.a.a_2 get() {
            com.norrilio.gevx2016.activity.ratesession.a.a_2 value = appComponent.getRateSessionContainer();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getSocialPrefs each time.
     */
    private static class SocialPrefsProvider implements Provider<com.norrilio.gevx2016.g.j_2> {
        private final AppComponent appComponent;

        SocialPrefsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.g.j_2 get() {
            com.norrilio.gevx2016.g.j_2 value = appComponent.getSocialPrefs();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getNotificationManager each time.
     */
    private static class NotificationManagerProvider implements Provider<androidx.core.app.NotificationManagerCompat> {
        private final AppComponent appComponent;

        NotificationManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public androidx.core.app.NotificationManagerCompat get() {
            androidx.core.app.NotificationManagerCompat value = appComponent.getNotificationManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getBannerManager each time.
     */
    private static class BannerManagerProvider implements Provider<com.norrilio.gevx2016.banner.a_2> {
        private final AppComponent appComponent;

        BannerManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.banner.a_2 get() {
            com.norrilio.gevx2016.banner.a_2 value = appComponent.getBannerManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getClientSslutil each time.
     */
    private static class ClientSslutilProvider implements Provider<com.norrilio.gevx2016.common.O> {
        private final AppComponent appComponent;

        ClientSslutilProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.common.O get() {
            com.norrilio.gevx2016.common.O value = appComponent.getClientSslutil();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getThemeManager each time.
     */
    private static class ThemeManagerProvider implements Provider<ThemeManager> {
        private final AppComponent appComponent;

        ThemeManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThemeManager get() {
            ThemeManager value = appComponent.getThemeManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getDataConfigManager each time.
     */
    private static class DataConfigManagerProvider implements Provider<com.norrilio.gevx2016.g.a.r> {
        private final AppComponent appComponent;

        DataConfigManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.g.a.r get() {
            com.norrilio.gevx2016.g.a.r value = appComponent.getDataConfigManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getAppContext each time.
     */
    private static class AppContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        AppContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            Context value = appComponent.getAppContext();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getActivityNavigations each time.
     */
    private static class ActivityNavigationsProvider implements Provider<com.norrilio.gevx2016.d.a_2> {
        private final AppComponent appComponent;

        ActivityNavigationsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.d.a_2 get() {
            com.norrilio.gevx2016.d.a_2 value = appComponent.getActivityNavigations();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getDisplayImageOptions each time.
     */
    private static class DisplayImageOptionsProvider implements Provider<DisplayImageOptions> {
        private final AppComponent appComponent;

        DisplayImageOptionsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DisplayImageOptions get() {
            DisplayImageOptions value = appComponent.getDisplayImageOptions();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getNetworkManager each time.
     */
    private static class NetworkManagerProvider implements Provider<retrofit2.Retrofit> {
        private final AppComponent appComponent;

        NetworkManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public retrofit2.Retrofit get() {
            retrofit2.Retrofit value = appComponent.getNetworkManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getConfigManager each time.
     */
    private static class ConfigManagerProvider implements Provider<com.norrilio.gevx2016.g.a.d_2> {
        private final AppComponent appComponent;

        ConfigManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.g.a.d_2 get() {
            com.norrilio.gevx2016.g.a.d_2 value = appComponent.getConfigManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getEventConfigManager each time.
     */
    private static class EventConfigManagerProvider implements Provider<com.norrilio.gevx2016.g.a.p> {
        private final AppComponent appComponent;

        EventConfigManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.norrilio.gevx2016.g.a.p get() {
            com.norrilio.gevx2016.g.a.p value = appComponent.getEventConfigManager();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getRefWatcher, which yields an Otto Bus, each time.
     */
    private static class RefWatcherProvider implements Provider<com.squareup.otto.Bus> {
        private final AppComponent appComponent;

        RefWatcherProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.squareup.otto.Bus get() {
            com.squareup.otto.Bus value = appComponent.getRefWatcher();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Forwards get() to the parent's getAnswersCore, which yields a JobManager, each time.
     */
    private static class AnswersCoreProvider implements Provider<com.path.android.jobqueue.JobManager> {
        private final AppComponent appComponent;

        AnswersCoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.path.android.jobqueue.JobManager get() {
            com.path.android.jobqueue.JobManager value = appComponent.getAnswersCore();
            Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
            return value;
        }
    }

    /**
     * Collects the single input, the parent AppComponent, before the component is created.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent(...) is called, and build checks it.
         */
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Returns the component typed as FragmentComponent. For example,
         * AppComponentImpl.builder().build() with no parent set throws IllegalStateException with
         * the message com.norrilio.gevx2016.di.AppComponent must be set.
         */
        public FragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new component with its own wrappers and injectors around the
            // same parent.
            return new AppComponentImpl(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException, so build's own check only catches
            // the case where this method was never called. Calling it twice keeps the last parent.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            // Returns the same builder so the call can be chained with build().
            return this;
        }
    }
}
