/*
 * BaseRatingPresenter implements it; RatingBaseActivity gets it from openMainScreen() and calls
 * onCommentChanged with the whole text after every edit of the comment field.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;

/**
 * What a rating screen's base class needs from its presenter: the rate settings of the rated
 * object type, and a place to deliver the comment text as the user types it.
 */
public interface RatingSettingsProvider {

    /**
     * The stored rate settings for the rated object type, or null when none are stored.
     */
    RateSettingsResponse getSettings();

    void onCommentChanged(String comment);
}
