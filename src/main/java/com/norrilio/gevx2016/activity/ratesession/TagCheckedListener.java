/*
 * Toggle listener for one tag button that tells the presenter to select or deselect that tag as
 * the button is checked or unchecked.
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.widget.CompoundButton;

class TagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SessionRatingActivity activity;
    final String tag;

    TagCheckedListener(SessionRatingActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            activity.presenter.selectTag(tag);
        else
            activity.presenter.deselectTag(tag);
    }
}
