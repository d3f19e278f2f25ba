/*
 * Dispatches company lookups to one of two repositories by cache policy: CLEAN goes to
 * cleanSource, while DIRTY and DIRTY_CLEAN go to dirtySource. Each request is wrapped in a
 * CacheRefreshCallback that holds this router, so a DIRTY_CLEAN answer leads to a second call into
 * getCompany with CLEAN.
 */
package com.norrilio.gevx2016.companies;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;

public class CompanyRepositoryRouter implements CompanyRepository {

    private final CompanyRepository dirtySource;
    private final CompanyRepository cleanSource;

    public CompanyRepositoryRouter(CompanyRepository dirtySource, CompanyRepository cleanSource) {
        this.dirtySource = dirtySource;
        this.cleanSource = cleanSource;
    }

    @Override
    public <T> void getCompany(CachePolicy cachePolicy, MenuLinkRouter.LinkResourceType category,
                               String companyId, ResultCallback<T> callback) {
        // Only SPONSORS and EXHIBITORS are served; any other category returns without calling the
        // callback.
        if (category == MenuLinkRouter.LinkResourceType.SPONSORS || category == MenuLinkRouter.LinkResourceType.EXHIBITORS) {
            CompanyRepository source = pickSource(cachePolicy);
            source.getCompany(cachePolicy, category, companyId,
                    new CacheRefreshCallback(this, callback, cachePolicy, category, companyId));
        }
    }

    private CompanyRepository pickSource(CachePolicy policy) {
        return (policy == CachePolicy.CLEAN) ? cleanSource : dirtySource;
    }
}
