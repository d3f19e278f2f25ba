/*
 * Carries a query string, the people list it produced, a JobStatus and a
 * PeopleRepository2.PersonType. The PersonType is stored but has no getter. The list reference is
 * kept as passed, so later changes by the caller show through.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

public class PeopleListResult {
    private String query;
    private List<Person> people;
    private JobStatus status;
    private PeopleRepository2.PersonType peopleStatus;

    /**
     * All four values are stored without checks, so an empty or null list is passed on to
     * getPeople as is.
     */
    public PeopleListResult(String query, List<Person> people, JobStatus status, PeopleRepository2.PersonType peopleStatus) {
        this.query = query;
        this.people = people;
        this.status = status;
        this.peopleStatus = peopleStatus;
    }

    public List<Person> getPeople() {
        return people;
    }

    public String getQuery() {
        return query;
    }

    public JobStatus getStatus() {
        return status;
    }
}
