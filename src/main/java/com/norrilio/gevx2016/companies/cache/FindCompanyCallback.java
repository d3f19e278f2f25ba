/*
 * Receives a full company list from the cache repository and reports the company whose id equals
 * the requested id, or null when none does.
 */
package com.norrilio.gevx2016.companies.cache;

import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.model.Company;

import java.util.List;

class FindCompanyCallback implements CompanyRepository.ListCallback<Company> {

    final CacheCompanyRepository cacheRepository;
    final String companyId;
    final CompanyRepository.ResultCallback callback;

    FindCompanyCallback(CacheCompanyRepository cacheRepository,
                        String companyId,
                        CompanyRepository.ResultCallback callback) {
        this.cacheRepository = cacheRepository;
        this.companyId = companyId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Company> result) {
        boolean found = false;
        if (result != null) {
            for (Company company : result) {
                // Linear scan in which the first match wins and the loop stops, so later
                // duplicates are ignored; a null companyId matches nothing.
                if (company.getId().equals(companyId)) {
                    callback.onSuccess2(company);
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            // A null or empty list also ends here, giving onSuccess2(null).
            callback.onSuccess2(null);
        }
    }
}
