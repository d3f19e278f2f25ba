/*
 * Shows the user's hellos in three headed sections and sends taps to a ConnectionsPresenter.
 * onCreate injects the fields, then builds the presenter with them and with this fragment as its
 * view. onResume starts the presenter when a user is logged in, and onPause stops its listening.
 * The presenter calls back showSections, which rebuilds every section on the UI thread, and
 * showHello or showProfile, which push a chat or profile onto the parent pager. Row buttons reach
 * the fragment through HelloItemListener and go straight to the presenter.
 */
package com.norrilio.gevx2016.hello.ui.connections;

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
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.hello.HelloItemListener;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * The connections tab of the hello pager: requests received, requests sent and connections, each
 * under its header. Received requests can be accepted or declined; a connection opens its chat.
 */
public class HelloListFragment extends BaseEventFragment implements ConnectionsView, HelloItemListener {

    HelloRepository helloRepository;
    Session2 session;
    PeopleRepository2 peopleRepository;
    CounterStore counterStore;
    HelloSessionApi helloSessionApi;

    /**
     * Built in onCreate, not injected. It is typed as the contract, so the fragment uses only the
     * calls listed there.
     */
    ConnectionsContract presenter;

    private SectionedRecyclerViewAdapter sectionAdapter;
    private TextView emptyView;

    public static HelloListFragment newInstance() {
        return new HelloListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the setters below receive the injected fields, which are null before
        // this call.
        getComponent().injectHelloList(this);

        ConnectionsPresenter connections = new ConnectionsPresenter();
        // sessionManager is not declared in this class; it must already be set by the injection
        // above.
        connections.setAccountProvider(sessionManager);
        connections.setHelloRepository(helloRepository);
        connections.setSession(session);
        connections.setPeople(peopleRepository);
        connections.setConnectionEvents(helloSessionApi);
        connections.setView(this);
        presenter = connections;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sectionAdapter = new SectionedRecyclerViewAdapter();
        recyclerView.setAdapter(sectionAdapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("No connections yet");
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in user the presenter is never started and the list keeps what it had,
        // but onPause still calls stopListening.
        if (session.isLoggedIn()) {
            presenter.start();
        }
    }

    @Override
    public void onPause() {
        presenter.stopListening();
        super.onPause();
    }

    @Override
    public void showSections(final List<Hello> connections, final List<Hello> sent, final List<Hello> received) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getContext is checked too, because each section's adapter is built with the
                // context.
                if (sectionAdapter == null || getContext() == null) {
                    return;
                }
                // Every call rebuilds all sections instead of patching them, so headers and rows
                // always match the lists just passed.
                sectionAdapter.removeAllSections();
                // Sets the order on screen: received requests first, then sent, then connections.
                // Each key names its section and is also handed to ConnectionsAdapter.
                addSection("SECTION_RECEIVED", received);
                addSection("SECTION_SENT", sent);
                addSection("SECTION_CONNECTION", connections);
                sectionAdapter.notifyDataSetChanged();
                // The empty text shows only when all three lists were null or empty, since only
                // then was no section added.
                emptyView.setVisibility(sectionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void addSection(String key, List<Hello> hellos) {
        // A null or empty list adds no section, so its header is not shown either.
        if (hellos == null || hellos.isEmpty()) {
            return;
        }
        sectionAdapter.addSection(key, new ConnectionsAdapter(key, sectionAdapter, peopleRepository, session,
                counterStore, hellos, getContext(), this));
    }

    @Override
    public void showHello(Hello hello) {
        // The chat is opened by hello id, as in the messages tab.
        showFragment(ChatFragment.newInstanceWithHelloId(hello.getId()));
    }

    @Override
    public void showProfile(Person person) {
        if (person != null) {
            showFragment(PersonDetailFragment.newInstance(person));
        }
    }

    /**
     * Works only inside a HelloViewPagerFragment; elsewhere the request is dropped.
     */
    private void showFragment(Fragment fragment) {
        if (getParentFragment() instanceof HelloViewPagerFragment) {
            ((HelloViewPagerFragment) getParentFragment()).showFragment(fragment, true);
        }
    }

    @Override
    public void onHelloAccept(Hello item, int position) {
        presenter.acceptHello(item);
    }

    @Override
    public void onHelloDecline(Hello item, int position) {
        presenter.rejectHello(item);
    }

    @Override
    public void onHelloReply(Hello item, int position) {
        presenter.openHello(item);
    }

    @Override
    public void onAttendeeProfileClick(Person attendee) {
        presenter.showProfile(attendee);
    }

    public String getTitle3() {
        // The CHAT link type, the same one getSetupHelper returns.
        return MenuLinkRouter.LinkResourceType.CHAT.getResourceName();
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
        return MenuLinkRouter.LinkResourceType.CHAT;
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
}
