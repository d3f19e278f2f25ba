/*
 * Application entry point that fixes the resource locale, builds the dependency component,
 * migrates stored preferences and starts shared services in a set order during onCreate. Static
 * fields give the rest of the app the application context, a paused flag and two default avatar
 * drawables. The locale is applied before the base context attaches and again on each
 * configuration change. Preferences must be initialized and the component built before migration
 * runs, because migration reads preferences and writes the user through the session object.
 */
package com.norrilio.gevx2016;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.exceptions.NoMenuItemsException;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.di.AppComponent2;
import com.norrilio.gevx2016.di.factory.AppModule;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.Logger;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.util.List;
import java.util.Locale;

public class ActigageApplication extends MultiDexApplication {

    /**
     * Starts false, so isResumed reports true until pause is first called. Being static, it is
     * shared by all callers.
     */
    private static boolean paused;
    private Session2 userRepository;
    private AuthInterceptor settingsStore;
    public static BitmapDrawable defaultAvatar;
    public static BitmapDrawable defaultAvatarCopy;
    public static Context appContext;
    private AppComponent component;

    /**
     * Sets the process default locale and pushes it into the resource configuration. setLocale
     * exists from API 17; older releases assign the locale field directly.
     */
    private void setLocale(Context context) {
        Resources res = context.getResources();
        Locale locale = new Locale("");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static boolean isResumed() {
        return !paused;
    }

    /**
     * Reads appContext for the downloader, so it must run after onCreate sets that field. Images
     * are cached in memory and on disk and decoded as RGB_565 at two bytes per pixel. They load on
     * two threads, with the newest request served first.
     */
    private ImageLoaderConfiguration buildImageLoaderConfig() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).defaultDisplayImageOptions(defaultOptions)
                .threadPoolSize(2).memoryCache(new WeakMemoryCache())
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(new BaseImageDownloader(appContext)).build();

        return config;
    }

    /**
     * The passcodes and user are saved before clearAll and written back after it, so the wipe
     * keeps them. The stored version name is updated whether or not migration ran.
     */
    private void migrateSettings() {
        if (needsMigration()) {
            String passcode = AppPreferences.requireInstance().getPasscode();
            String userPasscode = AppPreferences.requireInstance().getUserPasscode();
            User user = AppPreferences.requireInstance().getUserDirect();
            AppPreferences.requireInstance().clearAll();
            AppPreferences.requireInstance().setPasscode(passcode);
            userRepository.setUser(user);
            AppPreferences.requireInstance().setUserPasscode(userPasscode);
        }
        AppPreferences.requireInstance().setVersionName("2.0.6");
    }

    /**
     * Migration is needed for any 1.x version whose third dot-separated part is below 299. For
     * example, 1.2.45 gives 45, so true; 1.5 has two parts, so the value stays 0 and the result is
     * true; 2.0.1 is false. The stored version must be non-null, and a three-part version must end
     * in an integer, or trim and parseInt throw.
     */
    private boolean needsMigration() {
        final int THRESHOLD = 299;
        String appVersion = AppPreferences.requireInstance().getAppVersion();
        appVersion = appVersion.trim();
        String[] parts = appVersion.split("\\.");
        int minor = 0;
        if (parts.length == 3) {
            minor = Integer.parseInt(parts[2]);
        }
        return appVersion.startsWith("1.") && minor < THRESHOLD;
    }

    @Override
    protected void attachBaseContext(Context base) {
        setLocale(base);
        super.attachBaseContext(base);
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The locale is reapplied before the superclass handles each configuration change.
        setLocale(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before migrateSettings, which calls requireInstance.
        AppPreferences.initialize(this);
        // Set before buildImageLoaderConfig, which passes it to the downloader.
        appContext = this;

        AppComponent2.Builder builder = AppComponent2.builder();
        builder.appModule(new AppModule(this));
        component = builder.build();
        userRepository = component.getCacheComponent();
        settingsStore = component.getGuestComponent();

        // Needs both the preferences and the component's session object built above.
        migrateSettings();

        final ImageLoader loader = ImageLoader.getInstance();
        loader.init(buildImageLoaderConfig());
        AppPreferences.initialize(this);
        UserPoolProvider.initialize(this);
        ThemeManager.init(this);
        MenuManager.initialize();
        UIConfigManager.init(AppPreferences.requireInstance());

        // Auth headers are loaded only when a stored access token exists.
        if (userRepository.getAccessToken() != null) {
            settingsStore.loadAuthHeaders(false);
        }

        List<MenusResponse> allMenuItems = AppPreferences.requireInstance().getAllMenuItems();
        // Menus are set up only if the configuration is initialized and stored menu items exist. A
        // NoMenuItemsException is printed and startup continues.
        if (ConfigProvider.isInitialized() && (allMenuItems != null)) {
            try {
                MenuManager.setupMenuManager(getApplicationContext(), allMenuItems);
            } catch (NoMenuItemsException e) {
                e.printStackTrace();
            }
        }

        Iconify.with(new FontAwesomeModule());
        Logger.logDebug("ActigageApplication", "onCreate: ActigageApplication FINISH inits");

        BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_user);
        String stringColor = "";
        Bitmap bitmap = BitmapTinter.tintBitmap(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_user), stringColor,
                PorterDuff.Mode.DST_OVER);
        // Both avatar drawables wrap the same tinted bitmap.
        defaultAvatar = new BitmapDrawable(appContext.getResources(), bitmap);
        defaultAvatarCopy = new BitmapDrawable(appContext.getResources(), bitmap);
        // Date formats come from the session entry looked up by a fixed event key.
        DateUtil.initFormats(SessionRegistry.findSession("actigage_events").dateFormat);
    }
}
