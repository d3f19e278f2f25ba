/*
 * ButterKnife view binding for the rating screen. The constructor looks up each required view in
 * the inflated layout, assigns it to the activity's fields and wires the submit button to
 * onSubmitClicked, and unbind clears those references. The required lookups throw if an id is
 * missing or of the wrong type, so layout ids and fields must match.
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class SessionRatingActivity_ViewBinding implements Unbinder {
  private SessionRatingActivity target;

  /**
   * This is kept so unbind can remove the submit click listener.
   */
  private View clickView;

  public SessionRatingActivity_ViewBinding(final SessionRatingActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.session_list_item_root, "field 'root'", ViewGroup.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_page_header_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeBtn'", ImageView.class);
    target.rbSession = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'rbSession'", RatingBar.class);
    target.txtComments = Utils.findRequiredViewAsType(source, R.id.txt_optional_comments, "field 'txtComments'", EditText.class);
    target.txtCommentHint = Utils.findRequiredViewAsType(source, R.id.session_rating_comment_hint_placeholder, "field 'txtCommentHint'", TextView.class);
    // The submit view is looked up once as a plain View because it serves both the field and the
    // click handler, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_submit_ratings, "field 'btnSubmitRatings' and method 'onSubmitClicked'");
    target.btnSubmitRatings = Utils.castView(view, R.id.btn_submit_ratings, "field 'btnSubmitRatings'", Button.class);
    clickView = view;
    // The debouncing listener ignores a repeat click until the first one has been handled, so a
    // quick double tap calls onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.gridTellUsMore = Utils.findRequiredViewAsType(source, R.id.layout_tell_us_more_options, "field 'gridTellUsMore'", GridLayout.class);
    target.layoutTellUsMoreHeader = Utils.findRequiredViewAsType(source, R.id.layout_tell_us_more_header, "field 'layoutTellUsMoreHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SessionRatingActivity target = this.target;
    // A second unbind fails at once instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.root = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.ivLocation = null;
    target.mToolBar = null;
    target.toolbarLogo = null;
    target.closeBtn = null;
    target.rbSession = null;
    target.txtComments = null;
    target.txtCommentHint = null;
    target.btnSubmitRatings = null;
    target.gridTellUsMore = null;
    target.layoutTellUsMoreHeader = null;

    // Removing the listener stops the anonymous click handler, which holds the activity, from
    // firing into nulled fields.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
