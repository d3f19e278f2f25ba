/*
 * Holds the views of one grid menu cell, namely the square root layout, icon, label and badge, for
 * a RecyclerView adapter to fill. The fields are public so the adapter can set them directly.
 */
package com.norrilio.gevx2016.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.SquareLinearLayout;

public class MainGridMenuContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rootView)
    public
    SquareLinearLayout mRootView;
    @BindView(R.id.menu_icon)
    public
    ImageView mMenuIcon;
    @BindView(R.id.menu_text)
    public
    TextView mMenuText;


    @BindView(R.id.tab_badge)
    public
    TextView mTabBadge;

    /**
     * Keeps the item root as passed in, alongside the bound child views.
     */
    public final View view;


    public MainGridMenuContentViewHolder(View v) {
        super(v);
        view = v;
        // Fills the @BindView fields from the item view, and it must run before any of them is
        // read.
        ButterKnife.bind(this, v);
    }
}
