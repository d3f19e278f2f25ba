/*
 * Fills one sponsor row from a company: the search header, a click listener, name, booth number,
 * logo and a category header. findCategory resolves the category, preferring the company's own
 * category object and otherwise matching its category ids against the list set by setCategories.
 * The category header is shown only where a row starts a new category, found by comparing each
 * row's category with the row above. Rows therefore need to be ordered by category for the headers
 * to group them.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.ViewHolderBinder;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.search.SearchableItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SponsorViewHolderBinder implements ViewHolderBinder {

    private List<CompanyCategory> categories;

    /**
     * With no category object and no list set, null is returned. Otherwise the company's id
     * strings are checked in order against every category id, ignoring case. For example, a
     * company listing ["vip", "gold"] resolves to the category with id "GOLD" when no category
     * matches "vip".
     */
    private CompanyCategory findCategory(Company company) {
        if(company.getCompanyCategory() != null) {
            return company.getCompanyCategory();
        } else if(categories == null) {
            return null;
        }
        for (String companyCategory : company.getCategories()) {

            for (CompanyCategory category : this.categories) {
                if (companyCategory.equalsIgnoreCase(category.getId())) {
                    return category;
                }
            }
        }

        return null;
    }

    @Override
    public void bind(Context activity, RecyclerView.ViewHolder holder, List<? extends SearchableItem> items, final int position, ListingConfig config, final BaseItemClickListener listener) {
        SponsorViewHolder viewHolder = (SponsorViewHolder) holder;
        // This unchecked cast requires the list to be an ArrayList of Company; any other list type
        // throws ClassCastException.
        ArrayList<Company> data = (ArrayList<Company>) items;

        // The search header appears only when the config allows headers and the listing comes from
        // search; in every other case it is hidden.
        if(!config.shouldShowHeader()) {
            viewHolder.actigageResourceHeaderView.setVisibility(View.GONE);
        } else {
            viewHolder.actigageResourceHeaderView.setVisibility(config.fromSearch() ? View.VISIBLE : View.GONE);
        }
        viewHolder.actigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SPONSORS));

        viewHolder.company = data.get(position);
        // A new listener is attached on every bind. It reads viewHolder.company, set just above,
        // at the moment of the click.
        viewHolder.itemView.setOnClickListener(new SponsorItemClickListener(this, listener, viewHolder));

        viewHolder.mCompanyNameTextView.setText(data.get(position).getCompanyName());

        viewHolder.mBoothNumberTextView.setText(String.format("Booth Number: %s", data.get(position).getBoothNumber()));
        // Example: booth "A12" shows "Booth Number: A12". A blank booth hides the line, although
        // its text is still set.
        if (ValidationUtils.isBlank(data.get(position).getBoothNumber())) {
            viewHolder.mBoothNumberTextView.setVisibility(View.GONE);
        } else {
            viewHolder.mBoothNumberTextView.setVisibility(View.VISIBLE);
        }

        // In SIMPLE mode an uncached logo starts hidden, and SponsorLogoLoadingListener reveals it
        // and hides the text once loading completes. A cached logo is shown at once with the text
        // hidden. Other layouts load the logo without changing any visibility.
        if(UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeSponsors() == CompanyConfig.LayoutType.SIMPLE) {
            viewHolder.mCompanyLogoImageView.setVisibility(View.GONE);
            if(!ViewUtils.isImageCached(data.get(position).getCompanyLogo())) {
                ImageLoader.getInstance().displayImage(data.get(position).getCompanyLogo(), viewHolder.mCompanyLogoImageView, new SponsorLogoLoadingListener(this, viewHolder));
            } else {
                viewHolder.mCompanyLogoImageView.setVisibility(View.VISIBLE);
                viewHolder.mTextContainer.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(data.get(position).getCompanyLogo(), viewHolder.mCompanyLogoImageView);
            }
        } else {
            ImageLoader.getInstance().displayImage(data.get(position).getCompanyLogo(), viewHolder.mCompanyLogoImageView);
        }

        // The header is first set from this row's category alone. Row 0 keeps that result, so the
        // first row shows a header whenever it has a category.
        CompanyCategory category = findCategory(data.get(position));
        if(category != null) {
            viewHolder.mHeaderContainer.setVisibility(View.VISIBLE);
            viewHolder.mHeaderText.setText(category.getName());
        } else {
            viewHolder.mHeaderContainer.setVisibility(View.GONE);
        }

        if (position == 0) {
            return;
        }
        CompanyCategory current = null;
        CompanyCategory previous = null;
        current = findCategory(data.get(position));
        if (data.get(position - 1) != null && data.get(position - 1) instanceof Company) {
            if (data.get(position - 1) instanceof Company) {
                Company previousSponsor = (Company) data.get(position - 1);
                previous = findCategory(previousSponsor);
            }
        }

        // If this row has no category, or either category has no id, the header is hidden. If only
        // the previous row has no category, this row starts a new run and keeps its header.
        if (current == null) {
            viewHolder.mHeaderContainer.setVisibility(View.GONE);
            return;
        }
        if (previous == null) {
            return;
        }
        if ( (previous.getId() == null || current.getId() == null  )) {
            viewHolder.mHeaderContainer.setVisibility(View.GONE);
            return;
        }
        // Example: previous "gold" and current "Gold" count as one run, so the header is hidden.
        // Previous "gold" and current "silver" show the header.
        if (previous.getId()
                .equalsIgnoreCase(current.getId())) {
            viewHolder.mHeaderContainer.setVisibility(View.GONE);
        } else {
            viewHolder.mHeaderContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setCategories(List<CompanyCategory> categories) {
        this.categories = categories;
    }
}
