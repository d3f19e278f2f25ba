/*
 * Contract for fetching one company by id and category, with results delivered through callbacks
 * instead of return values.
 */
package com.norrilio.gevx2016.companies;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;

import java.util.List;

public interface CompanyRepository {

    /**
     * Decides which source CompanyRepositoryRouter queries first.
     */
    enum CachePolicy {
        DIRTY, CLEAN, DIRTY_CLEAN
    };

    interface ListCallback<T> {
        void onSuccess(List<T> result);
    }

    interface ResultCallback<T> {
        void onSuccess2(T result);
        void onError(Exception e);
    }

    <T> void getCompany(CachePolicy cachePolicy, MenuLinkRouter.LinkResourceType type, String companyId, ResultCallback<T> callback);
}
