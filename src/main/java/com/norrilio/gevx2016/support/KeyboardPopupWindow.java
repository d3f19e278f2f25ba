/*
 * Measures the soft keyboard's height with an invisible popup window and reports it, with the
 * current orientation, to one listener. The popup has zero width and full height and resizes with
 * the keyboard. On each layout pass, PopupLayoutListener calls updateKeyboardHeight, which
 * compares the screen height with the bottom of the popup's visible frame. Callers show it with
 * showPopup once the activity's content view is attached and end it with dismissPopup.
 */
package com.norrilio.gevx2016.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.actigage.actigage_events.R;

public class KeyboardPopupWindow extends PopupWindow {

    private Activity activity;
    private View anchorView;
    /**
     * Package-visible so that PopupLayoutListener can check it before measuring.
     */
    View popupView;

    /**
     * Last non-zero keyboard height measured in each orientation; a zero reading leaves both
     * unchanged.
     */
    private int portraitHeight;
    private int landscapeHeight;

    private KeyboardListener listener;

    public KeyboardPopupWindow(Activity activity) {
        super(activity);

        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        popupView = inflater.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);

        // Adjust-resize makes the popup window shrink when the keyboard opens, and that shrinkage
        // is what the height measurement reads.
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setInputMethodMode(
                INPUT_METHOD_NEEDED);

        // find the root view
        anchorView = activity.findViewById(android.R.id.content);

        // set width to 0, height to the size of the parent view
        setWidth(0);
        // Zero width keeps the popup from covering the content, while full height lets its visible
        // frame track the keyboard's top edge.
        setHeight(LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new PopupLayoutListener(this));
    }

    private int getOrientation() {

        return activity.getResources()
                .getConfiguration().orientation;
    }

    final void updateKeyboardHeight() {

        final Point screenSize = new Point();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getSize(screenSize);
        final Rect rect = new android.graphics.Rect();

        //get the size of available area between the top of the window
        // and the bottom of the keyboard
        popupView.getWindowVisibleDisplayFrame(rect);
        final int orientation = getOrientation();
        // For a 1920-pixel screen with the visible frame ending at 1200, the keyboard height is
        // 720; a closed keyboard gives 0.
        final int keyboardHeight = screenSize.y - rect.bottom;
        if (keyboardHeight == 0) {
            notifyKeyboardChanged(0,
                    orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitHeight = keyboardHeight;
            notifyKeyboardChanged(portraitHeight,
                    orientation);
        } else {
            landscapeHeight = keyboardHeight;
            notifyKeyboardChanged(landscapeHeight,
                    orientation);
        }
    }

    /**
     * Clearing the listener first means layout passes during dismissal report nothing.
     */
    public void dismissPopup() {
        listener = null;
        dismiss();
    }

    //Show the popup window
    public void showPopup() {
        // A window token is needed to attach the popup, so calling this before the content view is
        // attached does nothing. A repeat call while the popup is showing also does nothing.
        if (!isShowing()
                && anchorView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(anchorView,
                    Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    private void notifyKeyboardChanged(int keyboardHeight, int orientation) {
        if (listener != null) {
            listener.onKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }

    public interface KeyboardListener {
        void onKeyboardHeightChanged(int height, int orientation);
    }
}
