/*
 * Shows the user's notifications in a RecyclerView, as a vertical list or a grid. It hands loading
 * and state changes to a NotificationListPresenter built in onCreate. Data flows from the
 * presenter back through the NotificationView callbacks (onNotificationsLoaded,
 * onNotificationUpdated, onNotificationRemoved, setRefreshing, showProgress), and each callback
 * posts a small runnable to the UI thread. Store and sync listeners are added in onCreateView and
 * removed in onDestroyView, so the presenter's first search in onViewCreated runs with them
 * already in place. Before a notification link opens, resolveLinkItem rewrites meeting and chat
 * links in place so they point at the other party's id.
 */
package com.norrilio.gevx2016.notification.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.adapter.DeleteAllCancelAdapter;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.more.ActionBarView;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;
import com.norrilio.gevx2016.AccessRegistry;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.BuildCheck;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the notification list. Its presenter and adapter are created in the fragment itself rather
 * than injected. Store and sync callbacks are registered in onCreateView and removed again in
 * onDestroyView().
 */
public class NotificationListFragment extends BaseContentFragment implements NotificationView {


    private RecyclerView recyclerView;
    NotificationAdapter adapter;
    NotificationListener presenter;

    TextView emptyView;
    private LinearLayoutManager layoutManager;
    private ActigageResourceHeaderView headerView;

    private int columnCount = 1;
    private String headerTitle;

    @Inject
    public NotificationsService notificationStore;

    @Inject
    Session2 userSession;

    @Inject
    public HelloRepository meetingRepository;


    @Inject
    com.path.android.jobqueue.JobManager analytics;

    @Inject
    BannerManager bannerHelper;

    @Inject
    SyncContract notificationEvents;

    @Inject
    UIConfigManager eventTracker;

    @Inject
    AppPreferences sessionManager2;

    @Inject
    ResourceStrings stringResolver;

    @Inject
    HelloConfigSource meetingSettings;

    /**
     * This callback is registered with notificationStore in onCreateView. onDestroyView() clears it,
     * and a later onCreateView creates it again before registering.
     */
    private NotificationsService.TokenCallback storeListener = new SearchCallback(this);

    /**
     * The same applies here: onDestroyView() nulls this listener after unregistering it, and a later
     * onCreateView creates it again before adding it.
     */
    private SyncContract.RefreshListener eventsListener = new RefreshCallback(this);

    /**
     * Holds the last delete-all dialog so showDeleteAllDialog can tell whether one is still on
     * screen.
     */
    com.orhanobut.dialogplus.DialogPlus logoutDialog;
    /**
     * Builds and shows the delete-all confirmation. It returns early while a previous dialog
     * reports isShowing() true, so repeated taps do not stack dialogs.
     */
    final void showDeleteAllDialog() {

        // Both checks must pass before the early return; with no previous dialog, or one already
        // dismissed, a new dialog is built.
        if(logoutDialog != null){
            if(logoutDialog.isShowing()){
                return;
            }
        }
        // The header is inflated without a parent because the dialog builder attaches it itself.
        View logoutHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.event_logout_header,null);
        TextView descTv = (TextView)logoutHeaderView.findViewById(R.id.event_logout_description);
        descTv.setText(R.string.delete_all_confirmation);

        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity());
        // The builder's flag is set to false before the header, adapter and click callback are
        // attached; the dialog is shown only after create() builds it.
        builder.setCancelable(false);
        builder.setHeader(logoutHeaderView);
        builder.setAdapter(new DeleteAllCancelAdapter());
        builder.setOnItemClickListener(new ItemClickCallback(this));
        logoutDialog = builder.create();
        logoutDialog.show();
    }

    /**
     * columnCount is read back in onCreate(). Values of 1 or less give a vertical list, and larger values
     * give a grid with that many columns.
     */
    public static NotificationListFragment newInstance(int columnCount) {
        NotificationListFragment fragment = new NotificationListFragment();
        Bundle args = new Bundle();
        // The "column-count" key must match the key read in onCreate; a mismatch silently falls
        // back to the default there.
        args.putInt("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle3() {
        return LinkResourceType.NOTIFICATIONS.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.NOTIFICATIONS;
    }


    @Override
    protected void onContentReady() {

    }

    @Override
    protected void injectComponent(FragmentComponent component) {

    }

    @Override
    public String getTitle2() {
        // Returns whatever MenuManager holds for the notifications link, which may be null when no
        // menu title is configured.
        String title = MenuManager.getInstance().getTitle(LinkResourceType.NOTIFICATIONS);
        if (title != null) {
            return title;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, then the fragment's own view teardown runs, and only then
        // are the callbacks detached.
        presenter.onError();
        super.onDestroyView();

        storeListener = null;
        // Clearing the store's token listener stops further store callbacks from reaching this
        // fragment after its views are gone.
        notificationStore.setTokenListener(null);

        // Removal has to come before the field is nulled, because the sync contract needs the same
        // listener reference to find and remove it.
        notificationEvents.removeRefreshListener(eventsListener);
        eventsListener = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen triggers a refresh, which is subject to the same access and activity
        // checks as any other refreshData call.
        refreshData();
    }

    /**
     * The Otto bus delivers this only while the fragment is registered with it; for any status
     * other than SUCCESS nothing happens.
     */
    @com.squareup.otto.Subscribe
    public void onLogoutEvent(LogoutResponseWrapper logout) {
        if (logout.getResponseStatus() == JobStatus.SUCCESS) {


            // Clearing before refreshing means the list is rebuilt from fresh data rather than
            // merged with the logged-out user's items.
            presenter.onClear();

            presenter.onRefresh();
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(LinkResourceType.NOTIFICATIONS);
    }

    @Override
    public int getItemCount() {
        // Delegates to the adapter created in onCreateView, so it can only be called once the view
        // exists.
        return adapter.getItemCount();
    }


    /**
     * Changes the item in place and returns nothing; every guard below exits silently, leaving the
     * link untouched when the item, its link, the id or the resource name is missing or blank.
     */
    private void resolveLinkItem(NotificationItem notificationItem){

        if(ValidationUtils.isNull(notificationItem)){
            return;
        }
        if(ValidationUtils.isNull(notificationItem.linkItem )){
            return;
        }
        if(ValidationUtils.isBlank(notificationItem.linkItem.id)){
            return;
        }
        if(ValidationUtils.isBlank(notificationItem.linkItem.resourceName)){
            return;
        }

        /**
         * If the link-item is a meeting, look up the invitation id to convert it to the other party's id.
         */
        if(notificationItem.linkItem.resourceName.equalsIgnoreCase(LinkResourceType.MEETING.getResourceName())){

            // Example: a meeting link with id "inv-7" whose invitation is found gets its id
            // replaced by the other participant's id relative to the current user; if no
            // invitation is found, "inv-7" stays.
            String invitationId = notificationItem.linkItem.id;

            Hello hello = meetingRepository.getHello(invitationId);
            if(!ValidationUtils.isNull(hello)){
                String otherPartyId = InvitationFilter.getOtherParty(hello,userSession.getUser().getId());
                notificationItem.linkItem.id = otherPartyId;
            }
        }
        /**
         * If the item is a chat and meetings are enabled, set the resource type to meeting and
         * look up the invitation id to convert it to the other party's id.
         */
        else if(notificationItem.linkItem.resourceName.equalsIgnoreCase(LinkResourceType.CHAT.getResourceName())){

            // With meetings disabled, a chat link keeps both its resource name and its id.
            if(meetingSettings.getConfig().isMeetingEnabled()){

                // The resource name switches to meeting even when the invitation lookup below
                // finds nothing, in which case only the id stays as it was.
                notificationItem.linkItem.resourceName = LinkResourceType.MEETING.getResourceName();

                String invitationId = notificationItem.linkItem.id;
                Hello hello = meetingRepository.getHello(invitationId);

                if(!ValidationUtils.isNull(hello)){
                    String otherPartyId = InvitationFilter.getOtherParty(hello,userSession.getUser().getId());
                    notificationItem.linkItem.id = otherPartyId;
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Injection must run before the presenter is built, since the presenter is handed the
        // injected store, sync contract, tracker and preferences.
        getComponent().inject(this);

        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 falls into the vertical-list branch
            // in onCreateView.
            columnCount = getArguments().getInt("column-count");
        }
        // The presenter exists from onCreate on, so onViewCreated and onDestroyView can call it
        // without a null check.
        presenter = new NotificationListPresenter(notificationStore, notificationEvents, this,eventTracker,sessionManager2);
    }

    @Override
    public void refreshData() {

        // When the "actigage_events" access entry is disabled, no refresh is posted at all.
        if (!AccessRegistry.findAccess("actigage_events").enabled) {
            return;
        }

        // Without an activity (fragment detached), there is no UI thread handle to post to, so the
        // request is dropped.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        getActivity().runOnUiThread(
                new RefreshRunnable(this)
        );
    }

    /**
     * Stores the read flag of an item opened from the list.
     */
    void markAsRead(NotificationItem item) {
        // Only the store is updated here; the list row changes when the store reports the update
        // back through onNotificationUpdated.
        notificationStore.setRead(item.id, true);
    }

    // Static entry point for the helper classes in this package.
    static void resolveLinkItem(NotificationListFragment fragment, NotificationItem notificationItem) {
        fragment.resolveLinkItem(notificationItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_listing, container, false);

        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.notification_listing_recyclerview);
        emptyView = (TextView) view.findViewById(R.id.notification_listing_empty_view);

        headerView = (ActigageResourceHeaderView) view.findViewById(R.id.resource_header_view);

        // headerTitle is passed to the adapter below; the resource header itself is titled from
        // R.string.notification_header instead.
        if(BuildCheck.isEventsAppBuild()){
            headerTitle = ConfigProvider.getInstance().getAppName();
        }else{
            headerTitle = stringResolver.getString(R.string.app_name);
        }

        headerView.applyThemeAndTitle(ThemeManager.getInstance(),getString(R.string.notification_header));



        // Example: newInstance(3) gives a three-column GridLayoutManager, while 0 or 1 gives a
        // vertical LinearLayoutManager.
        if (columnCount <= 1) {

            layoutManager =new LinearLayoutManager(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }

        // The adapter starts with no items; content arrives later through onNotificationsLoaded.
        adapter = new NotificationAdapter(null, presenter,headerTitle);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context));

        // The toolbar action button is wired only when the host activity implements ActionBarView;
        // other hosts get no action handler.
        if (getActivity() instanceof ActionBarView) {
            ((ActionBarView) getActivity()).getActionButton().setOnClickListener(new ToolbarClickListener(this));
        }

        //add listeners after views are set.
        storeListener = new SearchCallback(this);
        // Fresh listener objects are needed here because onDestroyView nulls both fields, and a
        // view recreated after that would otherwise register null.
        eventsListener = new RefreshCallback(this);
        notificationStore.setTokenListener(storeListener);
        notificationEvents.addRefreshListener(eventsListener);


        return view;
    }

    @Override
    public void onNotificationsLoaded(List<NotificationItem> content) {
        // Presenter callbacks may come from outside the UI thread, so each one is posted to the UI
        // thread and dropped when the fragment has no activity.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        getActivity().runOnUiThread(
                new SetItemsRunnable(this,content)
        );

    }

    /**
     * The notifications screen supplies no primary or secondary activity items and no base content
     * view, so these three overrides return null.
     */
    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void showProgress() {

        // Like refreshData, the progress indicator is shown only when the "actigage_events" access
        // entry is enabled.
        if (!AccessRegistry.findAccess("actigage_events").enabled) {
            return;
        }

        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        getActivity().runOnUiThread(
                new ForwardRunnable(this)
        );
    }

    @Override
    public void setRefreshing(boolean value) {

        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        // The refreshing flag is passed on to EmptyViewRunnable, which applies it on the UI
        // thread.
        getActivity().runOnUiThread(
                new EmptyViewRunnable(this,value)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView has already registered the store and sync listeners at this point, so
        // results of this first search have a receiver.
        presenter.onSearch();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onNotificationUpdated(NotificationItem notification,boolean isRead) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        // Both the item and its new read state are carried to the UI thread for the row update.
        getActivity().runOnUiThread(
            new MarkReadRunnable(this,notification,isRead)
        );

    }


    @Override
    public void onNotificationRemoved(NotificationItem notificationItem) {

        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        // The removed item is handed to AddItemRunnable on the UI thread.
        getActivity().runOnUiThread(
                new AddItemRunnable(this,notificationItem)
        );
    }
}
