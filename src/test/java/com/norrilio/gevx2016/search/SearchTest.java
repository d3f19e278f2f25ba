/*
 * Drives search from the main screen: it launches the search button's intent, then a blank query
 * must give no results and "or" must give results of all three item types. Clicking the first
 * result must then open a screen whose texts mention "building for events". The texts helper
 * gathers visible texts for that last check.
 */
package com.norrilio.gevx2016.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppStart;
import standin.StandIns;

/** The search button opens a search over the cached sessions, people and companies; a result opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = AppStart.startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        AppStart.stopStandIns(standIns);
    }

    @Test
    public void aQueryFindsSessionsPeopleAndCompaniesAndOpensOne() throws Exception {
        Activity main = AppStart.startApp();
        AppStart.run(Duration.ofSeconds(3));
        main.findViewById(R.id.btnSearch).performClick();
        Intent next = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        // The activity is launched from the intent's own component class, so the test follows
        // whatever activity the button starts.
        Activity search = AppStart.launch(next.getComponent().getClassName(), next);
        SearchView searchView = search.findViewById(R.id.search_view);
        RecyclerView results = search.findViewById(R.id.searchable_recycler_view);

        // A blank query finds nothing.
        searchView.setQuery(" ", true);
        AppStart.run(Duration.ofSeconds(1));
        assertEquals(0, results.getAdapter().getItemCount());

        // "or" is in sessions' titles ("Building for Events"), people's names ("Ken Mori") and a company's name ("Northwind").
        searchView.setQuery("or", true);
        AppStart.run(Duration.ofSeconds(1));
        Set<Integer> types = new HashSet<>();
        // View types go into a set, so repeated types collapse and only which types appear is
        // compared.
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) types.add(results.getAdapter().getItemViewType(i));
        // The comparison is exact: a fourth type, or a missing one of these three, fails it; it
        // relies on getItemViewType returning the ItemType ordinal.
        assertEquals(Set.of(SearchableItem.ItemType.SESSION.ordinal(), SearchableItem.ItemType.SPEAKER.ordinal(),
                SearchableItem.ItemType.EXHIBITOR.ordinal()), types);

        // The first laid-out row must be the session "Building for Events" for the check below to
        // pass.
        results.getChildAt(0).performClick();
        Intent detail = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        Activity shown = AppStart.launch(detail.getComponent().getClassName(), detail);
        AppStart.run(Duration.ofSeconds(2));
        String shownTexts = texts(shown.getWindow().getDecorView()).toString();
        // The list of texts is the failure message, so a failure shows what the detail screen
        // displayed; lowering the case lets the title match in any case.
        assertTrue(shownTexts, shownTexts.toLowerCase().contains("building for events"));
    }

    /**
     * Walks the tree depth first, parent before children in child order, collecting the text of
     * every non-empty TextView. A view not shown, itself or through an ancestor, ends its branch
     * with nothing: a layout holding a TextView "A" and a gone TextView "B" gives ["A"].
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
