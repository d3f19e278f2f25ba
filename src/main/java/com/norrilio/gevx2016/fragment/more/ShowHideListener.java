/*
 * Callbacks that show or hide the implementer's main content.
 */
package com.norrilio.gevx2016.fragment.more;

public interface ShowHideListener {

    public void showContent();

    public void hideContent();

}
