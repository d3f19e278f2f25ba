/*
 * Describes a banner for one company: a type string, a company-category string and a dismissible
 * flag, each mapped to JSON by its SerializedName. Sorting ignores the companyCategory string
 * field. It reads the CompanyCategory object on the company instead and falls back to a
 * case-insensitive name comparison.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.annotations.SerializedName;

public class Banner implements Comparable<Banner> {

    @SerializedName("company")
    private Company company;
    @SerializedName("companyCategory")
    private String companyCategory;
    @SerializedName("isDismissible")
    private boolean isDismissible;
    @SerializedName("type")
    private String type;

    public Banner(String type, Company company, String companyCategory, boolean isDismissible) {
        this.type = type;
        this.company = company;
        this.companyCategory = companyCategory;
        this.isDismissible = isDismissible;
    }


    public Company getCompany() {
        return company;
    }

    public String getCompanyCategory() {
        return companyCategory;
    }

    public String getType() {
        return type;
    }

    public boolean isDismissible() {
        return isDismissible;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCompanyCategory(String companyCategory) {
        this.companyCategory = companyCategory;
    }

    public void setDismissible(boolean dismissible) {
        isDismissible = dismissible;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this);
    }

    /**
     * Orders banners by the order value of the company category, then by company name ignoring
     * case. Banners whose company has no category sort before all others and compare equal to
     * each other.
     */
    @Override
    public int compareTo(Banner another) {
        // Both banners must have a company, because getCompany() is dereferenced with no null
        // check. The other banner's category is tested first, so when neither has a category the
        // result is 0.
        if (another.getCompany().getCompanyCategory() == null) {
            return getCompany().getCompanyCategory() == null ? 0 : 1;
        }

        if (getCompany().getCompanyCategory() == null) {
            return -1;
        }

        // Categories are compared with equals. When they match, the lowercased names decide:
        // "acme" against "Beta" compares "acme" with "beta" and gives a negative result.
        if (getCompany().getCompanyCategory().equals(another.getCompany().getCompanyCategory())) {
            return getCompany().getCompanyName().toLowerCase().compareTo(another.getCompany().getCompanyName().toLowerCase());
        } else {
            // Different categories are ordered by the difference of their order values. Order 2
            // against order 5 gives -3, so lower orders come first.
            return getCompany().getCompanyCategory().getOrder() - another.getCompany().getCompanyCategory().getOrder();
        }
    }
}
