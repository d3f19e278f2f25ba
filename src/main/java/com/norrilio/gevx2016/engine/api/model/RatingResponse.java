/*
 * Read-only rating record with getters for id, stars, comment and options but no setters or
 * constructor arguments; objectId and objectType are not exposed.
 */
package com.norrilio.gevx2016.engine.api.model;

import java.util.List;

/**
 * A rating the user left, as the ratings endpoints return it; kept in the preferences by object id.
 */
public class RatingResponse {

    private String id;
    private String objectId;
    private String objectType;
    /**
     * A boxed Integer, so a rating without stars reads as null rather than 0.
     */
    private Integer stars;
    private String comment;
    private List<String> tellUsMoreItems;

    public String getId() {
        return id;
    }

    public Integer getStars() {
        return stars;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getTellUsMoreItems() {
        return tellUsMoreItems;
    }
}
