/*
 * All five fields are set once by the constructor, and none has a getter or setter.
 */
package com.norrilio.gevx2016.engine.api.model;

import java.util.List;

/**
 * Body of a rating post: the rated object, the stars, the comment and the chosen "tell us more"
 * options.
 */
public class RatingBody {

    private String objectId;
    private String objectType;
    private int stars;
    private String comment;
    private List<String> tellUsMoreItems;

    /**
     * The list is stored as passed, not copied, so later changes to it by the caller show in this
     * body.
     */
    public RatingBody(String objectId, String objectType, int stars, String comment, List<String> tellUsMoreItems) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.stars = stars;
        this.comment = comment;
        this.tellUsMoreItems = tellUsMoreItems;
    }
}
