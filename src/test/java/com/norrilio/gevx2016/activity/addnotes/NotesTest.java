package com.norrilio.gevx2016.activity.addnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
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
        tap(main.findViewById(R.id.viewPager), "OPENING KEYNOTE");
        tap((View) find(page(1), "OPENING KEYNOTE").getParent(), "Note");
        Activity editor = next();
        editor.findViewById(R.id.btn_add_note).performClick();
        AppStart.run(Duration.ofMillis(500));
        assertEquals(editor.getString(R.string.empty_notes), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        write(editor, "Ask about the roadmap");

        tap(main.findViewById(R.id.tabs), "Speakers");
        tap(page(2), "Sofia Ruiz");
        tap(page(2), "Note");
        write(next(), "Met after the keynote");

        tap(main.findViewById(R.id.tabs), "Exhibitors");
        tap(page(3), "Northwind Displays");
        tap(page(3), "Note");
        write(next(), "Quote for 4 screens");

        openNotes();
        assertEquals(List.of("Northwind Displays", "Quote for 4 screens", "Sofia Ruiz", "Met after the keynote", "Opening Keynote", "Ask about the roadmap"),
                listed());

        tap(page(4), "Met after the keynote");
        Activity edit = next();
        assertEquals("Met after the keynote", ((TextView) edit.findViewById(R.id.edt_notes)).getText().toString());
        write(edit, "Met after the keynote; send slides");
        main.onBackPressed();
        AppStart.run(Duration.ofSeconds(1));
        openNotes();
        assertEquals("Met after the keynote; send slides", listed().get(1));

        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mailApp, new IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
        main.findViewById(R.id.btnEmail).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(ShadowToast.getTextOfLatestToast(), mail != null);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("EXHIBITOR: Northwind Displays\nQuote for 4 screens") && text.contains("SPEAKER: Sofia Ruiz\nMet after the keynote; send slides")
                && text.contains("SESSION: Opening Keynote\nAsk about the roadmap"));

        for (String note : List.of("Quote for 4 screens", "Ask about the roadmap", "Met after the keynote; send slides")) {
            View row = find(page(4), note);
            while (row.findViewById(R.id.btn_delete) == null) row = (View) row.getParent();
            row.findViewById(R.id.btn_delete).performClick();
            AppStart.run(Duration.ofMillis(500));
            tap(main.getWindow().getDecorView(), main.getString(R.string.dialog_yes));
            assertFalse(texts(page(4)).contains(note));
        }
        assertTrue(AppPreferences.requireInstance().getAddNotes().isEmpty());
        assertTrue(page(4).findViewById(R.id.notes_listing_empty_view).isShown());
    }

    List<String> listed() {
        List<String> texts = texts(page(4).findViewById(R.id.notes_listing_recyclerview));
        texts.removeIf(text -> text.equals("Delete"));
        return texts;
    }

    /** More, its "More" row, then "My Notes" further down the submenu. */
    void openNotes() throws Exception {
        tap(main.findViewById(R.id.tabs), "More");
        if (find(page(4), "Floor Plans") == null) tap(page(4), "More");
        View menu = find(page(4), "Floor Plans");
        while (!(menu instanceof RecyclerView)) menu = (View) menu.getParent();
        menu.scrollBy(0, menu.getHeight());
        AppStart.run(Duration.ofMillis(500));
        tap(page(4), "My Notes");
    }

    void write(Activity editor, String text) throws Exception {
        ((TextView) editor.findViewById(R.id.edt_notes)).setText(text);
        editor.findViewById(R.id.btn_add_note).performClick();
        AppStart.run(Duration.ofSeconds(1));
        assertTrue(editor.isFinishing());
    }

    View page(int tab) {
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(tab).getView();
    }

    static Activity next() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) AppStart.run(Duration.ofMillis(100));
        }
        return AppStart.launch(next.getComponent().getClassName(), next);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a finger would: its clickable view, else a touch on its list row. */
    static void tap(View within, String text) throws Exception {
        View view = find(within, text);
        assertTrue("no " + text + " in " + texts(within), view != null);
        for (View row = view; row != null; row = (View) row.getParent()) {
            if (row.isClickable()) {
                row.performClick();
                break;
            }
            if (row.getParent() instanceof RecyclerView) {
                View list = (View) row.getParent();
                long t = SystemClock.uptimeMillis();
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
        }
        AppStart.run(Duration.ofSeconds(3));
    }
}
