package com.norrilio.gevx2016.model;

import java.util.Date;

/**
 * Used by models that report when they were last updated.
 */
public interface Updatable {
    /**
     * The date at which the models where updated
     *
     * @return The date at which the models where updated
     */
    Date getLastUpdate();
}
