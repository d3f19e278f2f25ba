/*
 * Maps a group of people in a session to the groups table through ORMLite. Person ids are kept as
 * rows of a nested people_ids table that point back to the group. The JSON constructor copies the
 * scalar fields, saves one PeopleIdWrapper per non-empty person id through DataManager as it goes,
 * and then attaches the session it was given. Groups sort by their order field. Equality and
 * hashing cover every field except order.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.support.GsonProvider;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@DatabaseTable(tableName = "groups")
public class Group implements BaseModel, Comparable<Group> {

	public Group() {
		// required by ORMLite
	}
	
	/**
	 * Column name of the session foreign key below.
	 */
	private static final String SESSION_ID_FIELD_NAME = "session_id";

	@DatabaseField(id = true)
	public String id;

	@DatabaseField
	public String eventId;

	@DatabaseField
	public String sessionId;

	@DatabaseField
	public String name;

	@DatabaseField
	public String createdAt;

	@DatabaseField
	public String updatedAt;

	/**
	 * Not a database column and not filled by the JSON constructor; person ids from JSON go into
	 * peopleIds rows instead.
	 */
	public List<String> people;

	/**
	 * Lazy ORMLite collection of the people_ids rows whose group column points at this group.
	 */
	@ForeignCollectionField
	public ForeignCollection<PeopleIdWrapper> peopleIds;

	@DatabaseField(columnName = SESSION_ID_FIELD_NAME, foreign=true, foreignAutoRefresh = true)
	public Session session;

	/**
	 * Not set by the JSON constructor; in this class it is read only by compareTo.
	 */
	@DatabaseField
    public int order;

	/**
	 * One row per person id, linked back to its group; the row has its own generated key, so the
	 * same person in two groups keeps a row for each.
	 */
	@DatabaseTable(tableName = "people_ids")
	public static class PeopleIdWrapper {
		public PeopleIdWrapper() {
			// required by ORMlite
		}

		public PeopleIdWrapper(Group group, String peopleId) {
			this.id = peopleId;
			this.group = group;
		}

		@DatabaseField(generatedId = true)
		int rowId;

		@DatabaseField(canBeNull = true)
		String id;

		@DatabaseField(canBeNull = true, foreign = true)
		private Group group;
	}

	public List<String> getPeople() {
		return this.people;
	}

	public ForeignCollection<PeopleIdWrapper> getPeopleIdsWrapper() {
		return peopleIds;
	}

	/**
	 * Returns nothing itself: it asks DataManager to load this group by id asynchronously and
	 * hands the outcome to the callback.
	 */
	public void getPeopleIds(DataManager.ModelCallback callback) {
		DataManager.getInstance().loadGroupAsync(this.id, callback);
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance never equals a Group.
        if (o == null || Group.class != o.getClass()) return false;

        Group group = (Group) o;

        if (id != null ? !id.equals(group.id) : group.id != null) return false;
        if (eventId != null ? !eventId.equals(group.eventId) : group.eventId != null)
            return false;
        if (sessionId != null ? !sessionId.equals(group.sessionId) : group.sessionId != null)
            return false;
        if (name != null ? !name.equals(group.name) : group.name != null) return false;
        if (createdAt != null ? !createdAt.equals(group.createdAt) : group.createdAt != null)
            return false;
        if (updatedAt != null ? !updatedAt.equals(group.updatedAt) : group.updatedAt != null)
            return false;
        if (people != null ? !people.equals(group.people) : group.people != null) return false;
        if (peopleIds != null ? !peopleIds.equals(group.peopleIds) : group.peopleIds != null)
            return false;
        return session != null ? session.equals(group.session) : group.session == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal groups hash alike; order is left out of both.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (people != null ? people.hashCode() : 0);
        result = 31 * result + (peopleIds != null ? peopleIds.hashCode() : 0);
        result = 31 * result + (session != null ? session.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this, Group.class);
    }

	public Group(Session storedSession, JSONObject obj) {
		// A null object leaves every field null, session included.
		if (obj == null) return;

		try {

			if(!obj.isNull("eventId")){
				eventId  = obj.getString("eventId");
			}

			if(!obj.isNull("sessionId")){
				this.sessionId  = obj.getString("sessionId");
			}

			// The group's name comes from the firstName key.
			if(!obj.isNull("firstName")){
				this.name  = obj.getString("firstName");
			}

			if(!obj.isNull("createdAt")){
				String substring = obj.getString("createdAt");
                createdAt = substring;
			}
			
			if(!obj.isNull("updatedAt")){
				String substring = obj.getString("updatedAt");
				updatedAt = substring;
			}

			// Read before people, so each PeopleIdWrapper created below points at a group whose id
			// is already set.
			if(!obj.isNull("id")){
				this.id  = obj.getString("id");
			}

			if(!obj.isNull("people")){
				JSONArray peopleIdsArray = obj.getJSONArray("people");
				if(peopleIdsArray != null && peopleIdsArray.length() > 0){
					for (int i = 0; i < peopleIdsArray.length() ; i++ ) {
						String personId = peopleIdsArray.getString(i);
						if (!ViewUtils.isEmpty(personId)) {
							// Each id goes to DataManager.savePeopleIdWrapper at once, inside the
							// constructor, so parsing JSON already touches storage; empty ids and
							// JSON nulls are skipped.
							DataManager.getInstance().savePeopleIdWrapper(new PeopleIdWrapper(this, personId));
						}
					}
				}
			}

			// The session comes from the caller, not the JSON; sessionId above holds only the raw
			// JSON value.
			this.session = storedSession;

		} catch (JSONException e) {
			// A JSON or SQL error stops parsing, leaving later fields null and skipping the
			// session assignment.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

    @Override
    public int compareTo(Group another) {
        // Ascending by order: orders 4 and 1 give 3, so the group with order 1 comes first.
        return this.order - another.order;
    }

    /**
     * Sets only session and id; people and peopleIds stay null.
     */
    public Group(Session session, String groupId) {
        this.session = session;
        this.id = groupId;
    }
}
