/*
 * Ties a PrivateAppDialog's exit layout animation to a DismissCallback. onCancel fires as the
 * animation starts; when it ends, the dialog is dismissed, onFinish fires, and this listener
 * detaches itself from the dialog's root container.
 */
package com.norrilio.gevx2016.widget;

import android.view.animation.Animation;

class DialogDismissAnimationListener implements Animation.AnimationListener {

    final PrivateAppDialog dialog;
    final PrivateAppDialog.DismissCallback listener;


    DialogDismissAnimationListener(PrivateAppDialog dialog, PrivateAppDialog.DismissCallback listener) {
        this.dialog = dialog;
        this.listener = listener;

    }

    @Override
    public void onAnimationStart(Animation animation) {
        listener.onCancel();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
        listener.onFinish();

        // Clearing it stops this listener from firing again on a later layout animation of the
        // same container.
        dialog.rootContainer.setLayoutAnimationListener(null);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
