/*
 * Enlarges the touch targets of the bookmark, rate and note buttons in the fragment's action bar
 * by passing each one to the fragment's expandTouchArea.
 */
package com.norrilio.gevx2016.agenda;

class FragmentRefreshTask implements Runnable {
    final SessionDetailFragment fragment;

    FragmentRefreshTask(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.expandTouchArea(fragment.actionButtonView.getBookMarkBtn());
        fragment.expandTouchArea(fragment.actionButtonView.getRateBtn());
        fragment.expandTouchArea(fragment.actionButtonView.getNoteBtn());
    }
}
