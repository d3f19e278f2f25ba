/*
 * One listener per tag, holding the tag it was built with. Each check change becomes selectTag or
 * deselectTag on the activity's presenter, so the presenter's selection follows the check states.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.widget.CompoundButton;

/**
 * Mirrors each tag toggle into the presenter's selection.
 */
class TagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SpeakerRatingActivity activity;
    /**
     * The tag string sent to the presenter on every toggle of this button.
     */
    final String tag;

    TagCheckedListener(SpeakerRatingActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.presenter.selectTag(tag);
        } else {
            activity.presenter.deselectTag(tag);
        }
    }
}
