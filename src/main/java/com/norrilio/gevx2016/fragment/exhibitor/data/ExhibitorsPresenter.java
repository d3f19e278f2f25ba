/*
 * Fetches exhibitor content through the Otto event bus in two stages and hands it to the single
 * pending ContentCallback. load stores the callback and requests the event's menu through the job
 * scheduler; when an exhibitors response arrives the content is built and a status update is
 * requested, and a later company-category response for the exhibitors source attaches categories
 * and delivers. A failed stage delivers empty content rather than an error; only a null content
 * reaches onError.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import android.content.Context;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.CompanyCategoryResponseWrapper;
import com.norrilio.gevx2016.model.ExhibitorsResponseWrapper;
import com.norrilio.gevx2016.model.helper.ExhibitorHelper;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorsPresenter implements ExhibitorsLoader {
    JobScheduler api;
    Bus eventBus;
    AppPreferences app;
    ConfigProvider connectivity;
    Context context;
    private final Object lock = new Object();
    private ContentCallback<ExhibitorsContent> callback;
    private ExhibitorsContent content;

    /**
     * Dependencies are injected before registering, because registration lets the bus call the
     * subscriber methods, which use api and connectivity.
     */
    public ExhibitorsPresenter(AppComponent component) {
        component.injectExhibitorsPresenter(this);
        eventBus.register(this);
    }

    @Override
    public void load(ContentCallback<ExhibitorsContent> callback) {
        synchronized (lock) {
            // Only the latest callback is kept; an earlier caller whose load is still running is
            // replaced and will not be notified.
            this.callback = callback;
            api.fetchMenu(connectivity.getEventId());
        }
    }

    @Subscribe
    public void onCompanyCategoriesReceived(CompanyCategoryResponseWrapper responseWrapper) {
        // Responses without a source type, or for another source, are ignored so categories for
        // other resources don't complete this load.
        if (ValidationUtils.isNull(responseWrapper)) return;
        if (ValidationUtils.isBlank(responseWrapper.getSourceType())) return;
        //ensure that the API is an exhibitors API
        if (responseWrapper.getSourceType().equalsIgnoreCase(LinkResourceType.EXHIBITORS.getResourceName())) {
            //Process response
            if (responseWrapper.getResponseStatus() == JobStatus.SUCCESS) {
                List<CompanyCategory> companyCategories = ExhibitorHelper.extractExhibitorCategories(responseWrapper.getCompanyCategories());
                // If no exhibitors response has arrived yet, content is null here and deliver
                // reports onError.
                if(content != null) {
                    content.setCompanyCategories(companyCategories);
                }
                deliver(content);
            } else {
                deliver(emptyContent());
            }
        }
    }

    @Subscribe
    public void onExhibitorsReceived(ExhibitorsResponseWrapper responseWrapper) {
        if (ValidationUtils.isNull(responseWrapper)) return;
        if (responseWrapper.hasContent()) {
            // Content is rebuilt per response and stays held after delivery; it reaches the
            // callback only once the categories come back.
            content = new ExhibitorsContent();
            content.setCompanies(responseWrapper.getExhibitors());
            api.updateStatus(connectivity.getEventId(), LinkResourceType.EXHIBITORS.getResourceName());
        } else {
            deliver(emptyContent());
        }
    }

    private void deliver(ExhibitorsContent data) {
        synchronized (lock) {
            // The callback is not cleared after delivery, so a later category response calls it
            // again.
            if (callback == null) return;

            ContentCallback mCallback = callback;
            if (data != null) {
                mCallback.onSuccess(data);
            } else {
                mCallback.onError(new Exception());
            }
        }
    }

    private ExhibitorsContent emptyContent() {
        ExhibitorsContent content = new ExhibitorsContent();
        content.setCompanies(new ArrayList<Company>());
        content.setCompanyCategories(new ArrayList<CompanyCategory>());
        return content;
    }
}
