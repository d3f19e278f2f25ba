/*
 * Display operations the editor presenter drives: showing note text, errors, the discard dialog,
 * progress, and closing.
 */
package com.norrilio.gevx2016.activity.addnotes.contract;

public interface NoteEditorView {

    void showEmptyNoteError();

     void showDiscardDialog();

    void  hideProgress();

    void  setArguments(Object arguments);

    void clearNoteText();

    void setNoteText(String s);


     void closeEditor();

    void showSaveSuccess();
}
