/*
 * Turns sponsor content into a sorted list of Banners and serves one BannerView per banner to the
 * auto-sliding pager. setContent rebuilds the list and refreshes the pager. getView binds a banner
 * and a click listener that routes taps back to onBannerClicked, which subclasses implement.
 */
package com.norrilio.gevx2016.banner;

import android.content.Context;
import android.view.View;

import com.actigage.actigage_events.R;
import com.android.caij.autoslideviewpager.AutoSlideAdapter;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.model.Banner;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.support.ObjectCopier;
import com.norrilio.gevx2016.widget.BannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BannerPagerAdapter extends AutoSlideAdapter {
    Context context;
    /**
     * setContent replaces this list; getCount, getBanner and getView read it.
     */
    List<Banner> banners = new ArrayList();

    public BannerPagerAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    public Banner getBanner(int index) {
        return banners.get(index);
    }

    /**
     * Each company yields one banner for each of its categories found in the content, labelled
     * with that category's name; a company with no categories, or a category that is not found,
     * falls back to a "SPONSOR" label. Example: categories [gold, x] with only gold defined give
     * one gold banner and one "SPONSOR" banner.
     */
    private List<Banner> buildBanners(SponsorsContent content) {
        List result = new ArrayList<>();
        List list2 = new ArrayList();
        for (Company company : content.getCompanies()) {
            if (ValidationUtils.isEmpty(company.getCategories())) {
                list2.add(company);
                continue;
            }
            if (company.getCategories().size() == 1) {
                CompanyCategory category = this.findCategory(content, company.getCategories().get(0));
                if (category == null) {
                    list2.add(company);
                    continue;
                }
                Banner bb = new Banner(context.getString(R.string.key_sponsor), company, category.getName(), false);
                result.add(bb);
                continue;
            }
            if (company.getCategories().size() <= 1) continue;
            for (String string : company.getCategories()) {
                // The copy is taken before the lookup, so a null copy skips this category
                // entirely, whether it is found or not.
                Company cc = (Company)ObjectCopier.copyObject(company);
                if (cc == null) continue;
                CompanyCategory cat2 = this.findCategory(content, string);
                if (cat2 != null) {
                    Banner bb = new Banner(context.getString(R.string.key_sponsor), company, cat2.getName(), false);
                    result.add(bb);
                    continue;
                }
                // For an unknown category, the copy rather than the original goes to the fallback
                // list.
                list2.add(cc);
            }
        }
        for (int i2 = 0; i2 < list2.size(); ++i2) {
            Company company = (Company)list2.get(i2);
            Banner banner = new Banner(this.context.getString(R.string.key_sponsor), company, "SPONSOR", false);
            result.add(banner);
        }
        // Sorted by Banner's natural ordering, so fallback banners are not necessarily placed
        // last.
        Collections.sort(result);
        return (List<Banner>)result;
    }

    private CompanyCategory findCategory(SponsorsContent data, String s) {
        if (data == null) {
            return null;
        }
        if (data.getCompanyCategories() == null) {
            return null;
        }

        for (CompanyCategory ci : data.getCompanyCategories()) {
            // Ids match case-insensitively and the first matching category wins; null content or a
            // null category list gives null.
            if (!s.equalsIgnoreCase(ci.getId())) {
                continue;
            }
            return ci;
        }
        return null;
    }


    public void setContent(SponsorsContent content) {
        this.banners.clear();
        banners = buildBanners(content);
        // Refreshes the pager so that the new count and pages are shown.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position) {
        BannerView view = new BannerView(context);
        // An out-of-range position gets an empty BannerView with no listener instead of an
        // exception.
        if (banners.size() > position) {
            view.setBanner(banners.get(position));
            // A new listener for each view; it reads the banner back from the view's tag.
            view.setOnClickListener(new BannerClickListener(this));
        }
        return view;
    }

    public abstract void onBannerClicked(Banner banner);
}
