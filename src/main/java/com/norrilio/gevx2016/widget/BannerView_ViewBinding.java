/*
 * Binds BannerView's four annotated fields to views in the inflated layout, and clears them again.
 * The constructor finds each view by id and checks its type, failing with a message that names the
 * field when one is missing. unbind nulls the fields and the target, so a second call throws.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

import me.grantland.widget.AutofitTextView;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    target.llAppBannerParentView = Utils.findRequiredViewAsType(source, R.id.banner_parent, "field 'llAppBannerParentView'", LinearLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.txtCategoryBanner = Utils.findRequiredViewAsType(source, R.id.txtCategoryBanner, "field 'txtCategoryBanner'", AutofitTextView.class);
    target.txtCompanyNameBanner = Utils.findRequiredViewAsType(source, R.id.txtCompanyNameBanner, "field 'txtCompanyNameBanner'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    // A null target means unbind has already run, and a repeat call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAppBannerParentView = null;
    target.imgBanner = null;
    target.txtCategoryBanner = null;
    target.txtCompanyNameBanner = null;
  }
}
