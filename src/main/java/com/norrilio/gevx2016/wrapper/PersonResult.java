/*
 * Result of looking up a single person: the query string, the matched Person and a JobStatus.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Person;

public class PersonResult {
    private String query;
    private Person person;
    private JobStatus status;

    /**
     * Person may be null; the constructor does not check, so getPerson can return null.
     */
    public PersonResult(String query, Person person, JobStatus status) {
        this.query = query;
        this.person = person;
        this.status = status;
    }

    public Person getPerson() {
        return person;
    }

    public String getQuery() {
        return query;
    }

    public JobStatus getStatus() {
        return status;
    }
}
