/*
 * Answers company lookups from sponsor and exhibitor content stored in AppPreferences. getCompany
 * loads the whole list for the category and hands it to a FindCompanyCallback, which searches it
 * for the requested id; the shown calls all run on the caller's thread.
 */
package com.norrilio.gevx2016.companies.cache;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;

import java.util.List;

public class CacheCompanyRepository implements CompanyRepository {

    private AppPreferences cache;

    public CacheCompanyRepository(AppPreferences cache) {
        this.cache = cache;
    }

    /**
     * The policy argument is not consulted; only the category picks the list, and any category
     * other than SPONSORS or EXHIBITORS never reaches the callback.
     */
    public <T> void loadCompanies(CachePolicy policy, MenuLinkRouter.LinkResourceType type, ListCallback<T> callback) {
        if (type == MenuLinkRouter.LinkResourceType.SPONSORS) {
            loadSponsors(callback);
        } else if (type == MenuLinkRouter.LinkResourceType.EXHIBITORS) {
            loadExhibitors(callback);
        }
    }

    private <T> void loadExhibitors(ListCallback<T> callback) {
        // When nothing is stored, the callback receives null instead of an empty list, which
        // FindCompanyCallback treats as not found.
        ExhibitorsContent exhibitorsContent = cache.getExhibitorsContent();
        if (exhibitorsContent != null) {
            // Unchecked cast: the caller's type parameter must match the element type returned by
            // getCompanies, which is Company for FindCompanyCallback.
            callback.onSuccess((List<T>) exhibitorsContent.getCompanies());
        } else {
            callback.onSuccess(null);
        }
    }

    private <T> void loadSponsors(ListCallback<T> callback) {
        SponsorsContent sponsorsContent = cache.getSponsorsContent();
        if (sponsorsContent != null) {
            callback.onSuccess((List<T>) sponsorsContent.getCompanies());
        } else {
            callback.onSuccess(null);
        }
    }

    @Override
    public <T> void getCompany(CachePolicy cachePolicy, MenuLinkRouter.LinkResourceType category, String companyId,
                               ResultCallback<T> callback) {
        if (category == MenuLinkRouter.LinkResourceType.SPONSORS || category == MenuLinkRouter.LinkResourceType.EXHIBITORS) {
            loadCompanies(cachePolicy, category, new FindCompanyCallback(this, companyId, callback));
        }
    }
}
