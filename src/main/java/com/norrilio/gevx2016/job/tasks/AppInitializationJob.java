/*
 * Runs the startup sequence for one event as a network-bound background job, reporting the outcome
 * as a PrivateAppResult posted on the Otto bus. onRun loads the event config, then the menus, and
 * stops early with a FAIL result if either fails. If both succeed, it loads rate settings,
 * featured items and bookmarks as optional extras, then fetches the private-app record. The
 * dependency fields are transient and are filled only by register through the generated injector,
 * so register must run before onRun or onCancel. A thrown error is retried with exponential
 * backoff when shouldRetry allows; otherwise the job is cancelled and onCancel posts FAIL.
 */
package com.norrilio.gevx2016.job.tasks;

import android.content.Context;
import android.graphics.Bitmap;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.activity.exceptions.NoMenuItemsException;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.wrapper.FeaturedItemsResult;
import com.norrilio.gevx2016.wrapper.PrivateAppResult;
import com.norrilio.gevx2016.wrapper.PrivateAppResult.PrivateAppStatus;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppInitializationJob extends BaseJob {
    /**
     * Transient, so Java serialization of the job skips these collaborators; register must set
     * them again on every instance.
     */
    transient EventApi eventApi;
    transient AuthInterceptor authInterceptor;
    transient Bus eventBus;
    transient AppPreferences appPreferences;
    transient ThemeManager themeManager;
    transient Context context;
    transient SessionRepository sessionRepository;
    transient PasscodeApi passcodeApi;
    transient SessionSetService sessionSetService;
    transient JobScheduler jobScheduler;
    transient Session2 session2;
    transient ConfigProvider appConfig;

    /**
     * The only serialized state; every API call in the run is keyed by this event id.
     */
    String eventId;

    public AppInitializationJob(String eventId) {
        super(createParams());
        this.eventId = eventId;

    }

    /**
     * Priority 1, tagged for lookup or cancellation by tag, and held by the queue until the
     * network is available; the job is not marked persistent.
     */
    private static Params createParams() {
        Params params = new Params(1);
        params.addTags("AppInitializationJob");
        params.requireNetwork();
        return params;
    }

    @Override
    protected void onCancel() {
        // Posts FAIL together with the last stored private-app record, so listeners get an answer
        // even when the run is abandoned.
        PrivateAppResult wrapper = new PrivateAppResult(PrivateAppStatus.FAIL);
        wrapper.setResponse(AppPreferences.requireInstance().getPrivateApp());
        eventBus.post(wrapper);
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onRun() throws IOException {
        Logger.logDebug("INIT_JOB", "starting.........................");
        Logger.logDebug("INIT_JOB", "event config");
        // Event config comes first because loadEventConfig sets the event id, colours and theme
        // before the menus are built.
        PrivateAppResult initResult = loadEventConfig();
        // Hands the config status, which may be FAIL, SUCCESS or EVENT_NOT_PUBLISHED, to the
        // shared config provider before any early return.
        appConfig.setListener(initResult.getStatus());

        if (initResult.getStatus() == PrivateAppStatus.FAIL) {

            eventBus.post(initResult);
            return;
        }

        Logger.logDebug("INIT_JOB", "menus config");
        // Menus are loaded only after a non-FAIL config result; a menu FAIL ends the run with that
        // menu result.
        PrivateAppResult menuStatus = loadMenus();
        if (menuStatus.getStatus() == PrivateAppStatus.FAIL) {
            eventBus.post(menuStatus);
            return;
        } else if (initResult.getStatus() == PrivateAppStatus.EVENT_NOT_PUBLISHED &&
                menuStatus.getStatus() == PrivateAppStatus.MENUS_NOT_PUBLISHED) {
            eventBus.post(initResult);
            return;
        }

        // Overwrites EVENT_NOT_PUBLISHED, so from here on the run is treated as a success.
        initResult.setStatus(PrivateAppStatus.SUCCESS);
        loadRateSettings();
        Logger.logDebug("INIT_JOB", "set has cache true");
        // Set once config and menus are stored, before the optional steps that may throw.
        appPreferences.setHasCache(true);
        // Featured items are fetched only when none are stored, so one successful run serves later
        // starts.
        if(appPreferences.getFeaturedItems() ==null) {
            Logger.logDebug("INIT_JOB", "populate featured items");
            loadFeaturedItems();
        }
        // Bookmark sync needs a stored session; syncBookmarks also checks for a signed-in user.
        if(appPreferences.getCognitoSession() !=null) {
            Logger.logDebug("INIT_JOB", "sync bookmarks");
            syncBookmarks();
        }

        // Blocking call on the job thread; an IOException here leaves the job through
        // shouldReRunOnThrowable.
        Response<PrivateAppResponse> privateAppExec = eventApi.getPrivateApp(eventId).execute();
        if (privateAppExec.isSuccessful()) {
                // A disabled private app means no passcode flow: post SUCCESS with the fetched
                // record.
                if (!privateAppExec.body().isEnabled()) {
                    initResult.setStatus(PrivateAppStatus.SUCCESS);
                    initResult.setResponse(privateAppExec.body());
                    eventBus.post(initResult);
                    Logger.logDebug("INIT_JOB", "Done getting private app response: DISABLED: Start app");
                } else {
                    if(initResult.getStatus()==PrivateAppStatus.SUCCESS) {

                        Logger.logDebug("INIT_JOB", "get private apps");
                        Logger.logDebug("PRIVATE_APP_DEBUG", "getPrivateApp");
                        // For an enabled private app, the callback receives the job, the pending
                        // result and the response, and this method posts nothing itself. Each call
                        // passes a newly generated random UUID string.
                        passcodeApi.fetchPrivateAppInfo(false, UUID.randomUUID().toString(), new PrivateAppCallback(this, initResult, privateAppExec));
                    }
                    else {
                        initResult.setStatus(PrivateAppStatus.FAIL);
                        initResult.setResponse(AppPreferences.requireInstance().getPrivateApp());
                        eventBus.post(initResult);
                    }
                }


        } else {
            // A non-2xx private-app response reports FAIL with the stored record rather than an
            // empty result.
            initResult.setStatus(PrivateAppStatus.FAIL);
            initResult.setResponse(AppPreferences.requireInstance().getPrivateApp());
            eventBus.post(initResult);
        }


    }

    /**
     * Fetches only while no rate settings are stored. A null or empty body is not saved, so the
     * next run asks again; a failed response is ignored.
     */
    private void loadRateSettings() throws IOException {
        if (ValidationUtils.isEmpty(appPreferences.getRateSettings())) {

            Response<List<RateSettingsResponse>> rateSettings = eventApi.getRateSettings(eventId).execute();
            if (rateSettings != null && rateSettings.isSuccessful()) {
                if (rateSettings.body() != null && !rateSettings.body().isEmpty()) {
                    appPreferences.setRateSettings(rateSettings.body());
                }
            }
        }
    }

    /**
     * A successful response is always stored, even when it is empty. The first item's banner is
     * then loaded synchronously and put into the memory and disk caches under its banner string. A
     * failed response stores nothing, so the next run with no stored items tries again.
     */
    private void loadFeaturedItems() throws IOException {
        Response<List<FeaturedItem>> featuredItemsResponse = eventApi.getFeaturedItems(eventId).execute();
        if (featuredItemsResponse != null && featuredItemsResponse.isSuccessful()) {
            FeaturedItemsResult featuredItemsWrapper = new FeaturedItemsResult(featuredItemsResponse.body(), JobStatus.SUCCESS);
            List<FeaturedItem> items = featuredItemsWrapper.getItems();
            AppPreferences.requireInstance().setFeaturedItems(featuredItemsWrapper.getItems());
            if(items !=null && items.size()>=1) {
                Bitmap bitmap = ImageLoader.getInstance().loadImageSync(items.get(0).getBanner());
                if (bitmap != null) {
                    ImageLoader.getInstance().getMemoryCache().put(items.get(0).getBanner(), bitmap);
                    ImageLoader.getInstance().getDiskCache().save(items.get(0).getBanner(), bitmap );
                }
            }
        }
    }

    private void syncBookmarks()  {
        Logger.logDebug("AppInitializationJob", "syncBookmarks: ");
        if(session2.getUser() !=null) {
            sessionRepository.syncBookmarks(new AppInitAttemptsListener(this));
        }
    }




    /**
     * A non-2xx menus response becomes FAIL; a successful one is turned into a result by
     * MenuManager.
     */
    private PrivateAppResult loadMenus() throws IOException {


        Response<ArrayList<MenusResponse>> menusResponse = eventApi.getMenus(eventId).execute();
        if (menusResponse != null && menusResponse.isSuccessful()) {
            return buildMenuResult(menusResponse.body());
        } else {
            Logger.logDebug("Menu response error:", menusResponse.errorBody());
            PrivateAppResult result= new PrivateAppResult(PrivateAppStatus.FAIL);
            return result;

        }



    }

    /**
     * Defaults are applied and the config is pushed into ConfigProvider, preferences and the theme
     * before the status check, so a draft event still restyles the app. A status of "draft",
     * compared ignoring case, gives EVENT_NOT_PUBLISHED.
     */
    private PrivateAppResult loadEventConfig() throws IOException {
        Response<EventConfigResponse> eventConfigResponse = eventApi.getEvent(eventId).execute();

        if (eventConfigResponse != null && eventConfigResponse.isSuccessful()) {
            EventConfigResponse eventConfig = eventConfigResponse.body();
            eventConfig.applyDefaultOnNull(context);
            ConfigProvider.getInstance().setEventId(eventConfig.getId());
            ConfigProvider.getInstance().updateFromConfig(eventConfig);

            appPreferences.setColorConfig(eventConfig);

            themeManager.setEventConfig(eventConfig);
            if (eventConfig.getStatus().equalsIgnoreCase("draft")) {
                return new PrivateAppResult(PrivateAppStatus.EVENT_NOT_PUBLISHED);
            } else {

                return new PrivateAppResult(PrivateAppStatus.SUCCESS);
            }
        }
        else {
            return new PrivateAppResult(PrivateAppStatus.FAIL);
        }
    }

    /**
     * IllegalStateException and NoMenuItemsException from menu setup both become FAIL, which makes
     * onRun stop.
     */
    private PrivateAppResult buildMenuResult(List<MenusResponse> menusResponse) {
        try {
            return MenuManager.setupMenuManager(getApplicationContext(), menusResponse);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return new PrivateAppResult(PrivateAppStatus.FAIL);
        } catch (NoMenuItemsException e) {
            e.printStackTrace();
            return new PrivateAppResult(PrivateAppStatus.FAIL);
        }

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay grows with runCount from a 1000 ms base; together with getRetryLimit this
            // bounds how often a throwing run is repeated.
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectAppInitializationJob(this);
    }
}
