/*
 * Pairs a Person with a Group and gives them value equality over both. It also offers a static,
 * null-safe string comparison that callers can use when sorting speakers.
 */
package com.norrilio.gevx2016.model;

public class SpeakerWithGroup {
    private Person person;
    private Group group;

    public SpeakerWithGroup(Person person, Group group) {
        this.person = person;
        this.group = group;
    }

    /**
     * Nulls sort first: (null, "a") gives -1, ("a", null) gives 1 and two nulls give 0. Any two
     * non-null strings compare without regard to case.
     */
    public static int nullSafeStringComparator(final String one, final String two) {

        if (one == null ^ two == null) {
            return (one == null) ? -1 : 1;
        }

        if (one == null && two == null) {
            return 0;
        }

        return one.toLowerCase().compareToIgnoreCase(two.toLowerCase());
    }

    /**
     * Requires person and group to be non-null, as hashCode and toString do too. The class must
     * match exactly, so a subclass instance never equals a SpeakerWithGroup.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SpeakerWithGroup.class != o.getClass()) return false;

        SpeakerWithGroup speakerWithGroup = (SpeakerWithGroup) o;

        if (!person.equals(speakerWithGroup.person)) return false;
        return group.equals(speakerWithGroup.group);

    }

    public Group getGroup() {
        return group;
    }

    public Person getPerson() {
        return person;
    }

    @Override
    public int hashCode() {
        int result = person.hashCode();
        result = 31 * result + group.hashCode();
        return result;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    @Override
    public String toString() {
        // Prints only the person's first name and the group's people, so it needs both objects
        // non-null.
        return "SpeakerWithGroup{" +
                "person=" + person.firstName +
                ", group=" + group.getPeople() +
                '}';
    }
}
