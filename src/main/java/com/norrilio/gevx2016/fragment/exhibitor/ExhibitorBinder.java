/*
 * Fills an ExhibitorViewHolder for one company of a shared listing with its name, optional booth
 * number, logo, a themed section header and a tap handler. The list passed in must hold companies,
 * and config decides whether the header shows.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.ViewHolderBinder;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.search.SearchableItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorBinder implements ViewHolderBinder {
    LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
            0, 100);

    @Override
    public void bind(Context context, RecyclerView.ViewHolder viewHolder,
                     List<? extends SearchableItem> items, int position, ListingConfig config, BaseItemClickListener listener) {
        final ExhibitorViewHolder holder = (ExhibitorViewHolder) viewHolder;
        // The items list must be an ArrayList of Company; any other list type throws
        // ClassCastException here.
        final List<? extends Company> companies = (ArrayList<? extends Company>) items;

        // A new click handler is attached on every bind, so a recycled holder never keeps the
        // previous row's position or list.
        holder.itemView.setOnClickListener(new BindingClickListener(this, listener, holder, companies, position));

        // The header is visible only when the config both asks for a header and reports a search
        // origin; every other combination hides it.
        if(!config.shouldShowHeader()){
            holder.actigageResourceHeaderView.setVisibility(View.GONE);
        }else{
            holder.actigageResourceHeaderView.setVisibility(config.fromSearch() ? View.VISIBLE : View.GONE);
        }
        // Theme and title are applied on every bind, whether or not the header ends up visible.
        holder.actigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(),
                MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS));
        holder.company = companies.get(position);
        holder.mCompanyNameTextView.setText(companies.get(position).getCompanyName());

        // A null or empty booth number hides the text as INVISIBLE, which keeps its space in the
        // row; a value such as A12 shows as Booth Number: A12.
        if(companies.get(position).getBoothNumber() != null && !companies.get(position).getBoothNumber().isEmpty()) {
            holder.mBoothNumberTextView.setText(String.format("Booth Number: %s", companies.get(position).getBoothNumber()));
            holder.mBoothNumberTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mBoothNumberTextView.setVisibility(View.INVISIBLE);
        }

        ImageLoader.getInstance().displayImage(companies.get(position).getCompanyLogo(), holder.mCompanyLogoImageView);
    }
}
