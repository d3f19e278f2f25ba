package com.norrilio.gevx2016.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.google.android.material.navigation.NavigationView;
import com.norrilio.gevx2016.widget.BannerViewPager;
import com.norrilio.gevx2016.widget.NonSwipeableViewPager;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.norrilio.gevx2016.widget.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View eventLogoutView;

  private View searchView;

  private View profileView;

  private View chatView;

  private View backView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mRootViewContainer = Utils.findRequiredViewAsType(source, R.id.main_root_container, "field 'mRootViewContainer'", ViewGroup.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.main_background_image_view, "field 'mBackgroundImageView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClicked(v);
      }
    });
    target.btnEmail = Utils.findRequiredViewAsType(source, R.id.btnEmail, "field 'btnEmail'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.deleteAllButtonView = Utils.findRequiredViewAsType(source, R.id.ll_deleteAll, "field 'deleteAllButtonView'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.profileButtonView = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'profileButtonView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnProfile, "field 'btnProfile' and method 'onProfileButtonClicked'");
    target.btnProfile = Utils.castView(view, R.id.btnProfile, "field 'btnProfile'", ImageView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onSearchButtonClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchButtonClicked(v);
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    target.appBannerViewPager = Utils.findRequiredViewAsType(source, R.id.in_app_banner, "field 'appBannerViewPager'", BannerViewPager.class);
    target.tabShadow = Utils.findRequiredView(source, R.id.tabShadow, "field 'tabShadow'");
    view = Utils.findRequiredView(source, R.id.chatView, "field 'chatView' and method 'onChatViewClicked'");
    target.chatView = Utils.castView(view, R.id.chatView, "field 'chatView'", SimplePersonInfoView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatViewClicked(v);
      }
    });
    target.toolbarBadge = Utils.findRequiredViewAsType(source, R.id.toolbar_badge, "field 'toolbarBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_event_logout, "field 'btnEventLogout' and method 'onEventLogoutClicked'");
    target.btnEventLogout = Utils.castView(view, R.id.btn_event_logout, "field 'btnEventLogout'", ImageView.class);
    eventLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEventLogoutClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootViewContainer = null;
    target.mDrawer = null;
    target.mBackgroundImageView = null;
    target.mViewPager = null;
    target.mToolBar = null;
    target.btnBack = null;
    target.btnEmail = null;
    target.tabLayout = null;
    target.deleteAllButtonView = null;
    target.btnDelete = null;
    target.profileButtonView = null;
    target.btnProfile = null;
    target.btnSearch = null;
    target.navigationView = null;
    target.toolbarLogo = null;
    target.appBannerViewPager = null;
    target.tabShadow = null;
    target.chatView = null;
    target.toolbarBadge = null;
    target.btnEventLogout = null;

    backView.setOnClickListener(null);
    backView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    eventLogoutView.setOnClickListener(null);
    eventLogoutView = null;
  }
}
