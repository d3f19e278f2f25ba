/*
 * Routes a tap on an exhibitor row built by ExhibitorBinder to the listener given at bind time,
 * choosing between two callbacks by the listener's runtime type.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;

import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

class BindingClickListener implements View.OnClickListener {
    final ExhibitorBinder adapter;
    final BaseItemClickListener listener;
    final ExhibitorViewHolder holder;
    final List items;
    final int position;
    BindingClickListener(ExhibitorBinder adapter, BaseItemClickListener listener, ExhibitorViewHolder holder, List items, int position){
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A CompanyClickListener receives the company the holder carries at tap time; any other
        // listener gets items.get(position), using the position captured at bind time, cast to
        // SearchableItem.
        if(listener instanceof ExhibitorListingFragment.CompanyClickListener) {
            ExhibitorListingFragment.CompanyClickListener listener = (ExhibitorListingFragment.CompanyClickListener) this.listener;
            if (listener != null) {
                listener.onCompanyClicked(holder.company);
            }
        }else{
            listener.onItemClicked((SearchableItem) items.get(position));
        }
    }
}
