/*
 * Shared base of the app's screens. Subclasses inject the public service fields during onCreate,
 * so onPostCreate does the work that needs them: it themes the top bar, registers the bus
 * subscriber, the keyboard listener and the download receiver, and starts the private-app flow for
 * screens that opt in. onDestroy undoes each registration that was actually made. Subclasses
 * supply their views through the getTopNav/panel hooks, which default to null, and every method
 * that animates or themes a view skips any hook that returns null. The private-app flow runs in
 * stages: fetch settings, feed the state machine, then show the dialog, start a login or dismiss,
 * ending in onPasscodeRequired.
 */
package com.norrilio.gevx2016.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.activity.exceptions.NoMenuItemsException;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.di.ActivityComponent;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.fragment.more.ActionBarView;
import com.norrilio.gevx2016.fragment.more.LoadingListener;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.InvalidaUserInputPrivateAppWrapper;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.privacy.PrivateAppService;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.KeyboardVisibilityListener;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.norrilio.gevx2016.widget.PrivateAppDialog;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Base of the app's activities: holds the shared injected services, themes the top navigation
 * bar, runs the private-app (passcode / login) checks through the PrivateAppStateMachine and
 * animates the panels of the top bar. Subclasses inject themselves in onCreate, so everything that
 * needs the injected fields starts in onPostCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingListener, ActionBarView {

    /**
     * Request code for the login screen started by launchAwsLogin; onActivityResult matches it to
     * run the sign-in follow-up. It is package-private so screens in this package can compare
     * against it.
     */
    static final int REQUEST_AWS_LOGIN = 1001;

    /**
     * Length of every top-bar crossfade (action and search panels, logo and person view), so
     * paired fades start and end together.
     */
    private static final long PANEL_ANIMATION_MS = 250L;

    /**
     * Filled by BaseActivity_MembersInjector when a subclass injects itself; all of these stay
     * null before that, which is why onPostCreate and the flows below run only after onCreate.
     */
    public PasscodeApi privacyHelper;
    public JobScheduler userSession;
    public SessionRepository agendaLoader;
    public Bus eventBus;
    public PrivateAppStateMachine stateMachine;
    public ConfigProvider appConfig;
    public AnalyticsManager cacheManager;
    public Session2 userState;
    public AWSAccountManager awsAuthManager;
    public AuthInterceptor syncManager;
    public UpdateTracker notificationManager;
    public HelloRepository pnRepository;
    public HelloSessionApi pushManager;
    public NotificationsService userRepository;
    public SyncContract syncContract;
    public CounterStore screenHelper;
    public DeviceTokenStore authSession;

    /**
     * The private-app dialog: the shown methods only show, dismiss or query it and treat null as
     * no dialog.
     */
    PrivateAppDialog privateAppDialog;
    boolean privateAppEnabled;
    int retryCount;
    boolean serviceBound;

    /**
     * Views registered through addTopNavImage/addTopNavButton; they are kept so that
     * applyTopNavStyle can tint them again when the event style arrives later.
     */
    private final List<View> topNavViews = new ArrayList<>();
    /**
     * Config passed to applyEventStyle; while it is null the theming falls back to ThemeManager's
     * stored event config.
     */
    private EventConfigResponse eventStyle;
    private InvalidInputSubscriber invalidInputSubscriber;
    private DialogUpdateListener keyboardCallback;
    private PrivateAppServiceConnection serviceConnection;
    private DownloadCompleteReceiver downloadReceiver;

    /**
     * Reaches the Dagger component held by the application object; this requires the manifest's
     * application class to be ActigageApplication, or the cast throws ClassCastException.
     */
    public AppComponent getAppComponent() {
        return ((ActigageApplication) getApplication()).getComponent();
    }

    /**
     * The activity-level view of the application's component (it also serves every AppComponent
     * getter).
     */
    public ActivityComponent getComponent() {
        // The cast only succeeds when the application's component also implements
        // ActivityComponent; otherwise it throws ClassCastException.
        return (ActivityComponent) getAppComponent();
    }

    // region hooks for subclasses

    protected List<ActivityItem> getActivityItems() {
        // An immutable empty list, so by default applyBackgrounds has no items to style.
        return Collections.emptyList();
    }

    protected View getTopNavBar() {
        return null;
    }

    protected ImageView getTopNavLogo() {
        return null;
    }

    protected View getTopNavTitle() {
        return null;
    }

    protected View getTopNavActionView() {
        return null;
    }

    protected SimplePersonInfoView getChatPersonView() {
        return null;
    }

    protected SimplePersonInfoView getPersonInfoView() {
        // By default the person-info header is the same view as the chat person view.
        return getChatPersonView();
    }

    protected View getChatPanelView() {
        return null;
    }

    protected View getSearchPanelView() {
        return null;
    }

    public View getDrawerLayout() {
        return null;
    }

    /**
     * True for screens that must pass the private-app (passcode / login) check.
     */
    protected boolean isPrivateAppEnabled() {
        return false;
    }

    /**
     * Called when the user backs out of the private-app dialog.
     */
    protected void initLayout() {
        finish();
    }

    /**
     * The private-app check let the user in (or the app is not private): the content may show.
     */
    protected void onPasscodeRequired() {
        hideKeyboard();
    }

    /**
     * The user cancelled the private-app dialog.
     */
    protected void onPasscodeCleared() {
        finish();
    }

    protected void onPasscodeVerified() {
        // Fading the dialog out only when it is on screen; with no dialog showing there is nothing
        // to dismiss and no listener runs.
        if (privateAppDialog != null && privateAppDialog.isShowing()) {
            privateAppDialog.dismissAnimated(new PrivateAppDialogListener(this));
        }
    }

    /**
     * Result of the bookmark sync that follows a sign-in; failed is true when it did not succeed.
     */
    protected void handleSuccessStatus(boolean failed) {
        hideKeyboard();
    }

    // endregion

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after the subclass's onCreate has inflated its layout, so the getTopNav hooks
        // can return real views to theme here.
        applyTopNavStyle();
        ThemeManager.getInstance().applyBackgrounds(getActivityItems());
        // The subscriber is created only when a bus was injected; onDestroy checks the same field,
        // so it never unregisters a subscriber that was never registered.
        if (eventBus != null) {
            invalidInputSubscriber = new InvalidInputSubscriber(this);
            eventBus.register(invalidInputSubscriber);
        }
        // The listener and the keyboard callback are installed only for screens that opt into the
        // private-app check and have a state machine; onDestroy removes the listener under the
        // same condition.
        if (isPrivateAppEnabled() && stateMachine != null) {
            stateMachine.setStateListener(new PrivacyStateListener(this));
            // The states are compared by reference, so this holds only when the machine currently
            // holds the very object returned by getLoggedInPrivateAppState.
            if (stateMachine.getState() == stateMachine.getLoggedInPrivateAppState()) {
                // A login-only app: the stored user is checked before the content shows.
                verifyLogin();
            }
            // The callback is kept in a field so that onDestroy can unregister the same instance.
            keyboardCallback = new DialogUpdateListener(this);
            KeyboardVisibilityListener.register(this, getContentRoot(), keyboardCallback);
        }
        // Every screen listens for finished downloads, whether or not it is private.
        downloadReceiver = new DownloadCompleteReceiver(this);
        android.content.IntentFilter downloadFilter = new android.content.IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // RECEIVER_EXPORTED is a constant from API 33; older releases use the two-argument form,
        // which takes no flag.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // The download manager is another app, so the receiver is exported.
            registerReceiver(downloadReceiver, downloadFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, downloadFilter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActigageApplication.resume();
    }

    @Override
    protected void onPause() {
        // Pause is reported before super.onPause, which mirrors onResume, where it is reported
        // after super.onResume.
        ActigageApplication.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Registrations are undone in reverse of their setup, and each field is cleared so no
        // released object is kept.
        if (invalidInputSubscriber != null) {
            eventBus.unregister(invalidInputSubscriber);
            invalidInputSubscriber = null;
        }
        if (keyboardCallback != null) {
            KeyboardVisibilityListener.unregister(keyboardCallback);
            keyboardCallback = null;
        }
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the field records whether registration happened.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (isPrivateAppEnabled() && stateMachine != null) {
            stateMachine.setStateListener(null);
        }
        // This always runs, and it is a no-op when no connection is held.
        unbindPrivateAppService();
        // A dialog that is still showing when its activity is destroyed leaks its window, so it is
        // closed before super.onDestroy.
        if (privateAppDialog != null && privateAppDialog.isShowing()) {
            privateAppDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login screen's result is handled here; other request codes are left to the
        // subclasses.
        if (requestCode == REQUEST_AWS_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // A fresh sign-in pulls the user's bookmarks before the screen refreshes.
                agendaLoader.fetchSpeaker(ConfigProvider.getInstance().getEventId(), new ToggleCallback(this));
                // The dialog is dismissed only when the state machine has a state;
                // dismissPrivateAppDialog falls back to onPasscodeRequired when no dialog is
                // showing.
                if (stateMachine != null && stateMachine.getState() != null) {
                    dismissPrivateAppDialog();
                }
            } else if (isPrivateAppEnabled() && privateAppDialog == null
                    && !userState.isLoggedIn() && isLoginRequired()) {
                // A login-only private app cannot be used without signing in.
                finish();
            }
        }
    }

    private boolean isLoginRequired() {
        // True only while the machine sits in the logged-in private-app state object itself, the
        // same test onPostCreate uses before it calls verifyLogin.
        return stateMachine != null && stateMachine.getState() == stateMachine.getLoggedInPrivateAppState();
    }

    // region menus, theming

    /**
     * Makes sure MenuManager holds the event's menus: after a process restart they are read back
     * from the preferences that the start-up job stored them in.
     */
    protected void loadMenus() {
        // initialize runs first so that getInstance below has a manager to return.
        MenuManager.initialize();
        // Menus already in memory win; the stored copy is read only when the manager holds none.
        if (MenuManager.getInstance().getMenuResponses() != null) {
            return;
        }
        // A null or empty stored list leaves the manager empty, and no error is shown.
        List<MenusResponse> menus = AppPreferences.requireInstance().getAllMenuItems();
        if (menus == null || menus.isEmpty()) {
            return;
        }
        // A failed setup is shown to the user as a long toast of the exception message and does
        // not stop the screen.
        try {
            MenuManager.setupMenuManager(getApplicationContext(), menus);
        } catch (NoMenuItemsException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Colours the status bar at once and keeps the config for the top bar, which is themed once
     * the views exist.
     */
    protected void applyEventStyle(EventConfigResponse config) {
        // This is stored before theming, so that later calls to applyTopNavStyle and addTopNavView
        // use this config instead of ThemeManager's.
        eventStyle = config;
        ThemeManager.getInstance().applyStatusBarFromConfig(getWindow(), config, true);
        // Before the layout exists the bar is themed in onPostCreate, which reads the stored
        // config.
        if (getTopNavBar() != null) {
            applyTopNavStyle();
        }
    }

    private void applyTopNavStyle() {
        // With no config from either source, nothing on the top bar changes.
        EventConfigResponse config = eventStyle != null ? eventStyle : ThemeManager.getInstance().getEventConfig(this);
        if (config == null) {
            return;
        }
        View topNavBar = getTopNavBar();
        if (topNavBar != null) {
            // The bar colour falls back to the base colour; for example, a config with no top-bar
            // colour and a base colour of #003366 paints the bar #003366.
            String barColour = config.getTopNavBarColour() != null ? config.getTopNavBarColour() : config.getBaseColour();
            if (barColour != null) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for a string it cannot parse.
                topNavBar.setBackgroundColor(Color.parseColor(barColour));
            }
        }
        ImageView logo = getTopNavLogo();
        if (logo != null) {
            ThemeManager.getInstance().loadLogo(logo);
        }
        // Every registered icon and button is tinted again, so views added before the config
        // arrived also take the event tint.
        for (View view : topNavViews) {
            tintTopNavView(view, config);
        }
    }

    private void tintTopNavView(View view, EventConfigResponse config) {
        // With no tint colour configured, views keep their own colours.
        if (config == null || config.getTopNavTintColour() == null) {
            return;
        }
        int tint = Color.parseColor(config.getTopNavTintColour());
        // SRC_IN keeps the icon's alpha shape and replaces its colour with the tint; a Button is a
        // TextView, so buttons get their text recoloured, and other view types are left alone.
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        } else if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setTextColor(tint);
        }
    }

    /**
     * Registers an icon of the top bar so that it takes the event's tint colour.
     */
    protected void addTopNavImage(ImageView imageView) {
        addTopNavView(imageView);
    }

    protected void addTopNavButton(android.widget.Button button) {
        addTopNavView(button);
    }

    private void addTopNavView(View view) {
        // Null views and views already in the list are ignored; View does not override equals, so
        // contains matches the same instance only.
        if (view == null || topNavViews.contains(view)) {
            return;
        }
        topNavViews.add(view);
        // The new view is tinted at once with whatever config is known, and applyTopNavStyle tints
        // it again later when a newer config arrives.
        EventConfigResponse config = eventStyle != null ? eventStyle : ThemeManager.getInstance().getEventConfig(this);
        tintTopNavView(view, config);
    }

    protected void fadeOutView(View view, Animation.AnimationListener listener) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500L);
        // fillAfter leaves the view drawn at alpha 0 after the fade, but its visibility is
        // unchanged and it can still take touches; the listener is the caller's chance to hide or
        // remove it.
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(listener);
        view.startAnimation(fadeOut);
    }

    View getContentRoot() {
        return findViewById(android.R.id.content);
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        // With no focused view, the content root's window token is used, since any view in the
        // window carries the same token.
        if (focused == null) {
            focused = getContentRoot();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard once the current UI work is done.
     */
    void postToMainThread() {
        // Posting to the main looper's queue defers the runnable until the message currently being
        // handled has finished.
        new Handler(Looper.getMainLooper()).post(new SessionRefreshRunnable(this));
    }

    // endregion

    // region top bar panels

    /**
     * Shows the action panel (for example "delete all") in place of the search panel.
     */
    @Override
    public void showButton() {
        View actionPanel = getChatPanelView();
        View searchPanel = getSearchPanelView();
        if (searchPanel != null) {
            // The search panel fades to alpha 0, and its listener runs when the fade ends.
            searchPanel.animate().alpha(0f).setDuration(PANEL_ANIMATION_MS).setListener(new HideViewOnAnimationEnd(this));
        }
        if (actionPanel != null) {
            // The action panel starts fully transparent, so the fade-in always runs from 0 to 1
            // even if it was half faded.
            actionPanel.setAlpha(0f);
            actionPanel.animate().alpha(1f).setDuration(PANEL_ANIMATION_MS).setListener(new ShowViewOnAnimationEnd(this));
        }
    }

    @Override
    public void hideButton() {
        View actionPanel = getChatPanelView();
        View searchPanel = getSearchPanelView();
        // The action panel fades out only when it is visible, so a second hideButton call does not
        // animate a hidden panel.
        if (actionPanel != null && actionPanel.getVisibility() == View.VISIBLE) {
            actionPanel.animate().alpha(0f).setDuration(PANEL_ANIMATION_MS).setListener(new HideChatPanelOnAnimationEnd(this));
        }
        if (searchPanel != null) {
            searchPanel.setVisibility(View.VISIBLE);
            // A ViewPropertyAnimator keeps its listener for later animations, so the listener is
            // cleared here; otherwise the listener set by showButton would also run when this
            // fade-in ends.
            searchPanel.animate().alpha(1f).setDuration(PANEL_ANIMATION_MS).setListener(null);
        }
    }

    @Override
    public android.widget.Button getActionButton() {
        return null;
    }

    /**
     * Email mode (shown with the notes list) swaps the search panel for the action panel.
     */
    public void showButton(boolean emailMode) {
        if (emailMode) {
            showButton();
        } else {
            hideButton();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The loading flag picks the panel: true shows the action panel through showButton(), and
        // false brings back the search panel.
        showButton(isLoading);
    }

    public void showHeader() {
        View topNavBar = getTopNavBar();
        if (topNavBar != null) {
            topNavBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the logo of the top bar for the chat person header.
     */
    public void showLoading() {
        ImageView logo = getTopNavLogo();
        if (logo != null) {
            // The logo and the person view crossfade over the same PANEL_ANIMATION_MS, and
            // hideLoading reverses the swap.
            logo.animate().alpha(0f).setDuration(PANEL_ANIMATION_MS).setListener(new HideAnimationListener(this));
        }
        SimplePersonInfoView personView = getChatPersonView();
        if (personView != null) {
            // The view is reset to transparent first, so the fade-in always starts from 0.
            personView.setAlpha(0f);
            personView.animate().alpha(1f).setDuration(PANEL_ANIMATION_MS).setListener(new ShowAnimationListener(this));
        }
    }

    public void hideLoading() {
        SimplePersonInfoView personView = getChatPersonView();
        if (personView != null) {
            personView.animate().alpha(0f).setDuration(PANEL_ANIMATION_MS).setListener(new HideOnAnimationEndListener(this));
        }
        ImageView logo = getTopNavLogo();
        if (logo != null) {
            logo.setAlpha(0f);
            logo.animate().alpha(1f).setDuration(PANEL_ANIMATION_MS).setListener(new ShowOnAnimationEndListener(this));
        }
    }

    public void selectPerson(Person person) {
        SimplePersonInfoView personView = getChatPersonView();
        if (personView != null) {
            personView.setChatPersonView(person);
            // The tag holds the person's id, or null when the person is cleared, so other code can
            // read which person is shown from the view.
            personView.setTag(person != null ? person.getId() : null);
        }
    }

    // endregion

    // region private app

    /**
     * Starts the private-app check from the cached state (the server is asked by the polling
     * service and by checkPrivateAppAccess).
     */
    protected void verifyAccessCode() {
        if (!isPrivateAppEnabled()) {
            // A public app needs no access code: the content shows at once.
            onPasscodeRequired();
            return;
        }
        // Each call gets a fresh random id and reads the cached settings first.
        checkPrivateAppAccess(true, UUID.randomUUID().toString());
    }

    /**
     * Asks for the private-app settings (cached when useCache, else from the server); the answer
     * is fed to the state machine by PrivateAppCallback.
     */
    protected void checkPrivateAppAccess(boolean useCache, String requestId) {
        // Without a PasscodeApi nothing is fetched, so verifyAccessCode on a private screen then
        // leads to no callback at all.
        if (!isPrivateAppEnabled() || privacyHelper == null) {
            return;
        }
        privacyHelper.fetchPrivateAppInfo(useCache, requestId, new PrivateAppCallback(this));
    }

    void showAccessCodeError(InvalidaUserInputPrivateAppWrapper wrapper) {
        String message;
        // The default message depends on the app type: LOGIN apps report bad credentials, and all
        // other types report a bad access code.
        if (wrapper.getPrivateAppType() == PrivateAppType.LOGIN) {
            message = "Invalid user name or password.";
        } else {
            message = "Invalid access code.";
        }
        // An exception message replaces the default; for example, an exception carrying "Code
        // expired" makes the toast read "Code expired" whatever the app type.
        if (wrapper.getException() != null && wrapper.getException().getMessage() != null) {
            message = wrapper.getException().getMessage();
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // When the dialog is showing, focus goes back to its current field so the user can retry;
        // otherwise the dialog is brought up.
        if (privateAppDialog != null && privateAppDialog.isShowing()) {
            View field = privateAppDialog.getFocusedField();
            if (field != null) {
                field.requestFocus();
            }
        } else {
            // This shows the dialog only if one exists and the activity is not finishing.
            showPasscodeEntry();
        }
    }

    void showPasscodeEntry() {
        // A finishing activity no longer shows a dialog, since its window may already be going
        // away.
        if (privateAppDialog != null && !privateAppDialog.isShowing() && !isFinishing()) {
            privateAppDialog.show();
        }
    }

    /**
     * Access was granted: the dialog fades out, then onPasscodeRequired lets the content show.
     */
    void dismissPrivateAppDialog() {
        if (privateAppDialog != null && privateAppDialog.isShowing()) {
            // The listener runs once the fade-out ends; when no dialog is showing,
            // onPasscodeRequired is called at once.
            privateAppDialog.dismissAnimated(new PrivateAppDialogListener(this));
        } else {
            onPasscodeRequired();
        }
    }

    /**
     * A login-only private app without a dialog: the stored Cognito user is checked, and a user
     * the pool no longer knows is signed out.
     */
    void verifyLogin() {
        // Without a stored session the login screen opens, and its result returns through
        // onActivityResult with REQUEST_AWS_LOGIN.
        if (!userState.hasCognitoSession()) {
            launchAwsLogin();
            return;
        }
        // Looks up the details of the stored account's email; the answer is handled by
        // LoginCallback.
        awsAuthManager.getUserDetails(awsAuthManager.getEmail(), new LoginCallback(this));
    }

    /**
     * The user is signed in while the private-app answer arrives: the request headers are
     * refreshed so the following checks run with the user's token.
     */
    void refreshAuthHeaders() {
        // Passes whether an access token exists, so the headers carry the user's token only when
        // there is one.
        syncManager.loadAuthHeaders(userState.getAccessToken() != null);
    }

    void launchAwsLogin() {
        Intent intent = new Intent(this, AWSLoginActivity.class);
        // The launch type is sent as its enum ordinal, so reordering the AWSLoginScreenLaunchType
        // constants changes which flow the login screen reads from the same number.
        intent.putExtra("LAUNCH_TYPE", AWSLoginScreenLaunchType.PRIVATE_APP_LOGIN_ENABLED_FLOW.ordinal());
        startActivityForResult(intent, REQUEST_AWS_LOGIN);
    }

    void bindPrivateAppService() {
        // Binding twice is avoided: a held connection or a bound flag makes this a no-op until
        // unbindPrivateAppService runs.
        if (serviceBound || serviceConnection != null) {
            return;
        }
        serviceConnection = new PrivateAppServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if it is not running, and the connection object
        // receives the bind callbacks.
        bindService(new Intent(this, PrivateAppService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    void unbindPrivateAppService() {
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        // The flag is reset even when no connection was held, so the next bindPrivateAppService
        // can proceed.
        serviceBound = false;
    }

    /**
     * Leaving the event: the user's session and the event's menus are dropped.
     */
    void resetSession() {
        userState.logout();
        // The menus are cleared only when the manager was initialised, so leaving before any menus
        // loaded does not touch it.
        if (MenuManager.isInitialized()) {
            MenuManager.getInstance().clear();
        }
        AppPreferences.requireInstance().clearUserSession();
    }

    /**
     * Opens the event-code screen in a new task; this screen is closed.
     */
    void openPasscodeScreen() {
        Intent intent = new Intent(this, EventContainerPasscodeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the current task, so Back cannot
        // return into the event's screens; finish also closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Signs the user out: the Cognito user (when signOut), the stored session and the cached
     * bookmarks.
     */
    public void clearAllSessions(boolean signOut) {
        // The remote sign-out runs only when asked for and when a session exists; the local
        // logout, the bookmark cache and the headers are cleared in every case.
        if (signOut && userState.hasCognitoSession()) {
            awsAuthManager.signOut2();
        }
        userState.logout();
        agendaLoader.clear();
        // With false the headers are rebuilt without a user token, matching the logged-out
        // session.
        syncManager.loadAuthHeaders(false);
    }

    // endregion

    // region AWS screens

    public void logAction(AWSLogAction action) {
        Bundle params = new Bundle();
        params.putString("act_event_name", action.getLogAction());
        // The screen name is the runtime subclass's simple name, so each concrete screen is logged
        // under its own class name.
        params.putString("act_screen_name", getClass().getSimpleName());
        // Without the analytics manager or its Firebase instance, the event is dropped silently.
        if (cacheManager != null && cacheManager.getFirebaseAnalytics() != null) {
            cacheManager.getFirebaseAnalytics().logEvent(com.norrilio.gevx2016.support.AnalyticsEvent.USER_EVENT.getEventType(), params);
        }
    }

    public void onLogAction(AWSLogAction action) {
        logAction(action);
    }

    /**
     * The screen returns to its initial state: no keyboard, no loading.
     */
    public void onReset() {
        hideKeyboard();
    }

    public void onPrepare() {
        hideKeyboard();
    }

    /**
     * The Cognito account changed (signed in or out): the drawer and screens follow the session.
     */
    public void onAccountStateChanged() {
        if (eventBus != null) {
            // The bus delivers the marker to every subscriber registered for its type, so screens
            // and the drawer can react without a reference to this activity.
            eventBus.post(new com.norrilio.gevx2016.wrapper.EmptyMarker());
        }
    }

    // endregion
}
