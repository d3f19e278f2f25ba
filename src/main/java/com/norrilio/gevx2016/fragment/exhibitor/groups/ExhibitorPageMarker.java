package com.norrilio.gevx2016.fragment.exhibitor.groups;

/**
 * Marker interface implemented by the exhibitor groups presenter.
 */
public interface ExhibitorPageMarker {
}
