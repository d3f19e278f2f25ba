/*
 * One entry of an event menu, stored by ORMLite in the menus table. Only id, name, icon, link and
 * the two schedule strings are columns; index, viewType, auth and status live in memory only. The
 * link is a foreign LinkItem row, and getLink gives a web link with no id its url as the id.
 * getName and getStatus never return null.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.support.GsonProvider;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "menus")
public class MenuItem implements BaseModel {

    public MenuItem() {}

	public MenuItem(String name) {
		this.name = name;
	}

	@DatabaseField(id = true)
	private String id;

	/**
	 * Not persisted, so it reads 0 after loading from the database until set again; equals and
	 * hashCode still include it.
	 */
	private int index;

	@DatabaseField
	private String name;

	/**
	 * Not persisted; starts as DEFAULT and changes only through setView.
	 */
	private ViewType viewType = ViewType.DEFAULT;

	@DatabaseField
	private String icon;

	/**
	 * Not persisted, so it is false after loading from the database.
	 */
	private boolean auth;

	private String status;

	/**
	 * Stored as a foreign key to link_items; without foreignAutoRefresh, ORMLite fills in only the
	 * linked row's key after loading, so resourceName and url may be null until the link is
	 * refreshed.
	 */
	@DatabaseField(canBeNull = true, foreign = true)
	private LinkItem link;

	@DatabaseField
	private String scheduledPublishDateTime;

	@DatabaseField
	private String scheduledUnpublishDateTime;

	public enum ViewType {
		FILTERED_BOOKMARKED, mViewType, DEFAULT
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MenuItem.class != o.getClass()) return false;

        MenuItem menuItem = (MenuItem) o;

        if (index != menuItem.index) return false;
        if (id != null ? !id.equals(menuItem.id) : menuItem.id != null) return false;
        if (name != null ? !name.equals(menuItem.name) : menuItem.name != null) return false;
        if (icon != null ? !icon.equals(menuItem.icon) : menuItem.icon != null) return false;
        if (link != null ? !link.equals(menuItem.link) : menuItem.link != null) return false;
        if (scheduledPublishDateTime != null ? !scheduledPublishDateTime.equals(menuItem.scheduledPublishDateTime) : menuItem.scheduledPublishDateTime != null)
            return false;
        return !(scheduledUnpublishDateTime != null ? !scheduledUnpublishDateTime.equals(menuItem.scheduledUnpublishDateTime) : menuItem.scheduledUnpublishDateTime != null);

    }

    public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	public LinkItem getLink() {
        // With no link there is nothing to patch, so null comes back.
        if (link == null) { return null; }
		// web links without an id use their url as the id
		if (link.id == null && link.resourceName != null && link.resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.WEB.getResourceName())) {
			// Changes the held LinkItem itself, so the url stays as its id for later calls; for
			// example, a link whose resourceName matches WEB in any letter case, with id null,
			// comes back with id equal to its url.
			link.id = link.url;
		}
		return link;
	}

	public String getName() {
        // Writes the empty string back into the field, so after this call equals and hashCode see
        // "" instead of null.
        if (name == null) name = "";
		return name;
	}

	public String getScheduledPublishDateTime() {
		return scheduledPublishDateTime;
	}

	public String getScheduledUnpublishDateTime() {
		return scheduledUnpublishDateTime;
	}

	public String getStatus() {
		// A null status reads as published but is not stored; the field itself stays null.
		if (status == null)	return "published";
		return status;
	}

	public ViewType getViewType() {
		return viewType;
	}

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + index;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (scheduledPublishDateTime != null ? scheduledPublishDateTime.hashCode() : 0);
        result = 31 * result + (scheduledUnpublishDateTime != null ? scheduledUnpublishDateTime.hashCode() : 0);
        return result;
    }

    public boolean isAuth() {
		return auth;
	}
	
	public void setAuth(boolean isAuth) {
		this.auth = isAuth;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLink(LinkItem link) {
		this.link = link;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScheduledPublishDateTime(String scheduledPublishDateTime) {
		this.scheduledPublishDateTime = scheduledPublishDateTime;
	}

	public void setScheduledUnpublishDateTime(String scheduledUnpublishDateTime) {
		this.scheduledUnpublishDateTime = scheduledUnpublishDateTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setView(ViewType viewType) {
		this.viewType = viewType;
	}

	@Override
	public String toString() {
		// Serialises this item with Gson, the linked LinkItem included.
		return GsonProvider.createGson().toJson(this, MenuItem.class);
	}
}
