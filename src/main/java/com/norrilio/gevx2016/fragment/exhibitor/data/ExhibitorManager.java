package com.norrilio.gevx2016.fragment.exhibitor.data;

/**
 * The exhibitor groups source as the sync job sees it: reloaded after a menu update.
 */
public interface ExhibitorManager extends ExhibitorDataSource {
}
