/*
 * Stores a menu link as a row of link_items. Each row has a generated integer key, which is
 * separate from the string id read from JSON. The JSON constructor copies only id, resourceName
 * and url, and the two update dates are set only through setters. Equality and hashing use just
 * those three JSON fields, so two rows with different keys or dates still compare equal.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@DatabaseTable(tableName = "link_items")
public class LinkItem implements BaseModel {
    public LinkItem(){}

    /**
     * Database-generated row key; id below is a separate value read from JSON and may be null.
     */
    @DatabaseField(generatedId = true)
    public Integer linkId;

    @DatabaseField
    public String id;

    /**
     * Not read from JSON and not part of equals or hashCode.
     */
    @DatabaseField
    private Date lastUpdated;

    @DatabaseField
    private Date sessionsLastUpdated;

    @DatabaseField
    public String resourceName;

    @DatabaseField
    public String url;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LinkItem.class != o.getClass()) return false;

        LinkItem linkItem = (LinkItem) o;

        if (id != null ? !id.equals(linkItem.id) : linkItem.id != null) return false;
        if (resourceName != null ? !resourceName.equals(linkItem.resourceName) : linkItem.resourceName != null)
            return false;
        return !(url != null ? !url.equals(linkItem.url) : linkItem.url != null);
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public Date getSessionsLastUpdated() {
        return sessionsLastUpdated;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (resourceName != null ? resourceName.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setSessionsLastUpdated(Date sessionsLastUpdated) {
        this.sessionsLastUpdated = sessionsLastUpdated;
    }

    public LinkItem(JSONObject json){
        // A null object leaves every field null; a key that is present but holds JSON null is
        // skipped.
        if (json == null) return;
        try {

            if(!json.isNull("id")){
                this.id = json.getString("id");
            }

            if(!json.isNull("resourceName")){
                this.resourceName	= json.getString("resourceName");
            }

            if(!json.isNull("url")){
                this.url = json.getString("url");
            }

        } catch (JSONException e) {
            // A failing getString stops parsing, so fields after it stay null.
            e.printStackTrace();
        }

    }

}
