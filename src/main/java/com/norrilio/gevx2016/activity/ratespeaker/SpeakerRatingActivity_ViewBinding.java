/*
 * Butter Knife binding for SpeakerRatingActivity. The constructor looks up each required view in
 * source by id, stores it in the matching activity field, and wires the submit button to
 * onSubmitClicked through a debouncing listener. unbind undoes this by clearing every field and
 * detaching that listener. Each binding can be unbound only once, and a second call throws.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.view.View;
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
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.CircleImageView;

/**
 * Binds the activity's annotated views and the submit click; unbind clears them all.
 */
public class SpeakerRatingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a repeated call.
   */
  private SpeakerRatingActivity target;

  /**
   * Kept only so that unbind can remove the submit button's click listener.
   */
  private View clickView;

  public SpeakerRatingActivity_ViewBinding(final SpeakerRatingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so the layout must hold every id looked up here.
    target.rateThisSpeakerResourceHeader = Utils.findRequiredViewAsType(source, R.id.rate_this_speaker_header_view, "field 'rateThisSpeakerResourceHeader'", ActigageResourceHeaderView.class);
    target.tellUsMoreResourceHeader = Utils.findRequiredViewAsType(source, R.id.tell_us_more_speaker_header_view, "field 'tellUsMoreResourceHeader'", ActigageResourceHeaderView.class);
    target.rbSpeaker = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'rbSpeaker'", RatingBar.class);
    target.commentHint = Utils.findRequiredViewAsType(source, R.id.speaker_rating_comment_hint_placeholder, "field 'commentHint'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.layoutTellUsMoreHeader = Utils.findRequiredViewAsType(source, R.id.layout_tell_us_more_header, "field 'layoutTellUsMoreHeader'", LinearLayout.class);
    target.gridTellUsMore = Utils.findRequiredViewAsType(source, R.id.layout_tell_us_more_options, "field 'gridTellUsMore'", GridLayout.class);
    // The submit view is looked up once and used for both the field and the click handler, so its
    // error text names both.
    View view = Utils.findRequiredView(source, R.id.btn_submit_ratings, "field 'btnSubmitRatings' and method 'onSubmitClicked'");
    target.btnSubmitRatings = Utils.castView(view, R.id.btn_submit_ratings, "field 'btnSubmitRatings'", Button.class);
    clickView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a fast double
    // tap calls onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so it does not depend on unbind's
        // clearing; it is unbind's removal of the listener that stops later clicks.
        target.onSubmitClicked();
      }
    });
    target.txtComments = Utils.findRequiredViewAsType(source, R.id.txt_optional_comments, "field 'txtComments'", EditText.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    // mToolBar and mRoot are bound as plain View, without a type cast.
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeBtn'", ImageView.class);
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    target.mRoot = Utils.findRequiredView(source, R.id.speaker_rating_item_root, "field 'mRoot'");
  }

  @Override
  public void unbind() {
    SpeakerRatingActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so that any later call trips the guard above.
    this.target = null;

    target.rateThisSpeakerResourceHeader = null;
    target.tellUsMoreResourceHeader = null;
    target.rbSpeaker = null;
    target.commentHint = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvJobTitle = null;
    target.tvCompany = null;
    target.layoutTellUsMoreHeader = null;
    target.gridTellUsMore = null;
    target.btnSubmitRatings = null;
    target.txtComments = null;
    target.backBtn = null;
    target.mToolBar = null;
    target.closeBtn = null;
    target.toolbarLogo = null;
    target.mRoot = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
