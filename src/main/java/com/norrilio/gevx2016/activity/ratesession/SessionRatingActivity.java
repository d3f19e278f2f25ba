/*
 * Session rating screen that shows the session's date, time, title and venue, a themed star bar,
 * an optional comment box and a grid of toggle tags, and lets the user submit or close. It is the
 * passive view for SessionRatingPresenter. onCreate binds and themes the views, decodes the
 * session from the intent and builds the presenter, which then drives the screen through
 * SessionRatingView calls such as setStarCount, showTags and enableSubmitButton. The small
 * listener classes in this package send clicks, rating changes and tag toggles back through the
 * package-visible presenter field.
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.RatingBaseActivity;
import com.norrilio.gevx2016.activity.RatingSettingsProvider;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.SessionFormatter;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

import java.util.HashSet;
import java.util.List;

public class SessionRatingActivity extends RatingBaseActivity implements SessionRatingView {

	@BindView(R.id.session_list_item_root) ViewGroup root;

	@BindView(R.id.tv_time) TextView tvTime;
	@BindView(R.id.fragment_page_header_title) TextView tvTitle;
	@BindView(R.id.tv_location) TextView tvLocation;
	@BindView(R.id.iv_location) ImageView ivLocation;
	@BindView(R.id.toolbar) View mToolBar;
	@BindView(R.id.toolbarLogo) ImageView toolbarLogo;
	@BindView(R.id.btn_close) ImageView closeBtn;

	@BindView(R.id.ratingBar) RatingBar rbSession;
	@BindView(R.id.txt_optional_comments) EditText txtComments;
	@BindView(R.id.session_rating_comment_hint_placeholder) TextView txtCommentHint;

	@BindView(R.id.btn_submit_ratings) Button btnSubmitRatings;

	@BindView(R.id.layout_tell_us_more_options) GridLayout gridTellUsMore;
	@BindView(R.id.layout_tell_us_more_header) LinearLayout layoutTellUsMoreHeader;

	/**
	 * These are looked up by id at the end of onCreate rather than bound, and handed to the base
	 * class through showPasscodeDialog and listenForPrivateAppState.
	 */
	private ActigageResourceHeaderView tellUsMoreHeader;
	private ActigageResourceHeaderView rateThisHeader;

	@Inject RatingSessionRepository repository;
	/**
	 * This is package-private and not injected, because the listener classes read it directly. It
	 * stays null until onCreate builds it, so no listener or submit click may fire before then.
	 */
	SessionRatingPresenter presenter;
	@Inject AnalyticsManager analyticsContext;
	@Inject SessionSetService colorProvider;
	private Session session;

	/**
	 * The generated binding wires this through a debouncing listener, and the presenter decides
	 * what submitting does.
	 */
	@OnClick(R.id.btn_submit_ratings)
	public void onSubmitClicked() {
		presenter.onSubmit();
	}

	@Override
	public void hideComments() {
		txtComments.setVisibility(View.GONE);
	}

	@Override
	public void showComments() {
		txtComments.setVisibility(View.VISIBLE);
	}

	@Override
	public void setRating(Integer rating) {
		// The Integer is unboxed to float, so a null rating throws NullPointerException.
		rbSession.setRating(rating);
	}

	@Override
	public void setStarCount(Integer starCount) {
		rbSession.setNumStars(starCount);
		// A step of 1 keeps the bar on whole stars, so with five stars the user can only pick 0,
		// 1, 2, 3, 4 or 5.
		rbSession.setStepSize(1);
	}

	@Override
	public void setComment(String comment) {
		txtComments.setText(comment);
	}

	@Override
	public void hideTellUsMore() {
		layoutTellUsMoreHeader.setVisibility(View.GONE);
		gridTellUsMore.setVisibility(View.GONE);
	}

	@Override
	public void showTellUsMore() {
		layoutTellUsMoreHeader.setVisibility(View.VISIBLE);
		gridTellUsMore.setVisibility(View.VISIBLE);
	}

	@Override
	public void disableSubmitButton() {
		// The text is greyed with a packed ARGB value, and both clickability and the enabled state
		// are turned off, so the button neither looks nor acts tappable.
		btnSubmitRatings.setTextColor(0xDCDCDCDC);
		btnSubmitRatings.setClickable(false);
		btnSubmitRatings.setEnabled(false);
	}

	@Override
	public void enableSubmitButton() {
		btnSubmitRatings.setTextColor(Color.WHITE);
		btnSubmitRatings.setClickable(true);
		btnSubmitRatings.setEnabled(true);
	}

	@Override
	public void closeScreen() {
		finish();
		// The slide-down exit animation must be set right after finish() to replace the default
		// transition.
		overridePendingTransition(R.anim.stay, R.anim.slide_down);
	}

	@Override
	public void hideCommentHint() {
		txtCommentHint.setVisibility(View.GONE);
	}

	@Override
	public void submitFeedback() {
		showDialog();
	}

	@Override
	public void showThankYou() {
		Toast.makeText(this, R.string.thank_you_rating_session, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void submitRating() {
		// This base-class hook only closes the screen, with the slide-down animation.
		closeScreen();
	}

	@Override
	public void showTags(List<String> tags, HashSet<String> selectedTags) {
		// Every tag button uses the theme's primary colour, and the grid is rebuilt from scratch
		// on each call.
		int color = ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary);
		populateTags(color, tags, selectedTags);
	}

	@Override
	protected String getResourceType() {
		return "Session";
	}

	@Override
	protected void initLayout() {
		// Nothing to set up here, since views are bound and themed in onCreate.
		return;
	}

	@Override
	protected View getTopNavBar() {
		return mToolBar;
	}

	@Override
	protected ImageView getTopNavLogo() {
		return toolbarLogo;
	}

	@Override
	protected List<ActivityItem> getActivityItems() {
		return null;
	}


	@Override
	protected boolean isPrivateAppEnabled() {
		return false;
	}

	@Override
	protected SimplePersonInfoView getChatPersonView() {
		return null;
	}

	/**
	 * This and the overrides below hand the base class one of this screen's views, the two header
	 * views, or the presenter.
	 */
	@Override
	protected View applyItemsTheme() {
		return txtComments;
	}

	@Override
	protected ActigageResourceHeaderView showPasscodeDialog() {
		return rateThisHeader;
	}

	@Override
	protected ActigageResourceHeaderView listenForPrivateAppState() {
		return tellUsMoreHeader;
	}

	@Override
	protected RatingSettingsProvider openMainScreen() {
		// This returns null if called before onCreate builds the presenter.
		return presenter;
	}

	@Override
	protected RateSettingsResponse stopListeningForPrivateAppState() {
		// Settings are read through the presenter, so onCreate must have run first.
		return openMainScreen().getSettings();
	}

	@Override
	protected View refreshAwsSession() {
		return txtCommentHint;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before the presenter is built below, because the presenter takes the
		// injected repository.
		getComponent().injectSessionRating(this);
		setContentView(R.layout.activity_session_rating);
		// Binding needs the content view set just above, and every @BindView field is null until
		// then.
		ButterKnife.bind(this);

		ThemeManager themeManager = ThemeManager.getInstance();
		themeManager.setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);
		themeManager.loadLogo(toolbarLogo);

		String serializedSession = getIntent().getStringExtra("session");
		// Gson returns null for a missing extra, so session may be null from here on.
		this.session = GsonProvider.createGson().fromJson(serializedSession, Session.class);

		// The label stays null when there is no session, so the screen view is still logged, just
		// without a title.
		String label = null;

		if (this.session != null) {
			label = this.session.title;
			bindSession(this.session);
		}

		AnalyticsTracker.logEvent(analyticsContext.getFirebaseAnalytics(), analyticsContext.getUserId(), AnalyticsEvent.SCREEN_VIEW, "Rating: Session", label);

		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnClickListener(new CloseButtonListener(this));

		styleCloseButton(closeBtn);
		int base = themeManager.colorFor(ThemeManager.ColorRole.Primary);
		// The cast needs the layout to give the submit button a GradientDrawable background, which
		// is then filled with the primary colour.
		GradientDrawable bottomBackBtnBackground = (GradientDrawable) btnSubmitRatings.getBackground();
		bottomBackBtnBackground.setColor(base);

		tintRatingBar(rbSession, base);

		presenter = new SessionRatingPresenter(repository, this);
		// The rating listener is attached only after loadSession, so any rating the presenter sets
		// while loading does not echo back as an onRatingChanged call.
		presenter.loadSession(session);
		rbSession.setOnRatingBarChangeListener(new RatingBarListener(this));

		// These two headers are assigned last, so they are still null while loadSession runs.
		tellUsMoreHeader = (ActigageResourceHeaderView) findViewById(R.id.tell_us_more_session_header_view);
		rateThisHeader = (ActigageResourceHeaderView) findViewById(R.id.rate_this_session_header_view);


	}

	/**
	 * Fills the header with the date and time line, the title styled per agenda config, the venue
	 * row and the tap handler that opens notes.
	 */
	private void bindSession(Session session) {

		String date = SessionFormatter.formatSessionDate(session);
		String startTime = SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.START);
		String endTime = SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.END);

		// With date "D", start "S" and end "E", the text is "D  •  S - E", with two spaces on each
		// side of the bullet.
		String formattedSessionTime = String.format("%s  \u2022  %s - %s", date, startTime, endTime);

		tvTime.setText(formattedSessionTime);

		// A null title yields an empty spannable; the null checks further down guard both
		// branches.
		Spannable sessionTitle = new SpannableString(session.title != null ? session.title.toUpperCase() : "");

		// The session colour comes from SessionSetService, keyed by session id and given the
		// event's base colour string.
		int color = colorProvider.getSessionColorHex(session.id, ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour());

		// Without highlighting, the uppercase title is drawn in the session colour. With
		// highlighting, that colour becomes the background and the text is white.
		if (!UIConfigManager.getInstance().getAgendaConfig().getSessionTitleHighlighted()) {
			if (session.title != null) {
				tvTitle.setText(session.title.toUpperCase());
				tvTitle.setTextColor(color);
			}

		} else if (session.title != null) {
			sessionTitle.setSpan(new BackgroundColorSpan(color), 0, session.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sessionTitle.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White)), 0,
					session.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvTitle.setText(sessionTitle);
		}


		// A venue of only whitespace counts as missing, so a venue of "  " hides both the pin icon
		// and the text.
		if (session.venue != null && !session.venue.trim().isEmpty()) {
			tvLocation.setVisibility(View.VISIBLE);
			ivLocation.setVisibility(View.VISIBLE);
			tvLocation.setText(session.venue.toUpperCase());
		} else {
			tvLocation.setVisibility(View.GONE);
			ivLocation.setVisibility(View.GONE);
		}

		// The pin is tinted whether or not the row is visible.
		ivLocation.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Base));

		// Tapping anywhere on the session header opens that session's notes screen.
		root.setOnClickListener(new SessionClickListener(this, session));
	}

	private StateListDrawable createTagBackground(int color) {
		// The casts need the selector resource to be a state list with a GradientDrawable as its
		// second child.
		StateListDrawable listDrawable = (StateListDrawable) ContextCompat.getDrawable(this, R.drawable.selector_toggle_tell_us_more);

		// Tint the second state of the selector
		GradientDrawable uncheckedBg = (GradientDrawable) ((DrawableContainer.DrawableContainerState) listDrawable.getConstantState()).getChildren()[1];
		// SRC_ATOP paints the given colour over the shape's own pixels, keeping its outline and
		// alpha.
		uncheckedBg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		return listDrawable;

	}

	/**
	 * In the standard rating bar drawable, layer 2 is the progress layer, so only the filled stars
	 * take the colour. The cast needs a LayerDrawable with at least three layers.
	 */
	private void tintRatingBar(RatingBar rbSession, int base) {
		LayerDrawable layers = (LayerDrawable) rbSession.getProgressDrawable();
		Drawable nearStars = layers.getDrawable(2);
		nearStars.setColorFilter(base, PorterDuff.Mode.SRC_ATOP);
	}

	/**
	 * Rebuilds the tag grid, adding one toggle per option, each checked when its option is in
	 * selectedTags.
	 */
	private void populateTags(int base, List<String> options, HashSet<String> selectedTags) {

		// Clearing comes first, so a null or empty option list leaves an empty grid rather than
		// stale tags.
		gridTellUsMore.removeAllViews();
		if (options == null || options.isEmpty())
			return;
		for (String tag : options) {

			ToggleButton button = new ToggleButton(this);

			GridLayout.LayoutParams buttonLayoutParam = new GridLayout.LayoutParams();
			// A width of 0 with a column weight of 1 makes the buttons share each row's width
			// equally.
			buttonLayoutParam.width = 0;
			// Dips are converted to pixels, so at density 2.0 the height is 42 × 2 = 84 px and the
			// margin below is 4 × 2 = 8 px.
			buttonLayoutParam.height = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					42, getResources().getDisplayMetrics()));

			int margin = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					4, getResources().getDisplayMetrics()));
			buttonLayoutParam.setMargins(margin, margin, margin, margin);
			buttonLayoutParam.setGravity(Gravity.FILL);
			buttonLayoutParam.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);

			button.setBackgroundDrawable(createTagBackground(base));
			button.setTextColor(ContextCompat.getColor(this, R.color.white));
			button.setText(tag);
			// Text, textOff and textOn are all the tag, so checking a button never changes its
			// label.
			button.setTextOff(tag);
			button.setTextOn(tag);
			button.setPadding(1, 1, 1, 1);
			// The checked state is restored before the listener is attached, so restoring it does
			// not call selectTag or deselectTag.
			if (selectedTags.contains(tag)) {
				button.setChecked(true);
			} else {
				button.setChecked(false);
			}
			// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
			button.setTextSize(2, 12);
			button.setOnCheckedChangeListener(new TagCheckedListener(this, tag));

			gridTellUsMore.addView(button, buttonLayoutParam);
		}

	}


	@Override
	public void onBackPressed() {
		// Back goes to the presenter, as the close button does, instead of the default finish.
		presenter.onCloseRequested();
	}

	@Override
	public View getLoadingView() {
		return null;
	}
}
