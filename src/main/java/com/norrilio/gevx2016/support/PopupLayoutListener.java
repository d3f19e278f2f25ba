/*
 * Forwards each global layout pass of the popup's view to updateKeyboardHeight, skipping passes
 * when the popup has no view.
 */
package com.norrilio.gevx2016.support;

import android.view.ViewTreeObserver;

 class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardPopupWindow popup;

    PopupLayoutListener(KeyboardPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (popup.popupView != null) {
            popup.updateKeyboardHeight();
        }
    }
}
