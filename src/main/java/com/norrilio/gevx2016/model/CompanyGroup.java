/*
 * Groups companies under one title. Equality and hash code use only the title, so two groups with
 * the same title match whatever companies they hold. deepCopy adds independent Company copies made
 * by a JSON round trip and skips any company already in the list.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CompanyGroup {

    private String title;
    private List<Company> companies;

    /**
     * Each company is serialized with toJson and parsed back, so the group owns its own objects.
     * contains uses Company.equals, which compares ids, so from two inputs with id "7" only the
     * first is copied. A null argument, or a companies list set to null, throws
     * NullPointerException.
     */
    public void deepCopy(List<Company> companies) {
        Gson gson = GsonProvider.createGson();

        for (Company company : companies) {
            Company copy = gson.fromJson(company.toJson(), Company.class);
            if (!this.companies.contains(copy)) {
                this.companies.add(copy);
            }
        }
    }

    public CompanyGroup() {
        this.companies = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyGroup)) return false;

        CompanyGroup that = (CompanyGroup) o;

        // Only the title is compared; the companies list plays no part.
        return title != null ? title.equals(that.title) : that.title == null;

    }

    public List<Company> getCompanies() {
        return companies;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this);
    }
}
