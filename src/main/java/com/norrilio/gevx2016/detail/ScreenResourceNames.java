/*
 * Entry point for opening analytics screens, plus a table that turns plural section names into the
 * singular forms used in detail titles.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.di.AppComponent;

import java.util.HashMap;

public class ScreenResourceNames {
    /**
     * Built on the first singular call and reused afterwards.
     */
    private HashMap<String, String> singularNames;

    private final AppComponent analytics;

    public ScreenResourceNames(AppComponent analytics) {
        this.analytics = analytics;
    }

    public void openScreen(String resourceName, String resource) {
        Screen screen = ScreenFactory.create(analytics, resourceName, resource);
        // Each screen runs dependency injection inside its constructor, so load can use injected
        // services immediately.
        screen.load();
    }

    public String singular(String name) {
        if (singularNames == null) {
            singularNames = new HashMap<>();

            singularNames.put("Sessions", "Session");
            singularNames.put("Agendas", "Agenda");

            singularNames.put("Speakers", "Speaker");

            singularNames.put("People", "Person");
            singularNames.put("Attendees", "Attendee");
            singularNames.put("Participants", "Participant");
            singularNames.put("Delegates", "Delegate");

            singularNames.put("Exhibitors", "Exhibitor");
            singularNames.put("Sponsors", "Sponsor");
            singularNames.put("Partners", "Partner");
            singularNames.put("Supporters", "Supporter");
            singularNames.put("Company Profiles", "Company Profile");

            singularNames.put("Insights", "Insight");
        }

        // Matching is exact and case-sensitive: "Sessions" gives "Session", while "sessions" or an
        // unlisted name is returned unchanged.
        String singular = singularNames.get(name);
        if (singular != null)
            return singular;
        return name;
    }
}
