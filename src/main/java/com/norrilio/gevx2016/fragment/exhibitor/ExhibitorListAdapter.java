/*
 * Abstract RecyclerView adapter base for exhibitor lists. It leaves binding to subclasses and
 * offers an in-place sort by order, then by lower-cased name.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.model.Company;

import java.util.Collections;
import java.util.List;

public abstract class ExhibitorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    abstract void bindCompanies(List<Company> companies);

    public void sortCompanies(List<Company> companies) {
        Collections.sort(companies, new ListCompanySortComparator(this));
    }

}
