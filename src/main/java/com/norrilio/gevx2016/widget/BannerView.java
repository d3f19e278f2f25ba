/*
 * One sponsor banner card with a company logo, an upper-cased category and a company name,
 * inflated from banner_sponsor_layout_item. The only constructor inflates the layout and then
 * binds the annotated fields through ButterKnife, which fills them via BannerView_ViewBinding.
 * setBanner then fills those fields and stores the banner as the view's tag.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.model.Banner;
import com.norrilio.gevx2016.model.Company;
import com.nostra13.universalimageloader.core.ImageLoader;

import me.grantland.widget.AutofitTextView;

public class BannerView extends LinearLayout {

    @BindView(R.id.banner_parent)
    LinearLayout llAppBannerParentView;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.txtCategoryBanner)
    AutofitTextView txtCategoryBanner;
    @BindView(R.id.txtCompanyNameBanner)
    AutofitTextView txtCompanyNameBanner;

    public BannerView(Context context) {
        super(context);

        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.banner_sponsor_layout_item, this);

        // Binding must come after inflation, because the required ids exist only once the layout
        // is attached; if any is missing, the binding throws.
        ButterKnife.bind(this);
    }

    /**
     * A null banner leaves the view as it was; otherwise the banner's company and category must be
     * non-null.
     */
    public void setBanner(Banner banner) {
        if (banner != null) {
            llAppBannerParentView.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));

            Company company = banner.getCompany();

            txtCompanyNameBanner.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.BLACK));
            ImageLoader.getInstance().displayImage(company.getCompanyLogo(), imgBanner);
            txtCategoryBanner.setText(banner.getCompanyCategory().toUpperCase());
            txtCategoryBanner.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
            txtCompanyNameBanner.setText(company.getCompanyName());


            // The tag lets code that holds only the view get back the banner it shows, through
            // getTag.
            setTag(banner);
        }
    }
}
