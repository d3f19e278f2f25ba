/*
 * Holds a company record read from JSON by Gson under the SerializedName keys, and also serves as
 * a searchable item. Identity, through equals and hashCode, comes from id alone. Natural ordering,
 * the search title and the search content all come from companyName. The item view type comes from
 * the companyType strings as classified by ExhibitorHelper and SponsorHelper. toString, toJson and
 * serializedJson all serialize with the shared GsonProvider setup.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.model.helper.ExhibitorHelper;
import com.norrilio.gevx2016.model.helper.SponsorHelper;
import com.norrilio.gevx2016.search.SearchableItem;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.UrlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Company implements SearchableItem, Comparable<Company> {

    @SerializedName("id")
    private String id;

    @SerializedName("order")
    private int order;

    @SerializedName("companyName")
    private String companyName;

    /**
     * Starts as an empty list for a Company built through its constructor, so getItemViewType can
     * loop without a null check. setCompanyType can replace it with null.
     */
    @SerializedName("companyType")
    private List<String> companyType = new ArrayList<>();

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("country")
    private String country;

    @SerializedName("address")
    private String address;

    @SerializedName("website")
    private String website;

    @SerializedName("profile")
    private String profile;

    @SerializedName("contactNumber")
    private String contactNumber;

    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("companyLogo")
    private String companyLogo;

    @SerializedName("boothNumber")
    private String boothNumber;

    @SerializedName("tags")
    public List<Tag> tags;

    /**
     * categories, pinLocations and companyCategory have no SerializedName, so Gson matches them by
     * their field names. Banner ordering reads companyCategory.
     */
    private List<String> categories;

    private List<PinLocation> pinLocations;

    private CompanyCategory companyCategory;

    /**
     * One pin, with a map id and x and y coordinates. It is a non-static inner class, so each
     * instance belongs to an enclosing Company.
     */
    public class PinLocation {

        private String mapId;
        private double x;
        private double y;

        public String getMapId() {
            return mapId;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setMapId(String mapId) {
            this.mapId = mapId;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }


    public String getAddress() {
        return address;
    }

    public String getBoothNumber() {
        return boothNumber;
    }

    public List<String> getCategories() {
        return categories;
    }

    public CompanyCategory getCompanyCategory() {
        return companyCategory;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<String> getCompanyTypes() {
        return companyType;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getItemViewType() {
        // Returns on the first type string that either helper recognises, and the exhibitor test
        // runs before the sponsor test for each string. If the first recognised string is a
        // sponsor type, the result is SPONSOR, even if an exhibitor type comes later in the list.
        for (String type : companyType) {
            if (ExhibitorHelper.isExhibitor(type)) {
                return ItemType.EXHIBITOR.ordinal();
            } else if (SponsorHelper.isSponsor(type)) {
                return ItemType.SPONSOR.ordinal();
            }
        }
        // -1 signals that the list is empty or that no string matched either helper.
        return -1;
    }

    public int getOrder() {
        return order;
    }

    public List<PinLocation> getPinLocations() {
        return pinLocations;
    }

    public String getProfile() {
        return profile;
    }

    @Override
    public String getSearchableTitle() {
        return companyName;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebsite() {
        // The getter returns the normalized URL, but Gson reads the field, so serialized JSON
        // keeps the raw value passed to setWebsite.
        return UrlUtils.normalizeUrl(website);
    }

    @Override
    public List<String> searchableContent() {
        // Only the company name is searchable; no other field goes into the content. A null name
        // adds a null entry.
        List<String> searchableContent = new ArrayList<>();

        searchableContent.add(companyName);

        return searchableContent;
    }

    @Override
    public String serializedJson() {
        // Gives the same JSON as toString.
        return this.toString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBoothNumber(String boothNumber) {
        this.boothNumber = boothNumber;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCompanyCategory(CompanyCategory companyCategory) {
        this.companyCategory = companyCategory;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(List<String> types) {
        this.companyType = types;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPinLocations(List<PinLocation> pinLocations) {
        this.pinLocations = pinLocations;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String toJson() {
        // For a plain Company the explicit type gives the same output as toString; it differs only
        // for a subclass.
        return GsonProvider.createGson().toJson(this, Company.class);
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this);
    }

    /**
     * A null name on this company returns -1 even when the other name is also null. A null name
     * only on the other company returns 1.
     */
    @Override
    public int compareTo(Company another) {
        if (companyName == null) {
            return -1;
        }
        
        if (another.companyName == null) {
            return 1;
        }
        
        // The comparison is case-sensitive, unlike Banner's. "apple" sorts after "Zeta" because
        // 'a' (97) is greater than 'Z' (90).
        return companyName.compareTo(another.getCompanyName());
    }

    @Override
    public boolean shouldShowWhenUnauthenticated() {
        // Companies are shown without authentication in every case.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Company)) return false;

        Company company = (Company) o;

        // Two companies with the same id, or both with a null id, are equal. CompanyGroup.deepCopy
        // relies on this when it removes duplicates.
        return id != null ? id.equals(company.id) : company.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
