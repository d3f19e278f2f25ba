/*
 * Represents one person of an event, stored by ORMLite in the people table keyed by id and written
 * out as JSON by toString through GsonProvider. Only fields marked @DatabaseField become columns;
 * the lists, flags, display name and order live on the object only. It takes part in search
 * through SearchableItem, offering the full name as title and last name, first name and company as
 * content, and in list views by mapping isSpeaker to an ItemType ordinal. clone rebuilds the
 * interest, social media and category wrapper lists element by element, and equals and hashCode
 * compare the same fixed set of fields.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.search.SearchableItem;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "people")
public class Person implements BaseModel, SearchableItem, Cloneable, Updatable {

    /**
     * The person's unique id.
     */
    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String eventId;

    @DatabaseField
    public String avatar;

    @DatabaseField
    public String firstName;

    @DatabaseField
    public String lastName;

    @DatabaseField
    public String company;

    @DatabaseField
    public String jobTitle;

    @DatabaseField
    public String profile;

    @DatabaseField
    public String publishStartDateTime;

    @DatabaseField
    public String publishEndDateTime;


    /**
     * Stored as a column but reached only through its getter and setter.
     */
    @DatabaseField
    private boolean featuredOnHomeScreenTemp;

    /**
     * createdAt and updatedAt are Date values, unlike the string publish window above; updatedAt
     * is what getLastUpdate returns.
     */
    @DatabaseField
    public Date createdAt;

    @DatabaseField
    public Date updatedAt;

    /**
     * Category names; starts as an empty list and is replaced as a whole by setCategories.
     */
    private List<String> categories = new ArrayList<>();

    public List<Tag> interests = new ArrayList<>();

    /**
     * Marked transient, like socialMedias, so Java serialization skips it.
     */
    public transient List<CategoriesWrapper> categoriesWrappers = new ArrayList<>();


    /**
     * Read from the JSON key ticketTypes; unlike the other lists it starts as null and has no
     * setter.
     */
    @SerializedName("ticketTypes")
    private List<String> ticketTypes;

    public String regId;

    public transient List<SocialMedia> socialMedias = new ArrayList<>();

    public String displayName;

    public boolean isSpeaker;

    public boolean isTester;

    public boolean canBeRated;

    /**
     * Boxed, so it can be null when no order is given.
     */
    public Integer order;

    /**
     * super.clone copies every field by reference, so each non-null interests, socialMedias and
     * categoriesWrappers list is rebuilt from clones of its elements, while categories and
     * ticketTypes stay shared with the original. A null list stays null in the clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Person clone = (Person) super.clone();

        if (interests != null) {
            List<Tag> tagList = new ArrayList<>(interests.size());
            for (Tag tag : interests) {
                tagList.add((Tag) tag.clone());
            }
            clone.interests = tagList;
        }

        if (socialMedias != null) {
            List<SocialMedia> socialMediaList = new ArrayList<>(socialMedias.size());
            for (SocialMedia socialMedia : socialMedias) {
                socialMediaList.add((SocialMedia) socialMedia.clone());
            }

            clone.socialMedias = socialMediaList;
        }

        if (categoriesWrappers != null) {
            List<CategoriesWrapper> wrapperList = new ArrayList<>(categoriesWrappers.size());
            for (CategoriesWrapper categoriesWrapper : categoriesWrappers) {
                wrapperList.add((CategoriesWrapper) categoriesWrapper.clone());
            }
            clone.categoriesWrappers = wrapperList;
        }

        return clone;
    }

    /**
     * Folds in the same fields that equals compares, each step multiplying by 31 and adding the
     * field's hash or 0 for null, so equal persons hash alike; ticketTypes, regId, displayName,
     * order and the boolean flags other than featuredOnHomeScreenTemp are left out.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (jobTitle != null ? jobTitle.hashCode() : 0);
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        result = 31 * result + (publishStartDateTime != null ? publishStartDateTime.hashCode() : 0);
        result = 31 * result + (publishEndDateTime != null ? publishEndDateTime.hashCode() : 0);
        result = 31 * result + (featuredOnHomeScreenTemp ? 1 : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + (interests != null ? interests.hashCode() : 0);
        result = 31 * result + (categoriesWrappers != null ? categoriesWrappers.hashCode() : 0);
        result = 31 * result + (socialMedias != null ? socialMedias.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of a subclass never equals a Person.
        if (o == null || Person.class != o.getClass()) return false;

        Person person = (Person) o;

        if (featuredOnHomeScreenTemp != person.featuredOnHomeScreenTemp) return false;
        if (id != null ? !id.equals(person.id) : person.id != null) return false;
        if (eventId != null ? !eventId.equals(person.eventId) : person.eventId != null) return false;
        if (avatar != null ? !avatar.equals(person.avatar) : person.avatar != null) return false;
        if (firstName != null ? !firstName.equals(person.firstName) : person.firstName != null) return false;
        if (lastName != null ? !lastName.equals(person.lastName) : person.lastName != null) return false;
        if (company != null ? !company.equals(person.company) : person.company != null) return false;
        if (jobTitle != null ? !jobTitle.equals(person.jobTitle) : person.jobTitle != null) return false;
        if (profile != null ? !profile.equals(person.profile) : person.profile != null) return false;
        if (publishStartDateTime != null ? !publishStartDateTime.equals(person.publishStartDateTime) : person.publishStartDateTime != null)
            return false;
        if (publishEndDateTime != null ? !publishEndDateTime.equals(person.publishEndDateTime) : person.publishEndDateTime != null)
            return false;
        if (createdAt != null ? !createdAt.equals(person.createdAt) : person.createdAt != null)
            return false;
        if (updatedAt != null ? !updatedAt.equals(person.updatedAt) : person.updatedAt != null)
            return false;
        if (categories != null ? !categories.equals(person.categories) : person.categories != null)
            return false;
        if (interests != null ? !interests.equals(person.interests) : person.interests != null)
            return false;
        if (categoriesWrappers != null ? !categoriesWrappers.equals(person.categoriesWrappers) : person.categoriesWrappers != null)
            return false;
        // List fields compare element by element in order, so the same items in a different order
        // make two persons unequal.
        return !(socialMedias != null ? !socialMedias.equals(person.socialMedias) : person.socialMedias != null);

    }


    public List<String> getCategories() {
        return categories;
    }


    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getItemViewType() {
        // A speaker maps to the SPEAKER ordinal and anyone else to ATTENDEE, so view code can
        // switch on the int.
        return (isSpeaker ? ItemType.SPEAKER : ItemType.ATTENDEE).ordinal();
    }

    @Override
    public Date getLastUpdate() {
        return updatedAt;
    }

    @Override
    public String getSearchableTitle() {
        return DisplayNameFormatter.fullName(this);

    }

    public List<String> getTicketTypes() {
        return ticketTypes;
    }

    public boolean isFeaturedOnHomeScreenTemp() {
        return featuredOnHomeScreenTemp;
    }

    @Override
    public List<String> searchableContent() {
        // Builds a new list on each call with last name, first name and company in that order;
        // null values are added as they are.
        List<String> searchableContent = new ArrayList<>();
        searchableContent.add(lastName);
        searchableContent.add(firstName);
        searchableContent.add(company);
        return searchableContent;
    }

    @Override
    public String serializedJson() {
        // Returns the same JSON text as toString, built afresh on each call.
        return toString();
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setFeaturedOnHomeScreenTemp(boolean featuredOnHomeScreenTemp) {
        this.featuredOnHomeScreenTemp = featuredOnHomeScreenTemp;
    }

    @Override
    public boolean shouldShowWhenUnauthenticated() {
        // Testers are hidden from users who are not signed in; everyone else is shown.
        return !isTester;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this, Person.class);
    }

    /**
     * Pairs a person with one interest string through a foreign Person field; only the
     * constructors set the interest.
     */
    private static class InterestWrapper {

        public InterestWrapper() {

        }

        public InterestWrapper(String interestString) {
            this.interest = interestString;
        }

        @DatabaseField(canBeNull = true, foreign = true)
        private Person person;

        @DatabaseField
        private String interest;
    }

    /**
     * Same shape as InterestWrapper but holds one category string; its clone is shallow, so a
     * cloned wrapper still points at the same Person.
     */
    private static class CategoriesWrapper implements Cloneable {

        public CategoriesWrapper() {

        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            CategoriesWrapper clone = (CategoriesWrapper) super.clone();
            return clone;
        }

        public CategoriesWrapper(String categoryString) {
            this.category = categoryString;
        }

        @DatabaseField(canBeNull = true, foreign = true)
        private Person person;

        @DatabaseField
        private String category;
    }

}
