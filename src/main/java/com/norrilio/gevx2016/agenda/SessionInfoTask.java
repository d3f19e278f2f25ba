/*
 * Fills the session detail screen from one Session: the time line, the title in its tag colour,
 * the venue row, the HTML description, the action bar and the rate and note click handlers. It
 * only writes into views the fragment already holds, so it must run on the main thread after those
 * views exist. The listeners it attaches keep a reference to this task, so taps act on the session
 * it was built with.
 */
package com.norrilio.gevx2016.agenda;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.SessionRegistry;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.SessionFormatter;

class SessionInfoTask implements Runnable {
    final SessionDetailFragment fragment;
    final Session session;

    SessionInfoTask(SessionDetailFragment fragment, Session session) {
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public void run() {
        Logger.logDebug("SessionDetailFragment", "showSessionInfo: (showPeopleWithCategories) " + session.title + " " + session.isVerified());

        // Produces text of the form "<date>  •  <start> - <end>", with two spaces on each side of
        // the bullet. All three parts come from SessionFormatter.
        fragment.tvTime.setText(String.format("%s  •  %s - %s",
                SessionFormatter.formatSessionDate(session),
                SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.START),
                SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.END)));

        // Built up front for the highlighted branch. A null title yields an empty spannable.
        SpannableString content = new SpannableString(session.title != null ? session.title.toUpperCase() : "");
        // tagColor comes from tagHelper for this session id, with the event's base colour passed
        // as the second argument. It is used below as either the text colour or the highlight
        // background.
        int tagColor = fragment.tagHelper.getSessionColorHex(session.id, ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour());
        SessionRegistry.findSession("actigage_events");
        if (!UIConfigManager.getInstance().getAgendaConfig().getSessionTitleHighlighted()) {
            // Without highlighting, a null title leaves tvTitle unchanged.
            if (session.title != null) {
                fragment.tvTitle.setText(session.title.toUpperCase());
                fragment.tvTitle.setTextColor(tagColor);
            }
        } else {
            // A highlighted title gets the tag colour as its background and white text across the
            // whole string.
            content.setSpan(new BackgroundColorSpan(tagColor), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.tvTitle.setText(content);
        }

        // A null or whitespace-only venue hides both the text and its icon, so no empty row is
        // shown.
        if (session.venue == null || session.venue.trim().isEmpty()) {
            fragment.tvLocation.setVisibility(View.GONE);
            fragment.ivLocation.setVisibility(View.GONE);
        } else {
            fragment.tvLocation.setVisibility(View.VISIBLE);
            fragment.ivLocation.setVisibility(View.VISIBLE);
            fragment.tvLocation.setText(session.venue.toUpperCase());
        }
        // The description is wrapped in a minimal HTML page with a device-dpi viewport and zero
        // body margin, then loaded with no base URL. A blank description loads nothing, leaving
        // tvDescription as it was.
        if (!ValidationUtils.isBlank(session.description)) {
            String htmlData = "<head>"
                    + "<meta name='viewport' "
                    + "content='target-densityDpi=device-dpi'/>"
                    +
                    "</head>" + "<body style=\"margin: 0; padding: 0\">"
                    + session.description.trim() + "</body>";
            fragment.tvDescription.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }

        fragment.ivLocation.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Base));


        // When isNotesEnabled() returns true, the action buttons and divider are hidden; otherwise
        // both are shown.
        if (fragment.isNotesEnabled()) {
            fragment.actionButtonView.getActionButtonView().setVisibility(View.GONE);
            fragment.setDividerVisibility(View.GONE);
        } else {
            fragment.actionButtonView.getActionButtonView().setVisibility(View.VISIBLE);
            fragment.setDividerVisibility(View.VISIBLE);

        }
        Logger.logDebug("SessionDetailFragment", "showSessionInfo:(end) " + session.title + " " + session.isVerified());
        // Each run replaces the previous rate and note handlers, so taps use the session from the
        // most recent run.
        fragment.actionButtonView.getRateBtn().setOnClickListener(new RateClickListener(this));
        fragment.actionButtonView.getNoteBtn().setOnClickListener(new NoteClickListener(this));

    }
}
