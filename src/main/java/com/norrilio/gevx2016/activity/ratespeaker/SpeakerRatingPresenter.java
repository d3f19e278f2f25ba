/*
 * Speaker half of the rating flow. BaseRatingPresenter holds the shared load, submit and close
 * logic, and this subclass fills its protected hooks with speaker calls on RatingSessionRepository
 * and with SpeakerRatingView methods. The activity's listeners call load, submit and
 * onBackPressed, and these forward to the base class. Repository answers come back through the
 * OnSpeakerRated and OnPersonRated interfaces and are handed to onSubmitted.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import com.norrilio.gevx2016.activity.ratesession.BaseRatingPresenter;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;
import com.norrilio.gevx2016.model.Person;

import java.util.HashSet;
import java.util.List;

/**
 * Rates one speaker: new ratings go to POST events/{eventId}/ratings, changes of a stored rating
 * to POST ratings/{ratingId}; the answer is kept locally under the person id.
 */
public class SpeakerRatingPresenter extends BaseRatingPresenter
        implements RatingSessionRepository.OnSpeakerRated, RatingSessionRepository.OnPersonRated {
    /**
     * The speaker screen; every display and close hook below ends in a call on it.
     */
    private final SpeakerRatingView view;

    public SpeakerRatingPresenter(RatingSessionRepository repository, SpeakerRatingView view) {
        super(repository);
        this.view = view;
    }

    public void load(Person person) {
        // A null person sends a null id to the base load instead of throwing.
        load(person != null ? person.id : null);
    }

    public void submit() {
        submitRating();
    }

    public void onBackPressed() {
        // Both the back and the close listeners end here, so both taps go through requestClose.
        requestClose();
    }

    @Override
    public void onRatingReceived(RatingResponse response) {
        // Runs when the repository returns after a submit; onSubmitted in the base class takes
        // over from here.
        onSubmitted(response);
    }

    @Override
    protected RateSettingsResponse loadSettings() {
        return repository.getSpeaker();
    }

    @Override
    protected RatingResponse loadStoredRating(String objectId) {
        // Stored speaker ratings are keyed by person id, the same key that storeRating writes
        // under.
        return repository.getSpeakerRating(objectId);
    }

    @Override
    protected void storeRating(String objectId, RatingResponse response) {
        repository.saveSpeakerRating(objectId, response);
    }

    @Override
    protected void createRating(RatingBody body) {
        // A new speaker rating uses submitSpeakerRating, with the presenter passed as the
        // OnSpeakerRated listener.
        repository.submitSpeakerRating(body, (RatingSessionRepository.OnSpeakerRated) this);
    }

    @Override
    protected void updateRating(String ratingId, RatingBody body) {
        // Changing an existing rating uses submitPersonRating keyed by ratingId, with the
        // presenter as the OnPersonRated listener.
        repository.submitPersonRating(ratingId, body, (RatingSessionRepository.OnPersonRated) this);
    }

    @Override
    protected String defaultObjectType() {
        return "speaker";
    }

    @Override
    protected void showStarCount(int starCount) {
        // The speaker view names the star count setMaxStars.
        view.setMaxStars(starCount);
    }

    @Override
    protected void showRating(int rating) {
        view.setRating(rating);
    }

    @Override
    protected void showComment(String comment) {
        view.setComment(comment);
        // The hint is hidden once a comment is shown, so the two never overlap.
        view.hideCommentHint();
    }

    @Override
    protected void setCommentsVisible(boolean visible) {
        if (visible) {
            view.showComment();
        } else {
            view.hideComment();
        }
    }

    @Override
    protected void showTags(List<String> tags, HashSet<String> selected) {
        view.showTellUsMore();
        // The section is made visible first, and then the tags and the selected set are passed in.
        view.showTags(tags, selected);
    }

    @Override
    protected void hideTags() {
        view.hideTellUsMore();
    }

    @Override
    protected void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            view.enableSubmit();
        } else {
            view.disableSubmit();
        }
    }

    @Override
    protected void askToDiscard() {
        // showRatingDialog is the prompt that asks before leaving without submitting.
        view.showRatingDialog();
    }

    @Override
    protected void thankAndClose() {
        view.showThankYou();
        // The thank-you is shown before close, while the screen is still open.
        view.close();
    }

    @Override
    protected void closeView() {
        view.close();
    }
}
