/*
 * Marker interface for the agenda view that adds no members to EmptyMarker.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.EmptyMarker;

public interface AgendaView extends EmptyMarker {
}
