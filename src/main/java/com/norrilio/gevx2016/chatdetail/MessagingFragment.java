/*
 * Shows the messaging screen by hosting a HelloViewPagerFragment inside a frame layout and
 * reporting the MESSAGING link type to its base class. Dependencies are injected in onCreate
 * before the event bus registration that needs them, and that registration is undone in onDestroy.
 * The title, subtitle and item-list hooks return null, and onContentReady does nothing.
 */
package com.norrilio.gevx2016.chatdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;

import com.squareup.otto.Bus;

import java.util.List;

public class MessagingFragment extends BaseContentFragment {

    HelloConfigSource presenter;

	Bus eventBus;

	public static MessagingFragment newInstance() {
		return new MessagingFragment();
	}

	@Override
	protected MenuLinkRouter.LinkResourceType getSetupHelper() {
		return MenuLinkRouter.LinkResourceType.MESSAGING;
	}

	private void showHelloPager() {
		replaceContent(HelloViewPagerFragment.newInstance(), false);
	}
	
	@Override
	public String getTitle3() {
		return MenuLinkRouter.LinkResourceType.MESSAGING.getResourceName();
	}

	@Override
	public String getTitle2() {
		return null;
	}

	@Override
	public String getSubtitle() {
		return null;
	}

	@Override
	protected List<ActivityItem> getPrimaryItems() {
		return null;
	}
	
	@Override
	protected List<ActivityItem> getSecondaryItems() {
		return null;
	}

	@Override
	protected void onContentReady() {
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		// Inflated without attaching to the container, because the fragment manager attaches the
		// returned view itself.
		View view = inflater.inflate(
				R.layout.root_container_framelayout,
				container,
				false
		);
		ButterKnife.bind(this, view);
		// Runs on every view creation, so the pager is requested again whenever the view is
		// rebuilt.
		showHelloPager();
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before register, because eventBus stays null until the component
		// fills it.
		getComponent().injectMessaging(this);
		eventBus.register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so the bus stops delivering events to this
		// fragment once it is destroyed.
		eventBus.unregister(this);
	}

	@Override
	protected void injectComponent(FragmentComponent fragmentComponent) {
		fragmentComponent.injectMessaging(this);
	}
}
