/*
 * Runnable that enlarges the touch area of the note button on the page's action button view.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

class NoteButtonTask implements Runnable {

    final ExhibitorDetailPageFragment fragment;

    NoteButtonTask(ExhibitorDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.expandTouchArea(fragment.actionButtonView.getNoteBtn());
    }
}
