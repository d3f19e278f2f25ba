/*
 * Subclasses supply loading, storage, network calls and view updates through the abstract hooks.
 * load(id) must run first, because it sets objectId and settings, which submitRating and the tag
 * lookups read. Input arrives through onRatingChanged, selectTag, deselectTag and
 * onCommentChanged, each setting edited only on a real change; requestClose reads that flag.
 * submitRating sends through createRating or updateRating, and the subclass must hand the answer
 * to onSubmitted, which clears the pending flag.
 */
package com.norrilio.gevx2016.activity.ratesession;

import com.norrilio.gevx2016.activity.RatingSettingsProvider;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The state of one rating form (stars, comment, chosen "tell us more" tags) shared by the session
 * and the speaker rating presenters. The rate settings give the star count, whether comments and
 * tags are offered, and the tags: one list for every star count, or a single list for all.
 * A rating stored earlier for the object is shown again and is updated on submit instead of a new
 * one being created.
 */
public abstract class BaseRatingPresenter implements RatingSettingsProvider {
    /**
     * Used when no settings or no max-star value are stored.
     */
    private static final int DEFAULT_MAX_STARS = 5;

    protected final RatingSessionRepository repository;
    protected RateSettingsResponse settings;
    protected RatingResponse storedRating;
    protected String objectId;
    protected int rating;
    protected String comment;
    protected final HashSet<String> selectedTags = new HashSet<>();
    protected boolean edited;
    private boolean submitting;

    protected BaseRatingPresenter(RatingSessionRepository repository) {
        this.repository = repository;
    }

    protected abstract RateSettingsResponse loadSettings();

    protected abstract RatingResponse loadStoredRating(String objectId);

    protected abstract void storeRating(String objectId, RatingResponse response);

    /**
     * Creates a new rating and delivers the server's answer to onSubmitted.
     */
    protected abstract void createRating(RatingBody body);

    /**
     * Updates the rating with the given id and delivers the server's answer to onSubmitted.
     */
    protected abstract void updateRating(String ratingId, RatingBody body);

    protected abstract String defaultObjectType();

    protected abstract void showStarCount(int starCount);

    protected abstract void showRating(int rating);

    protected abstract void showComment(String comment);

    protected abstract void setCommentsVisible(boolean visible);

    protected abstract void showTags(List<String> tags, HashSet<String> selected);

    protected abstract void hideTags();

    protected abstract void setSubmitEnabled(boolean enabled);

    protected abstract void askToDiscard();

    protected abstract void thankAndClose();

    protected abstract void closeView();

    @Override
    public RateSettingsResponse getSettings() {
        return settings;
    }

    @Override
    public void onCommentChanged(String text) {
        // Null is compared as empty, so an echo of the same text, such as "" while no comment is
        // held, does not mark the form edited.
        String current = comment != null ? comment : "";
        if (!current.equals(text)) {
            comment = text;
            edited = true;
        }
    }

    protected void load(String id) {
        objectId = id;
        settings = loadSettings();
        showStarCount(settings != null && settings.getMaxStars() != null ? settings.getMaxStars() : DEFAULT_MAX_STARS);
        // Comments show unless the settings explicitly say false; with no settings at all they
        // show.
        setCommentsVisible(settings == null || !Boolean.FALSE.equals(settings.getCommentsEnabled()));

        storedRating = id != null ? loadStoredRating(id) : null;
        if (storedRating != null) {
            // A stored rating without stars starts at 0, which keeps submit disabled.
            rating = storedRating.getStars() != null ? storedRating.getStars() : 0;
            comment = storedRating.getComment();
            if (storedRating.getTellUsMoreItems() != null) {
                selectedTags.addAll(storedRating.getTellUsMoreItems());
            }
            showRating(rating);
            if (comment != null && !comment.isEmpty()) {
                showComment(comment);
            }
        }
        updateTags();
        setSubmitEnabled(rating > 0);
    }

    public void onRatingChanged(float value) {
        // Fractional values round to the nearest whole star: 3.5 becomes 4 and 2.4 becomes 2; an
        // unchanged count does nothing.
        int newRating = Math.round(value);
        if (newRating == rating) return;
        rating = newRating;
        edited = true;
        // Tags not offered for the new star count are dropped. For example, a tag chosen at 2
        // stars is removed on moving to 4 unless the 4-star list has it; with a single shared
        // list, all tags stay.
        selectedTags.retainAll(tagsFor(rating));
        updateTags();
        setSubmitEnabled(rating > 0);
    }

    public void selectTag(String tag) {
        // A duplicate add, or removing an unselected tag, leaves edited unchanged.
        if (selectedTags.add(tag)) edited = true;
    }

    public void deselectTag(String tag) {
        if (selectedTags.remove(tag)) edited = true;
    }

    protected void submitRating() {
        // Refuses with no stars, while a request is pending, or before load has set an id.
        if (rating <= 0 || submitting || objectId == null) return;
        submitting = true;
        setSubmitEnabled(false);
        String objectType = settings != null && settings.getObjectType() != null ? settings.getObjectType() : defaultObjectType();
        RatingBody body = new RatingBody(objectId, objectType, rating, comment, new ArrayList<>(selectedTags));
        // An id from a stored or just-submitted rating turns the request into an update.
        if (storedRating != null && storedRating.getId() != null) {
            updateRating(storedRating.getId(), body);
        } else {
            createRating(body);
        }
    }

    /**
     * A response without a body leaves the form open so the user can try again.
     */
    protected void onSubmitted(RatingResponse response) {
        submitting = false;
        if (response == null) {
            setSubmitEnabled(rating > 0);
            return;
        }
        // Kept as storedRating so a later submit from this presenter updates it; edited is cleared
        // so closing no longer asks.
        storedRating = response;
        storeRating(objectId, response);
        edited = false;
        thankAndClose();
    }

    /**
     * Only a real change asks before closing; an untouched or just-submitted form closes at once.
     */
    protected void requestClose() {
        if (edited) {
            askToDiscard();
        } else {
            closeView();
        }
    }

    private void updateTags() {
        List<String> tags = tagsFor(rating);
        if (settings != null && Boolean.TRUE.equals(settings.getTellUsMoreEnabled()) && !tags.isEmpty()) {
            showTags(tags, selectedTags);
        } else {
            hideTags();
        }
    }

    private List<String> tagsFor(int stars) {
        if (settings == null || stars <= 0) return Collections.emptyList();
        List<List<String>> options = settings.getTellUsMoreOptions();
        List<String> tags = null;
        // One list serves every star count; otherwise list n-1 belongs to n stars. For example,
        // with five lists 3 stars reads index 2, and with three lists 4 stars gets none.
        if (options.size() == 1) {
            tags = options.get(0);
        } else if (stars <= options.size()) {
            tags = options.get(stars - 1);
        }
        return tags != null ? tags : Collections.<String>emptyList();
    }
}
