/*
 * Holds one note attached to another object. It stores the object's id and type, a resource name,
 * the note text, creation and update times in epoch milliseconds, and the attached object as a
 * JSON string. Only the text and the update time can change after construction. Equality and
 * hashing compare all seven fields, with nulls included.
 */
package com.norrilio.gevx2016.activity.addnotes.model;

public class Note {
    private String objectId;
    private String objectType;
    private String resourceName;
    private String notes;
    /**
     * These times are epoch milliseconds; the editor presenter sets both to the same instant when
     * it creates a note.
     */
    private Long createdAt;
    private Long updatedAt;
    //attached object as json
    private String objString;

    public Note(String objectId, String objectType, String resourceName, String notes,
                Long createdAt, Long updatedAt, String objString) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.resourceName = resourceName;
        this.notes = notes;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.objString = objString;
    }


    /**
     * The text and updatedAt both feed equals and hashCode, so changing them while the note is a
     * key in a hash-based map or set leaves it in the wrong bucket.
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public String getObjString() {
        return objString;
    }

    public String getObjectId() {
        return objectId;
    }


    public String getObjectType() {
        return objectType;
    }


    /**
     * Compares all seven fields with null-safe equality, so two nulls match. The exact-class check
     * means an instance of a subclass never equals a Note.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || obj.getClass() != Note.class) {
            return false;
        }

        Note other = (Note) obj;

        if (objectId != null ? !objectId.equals(other.objectId) : other.objectId != null){
            return false;
        }

        if (objectType != null ? !objectType.equals(other.objectType) : other.objectType != null) {
            return false;
        }

        if (resourceName != null ? !resourceName.equals(other.resourceName) : other.resourceName != null) {
            return false;
        }

        if (createdAt != null ? !createdAt.equals(other.createdAt) : other.createdAt != null) {
            return false;
        }

        if (updatedAt != null ? !updatedAt.equals(other.updatedAt) : other.updatedAt != null) {
            return false;
        }

        if (objString != null ? !objString.equals(other.objString) : other.objString != null) {
            return false;
        }

        return notes != null ? notes.equals(other.notes) : other.notes == null;

    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Combines the same seven fields as equals using multiplier 31, counting null as 0, so equal
     * notes hash alike; for example, a note whose fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = objectId != null ? objectId.hashCode() : 0;
        result = (result * 31) + (objectType != null ? objectType.hashCode() : 0);
        result = (result * 31) + (resourceName != null ? resourceName.hashCode() : 0);
        result = (result * 31) + (notes != null ? notes.hashCode() : 0);
        result = (result * 31) + (createdAt != null ? createdAt.hashCode() : 0);
        result = (result * 31) + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = (result * 31) + (objString != null ? objString.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddNotesResponse{" +
                "objectId='" + objectId + '\'' +
                ", objectType='" + objectType + '\'' +
                ", resourceName='" + resourceName + '\'' +
                ", notes='" + notes + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", objString='" + objString + '\'' +
                '}';
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
