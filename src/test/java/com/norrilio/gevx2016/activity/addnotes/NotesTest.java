/*
 * Writes one note each on a session, a speaker and an exhibitor, each opened from its tab and
 * written in the editor activity that Screen.open launches. The notes list under More is then
 * checked for order and content, one note is edited, the list is e-mailed through a registered
 * mailto handler, and every note is deleted by swipe and confirm until the stored notes are empty.
 * main is kept in a field so that page(tab) can reach each tab's fragment view by index.
 */
package com.norrilio.gevx2016.activity.addnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screen.find;
import static standin.Screen.open;
import static standin.Screen.swipeLeft;
import static standin.Screen.tap;
import static standin.Screen.texts;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.AppPreferences;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AppStart;
import standin.StandIns;

/** Notes on a session, a speaker and a company: written, listed, edited, e-mailed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    static StandIns standIns;
    /**
     * Set at the start of the test; page and openNotes both read it.
     */
    Activity main;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = AppStart.startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        AppStart.stopStandIns(standIns);
    }

    @Test
    public void notesAreWrittenListedEditedEmailedAndDeleted() throws Exception {
        main = AppStart.startApp();
        tap(main.findViewById(R.id.tabs), "Agenda");
        AppStart.run(Duration.ofSeconds(2));
        tap(find(main.findViewById(R.id.pager), R.id.viewPager), "OPENING KEYNOTE");
        AppStart.run(Duration.ofSeconds(2));
        // The Note button is looked up in the parent of the detail's title, so the button next to
        // that session's details is the one tapped.
        tap((View) find(page(1), "OPENING KEYNOTE").getParent(), "Note");
        Activity editor = open();
        // Saving with no text must show the empty_notes toast and keep the editor open.
        editor.findViewById(R.id.btn_add_note).performClick();
        AppStart.run(Duration.ofMillis(500));
        assertEquals(editor.getString(R.string.empty_notes), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // write enters the text, saves it and requires the editor to finish.
        write(editor, "Ask about the roadmap");

        tap(main.findViewById(R.id.tabs), "Speakers");
        AppStart.run(Duration.ofSeconds(2));
        tap(page(2), "Sofia Ruiz");
        AppStart.run(Duration.ofSeconds(2));
        tap(page(2), "Note");
        write(open(), "Met after the keynote");

        tap(main.findViewById(R.id.tabs), "Exhibitors");
        AppStart.run(Duration.ofSeconds(2));
        tap(page(3), "Northwind Displays");
        AppStart.run(Duration.ofSeconds(2));
        tap(page(3), "Note");
        write(open(), "Quote for 4 screens");

        openNotes();
        // Each note appears as its item's name followed by its text, the notes in the reverse of
        // the order they were written.
        assertEquals(List.of("Northwind Displays", "Quote for 4 screens", "Sofia Ruiz", "Met after the keynote", "Opening Keynote", "Ask about the roadmap"),
                listed());

        tap(page(4), "Met after the keynote");
        Activity edit = open();
        assertEquals("Met after the keynote", ((TextView) edit.findViewById(R.id.edt_notes)).getText().toString());
        write(edit, "Met after the keynote; send slides");
        // Back leaves the notes screen; openNotes then opens it again, so the list shows the saved
        // edit.
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(1));
        openNotes();
        // The edited note is expected first, so its text is at index 1, right after its item's
        // name.
        assertEquals("Met after the keynote; send slides", listed().get(1));

        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mailApp);
        // Without an activity that takes ACTION_SENDTO for mailto, the app finds no handler, no
        // intent is started, and the latest toast becomes the failure message.
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mailApp, new IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
        main.findViewById(R.id.btnEmail).performClick();
        // getNextStartedActivity takes the next intent the app started.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(ShadowToast.getTextOfLatestToast(), mail != null);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // Each note's block in EXTRA_TEXT is its kind in capitals, the item's name, a newline,
        // then the note's text.
        assertTrue(text, text.contains("EXHIBITOR: Northwind Displays\nQuote for 4 screens") && text.contains("SPEAKER: Sofia Ruiz\nMet after the keynote; send slides")
                && text.contains("SESSION: Opening Keynote\nAsk about the roadmap"));

        // For each note the loop climbs to the row that holds btn_delete, swipes it left to reveal
        // the button, taps it and confirms with dialog_yes, found anywhere in the window.
        for (String note : List.of("Quote for 4 screens", "Ask about the roadmap", "Met after the keynote; send slides")) {
            View row = find(page(4), note);
            while (row.findViewById(R.id.btn_delete) == null) row = (View) row.getParent();
            swipeLeft(row);
            tap(row.findViewById(R.id.btn_delete));
            tap(main.getWindow().getDecorView(), main.getString(R.string.dialog_yes));
            AppStart.run(Duration.ofSeconds(1));
            assertFalse(texts(page(4)).contains(note));
        }
        // After three deletions, none of the notes is left in AppPreferences.
        assertTrue(AppPreferences.requireInstance().getAddNotes().isEmpty());
        assertTrue(page(4).findViewById(R.id.notes_listing_empty_view).isShown());
    }

    List<String> listed() {
        List<String> texts = texts(page(4).findViewById(R.id.notes_listing_recyclerview));
        // Each row's delete button label is among the texts and is dropped, leaving only names and
        // note texts.
        texts.removeIf(text -> text.equals("Delete"));
        return texts;
    }

    /** More, its "More" row unless the submenu is still open, then "My Notes" further down the submenu. */
    void openNotes() throws Exception {
        tap(main.findViewById(R.id.tabs), "More");
        AppStart.run(Duration.ofSeconds(1));
        // If "Floor Plans" is not shown, the sub-menu is closed, and its "More" row is tapped
        // first; Screen.find gives null here rather than failing.
        if (find(page(4), "Floor Plans") == null) tap(page(4), "More");
        tap(page(4), "My Notes");
        AppStart.run(Duration.ofSeconds(2));
    }

    void write(Activity editor, String text) throws Exception {
        ((TextView) editor.findViewById(R.id.edt_notes)).setText(text);
        editor.findViewById(R.id.btn_add_note).performClick();
        AppStart.run(Duration.ofSeconds(1));
        assertTrue(editor.isFinishing());
    }

    View page(int tab) {
        // The support fragment manager's list is taken to hold the tabs' fragments in tab order,
        // so index 4 is the More tab.
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(tab).getView();
    }
}
