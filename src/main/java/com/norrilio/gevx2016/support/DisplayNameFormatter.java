/*
 * Builds display strings for people and users from their name, job and company fields, trimming
 * each part and leaving out parts judged empty.
 */
package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;

public class DisplayNameFormatter {

    public static String fullName(final Person person) {
        if (ValidationUtils.isNull(person)) {
            return "";
        }
        // A non-blank displayName wins and is returned as stored, without trimming.
        if (person.displayName != null && !person.displayName.trim().isEmpty()) {
            return person.displayName;
        }

        final StringBuilder fullNameBuilder = new StringBuilder();
        final boolean isGivenNameValid = person.firstName != null && !person.firstName.trim().isEmpty();
        final boolean isFamilyNameValid = person.lastName != null && !person.lastName.trim().isEmpty();

        // The space depends only on the given name, so " Ann " with no family name gives "Ann ",
        // and no given name gives just the trimmed family name.
        fullNameBuilder
                .append(isGivenNameValid ? person.firstName.trim() : "")
                .append(isGivenNameValid ? " " : "")
                .append(isFamilyNameValid ? person.lastName.trim() : "");

        return fullNameBuilder.toString();
    }


    public static String jobAndCompany(final Person person) {
        final StringBuilder jobTitleCompanyBuilder = new StringBuilder();
        // person must not be null here, unlike in the fullName overloads; "Engineer" with a
        // company judged blank gives "Engineer, ".
        final boolean isJobTitleValid = !ValidationUtils.isBlank(person.jobTitle);
        final boolean isCompanyValid = !ValidationUtils.isBlank(person.company);

        jobTitleCompanyBuilder
                .append(isJobTitleValid ? person.jobTitle.trim() : "")
                .append(isJobTitleValid ? ", " : "")
                .append(isCompanyValid ? person.company.trim() : "");

        return jobTitleCompanyBuilder.toString();
    }


    /**
     * Uses the same joining rule as the Person overload, but has no displayName shortcut.
     */
    public static String fullName(final User helpDeskUser) {
        if (ValidationUtils.isNull(helpDeskUser)) {
            return "";
        }

        final StringBuilder fullNameBuilder = new StringBuilder();
        final boolean isGivenNameValid = !ValidationUtils.isBlank(helpDeskUser.getFirstName());
        final boolean isFamilyNameValid = !ValidationUtils.isBlank(helpDeskUser.getLastName());

        fullNameBuilder
                .append(isGivenNameValid ? helpDeskUser.getFirstName().trim() : "")
                .append(isGivenNameValid ? " " : "")
                .append(isFamilyNameValid ? helpDeskUser.getLastName().trim() : "");

        return fullNameBuilder.toString();
    }

}
