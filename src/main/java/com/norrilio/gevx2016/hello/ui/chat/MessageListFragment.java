/*
 * Lists the user's conversations. reload asks helloRepository for the event's hellos and keeps the
 * connected ones that have a channel. It builds one MessageListItem for each and hands them to
 * showItems, which swaps them into the shared items list on the UI thread and sorts it. Each row
 * then asks profileRepository for its channel's last message, and LastMessageCallback writes that
 * into the row and sorts again. Listeners on meetingService are added in onResume and removed in
 * onPause, so page and message events reach the list only while it is resumed.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.model.MessageListItem;
import com.norrilio.gevx2016.hello.model.MessageListItemBuilder;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages tab of the hello pager: one row per connected hello, newest conversation first.
 * A row opens the chat. Fields are named as MessageListFragmentInjector sets them.
 */
public class MessageListFragment extends BaseEventFragment implements MessageListAdapter.OnItemClickListener,
        HelloSessionApi.PageListener, HelloSessionApi.MessageListener {

    ConfigProvider sessionStore;
    AnalyticsManager appPreferences;
    com.squareup.otto.Bus imageLoader;
    com.squareup.otto.Bus imageLoaderRef;
    PeopleRepository2 personRepository;
    MessageCache profileRepository;
    HelloRepository helloRepository;
    Session2 helloProvider;
    BannerManager bannerManager;
    JobScheduler analyticsTracker;
    CounterStore channelService;
    ExecutorProvider notificationService;
    HelloSessionApi meetingService;
    HelloConfigSource schedulerService;

    /**
     * The adapter is handed this same list object, so it must be changed in place with clear and
     * addAll, never replaced; only showItems changes it, inside a UI-thread runnable.
     */
    private final List<MessageListItem> items = new ArrayList<>();
    private MessageListAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected fields; this runs before onCreateView, which passes personRepository
        // and channelService to the adapter.
        getComponent().injectMessageList(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row clicks come back to onItemClick through the last argument.
        adapter = new MessageListAdapter(getContext(), items, personRepository, channelService, this);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("No messages yet");
        // Hidden until showItems finds the list empty.
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        meetingService.addPageListener(this);
        meetingService.addMessageListener(this);
        // Reloads on every resume, so the rows reflect changes made while another screen was
        // shown.
        reload();
    }

    /**
     * Shown by the pager: the rows are built again, with the people that the other tabs loaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when resumed: before that, onResume reloads anyway and the service listeners are
        // not yet added.
        if (isVisibleToUser && isResumed()) {
            reload();
        }
    }

    @Override
    public void onPause() {
        meetingService.removePageListener(this);
        meetingService.removeMessageListener(this);
        super.onPause();
    }

    /**
     * Builds a row for every connected hello, then fills in each one's last message.
     */
    void reload() {
        // Without a logged-in user the list is emptied and the empty text shown, with no
        // repository call.
        if (!helloProvider.isLoggedIn()) {
            showItems(new ArrayList<MessageListItem>());
            return;
        }
        helloRepository.loadHellos(sessionStore.getEventId(), new HelloRepository.ListCallback<List<Hello>>() {
            @Override
            public void onSuccess(List<Hello> hellos) {
                // Checked again because the user may have logged out while the load ran; the
                // result is then dropped and the list keeps what it showed.
                if (!helloProvider.isLoggedIn()) {
                    return;
                }
                String userId = helloProvider.getUser().getId();
                List<MessageListItem> rows = new ArrayList<>();
                // filterHellos gets a copy of the received list and returns the hellos that are
                // CONNECTED for userId.
                for (Hello hello : InvitationFilter.filterHellos(userId, HelloStatus.CONNECTED,
                        new ArrayList<>(hellos), personRepository)) {
                    // A hello without a channel has nothing to key messages or unread counts on,
                    // so it gets no row.
                    if (hello.getChannel() == null) {
                        continue;
                    }
                    // updatedAt is in milliseconds and the row takes seconds: 5999 ms becomes 5,
                    // because the long division truncates, and a missing updatedAt gives 0. The
                    // content starts as the hello's own message, and the unread count is read
                    // once, here.
                    MessageListItem row = new MessageListItemBuilder()
                            .setPersonId(InvitationFilter.getOtherParty(hello, userId))
                            .setMessageChannelId(hello.getChannel())
                            .setHelloId(hello.getId())
                            .setTimestamp(hello.getUpdatedAt() != null ? hello.getUpdatedAt().getTime() / 1000L : 0)
                            .setUnreadCount(channelService.countFor(hello.getChannel()))
                            .setContentText(hello.getMessage())
                            .createMessageListItem();
                    rows.add(row);
                    // The lookup starts before the rows are shown. The callback changes this same
                    // row object, so whichever finishes first, the last message ends up in the row
                    // on screen.
                    profileRepository.pushPending(hello.getChannel(), new LastMessageCallback(row));
                }
                showItems(rows);
            }

            @Override
            public void onEmpty() {
                showItems(new ArrayList<MessageListItem>());
            }

            @Override
            public void onError(Exception error) {
                showItems(new ArrayList<MessageListItem>());
            }
        });
    }

    /**
     * Does nothing once the fragment has no activity. On the UI thread it also skips while the
     * view is not created yet (adapter null). The sort uses MessageListItem's natural order.
     */
    private void showItems(final List<MessageListItem> rows) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                items.clear();
                items.addAll(rows);
                // Sorted on every change, so a row changed by LastMessageCallback moves to its new
                // place.
                Collections.sort(items);
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Passes a copy because showItems clears items before adding rows; passing items itself would
     * leave the list empty.
     */
    private void refreshRows() {
        showItems(new ArrayList<>(items));
    }

    @Override
    public void onItemClick(View view) {
        // NO_POSITION when the view is no longer bound, for example while it is being removed; the
        // click is then ignored.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The chat is opened by hello id. It is shown only when this tab sits inside a
        // HelloViewPagerFragment; elsewhere the click does nothing.
        Fragment chat = ChatFragment.newInstanceWithHelloId(adapter.getItem(position).helloId);
        if (getParentFragment() instanceof HelloViewPagerFragment) {
            ((HelloViewPagerFragment) getParentFragment()).showFragment(chat, true);
        }
    }

    @Override
    public void onPage(String channel, int count) {
        // The channel and count are not used; the current rows are sorted and bound again without
        // a new load.
        refreshRows();
    }

    @Override
    public void onHelloMessage(Hello hello, Message message) {
        // Any new message rebuilds everything from the repository, so a conversation that just
        // started also gets its row.
        reload();
    }

    public String getTitle3() {
        // The title comes from the MESSAGING link type, the same one getSetupHelper returns.
        return MenuLinkRouter.LinkResourceType.MESSAGING.getResourceName();
    }

    public String getTitle2() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MESSAGING;
    }

    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    protected View getContentView() {
        return null;
    }

    protected void onContentReady() {
    }

    /**
     * Puts the last message kept for the conversation into its row.
     */
    private class LastMessageCallback implements MessageStore.ValueCallback<Message> {
        /**
         * This is the same object reload put into its rows, so writes here show up once the list
         * is bound again.
         */
        final MessageListItem row;

        LastMessageCallback(MessageListItem row) {
            this.row = row;
        }

        @Override
        public void onSuccess(Message message) {
            // Replaces the hello's message and time with the last message's, then sorts again with
            // the new values.
            row.content = message.getContent();
            row.unixTimestamp = message.getUnixTimestamp();
            refreshRows();
        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
