/*
 * Shared behaviour for the note editing screens. Subclasses supply the note field, its
 * placeholder, an icon, the header view, the target object and a NoteEditorPresenter through
 * abstract getters, and this class wires them together. onPostCreate builds a two-option
 * confirmation dialog, attaches a NotesTextWatcher that forwards every edit to the presenter, sets
 * the header title from isEditMode(), hides the icon and logs a screen-view event.
 * dispatchTouchEvent watches taps to show or hide the cursor, keyboard and placeholder. Subclasses
 * show and hide the dialog through showRatingDialog and hideRatingDialog, and choosing its
 * Continue option calls onNoteSaved().
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.activity.addnotes.presenter.NoteEditorPresenter;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen for adding or editing a note.
 */
public abstract class AddNotesBaseActivity extends BaseActivity {

    /**
     * Null until onPostCreate calls buildRatingDialog. The show and hide helpers check for null,
     * so calls made before then do nothing.
     */
    private com.orhanobut.dialogplus.DialogPlus ratingDialog;

    /**
     * JSON text of the object the note is for. trackScreenView parses it as a Session, Person or
     * Company, and NotesTextWatcher passes it to updateNote.
     */
    protected abstract String getObjectId();

    /**
     * Compared case-insensitively with the session, speaker and sponsor key strings to choose the
     * analytics branch, and also appended to the dialog's header question.
     */
    protected abstract String getObjectType();

    /**
     * View used as the note field's placeholder: hidden when text is typed or the field is tapped,
     * and shown again when the field is left empty.
     */
    protected abstract View openMainScreen();

    /**
     * ImageView hidden in onPostCreate and made visible again by NotesTextWatcher after each edit.
     */
    protected abstract ImageView showPasscodeDialog();

    /**
     * Must return an EditText, because watchNoteInput and dispatchTouchEvent cast it; any other
     * view type fails there with ClassCastException.
     */
    protected abstract View listenForPrivateAppState();

    protected abstract NoteEditorPresenter getNoteRepository();

    protected abstract ActigageResourceHeaderView refreshAwsSession();

    protected abstract String getNoteCategory();

    /**
     * Called by RatingSelectionHandler when the dialog's Continue option is chosen.
     */
    protected abstract void onNoteSaved();

    /**
     * Passed as the first argument of each updateNote call.
     */
    protected abstract String stopListeningForPrivateAppState();

    /**
     * Source of the key strings that trackScreenView compares the object type against.
     */
    protected abstract ResourceStrings  applyItemsTheme();

    /**
     * True gives the header the edit-note title, false the add-note title.
     */
    protected abstract boolean isEditMode();

    private void hideSoftKeyboard() {
        // Uses the note field's own context and window token to close the keyboard.
        InputMethodManager input = (InputMethodManager) listenForPrivateAppState().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(listenForPrivateAppState().getWindowToken(), 0);
    }

    /**
     * Picks an analytics category and name from the object type. For example, a speaker key with a
     * Person whose isSpeaker is false gives "Note: " plus the attendees menu title, and the
     * person's full name.
     */
    private void trackScreenView() {
        String category = null;
        String name = null;
        if (getObjectType().equalsIgnoreCase(applyItemsTheme().getString(R.string.key_session))) {
            category = "Note: " + MenuManager.getInstance()
                    .getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
            Session session = GsonProvider.createGson()
                    .fromJson(getObjectId(), Session.class);
            // If parsing gives null, the method returns without logging anything; each branch does
            // the same.
            if (ValidationUtils.isNull(session)) {
                return;
            }
            name = session.title;

        } else if (getObjectType().equalsIgnoreCase(applyItemsTheme().getString(R.string.key_speaker))) {
            Person person = GsonProvider.createGson()
                    .fromJson(getObjectId(), Person.class);
            if (ValidationUtils.isNull(person)) {
                return;
            }
            if (!person.isSpeaker) {
                category = "Note: " + MenuManager.getInstance()
                        .getTitle(MenuLinkRouter.LinkResourceType.ATTENDEES);
            } else {
                category = "Note: " + MenuManager.getInstance()
                        .getTitle(MenuLinkRouter.LinkResourceType.PEOPLE);
            }
            name = DisplayNameFormatter.fullName(person);

        } else if (getObjectType().equalsIgnoreCase(applyItemsTheme().getString(R.string.key_sponsor))) {
            category = "Note: " + MenuManager.getInstance()
                    .getTitle(MenuLinkRouter.LinkResourceType.SPONSORS);
            Company company = GsonProvider.createGson()
                    .fromJson(getObjectId(), Company.class);
            if (ValidationUtils.isNull(company)) {
                return;
            }
            name = company.getCompanyName();

        } else {
            // Any type other than session, speaker or sponsor is treated as an exhibitor and
            // parsed as a Company.
            category = "Note: " + MenuManager.getInstance()
                    .getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS);
            Company company = GsonProvider.createGson()
                    .fromJson(getObjectId(), Company.class);
            if (ValidationUtils.isNull(company)) {
                return;
            }
            name = company.getCompanyName();
        }
        AnalyticsTracker
                .logEvent(cacheManager.getFirebaseAnalytics(), cacheManager.getUserId(),
                        AnalyticsEvent.SCREEN_VIEW, category, name);
    }

    private void hideClearIcon() {
        showPasscodeDialog().setVisibility(View.GONE);
    }

    /**
     * Options are added in this order, so Continue is position 0 and Cancel is position 1.
     */
    private void buildRatingDialog() {
        List<RatingOption> options = new ArrayList<>();
        options.add(new RatingOption(getString(R.string.dialog_ratings_continue)));
        options.add(new RatingOption(getString(R.string.dialog_ratings_cancel)));

        RatingAdapter adapter = new RatingAdapter(AddNotesBaseActivity.this,
                R.layout.layout_item_text, options);

        adapter.setRatingSelectionListener(new RatingSelectionHandler(AddNotesBaseActivity.this));

        View header = LayoutInflater.from(this)
                .inflate(R.layout.layout_rate_dialog_header, null, false);
        ((TextView) header.findViewById(R.id.rating_dialog_subheader_text)).setText(
                getString(R.string.add_notes_sub_header_text) + " " + getObjectType() + "?");

        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        builder.setHeader(header);
        builder.setAdapter(adapter);
        // Back presses and outside taps don't close the dialog; it closes through
        // hideRatingDialog, which RatingSelectionHandler calls on every choice.
        builder.setCancelable(false);

        ratingDialog = builder.create();
    }

    private void watchNoteInput() {
        EditText editText = (EditText) listenForPrivateAppState();
        editText.setFocusable(true);
        View view = openMainScreen();
        // The watcher gets the placeholder view so it can hide it once text appears.
        editText.addTextChangedListener(new NotesTextWatcher(this, view));
    }

    private void updateHeaderTitle() {
        ActigageResourceHeaderView actigageResourceHeaderView = refreshAwsSession();
        if (isEditMode()) {
            actigageResourceHeaderView
                    .applyThemeAndTitle(ThemeManager.getInstance(), getString(R.string.edit_note));
        } else {
            actigageResourceHeaderView
                    .applyThemeAndTitle(ThemeManager.getInstance(), getString(R.string.add_note));
        }
    }

    /**
     * Acts only when the field is empty: it hides the cursor, shows the placeholder and drops
     * focus. Text that is present is left untouched.
     */
    private void clearEmptyNote(EditText comments, View placeHolder) {
        if (comments.getText()
                .toString() == null || comments.getText()
                .toString()
                .isEmpty()) {
            comments.setCursorVisible(false);
            placeHolder.setVisibility(View.VISIBLE);
            comments.clearFocus();
        }
    }

    protected void hideRatingDialog() {
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
    }

    protected void showRatingDialog() {
        if (ratingDialog != null && !ratingDialog.isShowing()) {
            ratingDialog.show();
        }
    }

    /**
     * Acts only on ACTION_DOWN, and always passes the event on to super so the views still receive
     * the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        EditText comments = (EditText) listenForPrivateAppState();
        View placeHolder = openMainScreen();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (listenForPrivateAppState().isFocused()) {
                View v = listenForPrivateAppState();
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // A tap outside the focused field's visible area hides the keyboard and cursor,
                // and restores the placeholder if the field is empty.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideSoftKeyboard();
                    clearEmptyNote(comments, placeHolder);
                    comments.setCursorVisible(false);
                } else {
                    comments.setCursorVisible(true);
                    placeHolder.setVisibility(View.GONE);
                }
            } else {
                // When the field is unfocused, taps are handled only if it is empty; an unfocused
                // field with text is left alone.
                if (comments.getText()
                        .toString() == null || comments.getText()
                        .toString()
                        .isEmpty()) {
                    View v = listenForPrivateAppState();
                    Rect outRect = new Rect();
                    v.getGlobalVisibleRect(outRect);
                    if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        hideSoftKeyboard();
                        clearEmptyNote(comments, placeHolder);
                    } else {
                        comments.setCursorVisible(true);
                        placeHolder.setVisibility(View.GONE);
                    }
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Order matters. The watcher is attached before hideClearIcon runs, so the icon starts
        // hidden and reappears on the first edit. trackScreenView runs last, so an early return
        // there skips only the logging.
        buildRatingDialog();
        watchNoteInput();
        updateHeaderTitle();
        hideClearIcon();
        trackScreenView();
    }
    /**
     * These screens supply no chat or search panel view.
     */
    @Override
    protected View getChatPanelView() {
        return null;
    }

    @Override
    protected View getSearchPanelView() {
        return null;
    }

    /**
     * Adapter for the dialog's option rows. The row count and row contents come from the options
     * list passed to the constructor, and each row gets its own click listener carrying its option
     * and position.
     */
    static class RatingAdapter extends ArrayAdapter<AddNotesBaseActivity.RatingOption> {
        private List<AddNotesBaseActivity.RatingOption> options;
        /**
         * Package-private so RatingItemClickListener can read it. Null until
         * setRatingSelectionListener is called.
         */
        AddNotesBaseActivity.RatingAdapter.RatingSelectionListener listener;

        /**
         * Listener notified when an option in the list is clicked.
         */
        public interface RatingSelectionListener {

            /**
             * Called when an option is clicked.
             *
             * @param selectedRating the clicked option
             * @param position       the clicked option's position
             */
            void onRatingSelected(AddNotesBaseActivity.RatingOption selectedRating, int position);

        }

        public RatingAdapter(Context context, int resource,
                List<AddNotesBaseActivity.RatingOption> options) {
            super(context, resource);
            this.options = options;
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public AddNotesBaseActivity.RatingOption getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_item_text, null, false);
            TextView textView = (TextView) view.findViewById(R.id.more_item_title);
            AddNotesBaseActivity.RatingOption rating = options.get(position);
            textView.setText(rating.label);
            view.setOnClickListener(new RatingItemClickListener(this, rating, position));
            return view;
        }

        public void setRatingSelectionListener(
                AddNotesBaseActivity.RatingAdapter.RatingSelectionListener listener) {
            this.listener = listener;
        }

    }

    /**
     * Holds the label text. RatingSelectionHandler identifies the choice by comparing this label
     * with the Continue string.
     */
    class RatingOption {
        String label;

        public RatingOption(String label) {
            this.label = label;
        }

    }

}
