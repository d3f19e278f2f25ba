package com.norrilio.gevx2016;

import java.util.Date;

/**
 * Contract for objects that carry a settable date.
 */
public interface DatedItem {

    void setDate(Date date);

    Date getDate();

}
