package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Tag;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.List;

/**
 * ORMLite-mapped "tags" table row that holds a name column and a foreign collection of Tag rows,
 * along with an in-memory JobStatus.
 */
@DatabaseTable(tableName = "tags")
public class TagEntity implements BaseModel {
    private JobStatus status;

    @DatabaseField
    private String name;

    /**
     * ORMLite takes a foreign collection only as a Collection; the list is set through the
     * constructor.
     */
    @ForeignCollectionField
    private Collection<Tag> tags;

    /**
     * Sets the status and tags but leaves name null until setName is called.
     */
    public TagEntity(List<Tag> tags, JobStatus status) {
        this.status = status;
        this.tags = tags;
    }

    /**
     * The name is the only field that can be changed after construction.
     */
    public void setName(String name) {
        this.name = name;
    }
}
