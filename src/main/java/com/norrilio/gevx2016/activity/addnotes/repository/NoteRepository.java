/*
 * Storage contract for notes keyed by object id. The sorted read and the lookup deliver results
 * through callbacks; get, delete and save act directly.
 */
package com.norrilio.gevx2016.activity.addnotes.repository;

import com.norrilio.gevx2016.activity.addnotes.model.Note;

import java.util.SortedMap;

public interface NoteRepository {

    /**
     * Receives the notes map ordered by recency, or null when nothing is stored.
     */
    interface SortedNotesCallback<T> {
        void onResult(T result);
    }

    interface NoteCallback<T> {
        void onResult(T result);
    }

    void getSortedNotes(SortedNotesCallback<SortedMap<String, Note>> callback);
    void deleteNote(String objid);
    Note getNote(String objid);
    void findNote(String objid, NoteCallback<Note> callback);
    void saveNote(String objid, Note note);
}
