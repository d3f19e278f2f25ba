/*
 * Lets the user write or edit a note about a sponsor or exhibitor company. The intent carries the
 * type, the edit flag, and the company as JSON. onCreate builds a NoteEditorPresenter over the
 * note repository and this screen, and handleIntent passes the decoded company to openNote. From
 * then on the presenter drives the screen through the NoteEditorView callbacks (company binding,
 * note text, empty-note and saved toasts, discard dialog, close). Save, close, and back are handed
 * to the presenter. The overrides give the base class this screen's views, id, type, category, and
 * presenter.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.contract.NoteEditorView;
import com.norrilio.gevx2016.activity.addnotes.presenter.NoteEditorPresenter;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.DrawableTinter;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.MenuHelper;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CompanyAddNotesActivity extends AddNotesBaseActivity implements NoteEditorView {

    @BindView(R.id.toolbar)
    View mToolBar;

    @BindView(R.id.btn_save)
    ImageView btnSave;

    @BindView(R.id.btn_close)
    ImageView btnClose;

    @BindView(R.id.edt_notes)
    EditText txtComments;

    @BindView(R.id.btn_add_note)
    Button btnAddNote;

    @BindView(R.id.add_notes_comment_hint_placeholder)
    TextView txtCommentHint;

    @BindView(R.id.fragment_exhibitor_details_company_name)
    TextView mCompanyNameTv;
    @BindView(R.id.fragment_exhibitor_details_booth_number) TextView mCompanyBoothNumberTextView;
    @BindView(R.id.fragment_page_pin_drop) ImageView mPinImageView;
    @BindView(R.id.fragment_exhibitor_details_company_logo) ImageView mCompanyLogoImageView;
    @BindView(R.id.toolbarLogo)
    ImageView toolbarLogo;

    @BindView(R.id.sponsor_exhibitor_list_item_root) ViewGroup rootSponsorsExhibitors;
    @BindView(R.id.resource_header_view) ActigageResourceHeaderView mResourceHeaderView;

    /**
     * editMode comes from the "edit" extra. It controls whether saving logs an Add Note analytics
     * event, which happens only for new notes.
     */
    private boolean editMode = false;
    boolean clickable = false;
    String objType = "";
    /**
     * Holds the company JSON exactly as received, while company holds its decoded form.
     * getObjectId returns this text, not the company id.
     */
    private String companyObj = "";
    private Company company;
    private NoteEditorPresenter presenter;

    AnalyticsManager analytics;

    ResourceStrings resourceProvider;

    com.path.android.jobqueue.JobManager imageLoader;

    NoteRepository noteCache;

    /**
     * Requires the "company-obj" extra to decode to a company, because company.getId() is read
     * right away. The presenter must already exist here, since openNote is called on it.
     */
    private void handleIntent(Intent data) {

        if (data != null) {

            objType = data.getStringExtra("objType");
            editMode = data.getBooleanExtra("edit", false);
            clickable = data.getBooleanExtra("clickable", false);
            companyObj = data.getStringExtra("company-obj");
            company = GsonProvider.createGson().fromJson(companyObj, Company.class);
            presenter.openNote(company.getId(), company);
        }
    }

    @Override
    protected ResourceStrings applyItemsTheme() {
        return resourceProvider;
    }

    @Override
    protected ActigageResourceHeaderView refreshAwsSession() {
        return mResourceHeaderView;
    }

    /**
     * Hands the base class the save icon.
     */
    @Override
    protected ImageView showPasscodeDialog() {
        return btnSave;
    }

    /**
     * Hands the base class the note EditText. hideProgress also uses it for its window token.
     */
    @Override
    protected View listenForPrivateAppState() {
        return txtComments;
    }

    /**
     * Returns the hint placeholder that clearNoteText hides.
     */
    @Override
    protected View openMainScreen() {
        return txtCommentHint;
    }

    /**
     * Returns the decoded company's id, which differs from getObjectId.
     */
    @Override
    protected String stopListeningForPrivateAppState() {
        return company.getId();
    }

    @Override
    protected String getObjectId() {
        return companyObj;
    }

    @Override
    protected String getObjectType() {
        return objType;
    }

    @Override
    protected NoteEditorPresenter getNoteRepository() {
        return presenter;
    }

    /**
     * A sponsor type gives the capitalized SPONSORS resource name. Any other type, exhibitor
     * included, gives the capitalized EXHIBITORS name.
     */
    @Override
    protected String getNoteCategory() {
        return objType.equalsIgnoreCase(getString(R.string.key_sponsor)) ?
                MenuHelper.capitalize(LinkResourceType.SPONSORS.getResourceName()) :
                MenuHelper.capitalize(LinkResourceType.EXHIBITORS.getResourceName());
    }

    @Override
    protected boolean isEditMode() {
        return editMode;
    }

    /**
     * A successful save closes the editor in the same way as an accepted close.
     */
    @Override
    protected void onNoteSaved() {
        closeEditor();
    }

    @Override
    public void closeEditor() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        // This calls the base back handling directly. Calling this class's onBackPressed would go
        // back to presenter.closeNote.
        super.onBackPressed();
    }

    @Override
    protected View getTopNavBar() {
        return mToolBar;
    }

    @Override
    protected List<ActivityItem> getActivityItems() {
        return null;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected ImageView getTopNavLogo() { return toolbarLogo; }

    /**
     * Back does not finish the screen itself. The presenter decides whether to close or to ask
     * first.
     */
    @Override
    public void onBackPressed() {
        presenter.closeNote();
    }

    @Override
    protected boolean isPrivateAppEnabled() { return false; }

    @Override
    protected SimplePersonInfoView getChatPersonView() {
        return null;
    }

    @OnClick(R.id.btn_close)
    public void onCloseClicked(View view) {
        presenter.closeNote();
    }

    /**
     * The discard prompt reuses the base class's showRatingDialog.
     */
    @Override
    public void showDiscardDialog() {
        showRatingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the layout and binding, and the presenter is built from noteCache
        // after both. The order matters because handleIntent calls openNote on the presenter right
        // away.
        getComponent().injectCompanyAddNotes(CompanyAddNotesActivity.this);
        setContentView(R.layout.activity_sponsors_exhibitors_add_notes);
        ButterKnife.bind(this);
        ThemeManager.getInstance().setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);
        ThemeManager.getInstance().loadLogo(toolbarLogo);
        presenter = new NoteEditorPresenter(noteCache, this);
        handleIntent(getIntent());

        // The toolbar buttons are registered only after binding, once they are non-null.
        addTopNavImage(btnClose);
        addTopNavImage(btnSave);
    }

    @Override
    protected void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard request is posted on the EditText with a 100 ms delay, so it runs on the UI
        // thread after onResume returns.
        txtComments.postDelayed(new ShowKeyboardRunnable(this, imm), 100);
    }

    /**
     * The save icon and the Add Note button share this handler.
     */
    @OnClick({R.id.btn_save, R.id.btn_add_note})
    public void onSaveClicked(View view) {
        presenter.saveNote();
        // The event is logged whenever this is a new note, even if the presenter rejects the save
        // as empty. Its label is the note category, then ": ", then the company name.
        if (!isEditMode()) {
            AnalyticsTracker.logEvent(analytics.getFirebaseAnalytics(),
                    analytics.getUserId(), AnalyticsEvent.USER_EVENT, "Add Note", getNoteCategory() + ": " + company.getCompanyName());
        }
    }

    @Override
    public void showEmptyNoteError() {
        Toast.makeText(this, R.string.empty_notes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSaveSuccess() {
        Toast.makeText(this, R.string.save_notes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the company from the presenter. A null value is ignored, and a value that is not a
     * Company throws ClassCastException.
     */
    @Override
    public void setArguments(Object data) {
        Company company = (Company) data;
        if (company!=null) {
            bindCompany(company);
        }
    }

    /**
     * Hides the soft keyboard using the note field's window token, not by stopping any progress
     * indicator.
     */
    @Override
    public void hideProgress() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(listenForPrivateAppState().getWindowToken(), 0);
    }

    private void bindCompany(Company company) {
        if (company != null) {
            ImageLoader.getInstance().displayImage(company.getCompanyLogo(), mCompanyLogoImageView);
            mCompanyNameTv.setText(company.getCompanyName());

            // The booth text and pin appear only when a booth number exists. The booth text turns
            // hyperlink-colored only when there is at least one pin location, and the pin is
            // tinted with the theme's primary color.
            if (company.getBoothNumber() != null) {
                mCompanyBoothNumberTextView.setText(String.format("Booth Number: %s", company.getBoothNumber()));
                mCompanyBoothNumberTextView.setVisibility(View.VISIBLE);
                mPinImageView.setVisibility(View.VISIBLE);

                if (company.getPinLocations() != null && !company.getPinLocations().isEmpty()) {
                    mCompanyBoothNumberTextView.setTextColor(ContextCompat.getColor(this, R.color.hyperlink_color));
                }

                DrawableTinter.tintDrawable(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary), mPinImageView.getDrawable());
            } else {
                mCompanyBoothNumberTextView.setVisibility(View.GONE);
                mPinImageView.setVisibility(View.GONE);
            }
        }
        // Tapping the company block opens its detail through CompanyDetailClickListener.
        rootSponsorsExhibitors.setOnClickListener(new CompanyDetailClickListener(this, company));
    }

    @Override
    public void setNoteText(String text) {
        txtComments.setText(text);
        // Text must be non-null. The cursor is placed after the last character, so typing
        // continues the existing note.
        txtComments.setSelection(text.length());
    }

    @Override
    public void clearNoteText() {
        // Hides the comment hint placeholder. The note text itself is left as it is.
        openMainScreen().setVisibility(View.GONE);
    }

    @Override
    public View getDrawerLayout() {
        return null;
    }
}
