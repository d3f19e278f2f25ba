package com.norrilio.gevx2016.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

// dismisses the progress dialog when the back key is pressed
class BackKeyListener implements DialogInterface.OnKeyListener {

   final ViewUtils target;

   BackKeyListener(ViewUtils target) {
      this.target = target;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
          target.dismissProgress();
      }
      // Returning false lets the dialog still apply its default back-key handling.
      return false;
   }

}
