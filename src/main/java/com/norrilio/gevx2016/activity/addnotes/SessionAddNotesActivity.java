/*
 * Shows a screen for writing a note about one session. onCreate injects dependencies, binds views
 * and themes the toolbar. It then builds a NoteEditorPresenter and parses the session JSON from
 * the intent, which opens the note in that presenter. The NoteEditorView methods render the
 * session card, fill and focus the note text, show toasts and close the screen. bindSession
 * formats the date and time, colours the title from the session colour and shows or hides the
 * venue. Back presses, close clicks and save clicks all go through the presenter.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.addnotes.contract.NoteEditorView;
import com.norrilio.gevx2016.activity.addnotes.presenter.NoteEditorPresenter;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.MenuHelper;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.support.SessionFormatter;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

import java.util.List;

public class SessionAddNotesActivity extends AddNotesBaseActivity implements NoteEditorView {

  @BindView(R.id.iv_location)
  ImageView ivLocation;

  @BindView(R.id.toolbar)
  View mToolBar;

  @BindView(R.id.toolbarLogo)
  ImageView toolbarLogo;

  @BindView(R.id.session_list_item_root)
  ViewGroup rootSession;

  @BindView(R.id.tv_location)
  TextView tvLocation;

  @BindView(R.id.tv_time)
  TextView tvTime;

  @BindView(R.id.fragment_page_header_title)
  TextView tvTitle;

  @BindView(R.id.edt_notes)
    EditText txtComments;

  @BindView(R.id.add_notes_comment_hint_placeholder)
    TextView txtCommentHint;

  @BindView(R.id.resource_header_view)
  ActigageResourceHeaderView actigageResourceHeaderView;

  @BindView(R.id.btn_add_note)
  Button btnAddNote;

  @BindView(R.id.btn_save)
  ImageView btnSave;

  @BindView(R.id.btn_close)
  ImageView btnClose;

  /**
   * Supplies the per-session colour used for the title in bindSession.
   */
  @Inject
  SessionSetService sessionSetService;

  @Inject
  AnalyticsManager userSession2;

  @Inject
  com.path.android.jobqueue.JobManager eventBus3;

  @Inject
  NoteRepository addNotesModule;

  @Inject
  ResourceStrings resourceProvider;

  private NoteEditorPresenter presenter;
  /**
   * Comes from the "edit" extra. When it is true, saves are not logged to analytics.
   */
  private boolean isEditing = false;
/**
 * Set from the "clickable" extra in readIntentExtras.
 */
boolean isClickable = false;
  /**
   * Parsed in readIntentExtras. stopListeningForPrivateAppState and onSaveClicked dereference it.
   */
  private Session session;
  /**
   * Raw JSON from the "session-obj" extra, returned unchanged by getObjectId.
   */
  private String sessionJson = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_session_add_notes);
    // Must run before the presenter is built, because the presenter uses the injected
    // addNotesModule.
    getComponent().injectSessionAddNotes(this);
    ButterKnife.bind(this);

    ThemeManager.getInstance().setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);

    ThemeManager.getInstance().loadLogo(toolbarLogo);

    presenter = new NoteEditorPresenter(addNotesModule, this);
    // Needs the presenter already built, because it calls presenter.openNote.
    readIntentExtras(getIntent());

    addTopNavImage(btnClose);
    addTopNavImage(btnSave);
  }

  @Override
  protected ResourceStrings applyItemsTheme() {
    return resourceProvider;
  }

  @Override
  protected String getObjectId() {
    return sessionJson;
  }

  @Override
  protected String getObjectType() {
    return getString(R.string.key_session);
  }

  @Override
  protected String stopListeningForPrivateAppState() {
    // Returns the session's id and relies on session having been parsed.
    return session.id;
  }

  @Override
  protected View listenForPrivateAppState() {
    return txtComments;
  }

  @Override
  protected ImageView showPasscodeDialog() {
    return btnSave;
  }

  @Override
  protected View openMainScreen() {
    return txtCommentHint;
  }

  @Override
  protected SimplePersonInfoView getChatPersonView() {
    return null;
  }

  @Override
  protected boolean isPrivateAppEnabled() {
    return false;
  }

  @Override
  protected void initLayout() {}

  @Override
  protected ActigageResourceHeaderView refreshAwsSession() {
    return actigageResourceHeaderView;
  }

  @Override
  public void showDiscardDialog() {
    showRatingDialog();
  }

  @Override
  public void showEmptyNoteError() {
    Toast.makeText(this, R.string.empty_notes, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showSaveSuccess() {
    Toast.makeText(this, R.string.save_notes, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected NoteEditorPresenter getNoteRepository() {
    return presenter;
  }

  @Override
  protected String getNoteCategory() {
    // Always the capitalized SESSIONS resource name, whatever the session is.
    return MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName());
  }

  @Override
  protected boolean isEditMode() {
    return isEditing;
  }

  @Override
  protected void onNoteSaved() {
    closeEditor();
  }

  @Override
  public void closeEditor() {
    finish();
    // Only finishes, with a stay/slide-down transition. It does not call super.onBackPressed,
    // unlike the person screen.
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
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
  public View getDrawerLayout() {
    return null;
  }

  @Override
  public void onBackPressed() {
    // Back is routed to the presenter, the same as the close button.
    presenter.closeNote();
  }

  @OnClick(R.id.btn_close)
  public void onCloseClicked(View v) {
    presenter.closeNote();
  }

  @OnClick({R.id.btn_add_note, R.id.btn_save})
  public void onSaveClicked(View v) {
    // The save goes through the presenter first. The event label is "<Sessions name>: <title>",
    // and a null title is concatenated as the text "null".
    presenter.saveNote();
    if(!isEditMode()) {
      AnalyticsTracker.logEvent(userSession2.getFirebaseAnalytics(), userSession2.getUserId(), AnalyticsEvent.USER_EVENT, "Add Note", getNoteCategory() + ": " + session.title);
    }
  }

  private void readIntentExtras(Intent intent) {
    if (intent != null) {
      // Both flags default to false when the extras are missing.
      isEditing = intent.getBooleanExtra("edit", false);
      isClickable = intent.getBooleanExtra("clickable", false);
      sessionJson = intent.getStringExtra("session-obj");
      session = GsonProvider.createGson().fromJson(sessionJson, Session.class);
      // Opens the note under the session's id, so session must be non-null here.
      presenter.openNote(session.id, session);
    }
  }

  @Override
  public void setArguments(Object argument) {
    // A non-Session argument makes the cast throw. A null argument skips binding.
    final Session session = (Session) argument;
    if (session != null) {
      bindSession(session);
    }
  }

  @Override
  public void setNoteText(String note) {
    txtComments.setText(note);
    // Places the cursor after the last character. For example, "hello" gives selection 5.
    txtComments.setSelection(note.length());
  }

  @Override
  public void clearNoteText() {
    // Hides the hint placeholder and leaves the typed text in place.
    openMainScreen().setVisibility(View.GONE);
  }

  @Override
  public void hideProgress() {
    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listenForPrivateAppState().getWindowToken(), 0);
  }

  @Override
  protected void onResume() {
    super.onResume();
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Schedules the focus runnable 100 ms after resuming, passing it this activity and the
    // InputMethodManager.
    txtComments.postDelayed(new SessionCommentFocusRunnable(this, imm), 100);
  }

  private void bindSession(Session session) {

    // The result has the form "<date>  •  <start> - <end>", with two spaces on each side of the
    // bullet.
    tvTime.setText(String.format("%s  •  %s - %s", SessionFormatter.formatSessionDate(session),
            SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.START),
            SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.END)));

    // This runs before the null check on title below, so a null title yields an empty text here.
    Spannable spannable = new SpannableString(session.title != null ? session.title.toUpperCase() : "");
    // Asks the service for this session's colour, passing the event config's base colour alongside
    // the id.
    int color = sessionSetService.getSessionColorHex(session.id,
            ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour());

    // With highlighting off, the title is drawn as upper-case text in the session colour. With
    // highlighting on, the spannable gets a session-colour background and white text. In both
    // branches a null title leaves tvTitle untouched.
    if (!UIConfigManager.getInstance().getAgendaConfig().getSessionTitleHighlighted()) {
      if (session.title != null) {
        tvTitle.setText(session.title.toUpperCase());
        tvTitle.setTextColor(color);
      }
    } else if (session.title != null) {
      // Both spans run from 0 to the title length. For a title "Keynote" the spannable is
      // "KEYNOTE" and the spans cover 0 to 7.
      spannable.setSpan(new BackgroundColorSpan(color), 0, session.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White)), 0, session.title.length()
              , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      tvTitle.setText(spannable);
    }

   // A null, empty or whitespace-only venue, such as "  ", hides both the pin icon and the
   // location text. Otherwise both are shown, with the venue in upper case.
   if (session.venue != null && !session.venue.trim().isEmpty()) {
      tvLocation.setVisibility(View.VISIBLE);
      ivLocation.setVisibility(View.VISIBLE);    
     tvLocation.setText(session.venue.toUpperCase());
    } else {
      tvLocation.setVisibility(View.GONE);
      ivLocation.setVisibility(View.GONE);    
    }

    // The tint is applied whether or not the icon is visible.
    ivLocation.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Base));

    // A tap on the session card goes to SessionNotesClickListener, which is given the passed
    // session.
    rootSession.setOnClickListener(new SessionNotesClickListener(this, session));
  }
}
