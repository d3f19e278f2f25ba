/*
 * Empty marker interface, implemented by NoteEditorPresenter; it declares no methods.
 */
package com.norrilio.gevx2016.activity.addnotes.contract;

public interface NoteEditorMarker {}
