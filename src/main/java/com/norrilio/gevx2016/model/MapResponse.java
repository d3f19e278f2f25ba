/*
 * Plain holder for a map entry of an event, with its map URL, name, timestamps and display order,
 * and no persistence annotations. Instances sort ascending by order.
 */
package com.norrilio.gevx2016.model;

import java.util.Date;

public class MapResponse implements Comparable<MapResponse> {
	
	private String eventId;

	private Date updatedAt;

	private String id;

	private String mapUrl;

	/**
	 * The field is named createAt, while its setter's parameter is named createdAt.
	 */
	private Date createAt;

	private String name;
	
	private int order;

	public Date getCreateAt() {
		return createAt;
	}

	public String getEventId() {
		return eventId;
	}

	public String getId() {
		return id;
	}

	public String getMapUrl() {
		return mapUrl;
	}

	public String getName() {
		return name;
	}

	public int getOrder() {
		return order;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setCreateAt(Date createdAt) {
		this.createAt = createdAt;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public int compareTo(MapResponse another) {
		// Subtracts orders: orders 3 and 1 give 2, so the entry with order 1 sorts first.
		return this.getOrder() - another.getOrder();
	}

}
