/*
 * Wraps the caller's result callback around a company lookup so a quick answer can be delivered
 * and then refreshed. Under DIRTY_CLEAN the router's dirty source answers first, and this callback
 * then asks the router again with CLEAN, so the caller may receive onSuccess2 twice.
 */
package com.norrilio.gevx2016.companies;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Company;

class CacheRefreshCallback implements CompanyRepository.ResultCallback<Company> {

    final CompanyRepository.CachePolicy policy;
    final MenuLinkRouter.LinkResourceType category;
    final String companyId;
    final CompanyRepositoryRouter router;
    final CompanyRepository.ResultCallback callback;

    CacheRefreshCallback(CompanyRepositoryRouter router,
                         CompanyRepository.ResultCallback callback, CompanyRepository.CachePolicy policy,
                         MenuLinkRouter.LinkResourceType category, String companyId) {
        this.router = router;
        this.callback = callback;
        this.policy = policy;
        this.category = category;
        this.companyId = companyId;
    }

    @Override
    public void onSuccess2(Company result) {
        // A null result is not forwarded; under DIRTY_CLEAN the caller then hears only from the
        // clean fetch.
        if (result != null) {
            callback.onSuccess2(result);
        }

        if (policy == CompanyRepository.CachePolicy.DIRTY_CLEAN) {
            // The repeat request uses CLEAN, so the callback the router wraps around it does not
            // request again.
            router.getCompany(CompanyRepository.CachePolicy.CLEAN, category, companyId, callback);
        }
    }

    @Override
    public void onError(Exception e) {
        callback.onError(e);
    }
}
