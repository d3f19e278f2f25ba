/*
 * onCreate either sends the user to event code entry, when no event id is configured, or submits
 * the initialization job for that id. The job's PrivateAppResult comes back on the Otto bus and is
 * moved to the UI thread before handleInitResult picks a path. Successful and cached starts go
 * through checkPrivateApp, which opens MainActivity directly, hands LOGIN apps to
 * AWSLoginActivity, or feeds the response to the state machine and waits for SplashStateListener
 * callbacks. The finished flag latches on the first exit, set by openMainScreen and
 * openErrorScreen, so any later result or state change does nothing.
 */
package com.norrilio.gevx2016.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.eventlogin.EventLoginContract;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.privacy.model.PrivateAppInputTransformer;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.state.ExitedPrivateAppState;
import com.norrilio.gevx2016.privacy.state.IdlePrivateAppState;
import com.norrilio.gevx2016.privacy.state.PrivateAppState;
import com.norrilio.gevx2016.privacy.state.ServerPasscodePrivateAppState;
import com.norrilio.gevx2016.privacy.state.UserPasscodePrivateAppState;
import com.norrilio.gevx2016.wrapper.PrivateAppResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * The launcher: shows the event's splash picture while AppInitializationJob loads the event
 * configuration and menus (stored by the job in AppPreferences and MenuManager), settles the
 * private-app state and then opens MainActivity. It is also what a tapped push notification opens
 * when no user is signed in; the notification's link is handed on to MainActivity.
 */
public class SplashScreenActivity extends BaseActivity {

    /**
     * Read from this activity's own intent and copied onto the MainActivity intent, so a
     * notification's link survives the splash.
     */
    static final String EXTRA_LINK_ITEM = "link-item";
    /**
     * Carries the privateApp flag to MainActivity; false unless checkPrivateApp saw an enabled
     * private-app response.
     */
    static final String EXTRA_PRIVATE_APPS_STATUS = "private-apps-status";

    Bus bus;
    JobScheduler splashPresenter;
    EventApi eventApi;
    SessionRepository sessionRepository;
    EventLoginContract privateAppTypeProvider;
    PasscodeApi privateAppRepository;
    AnalyticsManager appInfo;
    PrivateAppStateMachine stateMachine2;
    BannerManager bannerRepository;

    private ImageView splashImageView;
    private boolean privateApp;
    /**
     * Latched true by openMainScreen and openErrorScreen; every later result, state change or
     * main-screen request returns early.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectSplashScreen(this);
        setContentView(buildContentView());
        showSplashImage();
        // Registered before the job is submitted: Otto does not replay past events, so a result
        // posted before registration would be lost.
        bus.register(this);

        String eventId = ConfigProvider.getInstance().getEventId();
        if (ValidationUtils.isBlank(eventId)) {
            // No event chosen yet: the event code decides which event this app shows.
            openPasscodeScreen();
            return;
        }
        bannerRepository.trackImpression();
        splashPresenter.submitSingle(eventId);
    }

    private FrameLayout buildContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        splashImageView = new ImageView(this);
        splashImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(splashImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(this);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // 48 dp converted to pixels: at density 2.0 the progress bar sits 96 px above the bottom
        // edge.
        progressParams.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(progressBar, progressParams);
        return root;
    }

    private void showSplashImage() {
        String splashImage = ConfigProvider.getInstance().getSplashImage();
        // A blank image leaves the white background; reading the config again after a successful
        // load shows an image that load may have stored.
        if (!ValidationUtils.isBlank(splashImage)) {
            ImageLoader.getInstance().displayImage(splashImage, splashImageView);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener holds this activity, so it is cleared here to stop state changes from
        // reaching a destroyed screen.
        bus.unregister(this);
        if (stateMachine2 != null) {
            stateMachine2.setStateListener(null);
        }
        super.onDestroy();
    }

    /**
     * Result of AppInitializationJob, delivered on the job's thread.
     */
    @Subscribe
    public void onAppInitialized(final PrivateAppResult result) {
        // The job posts from its own thread; views and activity starts must be handled on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleInitResult(result);
            }
        });
    }

    final void handleInitResult(PrivateAppResult result) {
        // A result arriving after the screen has already left, or while it is closing, is dropped.
        if (finished || isFinishing()) {
            return;
        }
        switch (result.getStatus()) {
            case SUCCESS:
            // Unpublished menus still open the app, the same way as a full success.
            case MENUS_NOT_PUBLISHED:
                ThemeManager.getInstance().applyStatusBar(getWindow(), true);
                showSplashImage();
                checkPrivateApp(result.getResponse());
                break;
            case PASSCODE_EXPIRED:
                // An expired passcode forgets the event and session and asks for a code again.
                ConfigProvider.getInstance().clearEventId();
                resetSession();
                openPasscodeScreen();
                break;
            case EVENT_NOT_PUBLISHED:
                openErrorScreen(ErrorScreenActivity.ERROR_NOT_PUBLISHED);
                break;
            case FAIL:
            default:
                // With the event and menus stored by an earlier start, the app opens offline.
                if (AppPreferences.requireInstance().hasCache() && AppPreferences.requireInstance().getAllMenuItems() != null) {
                    // A response from the failed load is used when present; otherwise the
                    // private-app response stored earlier is used.
                    checkPrivateApp(result.getResponse() != null ? result.getResponse() : AppPreferences.requireInstance().getPrivateApp());
                } else {
                    openErrorScreen(ErrorScreenActivity.ERROR_LOAD_FAILED);
                }
                break;
        }
    }

    /**
     * A public app opens at once; a private one goes through the state machine first.
     */
    private void checkPrivateApp(PrivateAppResponse response) {
        // A null response counts as a public app.
        privateApp = response != null && response.isEnabled();
        if (!privateApp) {
            openMainScreen();
            return;
        }
        privateAppTypeProvider.savePrivateAppType(response.getPrivateAppType());
        if (response.getPrivateAppType() == PrivateAppType.LOGIN) {
            // The main screen checks the signed-in user again while in this state.
            stateMachine2.setState(stateMachine2.getLoggedInPrivateAppState());
            // Signed-in users go straight on; others are sent to AWSLoginActivity, whose result
            // arrives in onActivityResult.
            if (userState.isLoggedIn()) {
                openMainScreen();
            } else {
                Intent intent = new Intent(this, AWSLoginActivity.class);
                intent.putExtra("LAUNCH_TYPE", AWSLoginScreenLaunchType.PRIVATE_APP_LOGIN_ENABLED_FLOW.ordinal());
                startActivityForResult(intent, REQUEST_AWS_LOGIN);
            }
            return;
        }
        // Set before handleInfo so that a state change triggered by it, whether immediate or
        // later, is not missed.
        stateMachine2.setStateListener(new SplashStateListener(this));
        stateMachine2.getState().handleInfo(PrivateAppInputTransformer.transform(response));
    }

    /**
     * States reached from the stored passcode: access granted, input needed, or event left.
     */
    final void onPrivateAppState(PrivateAppState state) {
        if (finished) {
            return;
        }
        if (state instanceof ServerPasscodePrivateAppState || state instanceof ExitedPrivateAppState) {
            openMainScreen();
        } else if (state instanceof UserPasscodePrivateAppState) {
            // The main screen asks for the code itself, starting from the first state.
            stateMachine2.setStateListener(null);
            stateMachine2.setState(stateMachine2.getIdlePrivateAppState());
            openMainScreen();
        } else if (state instanceof IdlePrivateAppState) {
            ConfigProvider.getInstance().clearEventId();
            resetSession();
            openPasscodeScreen();
        } else if (state == stateMachine2.getIdlePrivateAppState()) {
            // The app was made public meanwhile.
            openMainScreen();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login started in checkPrivateApp is handled here: a cancelled or failed login
        // closes the splash, and other requests go to the base class.
        if (requestCode == REQUEST_AWS_LOGIN) {
            if (resultCode == RESULT_OK) {
                openMainScreen();
            } else {
                finish();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void openErrorScreen(int error) {
        // Latched first so no result or state arriving meanwhile can also open MainActivity.
        finished = true;
        Intent intent = new Intent(this, ErrorScreenActivity.class);
        intent.putExtra(ErrorScreenActivity.EXTRA_ERROR, error);
        startActivity(intent);
        finish();
    }

    final void openMainScreen() {
        if (finished) {
            return;
        }
        finished = true;
        // Detaching the listener stops further callbacks into this screen once it has decided
        // where to go.
        if (stateMachine2 != null) {
            stateMachine2.setStateListener(null);
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(EXTRA_PRIVATE_APPS_STATUS, privateApp);
        String linkItem = getIntent().getStringExtra(EXTRA_LINK_ITEM);
        if (linkItem != null) {
            intent.putExtra(EXTRA_LINK_ITEM, linkItem);
        }
        startActivity(intent);
        // Cross-fades into MainActivity instead of using the default transition; it must follow
        // startActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Static, so it keeps only the explicit activity reference. Callbacks may come from another
     * thread and are posted to the UI thread, where onPrivateAppState checks finished.
     */
    static class SplashStateListener implements PrivateAppStateMachine.PrivateAppStateListener {
        final SplashScreenActivity activity;

        SplashStateListener(SplashScreenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStateChanged(final PrivateAppState state) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.onPrivateAppState(state);
                }
            });
        }
    }
}
