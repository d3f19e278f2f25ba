/*
 * Plain holder for a company category's id, event, name, sort order and type, with no behaviour
 * beyond getters.
 */
package com.norrilio.gevx2016.model;

/**
 * A category that exhibitors or sponsors are grouped under, shown in its order.
 */
public class CompanyCategory {

    private String id;
    private String eventId;
    private String name;
    private int order;
    private String type;

    public CompanyCategory() {
    }

    /**
     * Takes id last, after type, so callers must pass the arguments in this order; eventId has no
     * getter.
     */
    public CompanyCategory(String eventId, String name, int order, String type, String id) {
        this.eventId = eventId;
        this.name = name;
        this.order = order;
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }
}
