/*
 * Fills and clears the view fields of a MainGridMenuContentViewHolder. The constructor looks up
 * each required view under the item root by id and type, and unbind nulls them again. A binding
 * serves one holder and can be unbound once, because unbind drops its target reference before
 * clearing the fields.
 */
package com.norrilio.gevx2016.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.SquareLinearLayout;

public class MainGridMenuContentViewHolder_ViewBinding implements Unbinder {
    private MainGridMenuContentViewHolder target;

    public MainGridMenuContentViewHolder_ViewBinding(MainGridMenuContentViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has the wrong type. The
        // quoted field name appears in that error message.
        target.mMenuIcon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'mMenuIcon'", ImageView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", SquareLinearLayout.class);
        target.mTabBadge = Utils.findRequiredViewAsType(source, R.id.tab_badge, "field 'mTabBadge'", TextView.class);
        target.mMenuText = Utils.findRequiredViewAsType(source, R.id.menu_text, "field 'mMenuText'", TextView.class);
    }

    @Override
    public void unbind() {
        MainGridMenuContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind finds null and throws
        // instead of clearing twice.
        this.target = null;

        target.mMenuIcon = null;
        target.mRootView = null;
        target.mTabBadge = null;
        target.mMenuText = null;
    }
}
