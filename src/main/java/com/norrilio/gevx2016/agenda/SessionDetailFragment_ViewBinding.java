/*
 * Binds the views of SessionDetailFragment in the ButterKnife way: the constructor looks up each
 * bound view in the root view by its id and casts it, and unbind clears the same fields. The
 * target kept in between lets unbind reach the fragment, and a second unbind fails.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageWebView;
import com.norrilio.gevx2016.widget.ActionButtonView;

import org.apmem.tools.layouts.FlowLayout;

public class SessionDetailFragment_ViewBinding implements Unbinder {
  private SessionDetailFragment target;

  public SessionDetailFragment_ViewBinding(SessionDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mBannerImgView = Utils.findRequiredViewAsType(source, R.id.session_detail_banner_img_view, "field 'mBannerImgView'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_page_header_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", ActigageWebView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tags_view, "field 'tagsView'", FlowLayout.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    // parentView is declared as a plain View, so no cast is needed and findRequiredView is enough.
    target.parentView = Utils.findRequiredView(source, R.id.ll_session_detail, "field 'parentView'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.actionButtonView = Utils.findRequiredViewAsType(source, R.id.actionButtonView, "field 'actionButtonView'", ActionButtonView.class);
  }

  @Override
  public void unbind() {
    SessionDetailFragment target = this.target;
    // Clearing the target first makes any later unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the fragment no longer holds the old view
    // tree.
    target.recyclerView = null;
    target.mBannerImgView = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvDescription = null;
    target.tagsView = null;
    target.ivLocation = null;
    target.parentView = null;
    target.mScrollView = null;
    target.actionButtonView = null;
  }
}
