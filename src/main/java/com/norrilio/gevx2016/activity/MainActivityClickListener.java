package com.norrilio.gevx2016.activity;

import android.view.View;

/**
 * The drawer's logout button asks for confirmation first.
 */
class MainActivityClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPasscodeDialog();
    }
}
