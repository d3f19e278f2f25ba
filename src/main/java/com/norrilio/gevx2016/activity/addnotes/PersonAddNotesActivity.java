/*
 * Shows a screen for writing a note about one person, who is shown either as a speaker or as an
 * attendee. onCreate sets the layout, injects dependencies, binds views and themes the toolbar. It
 * then builds a NoteEditorPresenter and reads the person JSON from the intent, which opens the
 * note in that presenter. The NoteEditorView methods render the person, fill the note text, show
 * toasts and close the screen. The other overrides hand views and values to AddNotesBaseActivity.
 * Back presses, close clicks and save clicks all go through the presenter.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.contract.NoteEditorView;
import com.norrilio.gevx2016.activity.addnotes.presenter.NoteEditorPresenter;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.MenuHelper;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

import java.util.List;

public class PersonAddNotesActivity extends AddNotesBaseActivity implements NoteEditorView {

  @BindView(R.id.speakerInfo)
  SimplePersonInfoView speakerInfo;

  @BindView(R.id.attendeeInfo)
  SimplePersonInfoView attendeeInfo;

  @BindView(R.id.toolbar)
  View mToolBar;

  @BindView(R.id.toolbarLogo)
  ImageView toolbarLogo;

  @BindView(R.id.edt_notes)
    EditText txtComments;

  @BindView(R.id.add_notes_comment_hint_placeholder)
    TextView txtCommentHint;

  @BindView(R.id.speaker_list_item_root)
  FrameLayout rootSpeaker;

  @BindView(R.id.resource_header_view)
  ActigageResourceHeaderView mAddNotesSpeakerHeader;

  @BindView(R.id.btn_add_note)
  Button btnAddNote;

  @BindView(R.id.btn_save)
  ImageView btnSave;

  @BindView(R.id.btn_close)
  ImageView btnClose;

  /**
   * Provides the Firebase analytics instance and the user id that onSaveClicked logs with.
   */
  @Inject
  AnalyticsManager userSession2;

  @Inject
  com.path.android.jobqueue.JobManager eventBus3;

  @Inject
  NoteRepository addNotesModule;

  @Inject
  ResourceStrings resourceProvider;

  /**
   * Built in onCreate. Every click handler and back handler dereferences it, so it must exist
   * before any of them runs.
   */
  private NoteEditorPresenter presenter;
  /**
   * Set from the "edit" extra. When it is true, onSaveClicked saves without logging an "Add Note"
   * event.
   */
  private boolean isEditing = false;
/**
 * Set from the "clickable" extra in readIntentExtras.
 */
boolean isClickable = false;
  /**
   * Parsed from personJson in readIntentExtras. bindPerson, stopListeningForPrivateAppState and
   * onSaveClicked all read it.
   */
  private Person person;
  /**
   * Raw JSON from the "people-obj" extra. getObjectId returns it as is.
   */
  private String personJson = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_speakers_add_notes);
    // Injection must come before the presenter is built below, because the presenter takes the
    // injected addNotesModule.
    getComponent().injectPersonAddNotes(this);
    // Views must be bound before the theme calls that follow, since they use mToolBar and
    // toolbarLogo.
    ButterKnife.bind(this);

    ThemeManager.getInstance().setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);

    ThemeManager.getInstance().loadLogo(toolbarLogo);


    presenter = new NoteEditorPresenter(addNotesModule, this);
    // Runs after the presenter exists, because readIntentExtras calls presenter.openNote.
    readIntentExtras(getIntent());

    addTopNavImage(btnClose);
    addTopNavImage(btnSave);
  }

  @Override
  protected String getObjectId() {
    // Returns the whole JSON string of the person. The person's id comes from
    // stopListeningForPrivateAppState instead.
    return personJson;
  }

  @Override
  protected String getObjectType() {
    return getString(R.string.key_speaker);
  }

  @Override
  protected String stopListeningForPrivateAppState() {
    // Depends on readIntentExtras having set person.
    return person.id;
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
    return mAddNotesSpeakerHeader;
  }

  @Override
  public void showDiscardDialog() {
    // Delegates to the base class's showRatingDialog.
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
    // A person whose isSpeaker is false gets the capitalized ATTENDEES resource name. A speaker,
    // or a null person, gets the capitalized PEOPLE name.
    return person != null && !person.isSpeaker ?
            MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.ATTENDEES.getResourceName()):
            MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName());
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
    // finish comes first, then the slide animation. Calling super.onBackPressed skips this class's
    // own onBackPressed, which would otherwise send control back into presenter.closeNote.
    finish();
    overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    super.onBackPressed();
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
    // Back is not handled directly; it is routed to the presenter in the same way as the close
    // button.
    presenter.closeNote();
  }

  @OnClick(R.id.btn_close)
  public void onCloseClicked(View v) {
    presenter.closeNote();
  }

  @OnClick({R.id.btn_add_note, R.id.btn_save})
  public void onSaveClicked(View v) {
    // The save always goes through the presenter. The analytics label has the form "<category>:
    // <full name>" and is logged only when not editing.
    presenter.saveNote();
    if(!isEditMode()) {
      AnalyticsTracker.logEvent(userSession2.getFirebaseAnalytics(), userSession2.getUserId(), AnalyticsEvent.USER_EVENT, "Add Note", getNoteCategory() + ": " + DisplayNameFormatter.fullName(person));
    }
  }

  private void readIntentExtras(Intent intent) {
    if (intent != null) {
      // Both flags default to false when the extras are absent.
      isEditing = intent.getBooleanExtra("edit", false);
      isClickable = intent.getBooleanExtra("clickable", false);
      personJson = intent.getStringExtra("people-obj");
      person = GsonProvider.createGson().fromJson(personJson, Person.class);
      // Opens the note keyed by the person's id, so person must be non-null at this point.
      presenter.openNote(person.id, person);
    }
  }

  @Override
  public void setArguments(Object argument) {
    // The argument must be a Person, otherwise the cast throws. A null argument leaves the view
    // unchanged.
    final Person person = (Person) argument;
    if (person != null) {
      bindPerson(person);
    }
  }

  @Override
  public void setNoteText(String note) {
    txtComments.setText(note);
    // Moves the cursor to the end of the text. For example, the note "abc" gives selection 3. The
    // note must not be null.
    txtComments.setSelection(note.length());
  }

  @Override
  public void clearNoteText() {
    // Hides the hint placeholder returned by openMainScreen and leaves the EditText contents
    // unchanged.
    openMainScreen().setVisibility(View.GONE);
  }

  @Override
  public void hideProgress() {
    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listenForPrivateAppState().getWindowToken(), 0);
  }

  @Override
  protected ResourceStrings applyItemsTheme() {
    return resourceProvider;
  }

  @Override
  protected void onResume() {
    super.onResume();
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // The runnable receives the activity and the InputMethodManager, and runs 100 ms after
    // onResume rather than at once.
    txtComments.postDelayed(new PersonCommentFocusRunnable(this, imm), 100);
  }

  private void bindPerson(Person person) {

    // The branch and both bind calls use the field this.person. Only the click listener below
    // receives the parameter.
    if(this.person.isSpeaker){
      speakerInfo.setVisibility(View.VISIBLE);
      attendeeInfo.setVisibility(View.GONE);
      speakerInfo.bindSpeaker(this.person, false);
    } else {
      speakerInfo.setVisibility(View.GONE);
      attendeeInfo.setVisibility(View.VISIBLE);
      attendeeInfo.bindAttendee(this.person, null, null, false);
    }

    // A tap on the person card goes to PersonNotesClickListener, which is given the passed person.
    rootSpeaker.setOnClickListener(new PersonNotesClickListener(this, person));
  }
}
