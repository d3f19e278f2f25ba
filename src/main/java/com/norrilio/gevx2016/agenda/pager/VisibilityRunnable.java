/*
 * Shows or hides the agenda's progress bar; hiding uses INVISIBLE, so the bar keeps its layout
 * space.
 */
package com.norrilio.gevx2016.agenda.pager;

import android.view.View;

class VisibilityRunnable implements Runnable {
    final AgendaPagerFragment agenda;
    final boolean visible;

    VisibilityRunnable(AgendaPagerFragment agenda, boolean visible) {
        this.agenda = agenda;
        this.visible = visible;
    }

    @Override
    public void run() {
        agenda.progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
