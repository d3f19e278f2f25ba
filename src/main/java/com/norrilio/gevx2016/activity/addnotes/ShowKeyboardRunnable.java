/*
 * Runnable that focuses the company screen's note field and then asks the input method manager to
 * show the keyboard for it; focus comes first because the keyboard attaches to the focused view.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final CompanyAddNotesActivity activity;
    final InputMethodManager inputMethodManager;

    ShowKeyboardRunnable(CompanyAddNotesActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        activity.txtComments.requestFocus();
        inputMethodManager.showSoftInput(activity.txtComments, 0);
    }
}
