/*
 * Builds an exhibitor list from a companies response once, at construction, through
 * ExhibitorHelper, and reports whether that list holds any entries.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.model.helper.ExhibitorHelper;

import java.util.List;

public class ExhibitorsResponseWrapper {

	private final List<Company> exhibitors;
	
	public ExhibitorsResponseWrapper(CompaniesResponseWrapper companiesResponseWrapper) {
		// The wrapper passed in must not be null, since getCompanies is called on it directly.
		this.exhibitors = ExhibitorHelper.extractExhibitors(companiesResponseWrapper.getCompanies());
	}
	
	public List<Company> getExhibitors() {
		return exhibitors;
	}
	
	/**
	 * False for a null list as well as an empty one, while getExhibitors can still return null.
	 */
	public boolean hasContent() {
		return (exhibitors == null || exhibitors.isEmpty()) ? false : true;
	}
}
