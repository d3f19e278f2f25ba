package com.norrilio.gevx2016.activity;

/**
 * Told which tile of a menu grid was tapped.
 */
public interface MenuSelectionListener {

    void onMenuItemSelected(int position);
}
