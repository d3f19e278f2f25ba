/*
 * Click handler for one grid menu cell that passes its fixed position to the adapter's selection
 * listener and does nothing while no listener is set.
 */
package com.norrilio.gevx2016.activity.gridmenu.adapter;

import android.view.View;

import com.norrilio.gevx2016.common.ValidationUtils;

class MenuItemClickListener implements View.OnClickListener {

    final MenuGridAdapter adapter;
    final int position;

    MenuItemClickListener(MenuGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!ValidationUtils.isNull(adapter.selectionListener))
            adapter.selectionListener.onMenuItemSelected(position);
    }
}
