/*
 * Holds a list of companies, a list of company categories and an index, all exposed through plain
 * getters and setters. It is Serializable, and toString renders the whole object as JSON through
 * the shared Gson factory.
 */
package com.norrilio.gevx2016.fragment.sponsor.model;

import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.support.GsonProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Model class holding the sponsor companies and their categories.
 * This class is also Serializable.
 */
public class SponsorsContent implements Serializable {

    private List<Company> companies;

    private List<CompanyCategory> companyCategories;

    /**
     * Starts at -1 until setIndex is called; nothing in this class reads it.
     */
    private int index = -1;

    public SponsorsContent() {
    }

    /**
     * Leaves companyCategories null; only setCompanyCategories fills it.
     */
    public SponsorsContent(List<Company> companies) {
        this.companies = companies;
    }

    public List<Company> getCompanies() {
        return companies;
    }

    public List<CompanyCategory> getCompanyCategories() {
        return companyCategories;
    }

    public int getIndex() {
        return index;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    public void setCompanyCategories(List<CompanyCategory> companyCategories) {
        this.companyCategories = companyCategories;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this);
    }
}
