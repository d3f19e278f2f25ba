/*
 * Holds one social media link of a person, with its name, url and id, stored in the social_medias
 * table with a foreign reference to that Person. It can be built from a JSON object.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONException;
import org.json.JSONObject;

@DatabaseTable(tableName = "social_medias")
public class SocialMedia implements BaseModel, Cloneable {
    @DatabaseField
    public String name;
    @DatabaseField(canBeNull = true, foreign = true)
    private Person person;
    @DatabaseField
    public String url;
    @DatabaseField(id = true)
    public String id;

    /**
     * Copies name, url and id only when the key is present with a non-null value. A null argument
     * leaves all fields null, and a JSONException is printed while the fields read before it are
     * kept.
     */
    public SocialMedia(JSONObject jsonSocialMedia) {
        if (jsonSocialMedia == null) {
            return;
        }
        try {
            if (!jsonSocialMedia.isNull("name")) {
                name = jsonSocialMedia.getString("name");
            }
            if (!jsonSocialMedia.isNull("url")) {
                url = jsonSocialMedia.getString("url");
            }
            if (!jsonSocialMedia.isNull("id")) {
                id = jsonSocialMedia.getString("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No-argument constructor that ORMLite uses when reading rows.
     */
    public SocialMedia() {
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
