/*
 * Contract the presenter and load callback use to drive the fragment: display content, switch the
 * empty state and handle a company tap.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.model.Company;

interface SponsorsView {
    void showSponsors(SponsorsContent sponsorsContent);

    void onCompanyClicked(Company company);

    void showEmpty(boolean empty);
}
