/*
 * Single callback that asks the implementer to refresh.
 */
package com.norrilio.gevx2016.fragment.more;

public interface RefreshListener {

    public void refresh();
}
