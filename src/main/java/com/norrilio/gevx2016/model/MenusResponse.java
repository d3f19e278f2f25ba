/*
 * Holds a menu response: the menu's ids, location, timestamps, its MenuItem list and a job status.
 * Only the items list comes from the constructor. Every other field starts null and is filled
 * through setters.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class MenusResponse {


    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show here.
     */
    public MenusResponse(List<MenuItem> items) {
        this.items = items;
    }

    private String id;

	private String eventId;

	private String location;

	private List<MenuItem> items;

	private String createdAt;

	private String updatedAt;

	private JobStatus responseStatus;

	public String getCreatedAt() {
		return createdAt;
	}

	public String getEventId() {
		return eventId;
	}

	public String getId() {
		return id;
	}

	public List<MenuItem> getItems() {
		return items;
	}

	public String getLocation() {
		return location;
	}

	public JobStatus getResponseStatus() {
		return responseStatus;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItems(List<MenuItem> menuItems) {
		this.items = menuItems;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setResponseStatus(JobStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public String toString() {
		// Each MenuItem in items prints through its own Gson-based toString, so the result nests
		// JSON inside this text form.
		return "MenusResponse{" + "id='" + id + '\'' + ", eventId='" + eventId
				+ '\'' + ", location='" + location + '\'' + ", items="
				+ items + ", createdAt='" + createdAt + '\'' + ", updatedAt='"
				+ updatedAt + '\'' + ", responseStatus=" + responseStatus + '}';
	}
}
