/*
 * Loads sponsor companies and then their categories as a two-step exchange over the Otto bus, then
 * gives each company a category and sorts them. fetch stores the callback and asks the job
 * scheduler to load. The sponsors reply creates fresh content and requests categories. The
 * categories reply completes and sorts that content, then delivers it both as a
 * SponsorsContentResult on the bus and to the stored callback. Both handlers share the callback
 * and content fields, so a categories reply depends on an earlier sponsors reply.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import android.content.Context;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.CompanyCategoryResponseWrapper;
import com.norrilio.gevx2016.model.SponsorsResponseWrapper;
import com.norrilio.gevx2016.support.ObjectCopier;
import com.norrilio.gevx2016.wrapper.SponsorsContentResult;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SponsorsFetcher implements SponsorsSource
{
    @Inject
    JobScheduler api;
    @Inject
    Bus bus;
    @Inject
    ConfigProvider eventConfig;
    @Inject
    Context context;
    /**
     * Replaced on each fetch, so only the latest caller hears the replies.
     */
    private SourceCallback<SponsorsContent> callback;
    private SponsorsContent content;

    public SponsorsFetcher(AppComponent appComponent)
    {
        // Injection has to come first because register uses the injected bus; the @Subscribe
        // methods receive events only after this.
        appComponent.injectSponsorsFetcher(this);
        bus.register(this);
    }

    private List<Company> sortByOrder(List<Company> companies)
    {
        Collections.sort(companies, new CompanyOrderComparator(this));
        return companies;
    }

    @Override
    public void fetch(SourceCallback<SponsorsContent> callback)
    {
        this.callback = callback;
        api.loadSessions(eventConfig.getEventId());
    }

    @Subscribe
    public void onCompanyCategoriesReceived(CompanyCategoryResponseWrapper response)
    {
        // Replies for other resources share the bus. Null replies, blank source types and anything
        // not tagged SPONSORS are ignored.
        if (ValidationUtils.isNull(response))
        { return; }
        if (ValidationUtils.isBlank(response.getSourceType()))
        { return; }
        if (response.getSourceType().equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName()))
        {
            if (response.getResponseStatus() == JobStatus.SUCCESS)
            {
                // Categories are stored first because assignCategories, findCategory and
                // maxCategoryOrder read them from content.
                content.setCompanyCategories(response.getCompanyCategories());
                List<Company> companies = assignCategories(content.getCompanies());
                sortByOrder(companies);
                content.setCompanies(companies);
                bus.post(new SponsorsContentResult(content, JobStatus.SUCCESS));
                callback.onSuccess(content);
            }
            else
            {
                // Bus listeners get null content with FAIL, while the callback gets a bare
                // Exception.
                bus.post(new SponsorsContentResult(null, JobStatus.FAIL));
                callback.onError(new Exception());
            }
        }
    }

    @Subscribe
    public void onSponsorsReceived(SponsorsResponseWrapper response)
    {
        if (ValidationUtils.isNull(response))
        { return; }
        if (response.hasContent())
        {
            // Each sponsors reply starts new content, so categories from any earlier fetch are
            // gone until the categories reply arrives.
            this.content = new SponsorsContent();
            this.content.setCompanies(response.getSponsors());
            // Categories are requested next; the result arrives in onCompanyCategoriesReceived
            api.updateStatus(eventConfig.getEventId(), MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName());
        }
        else
        {
            // With no content, the error is reported at once and no categories request is made.
            callback.onError(new Exception());
        }
    }

    /**
     * Companies with one known category keep it, and companies with several are copied once per
     * category; everything else goes to a fallback group. For example, a company in categories A
     * and B where only A exists yields an A copy plus an uncategorized copy.
     */
    private List<Company> assignCategories(List<Company> companies)
    {
        List<Company> fromCompanies = new ArrayList<>();
        List<Company> uncategorized = new ArrayList<>();
        for (Company company : companies)
        {
            if (ValidationUtils.isEmpty(company.getCategories()))
            { uncategorized.add(company); }
            else if (company.getCategories().size() == 1)
            {
                CompanyCategory category = findCategory(company.getCategories().get(0));
                if (category != null)
                {
                    company.setCompanyCategory(category);
                    fromCompanies.add(company);
                }
                else
                { uncategorized.add(company); }
            }
            else if (company.getCategories().size() > 1)
            {
                // A company in several categories is listed once per category
                for (String catId : company.getCategories())
                {
                    // Copies keep each entry's category separate, since the setters would
                    // otherwise overwrite one shared company. A null copy drops that category
                    // entry.
                    Company copy = (Company) ObjectCopier.copyObject(company);
                    if (copy != null)
                    {
                        CompanyCategory category = findCategory(catId);
                        if (category != null)
                        {
                            List<String> catIds = new ArrayList<String>();
                            catIds.add(catId);
                            copy.setCategories(catIds);
                            copy.setCompanyCategory(category);
                            fromCompanies.add(copy);
                        }
                        else
                        { uncategorized.add(copy); }
                    }
                }
            }
        }
        // When the counts match, as when no company has a known category, the input list comes
        // back without fallback categories, so sorting falls to company order and name.
        if (uncategorized.size() == companies.size())
        { return companies; }
        // A lone uncategorized company gets the singular "SPONSOR" name; several share "SPONSORS".
        // Either way the group sorts after the highest existing order, in a group of its own.
        if (uncategorized.size() > 0 && uncategorized.size() == 1)
        {
            // Example: with category orders 1, 3 and 2, maxCategoryOrder gives 3 and the fallback
            // takes order 4.
            uncategorized.get(0).setCompanyCategory(new CompanyCategory
                    (uncategorized.get(0).getEventId(), "SPONSOR", maxCategoryOrder() + 1, "sponsors", "1"));
            fromCompanies.addAll(uncategorized);
        }
        else if (uncategorized.size() > 0 && uncategorized.size() > 1)
        {
            for (Company company : uncategorized)
            {
                // Each company gets its own CompanyCategory object, but all of them share one
                // order, so the comparator's subtraction yields 0 and they sort together by
                // company order and name.
                company.setCompanyCategory(new CompanyCategory
                        (company.getEventId(), "SPONSORS", maxCategoryOrder() + 1, "sponsors", "1"));
            }
            fromCompanies.addAll(uncategorized);
        }
        return fromCompanies;
    }

    /**
     * Returns 0 when there are no categories, placing the fallback group at order 1.
     */
    private int maxCategoryOrder()
    {
        int max = 0;
        for (CompanyCategory cat : content.getCompanyCategories())
        {
            if (cat.getOrder() > max)
            { max = cat.getOrder(); }
        }
        return max;
    }

    /**
     * Matches ids ignoring case and returns the first hit. Null means no such category, and
     * callers then treat the company as uncategorized.
     */
    private CompanyCategory findCategory(String categoryId)
    {
        for (CompanyCategory category : content.getCompanyCategories())
        {
            if (categoryId.equalsIgnoreCase(category.getId()))
            { return category; }
        }
        return null;
    }
}
