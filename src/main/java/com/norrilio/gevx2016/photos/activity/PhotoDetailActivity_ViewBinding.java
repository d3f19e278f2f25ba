/*
 * Binds the detail screen's views by resource id and sends clicks on the close, share and download
 * buttons to the screen's handlers. The constructor looks up each required view, casts the buttons
 * and counter to their types, and keeps the button views so their listeners can be removed later.
 * unbind clears every bound field and listener once; a second call throws IllegalStateException
 * because the target reference is already null.
 */
package com.norrilio.gevx2016.photos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;

  private View closeBtnView;
  private View shareBtnView;
  private View downloadBtnView;

  public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    // The description names both the field and the click method, so a missing view error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'closeBtn' and method 'onCloseClicked'");
    target.closeBtn = Utils.castView(view, R.id.btnClose, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new CloseButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'shareBtn' and method 'onShareClicked'");
    target.shareBtn = Utils.castView(view, R.id.btnShare, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new ShareButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'downloadBtn' and method 'onDownloadClicked'");
    target.downloadBtn = Utils.castView(view, R.id.btnDownload, "field 'downloadBtn'", ImageView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DownloadButtonClickListener(this, target));
    target.tvPhotoCounter = Utils.findRequiredViewAsType(source, R.id.tvPhotoCounter, "field 'tvPhotoCounter'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.closeBtn = null;
    target.shareBtn = null;
    target.downloadBtn = null;
    target.tvPhotoCounter = null;
    target.mViewPager = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
  }
}
