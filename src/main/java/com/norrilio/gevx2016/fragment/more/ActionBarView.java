/*
 * Contract for a view that can show or hide its action button and expose it.
 */
package com.norrilio.gevx2016.fragment.more;

import android.widget.Button;

public interface ActionBarView {

    public void showButton();

    public void hideButton();

    public Button getActionButton();
}
