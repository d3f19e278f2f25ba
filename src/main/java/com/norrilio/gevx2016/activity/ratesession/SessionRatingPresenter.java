/*
 * Session half of the rating flow. BaseRatingPresenter holds the shared load, submit and close
 * logic, and this subclass fills its protected hooks with session calls on RatingSessionRepository
 * and with SessionRatingView methods. The public methods loadSession, onSubmit and
 * onCloseRequested only forward to the base methods load, submitRating and requestClose.
 * Repository answers come back through the listener interfaces this class implements and are
 * handed to onSubmitted.
 */
package com.norrilio.gevx2016.activity.ratesession;

import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;
import com.norrilio.gevx2016.model.Session;

import java.util.HashSet;
import java.util.List;

/**
 * Rates one session: new ratings go to POST events/{eventId}/ratings, changes of a stored rating
 * to POST ratings/{ratingId}; the answer is kept locally under the session id.
 */
public class SessionRatingPresenter extends BaseRatingPresenter
        implements RatingSessionRepository.OnSessionRated, RatingSessionRepository.OnResponseReceived {
    /**
     * The screen this presenter drives; every show, hide and close hook below ends in a call on
     * it.
     */
    private final SessionRatingView view;

    public SessionRatingPresenter(RatingSessionRepository repository, SessionRatingView view) {
        super(repository);
        this.view = view;
    }

    public void loadSession(Session session) {
        // A null session sends a null id to load instead of throwing; what happens next is up to
        // the base class.
        load(session != null ? session.id : null);
    }

    public void onSubmit() {
        submitRating();
    }

    public void onCloseRequested() {
        requestClose();
    }

    @Override
    public void onRatingReceived(RatingResponse response) {
        // Runs when the repository returns after a submit; the base class's onSubmitted decides
        // what follows.
        onSubmitted(response);
    }

    @Override
    protected RateSettingsResponse loadSettings() {
        // Rating settings for sessions come from the repository's getSession.
        return repository.getSession();
    }

    @Override
    protected RatingResponse loadStoredRating(String objectId) {
        // The stored rating is looked up by the session id, which is the same key storeRating
        // writes under.
        return repository.getSessionRating(objectId);
    }

    @Override
    protected void storeRating(String objectId, RatingResponse response) {
        repository.saveSessionRating(objectId, response);
    }

    @Override
    protected void createRating(RatingBody body) {
        // The presenter passes itself as the OnSessionRated listener, so the answer to a new
        // rating comes back to this object.
        repository.submitSessionRating(body, (RatingSessionRepository.OnSessionRated) this);
    }

    @Override
    protected void updateRating(String ratingId, RatingBody body) {
        // Changing an existing rating is a separate repository call keyed by ratingId; here the
        // presenter acts as the OnResponseReceived listener.
        repository.submitRating(ratingId, body, (RatingSessionRepository.OnResponseReceived) this);
    }

    @Override
    protected String defaultObjectType() {
        // The object type string for this screen; the speaker presenter returns "speaker" at the
        // same point.
        return "session";
    }

    @Override
    protected void showStarCount(int starCount) {
        view.setStarCount(starCount);
    }

    @Override
    protected void showRating(int rating) {
        view.setRating(rating);
    }

    @Override
    protected void showComment(String comment) {
        view.setComment(comment);
        // Hiding the hint right after the text is set keeps the hint placeholder from showing over
        // a loaded comment.
        view.hideCommentHint();
    }

    @Override
    protected void setCommentsVisible(boolean visible) {
        if (visible) {
            view.showComments();
        } else {
            view.hideComments();
        }
    }

    @Override
    protected void showTags(List<String> tags, HashSet<String> selected) {
        // The tell-us-more section is made visible before its tags are filled in.
        view.showTellUsMore();
        view.showTags(tags, selected);
    }

    @Override
    protected void hideTags() {
        // Only the tell-us-more section is hidden; the tag views are not cleared.
        view.hideTellUsMore();
    }

    @Override
    protected void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            view.enableSubmitButton();
        } else {
            view.disableSubmitButton();
        }
    }

    @Override
    protected void askToDiscard() {
        // The view's submitFeedback is the prompt that asks before leaving, not a submission.
        view.submitFeedback();
    }

    @Override
    protected void thankAndClose() {
        // The thank-you is shown before closeScreen, while the screen still exists.
        view.showThankYou();
        view.closeScreen();
    }

    @Override
    protected void closeView() {
        view.closeScreen();
    }
}
