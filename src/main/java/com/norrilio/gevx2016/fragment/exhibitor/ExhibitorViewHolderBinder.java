/*
 * Fills a logo-only row: click listener, header visibility, company name and logo. In the SIMPLE
 * layout the logo starts hidden and replaces the name only once it is available. A cached logo is
 * shown at once; an uncached one is swapped in by CompanyLogoLoadingListener when loading
 * completes. In other layouts the logo loads straight into its view with no visibility changes.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.ViewHolderBinder;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.search.SearchableItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

    public class ExhibitorViewHolderBinder implements ViewHolderBinder{

    @Override
    public void bind(Context context, RecyclerView.ViewHolder holder, List<? extends SearchableItem> searchableItems, int position, ListingConfig config, BaseItemClickListener listener) {
        // The holder must be an ExhibitorLogoOnlyViewHolder and the list an ArrayList, or the
        // casts throw ClassCastException.
        ExhibitorLogoOnlyViewHolder	viewHolder	= (ExhibitorLogoOnlyViewHolder) holder;
        ArrayList<Company> companies	= (ArrayList<Company>) searchableItems;

        // A new listener per bind captures this position, while the holder supplies the current
        // company at click time.
        viewHolder.itemView.setOnClickListener(new ExhibitorItemClickListener(this, listener, viewHolder, companies, position));

        // The header shows only when both shouldShowHeader and fromSearch are true. Both adapters
        // set the two flags to false, so their rows always hide it.
        if(!config.shouldShowHeader()){
            viewHolder.actigageResourceHeaderView.setVisibility(View.GONE);
        }else {
            viewHolder.actigageResourceHeaderView.setVisibility(config.fromSearch() ? View.VISIBLE : View.GONE);
        }
        // The theme and title are applied even when the header is hidden, so a later visibility
        // change needs no rebind.
        viewHolder.actigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS));

        // Stored on the holder so the click listener sends the company of the latest bind.
        viewHolder.company = companies.get(position);
		viewHolder.txtExhibitorsName.setText(companies.get(position).getCompanyName());

        if(UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeExhibitors() == CompanyConfig.LayoutType.SIMPLE) {

            // Hidden first so an uncached logo does not appear until the listener reveals it.
            viewHolder.mCompanyLogoImageView.setVisibility(View.GONE);

            if(!ViewUtils.isImageCached(companies.get(position).getCompanyLogo())) {
                ImageLoader.getInstance().displayImage(companies.get(position).getCompanyLogo(), viewHolder.mCompanyLogoImageView, new CompanyLogoLoadingListener(this, viewHolder));
            }else{
                // A cached logo can be shown at once, so the visibility swap happens here instead
                // of in a listener.
                viewHolder.mCompanyLogoImageView.setVisibility(View.VISIBLE);
                viewHolder.mExhibitorsTextContainer.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(companies.get(position).getCompanyLogo(), viewHolder.mCompanyLogoImageView);
            }

        } else {
            // Other layouts keep the logo view's existing visibility and just load the image.
            ImageLoader.getInstance().displayImage(companies.get(position).getCompanyLogo(), viewHolder.mCompanyLogoImageView);
        }
    }
}
