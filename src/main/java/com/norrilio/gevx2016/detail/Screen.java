/*
 * Base for analytics screens whose subclasses supply the section name, the name table and the load
 * step.
 */
package com.norrilio.gevx2016.detail;

public abstract class Screen {
    protected String resourceName;

    public String getTitle() {
        String addition = hasDetail() ? " Detail" : "";

        // Example: section "Sponsors" with a resource id gives "Sponsor Detail"; without an id it
        // gives "Sponsors".
        return (hasDetail() ? getScreenNames().singular(getSectionName()) :
                getSectionName()) + addition;
    }

    boolean hasDetail() {
        return resourceName != null;
    }

    abstract String getSectionName();

    abstract ScreenResourceNames getScreenNames();

    abstract void load();
}
