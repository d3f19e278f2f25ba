/*
 * Orders people either by name alone or by explicit order with a name tiebreak. The choice is made
 * on each comparison from the role's people config and the attendee count.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.Comparator;

final class PersonComparator implements Comparator<Person> {
    final PeopleRepository2.PersonType role;
    final UIConfigManager context;
    final int attendeeCount;

    PersonComparator(PeopleRepository2.PersonType role, UIConfigManager context, int attendeeCount) {
        this.role = role;
        this.context = context;
        this.attendeeCount = attendeeCount;
    }

    @Override
    public int compare(Person person1, Person person2) {
        // Speakers read the speaker indexing setting and every other role reads the attendee one;
        // the setting is fetched anew on each compare.
        PeopleConfig.IndexingEnabled indexingEnabled = role == PeopleRepository2.PersonType.SPEAKER
                ? context.getPeopleConfig()
                .getIndexingEnabledSpeakers()
                : context.getPeopleConfig()
                .getIndexingEnabledAttendees();
        // AUTO switches to pure name order only above 50 attendees, so a count of 51 sorts by name
        // while 50 uses order first. Any value other than ENABLE or AUTO also uses order first.
        if (indexingEnabled == PeopleConfig.IndexingEnabled.ENABLE ||
                (indexingEnabled == PeopleConfig.IndexingEnabled.AUTO && attendeeCount > 50)) {
            return PersonHelper.compareByName(person1, person2, context);
        } else {
            int order = PersonHelper.compareByOrder(person1, person2);
            if (order != 0) {
                return order; // explicit order takes precedence over the name
            } else {
                return PersonHelper.compareByName(person1, person2, context);
            }
        }
    }
}
