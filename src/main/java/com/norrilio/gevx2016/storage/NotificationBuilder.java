/*
 * Builds and posts a system notification for one push notification. The constructor does all the
 * setup. On Android O and later it registers a channel whose id is the configured event id. It
 * fills a NotificationCompat builder with the message, icons, sound and title, and picks the
 * activity to open, wrapped in a PendingIntent. It then tries to replace the large icon with the
 * configured app icon. show posts the result under the push notification's id.
 */
package com.norrilio.gevx2016.storage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.SplashScreenActivity;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.support.GsonProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * A wrapper around a {@link NotificationCompat.Builder} instance
 * providing several functionalities (including {@link Build.VERSION#SDK_INT}) dependent
 * custom code.
 */
public class NotificationBuilder {

    /**
     * Fully configured by the constructor; show only builds and posts it.
     */
    NotificationCompat.Builder builder;

    NotificationManagerCompat notificationManager;

    WeakReference<Context> context;

    private PushNotification pushNotification;

    /**
     * Creates a clean NotificationBuilder with necessary configuration for use on the device.
     *
     * @param parent the parent Context which categorizes the notification.
     */
    public NotificationBuilder(Context parent, PushNotification pushNotification) {
        this.context = new WeakReference<>(parent);
        this.pushNotification = pushNotification;

        // The channel has to exist before anything is posted on O and later, and its id matches
        // the one set on the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(parent);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(parent);
        builder.setSmallIcon(R.mipmap.ic_announcement_white_48dp);
        builder.setAutoCancel(true);
        // A value of 1 is NotificationCompat.PRIORITY_HIGH, which applies before channels exist;
        // on O and later the channel's high importance governs instead.
        builder.setPriority(1);
        builder.setContentText(this.pushNotification.getMessage());

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(this.builder);
        style.bigText(this.pushNotification.getMessage());

        builder.setStyle(style);
        // The launcher icon is only the default large icon; loadLargeIcon may overwrite it at the
        // end of the constructor.
        builder.setLargeIcon(BitmapFactory.decodeResource(parent.getResources(), R.mipmap.ic_launcher));
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        this.builder = builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.builder.setVibrate(new long[0]);
        }

        notificationManager = NotificationManagerCompat.from(parent);

        Class splash = SplashScreenActivity.class;

        // Logged-in users go straight to MainActivity. Otherwise, or when preferences are not yet
        // initialized, a tap opens the splash screen.
        if (AppPreferences.isInitialized() && AppPreferences.requireInstance().isLoggedIn()) {
            splash = MainActivity.class;
        }

        Intent appIntent = new Intent(parent, splash);
        // Only a push with a link resource name carries a "link-item" extra, a JSON LinkItem
        // holding that name and the link id, for the opened activity to read.
        if (this.pushNotification.getLinkResourceName() != null) {
            LinkItem linkItem = new LinkItem();
            linkItem.resourceName = this.pushNotification.getLinkResourceName();
            linkItem.id = pushNotification.getLinkId();
            String json = GsonProvider.createGson().toJson(linkItem);
            appIntent.putExtra("link-item", json);
        }

        // The notification id is the request code, so each notification keeps its own
        // PendingIntent and link-item extra; extras do not count in PendingIntent matching.
        PendingIntent pendingIntent = PendingIntent.getActivity(parent, pushNotification.getNotificationId(), appIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);
        // This must equal the channel id registered in createChannel, or on O and later the
        // notification has no channel to post on.
        builder.setChannelId(ConfigProvider.getInstance().getEventId());
        // Falls back to the configured app name when the push has no title.
        builder.setContentTitle(this.pushNotification.getTitle() != null
                ? this.pushNotification.getTitle()
                : ConfigProvider.getInstance().getAppName());

        // Runs last, so an app icon that loads replaces the launcher icon set above.
        loadLargeIcon();
    }

    /**
     * Loads a large icon for the notification banner.
     */
    private void loadLargeIcon() {
        String imageUrl = ConfigProvider.getInstance().getAppIcon();
        // With no configured icon URL the launcher icon stays.
        if (ValidationUtils.isBlank(imageUrl)) return;
        // loadImageSync blocks until the image is fetched or fails, so building this object waits
        // on it. A null result keeps the launcher icon.
        Bitmap logo = ImageLoader.getInstance().loadImageSync(imageUrl);
        if (logo != null) {
            builder.setLargeIcon(logo);
        }
    }

    /**
     * Shows the notification banner to the user.
     */
    public void show() {
        // Posting again with the same notification id replaces the earlier notification instead of
        // adding a second one.
        notificationManager.notify(pushNotification.getNotificationId(), builder.build());

    }

    /**
     * Creates an extended notification channel.
     *
     * @param parent parent {@link Context} used to gain information about the app.
     */
    private void createChannel(Context parent) {
        NotificationManager manager = (NotificationManager) parent.getSystemService(Context.NOTIFICATION_SERVICE);

        String id = ConfigProvider.getInstance().getEventId();
        CharSequence name = ConfigProvider.getInstance().getAppName();
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // High importance lets the notification pop up on screen. Once a channel exists, creating
        // it again with the same id does not change its importance, lights or vibration.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription("");
        channel.enableLights(true);
        channel.enableVibration(true);
        // getSystemService can return null, and in that case no channel is registered.
        if (!ValidationUtils.isNull(manager)) {
            manager.createNotificationChannel(channel);
        }
    }

}
