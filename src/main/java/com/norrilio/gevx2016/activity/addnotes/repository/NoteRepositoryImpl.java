/*
 * Stores notes in the AppPreferences map, keyed by object id. Every read fetches the whole map
 * again. getSortedNotes copies it into a TreeMap ordered newest first, findNote scans the keys
 * case-insensitively, and writes go straight to the store.
 */
package com.norrilio.gevx2016.activity.addnotes.repository;

import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.common.AppPreferences;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class NoteRepositoryImpl implements NoteRepository {

    /**
     * Orders keys by looking up their notes in the given map, so it only works for keys in that
     * map. Because the second note's updatedAt is compared to the first's, the order is
     * descending: a note at 200 sorts before one at 100.
     */
    class RecentFirstComparator implements Comparator<String> {

        private Map<String, Note> notes;

        public RecentFirstComparator(Map<String,Note> notes) {
            this.notes = notes;
        }
        @Override
        public int compare(String o1, String o2) {
            Note r1 = notes.get(o1);
            Note r2 = notes.get(o2);

            Long u1 = r1.getUpdatedAt();
            int c = r2.getUpdatedAt().compareTo(u1);
            return c != 0 ? c : o1.compareTo(o2);
        }
    };


    private AppPreferences store;
    public NoteRepositoryImpl(AppPreferences store) {
        this.store = store;
    }
    @Override
    public void getSortedNotes(SortedNotesCallback<SortedMap<String,Note>> callback) {
        HashMap<String, Note> notemap = store.getAddNotes();
        // With no stored map, the callback gets null rather than an empty map.
        if ( notemap == null ) {
            callback.onResult(null);
            return;
        }
        // Keys are ordered by the note's updatedAt, newest first; notes with the same
        // updatedAt are ordered by key, so the TreeMap keeps all of them.
        SortedMap<String,Note> notes = new TreeMap<String,Note>(new RecentFirstComparator(notemap));
        notes.putAll(notemap);
        callback.onResult(notes);
    }

    @Override
    public void deleteNote(String objid) {
        store.removeAddNote(objid);

    }

    @Override
    public void findNote(String objid, NoteCallback<Note> callback) {
        HashMap<String, Note> notemap = store.getAddNotes();
        // If no map is stored or no key matches, the callback is never called.
        if ( notemap == null ) {
            return;
        }
        for (String objid2: notemap.keySet()) {
            if ( objid.equalsIgnoreCase(objid2) ) {
                callback.onResult(notemap.get(objid));
                return;
            }
        }
    }

    @Override
    public void saveNote(String objid, Note note) {
        store.putAddNote(objid, note);
    }

    @Override
    public Note getNote(String objid) {
        return store.getAddNote(objid);
    }

}
