/*
 * Fetches a single company from the remote EventApi. The constructor asks the component to inject
 * the service field, which getCompany needs. enqueue runs the request asynchronously, and
 * NetworkCompanyCallback relays the body or the failure to the caller's callback.
 */
package com.norrilio.gevx2016.companies.network;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;

public class NetworkCompanyRepository implements CompanyRepository {

    EventApi service;

    private ConfigProvider settings;

    public NetworkCompanyRepository(AppComponent component, ConfigProvider settings) {
        this.settings = settings;
        component.injectNetworkCompanyRepository(this);
    }

    @Override
    public <T> void getCompany(CachePolicy cachePolicy, MenuLinkRouter.LinkResourceType category,
                               String companyId, ResultCallback<T> callback) {
        // Other categories are ignored and the callback is never called.
        if (category == MenuLinkRouter.LinkResourceType.SPONSORS || category == MenuLinkRouter.LinkResourceType.EXHIBITORS) {
            service.getCompany(companyId).enqueue(new NetworkCompanyCallback(this, callback));
        }
    }
}
