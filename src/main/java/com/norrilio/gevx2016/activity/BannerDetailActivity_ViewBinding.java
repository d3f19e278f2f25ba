/*
 * Binds BannerDetailActivity's toolbar, logo and close button from a root view and attaches the
 * close button's click listener; unbind reverses each step.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class BannerDetailActivity_ViewBinding implements Unbinder {
  private BannerDetailActivity target;

  private View closeButtonView;

  public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View view) {
    this.target = target;

    target.mToolBar = Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'");
    target.toolbarLogo = Utils.findRequiredViewAsType(view, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    View closeView;
    // One lookup serves as both the closeBtn field, cast to ImageView, and the click target, kept
    // in closeButtonView so unbind can detach its listener.
    closeView = Utils.findRequiredView(view, R.id.btn_close, "field 'closeBtn' and method 'onCloseClicked'");
    target.closeBtn = Utils.castView(closeView, R.id.btn_close, "field 'closeBtn'", ImageView.class);
    closeButtonView = closeView;
    closeView.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    BannerDetailActivity target = this.target;
    // A second unbind throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.toolbarLogo = null;
    target.closeBtn = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
