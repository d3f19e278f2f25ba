/*
 * Shows one person for rating, read from JSON in the intent, with a star bar, optional tag
 * toggles, a comment box and a submit button. A SpeakerRatingPresenter drives the screen through
 * the SpeakerRatingView methods implemented here (stars, tags, comment, submit state, thank-you,
 * close), and the activity forwards submit and back presses to it. onCreate must finish injection
 * and view binding before the presenter is built and loaded. The theme's primary color tints the
 * toolbar, submit button, filled stars and tag toggles.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.graphics.PorterDuff;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.activity.RatingBaseActivity;
import com.norrilio.gevx2016.activity.RatingSettingsProvider;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.CircleImageView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.List;

/**
 * Rate speaker activity; allows the user to
 * 1 - Give a star rating to a speaker
 * 2 - Pick "tell us more" options
 * 3 - Leave a comment
 */
public class SpeakerRatingActivity extends RatingBaseActivity implements SpeakerRatingView {

    @BindView(R.id.rate_this_speaker_header_view)
    ActigageResourceHeaderView rateThisSpeakerResourceHeader;

    /**
     * Returns the header bound to rate_this_speaker_header_view to the base class.
     */
    @Override
    protected ActigageResourceHeaderView showPasscodeDialog() {
        return rateThisSpeakerResourceHeader;
    }

    @BindView(R.id.tell_us_more_speaker_header_view)
    ActigageResourceHeaderView tellUsMoreResourceHeader;

    /**
     * Returns the tell-us-more header to the base class.
     */
    @Override
    protected ActigageResourceHeaderView listenForPrivateAppState() {
        return tellUsMoreResourceHeader;
    }

    @Override
    protected String getResourceType() {
        return "Person";
    }

    /**
     * The presenter acts as the settings provider; it is null until onCreate creates it, so a call
     * before that returns null.
     */
    @Override
    protected RatingSettingsProvider openMainScreen() {
        return presenter;
    }

    /**
     * Reads the settings through the presenter, so it throws if called before onCreate has
     * assigned it.
     */
    @Override
    protected RateSettingsResponse stopListeningForPrivateAppState() {
        return openMainScreen().getSettings();
    }



    /**
     * Returns the comment hint view; hideCommentHint hides the hint through this method.
     */
    @Override
    protected View refreshAwsSession() {
        return commentHint;
    }

    @Override
    protected void initLayout() {
        // not implemented
    }

    /**
     * This hook only closes the screen; the submit button itself calls presenter.submit() through
     * onSubmitClicked.
     */
    @Override
    protected void submitRating() {
        close();
    }

    @Override
    public void setRating(Integer rating) {
        // The Integer is unboxed, so a null rating throws.
        rbSpeaker.setRating(rating);
    }

    @Override
    public void hideCommentHint() {
        // Hides only the hint; hideComment below also hides the comment field.
        refreshAwsSession().setVisibility(View.GONE);
    }

    @Override
    public void showComment() {
        txtComments.setVisibility(View.VISIBLE);
        commentHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideComment() {
        txtComments.setVisibility(View.GONE);
        commentHint.setVisibility(View.GONE);
    }

    @BindView(R.id.ratingBar)
    RatingBar rbSpeaker;

    @BindView(R.id.speaker_rating_comment_hint_placeholder)
    TextView commentHint;

    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.layout_tell_us_more_header)
    LinearLayout layoutTellUsMoreHeader;
    @BindView(R.id.layout_tell_us_more_options)
    GridLayout gridTellUsMore;

    @BindView(R.id.btn_submit_ratings)
    Button btnSubmitRatings;

    @BindView(R.id.txt_optional_comments)
    EditText txtComments;

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.toolbar)
    View mToolBar;
    @BindView(R.id.btn_close)
    ImageView closeBtn;
    @BindView(R.id.toolbarLogo)
    ImageView toolbarLogo;
    @BindView(R.id.speaker_rating_item_root)
    View mRoot;


    RatingSessionRepository ratingRepository;
    SpeakerRatingPresenter presenter;

    AnalyticsManager analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before analytics and ratingRepository are first read below; neither field
        // is assigned anywhere else in this class.
        super.onCreate(savedInstanceState);

        // inject dependencies through the component from the base class
        getComponent().injectSpeakerRating(this);

        setContentView(R.layout.activity_speaker_rating);
        // ButterKnife looks the bound views up in the inflated layout, so it must follow
        // setContentView; every view field is null before this.
        ButterKnife.bind(this);

        // get the theme information
        ThemeManager themeMgr = ThemeManager.getInstance();

        // when the activity is instantiated, we apply the theme
        themeMgr.setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);
        themeMgr.loadLogo(toolbarLogo);

        // the person to rate is passed as JSON in the intent
        String personJson = getIntent().getStringExtra("person");
        // A missing extra gives a null string, which Gson turns into a null person.
        person = GsonProvider.createGson().fromJson(personJson, Person.class);

        // The screen view is logged either way; only a non-null person adds a display name and
        // fills the header views.
        if (person != null) {

            AnalyticsTracker.logEvent(analytics.getFirebaseAnalytics(),analytics.getUserId(),
                    AnalyticsEvent.SCREEN_VIEW,"Rating: Person", DisplayNameFormatter.fullName(person));

            bindPerson(person);
        }
        else{
            AnalyticsTracker.logEvent(analytics.getFirebaseAnalytics(),analytics.getUserId(),
                    AnalyticsEvent.SCREEN_VIEW,"Rating: Person", null);
        }
        backBtn.setVisibility(View.GONE);

        backBtn.setOnClickListener(new BackClickListener(this));

        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new CloseClickListener(this));
        addTopNavImage(closeBtn);

        // The submit button's background must be a GradientDrawable for the cast below, and its
        // fill becomes the primary color.
        int primaryColor = ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary);

        ((GradientDrawable) btnSubmitRatings.getBackground()).setColor(primaryColor);
        tintRatingBar(rbSpeaker, primaryColor);


        // Built only after injection and binding, since it receives the repository and this view.
        presenter = new SpeakerRatingPresenter(ratingRepository,this);

        // Receives the person even when it is null.
        presenter.load(person);

        // Attached after load, so a rating set in code during load does not reach this listener.
        rbSpeaker.setOnRatingBarChangeListener(new RatingChangeListener(this));

        mRoot.requestFocus();
    }

    @OnClick(R.id.btn_submit_ratings)
    public void onSubmitClicked() {
        presenter.submit();
    }

    /**
     * Parsed from the intent in onCreate; null when the extra is missing.
     */
    private Person person;

    @Override
    public void showRatingDialog() {
        showDialog();
    }


    @Override
    public void close() {
        // overridePendingTransition must follow finish() so the slide-down exit animation applies
        // to this closing.
        SpeakerRatingActivity.this.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void setComment(String comment) {
        txtComments.setText(comment);
    }

    @Override
    public void showThankYou() {
        Toast.makeText(SpeakerRatingActivity.this, R.string.thank_you_rating_speaker,
                Toast.LENGTH_SHORT).show();
    }


    @Override
    public void disableSubmit() {
        // Disabling both the click and enabled state keeps the submit handler from running;
        // enableSubmit restores text color, clickability and enabled state.
        btnSubmitRatings.setTextColor(0xdcdcdcdc);
        btnSubmitRatings.setClickable(false);
        btnSubmitRatings.setEnabled(false);
    }

    @Override
    public void enableSubmit() {
        btnSubmitRatings.setTextColor(0xffffffff);
        btnSubmitRatings.setClickable(true);
        btnSubmitRatings.setEnabled(true);
    }

    private void tintRatingBar(RatingBar rb, int color) {
        // The progress drawable must be a LayerDrawable with at least three layers; layer 2 is the
        // filled-star layer in RatingBar's standard drawable, and only it is tinted, so empty
        // stars keep their color.
        LayerDrawable stars = (LayerDrawable) rb.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public void setMaxStars(Integer maxStars) {
        // A step size of 1 allows only whole stars, e.g. with 5 stars the rating is one of 0
        // through 5; a null maxStars throws on unboxing.
        rbSpeaker.setNumStars(maxStars);
        rbSpeaker.setStepSize(1);
    }

    @Override
    public void showTellUsMore() {
        layoutTellUsMoreHeader.setVisibility(View.VISIBLE);
        gridTellUsMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTellUsMore() {
        layoutTellUsMoreHeader.setVisibility(View.GONE);
        gridTellUsMore.setVisibility(View.GONE);
    }

    @Override
    public void showTags(List<String> tags, HashSet<String> selectedSet) {

        // The primary color is read on each call, so every rebuild picks up the current theme.
        int primaryColor = ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary);
        populateTags(primaryColor, tags, selectedSet);
    }

    private StateListDrawable tintToggleDrawable(int primaryColor) {
        // The resource must be a StateListDrawable whose second child is a GradientDrawable, or
        // the casts throw.
        StateListDrawable drawable = (StateListDrawable) ContextCompat.getDrawable(this,
                R.drawable.selector_toggle_tell_us_more);

        DrawableContainer.DrawableContainerState drawableContainerState =
                (DrawableContainer.DrawableContainerState) drawable.getConstantState();
        // The child is taken from the constant state, which drawables loaded from the same
        // resource share, so this tint reaches every toggle built from this selector.
        GradientDrawable gradientDrawable = (GradientDrawable) drawableContainerState.getChildren()[1];
        gradientDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);

        return drawable;
    }

    private void populateTags(int primaryColor, List<String> tags,
                              HashSet<String> selected) {
        // Clearing first keeps repeated calls from stacking old toggles; null or empty tags leave
        // the grid empty.
        gridTellUsMore.removeAllViews();
        if (tags == null || tags.isEmpty()) return;


        for (String tag : tags) {
            ToggleButton toggle = new ToggleButton(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Width 0 together with a column weight of 1 makes the columns split the grid's width
            // evenly.
            params.width = 0;
            // 42dp is converted to pixels, e.g. 84 px at density 2.0; the 4dp margin below becomes
            // 8 px there.
            int heightInPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    42, getResources().getDisplayMetrics()));
            params.height = heightInPixels;

            int marginInPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, getResources().getDisplayMetrics()));
            params.setMargins(marginInPixels, marginInPixels, marginInPixels, marginInPixels);
            params.setGravity(Gravity.FILL);
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);

            StateListDrawable selector = tintToggleDrawable(primaryColor);
            toggle.setBackgroundDrawable(selector);
            toggle.setTextColor(ContextCompat.getColor(this, R.color.white));

            // The tag goes into text, textOn and textOff because ToggleButton swaps its text to
            // textOn or textOff whenever the checked state changes.
            toggle.setText(tag);
            toggle.setTextOff(tag);
            toggle.setTextOn(tag);
            toggle.setPadding(1, 1, 1, 1);

            // selected must be non-null whenever tags is non-empty; the checked state is set
            // before the listener is attached, so restoring a selection does not trigger
            // TagCheckedListener.
            if (selected.contains(tag)) {
                toggle.setChecked(true);
            }
            else {
                toggle.setChecked(false);
            }

            toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            toggle.setOnCheckedChangeListener(new TagCheckedListener(this, tag));

            gridTellUsMore.addView(toggle, params);
        }
    }

    private void bindPerson(Person person) {
        tvName.setText(DisplayNameFormatter.fullName(person));
        tvJobTitle.setText(person.jobTitle);
        tvCompany.setText(person.company);

        // Circle crop is on for non-speakers only; this reads the field, which is the same object
        // onCreate passes in.
        ivPhoto.setEnableCircleCrop(!this.person.isSpeaker);
        // Speakers and other people get different image options and fallback drawables; a null or
        // empty avatar URL sets the fallback directly without loading anything.
        if (person.avatar != null && !person.avatar.isEmpty()) {
            ImageLoader.getInstance().displayImage(person.avatar, ivPhoto,
                    person.isSpeaker ?
                            PersonHelper.getImageOptions(ActigageApplication.defaultAvatar)
                            : PersonHelper.getAvatarOptions(ActigageApplication.defaultAvatarCopy)
            );
        } else {
            ivPhoto.setImageDrawable(person.isSpeaker ? ActigageApplication.defaultAvatar
                    : ActigageApplication.defaultAvatarCopy);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the default finish does not happen here and the
        // presenter decides what back does.
        presenter.onBackPressed();
    }

    @Override
    protected List<ActivityItem> getActivityItems() {
        return null;
    }

    @Override
    protected View getTopNavBar() {
        return mToolBar;
    }

    @Override
    protected ImageView getTopNavLogo() {
        return toolbarLogo;
    }

    /**
     * Always false for this screen.
     */
    @Override
    protected boolean isPrivateAppEnabled() {
        return false;
    }

    /**
     * Returns the comment field to the base class.
     */
    @Override
    protected View applyItemsTheme() {
        return txtComments;
    }

    @Override
    protected SimplePersonInfoView getChatPersonView() {
        return null;
    }

}
