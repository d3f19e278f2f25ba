/*
 * The screen contract that SpeakerRatingPresenter drives: show and hide pairs for the comment and
 * tell-us-more sections, enable and disable for submit, and setters for the stars, rating and
 * comment.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.view.View;

import java.util.HashSet;
import java.util.List;

/**
 * The speaker rating screen, as driven by SpeakerRatingPresenter.
 */
public interface SpeakerRatingView {

    void setRating(Integer rating);

    void hideCommentHint();

    void showComment();

    void hideComment();

    /**
     * Asks the user whether to leave without submitting the changed rating.
     */
    void showRatingDialog();

    void close();

    void setComment(String comment);

    void showThankYou();

    void disableSubmit();

    void enableSubmit();

    View getRootView();

    /**
     * Receives the star count that the presenter's showStarCount passes on.
     */
    void setMaxStars(Integer maxStars);

    void showTellUsMore();

    void hideTellUsMore();

    void showTags(List<String> tags, HashSet<String> selectedSet);
}
