/*
 * Holds one page record, stored by ORMLite in the page_details table keyed by id and filled from a
 * JSON object by its second constructor. Every field is kept as a string exactly as read,
 * including the timestamps. The two getters build HTML for display: one returns only the body, the
 * other puts an img tag for the banner before the body. Both return an empty string rather than
 * null when the parts are missing.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONException;
import org.json.JSONObject;

@DatabaseTable(tableName = "page_details")
public class PageDetail implements BaseModel {

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String eventId;

    @DatabaseField
    public String name;

    @DatabaseField
    public String body;

    @DatabaseField
    public String status;

    @DatabaseField
    public String standard;

    @DatabaseField
    public String featuredOnHomeScreen;

    @DatabaseField
    public String createdAt;

    @DatabaseField
    public String updatedAt;

    @DatabaseField
    public String banner;

    /**
     * No-argument constructor so ORMLite can create instances when it reads rows; it leaves every
     * field null.
     */
    public PageDetail() {
    }

    /**
     * Returns the body, or an empty string when ViewUtils.isEmpty reports it empty, so callers
     * never get null here.
     */
    public String getPageHtml() {
        String text="";
        if (!ViewUtils.isEmpty(body)) {
            text+=body;
        }
        return text;
    }

    public String getPageHtmlWithImage() {
        String text="";

        // The banner tag is written before the body; with no banner the result is the same as
        // getPageHtml.
        if (!ViewUtils.isEmpty(banner)) {
            // use the regular-size image instead of the large one
            if (banner.endsWith("_lg.jpg")) {
                // replace swaps every occurrence of the marker, so a banner of img/a_lg.jpg
                // becomes img/a.jpg in the src attribute.
                text+="<img src=\""+banner.replace("_lg.jpg", ".jpg")+"\" />";
            } else {
                text+="<img src=\""+banner+"\" />";
            }
        }

        if (!ViewUtils.isEmpty(body)) {
            text+=body;
        }
        return text;
    }

    @Override
    public String toString() {
        return "PageDetail{" +
                "id='" + id + '\'' +
                ", eventId='" + eventId + '\'' +
                ", name='" + name + '\'' +
                ", body='" + body + '\'' +
                ", status='" + status + '\'' +
                ", standard='" + standard + '\'' +
                ", featuredOnHomeScreen='" + featuredOnHomeScreen + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", banner='" + banner + '\'' +
                '}';
    }

    /**
     * Copies each key that is present and not JSON null into the matching field; absent keys leave
     * their field null, and a null argument yields an object with every field null. If a
     * JSONException is thrown, it is printed and the fields read up to that point are kept.
     */
    public PageDetail(JSONObject person) {
        if (person == null) {
            return;
        }

        try {
            if (!person.isNull("id")) {
                id = person.getString("id");
            }

            if (!person.isNull("eventId")) {
                eventId = person.getString("eventId");
            }

            // The name is read from the key "name", falling back to "firstName".
            if (!person.isNull("name")) {
                this.name = person.getString("name");
            } else if (!person.isNull("firstName")) {
                this.name = person.getString("firstName");
            }

            if (!person.isNull("body")) {
                this.body = person.getString("body");
            }

            if (!person.isNull("status")) {
                this.status = person.getString("status");
            }

            if (!person.isNull("standard")) {
                standard = person.getString("standard");
            }

            if (!person.isNull("featuredOnHomeScreen")) {
                this.featuredOnHomeScreen = person.getString("featuredOnHomeScreen");
            }

            if (!person.isNull("createdAt")) {
                this.createdAt = person.getString("createdAt");

            }
            if (!person.isNull("updatedAt")) {
                this.updatedAt = person.getString("updatedAt");

            }
            if (!person.isNull("banner")) {
                banner = person.getString("banner");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
