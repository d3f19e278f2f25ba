/*
 * The screen contract that SessionRatingPresenter drives. Paired show and hide, and enable and
 * disable, calls switch sections and the submit button, and the setters fill in the stars, the
 * rating and the comment.
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.view.View;

import java.util.HashSet;
import java.util.List;

/**
 * The session rating screen, as driven by SessionRatingPresenter.
 */
public interface SessionRatingView {

    void hideComments();

    void showComments();

    /**
     * Takes a boxed Integer; the presenter's int values are autoboxed when passed.
     */
    void setRating(Integer rating);

    void setStarCount(Integer starCount);

    void setComment(String comment);

    void hideTellUsMore();

    void showTellUsMore();

    void disableSubmitButton();

    void enableSubmitButton();

    void closeScreen();

    void hideCommentHint();

    /**
     * Asks the user whether to leave without submitting the changed rating.
     */
    void submitFeedback();

    void showThankYou();

    void showTags(List<String> tags, HashSet<String> selectedTags);

    View getLoadingView();
}
