/*
 * Holds the exhibitor companies, their categories, a title and a selected index in one
 * Serializable object, and its toString renders the whole object as JSON through GsonProvider, so
 * printing or logging it yields all of the content.
 */
package com.norrilio.gevx2016.fragment.exhibitor.model;

import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.support.GsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * The exhibitor companies and their categories, cached as one JSON object; index marks the
 * company opened from a list.
 */
public class ExhibitorsContent implements Serializable {

    private List<Company> companies;

    private List<CompanyCategory> companyCategories;

    /**
     * Starts at -1, so no company counts as selected until setIndex is called; the setter checks
     * no range against companies.
     */
    private int index = -1;

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    public List<CompanyCategory> getCompanyCategories() {
        return companyCategories;
    }

    public void setCompanyCategories(List<CompanyCategory> companyCategories) {
        this.companyCategories = companyCategories;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // A new Gson comes from createGson on every call.
        return GsonProvider.createGson().toJson(this);
    }
}
