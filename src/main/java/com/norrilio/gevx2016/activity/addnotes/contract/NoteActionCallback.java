/*
 * Callback with a single no-argument completion method, passed along with delete confirmation
 * requests.
 */
package com.norrilio.gevx2016.activity.addnotes.contract;

public interface NoteActionCallback {
    void onComplete();
}
