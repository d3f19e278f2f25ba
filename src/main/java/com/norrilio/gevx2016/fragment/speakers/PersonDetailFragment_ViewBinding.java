/*
 * ButterKnife binding for the person detail screen. The constructor finds each view by id in the
 * inflated layout and stores it on the fragment's fields, and unbind clears those fields again. It
 * must be built after the layout is inflated, and unbind may run only once per binding.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageWebView;
import com.norrilio.gevx2016.widget.ActionButtonView;
import com.norrilio.gevx2016.widget.CircleImageView;

import org.apmem.tools.layouts.FlowLayout;

public class PersonDetailFragment_ViewBinding implements Unbinder {
  private PersonDetailFragment target;

  public PersonDetailFragment_ViewBinding(PersonDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view is
    // not of the requested class. The layout ids and the field types must therefore stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvInfo'", ActigageWebView.class);
    target.mTagsView = Utils.findRequiredViewAsType(source, R.id.interests_view, "field 'mTagsView'", FlowLayout.class);
    target.actionButtonView = Utils.findRequiredViewAsType(source, R.id.actionButtonView, "field 'actionButtonView'", ActionButtonView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // parentView is bound as a plain View, so a view of any type with this id is accepted.
    target.parentView = Utils.findRequiredView(source, R.id.ll_speaker_detail, "field 'parentView'");
  }

  @Override
  public void unbind() {
    PersonDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old views be released, so the fragment no longer holds the
    // layout after its view is gone.
    target.recyclerView = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvJobTitle = null;
    target.tvCompany = null;
    target.tvInfo = null;
    target.mTagsView = null;
    target.actionButtonView = null;
    target.mScrollView = null;
    target.parentView = null;
  }
}
