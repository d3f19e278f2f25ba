/*
 * Rebuilds the fragment's notes list from a sorted map on the main looper and installs a new
 * adapter over it.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import com.norrilio.gevx2016.activity.addnotes.adapter.NotesAdapter;
import com.norrilio.gevx2016.activity.addnotes.model.Note;

import java.util.ArrayList;
import java.util.Set;
import java.util.SortedMap;

class NotesListUpdater implements Runnable {
    final AddNotesListFragment fragment;
    final SortedMap map;

    NotesListUpdater(AddNotesListFragment fragment, SortedMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public void run() {
        fragment.notes = new ArrayList<>();

        Set<String> keys = map.keySet();

        // Keeps the map's key order, so notes appear sorted by key. An empty map gives an empty
        // list.
        for (String key : keys) {
            fragment.notes.add((Note) map.get(key));
        }
        // Kept in the fragment's adapter field as well as set on the RecyclerView.
        fragment.adapter = new NotesAdapter(fragment.notes, fragment.presenter, fragment.analytics);
        // Swipe mode is set to Single before the adapter is attached.
        fragment.adapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
        fragment.mRecyclerView.setAdapter(fragment.adapter);

    }
}
