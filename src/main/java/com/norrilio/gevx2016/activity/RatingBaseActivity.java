/*
 * onPostCreate titles and themes the header from showPasscodeDialog(). It themes the header from
 * listenForPrivateAppState() only when the settings from stopListeningForPrivateAppState() enable
 * tell-us-more, then attaches a watcher to the field from applyItemsTheme(). The watcher toggles
 * the placeholder from refreshAwsSession() and passes the whole text to the provider from
 * openMainScreen(). showDialog builds one non-cancelable dialog lazily, fills its rows from
 * DiscardOptionsAdapter and routes a tap through onDiscardChoice.
 */
package com.norrilio.gevx2016.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Base screen for rating a session or a speaker. Subclasses hand over their headers, the comment
 * field and its placeholder, and the presenter; this class titles the headers, passes the comment
 * on as it is typed, and asks before an unsent rating is dropped.
 */
public abstract class RatingBaseActivity extends BaseActivity {

    /**
     * Built on the first showDialog call and kept for the activity's life, so later calls show the
     * same dialog instead of stacking new ones.
     */
    private DialogPlus discardDialog;

    /**
     * The rated object's name for display, for example "Session".
     */
    protected abstract String getResourceType();

    /**
     * Called when the user chose to leave without submitting.
     */
    protected abstract void submitRating();

    /**
     * The "rate this" header.
     */
    protected abstract ActigageResourceHeaderView showPasscodeDialog();

    /**
     * The "tell us more" header.
     */
    protected abstract ActigageResourceHeaderView listenForPrivateAppState();

    /**
     * Called again on every comment change instead of being cached, so whatever it returns at that
     * moment receives the text.
     */
    protected abstract RatingSettingsProvider openMainScreen();

    protected abstract RateSettingsResponse stopListeningForPrivateAppState();

    /**
     * The placeholder shown over the empty comment field.
     */
    protected abstract View refreshAwsSession();

    /**
     * The comment field; it must be an EditText.
     */
    protected abstract View applyItemsTheme();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ThemeManager theme = ThemeManager.getInstance();
        ActigageResourceHeaderView rateHeader = showPasscodeDialog();
        if (rateHeader != null) {
            // The title is the rate string and getResourceType() joined by one space; a null
            // header gets no title.
            rateHeader.applyThemeAndTitle(theme, getString(R.string.rate) + " " + getResourceType());
        }
        ActigageResourceHeaderView tellUsMoreHeader = listenForPrivateAppState();
        RateSettingsResponse settings = stopListeningForPrivateAppState();
        // Boolean.TRUE.equals makes a null getTellUsMoreEnabled() count as disabled; without
        // settings the tell-us-more header stays unthemed.
        if (tellUsMoreHeader != null && settings != null && Boolean.TRUE.equals(settings.getTellUsMoreEnabled())) {
            tellUsMoreHeader.applyTheme(theme);
        }
        watchComment();
    }

    private void watchComment() {
        EditText comment = (EditText) applyItemsTheme();
        View placeholder = refreshAwsSession();
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (placeholder != null) {
                    // Visible only while the text is empty: typing "a" hides it, and deleting back
                    // to length 0 shows it again.
                    placeholder.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
                }
                // The full text is sent after every edit, not just the changed part;
                // BaseRatingPresenter, one implementation, marks the form edited only when the
                // text differs from what it holds.
                openMainScreen().onCommentChanged(s.toString());
            }
        });
    }

    /**
     * Tints the close button like the other top-bar images.
     */
    protected void styleCloseButton(ImageView closeButton) {
        addTopNavImage(closeButton);
    }

    /**
     * Asks whether to leave without submitting: continue drops the rating, cancel stays.
     */
    protected void showDialog() {
        if (discardDialog == null) {
            View header = LayoutInflater.from(this).inflate(R.layout.layout_rate_dialog_header, null, false);
            discardDialog = DialogPlus.newDialog(this)
                    .setHeader(header)
                    .setAdapter(new DiscardOptionsAdapter())
                    .setCancelable(false)
                    .create();
        }
        // Prevents a second show while the dialog is already up, such as after a repeated close
        // tap.
        if (!discardDialog.isShowing()) {
            discardDialog.show();
        }
    }

    private void onDiscardChoice(int position) {
        // Row 0 (continue) dismisses and then calls submitRating; row 1 (cancel) only dismisses,
        // leaving the user on the form.
        discardDialog.dismiss();
        if (position == 0) {
            submitRating();
        }
    }

    /**
     * Null: this screen supplies no chat or search panel view.
     */
    @Override
    protected View getChatPanelView() {
        return null;
    }

    @Override
    protected View getSearchPanelView() {
        return null;
    }

    private class DiscardOptionsAdapter extends BaseAdapter {
        /**
         * Order matters: position 0 is continue and position 1 is cancel, matching the check in
         * onDiscardChoice.
         */
        private final int[] labels = {R.string.dialog_ratings_continue, R.string.dialog_ratings_cancel};

        @Override
        public int getCount() {
            return labels.length;
        }

        @Override
        public Object getItem(int position) {
            return getString(labels[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(RatingBaseActivity.this).inflate(R.layout.layout_item_text, parent, false);
            ((TextView) view.findViewById(R.id.more_item_title)).setText(labels[position]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDiscardChoice(position);
                }
            });
            return view;
        }
    }
}
