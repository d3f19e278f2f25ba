// Stands in for the device's Google Play services package (com.google.android.gms) and its
// instance-ID token service, which the Robolectric host lacks. install() puts the package into
// Robolectric's package manager with the c2dm SEND permission and a version code below 12000000, so
// firebase-iid asks it for a token by a com.google.iid.TOKEN_REQUEST broadcast carrying a
// google.messenger Messenger. It answers each request with a com.google.android.c2dm.intent.REGISTRATION
// reply whose registration_id is the request's kid and a token that it issues, one for each app
// instance (appid) and sender; on issuing a new one it starts the app's InstanceIDListenerService, as
// Play services does. For Robolectric runs only (AppStart installs it).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.iid.InstanceIDListenerService;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.Robolectric;

public final class PlayServices extends BroadcastReceiver {

    static final String PACKAGE = "com.google.android.gms";

    /** The tokens issued, by app instance and sender. */
    public static final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** Installs the package on the device, once, and starts answering token requests. */
    public static void install(Application app) {
        try {
            app.getPackageManager().getPackageInfo(PACKAGE, 0);
            return;
        } catch (PackageManager.NameNotFoundException e) {
            // not yet installed
        }
        PackageInfo gms = new PackageInfo();
        gms.packageName = PACKAGE;
        gms.versionCode = 11_000_000;
        gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(gms);
        app.registerReceiver(new PlayServices(), new IntentFilter("com.google.iid.TOKEN_REQUEST"), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent request) {
        String instance = request.getStringExtra("appid") + "|" + request.getStringExtra("sender");
        boolean issued = !tokens.containsKey(instance);
        // Each appid and sender pair keeps one token for the life of the JVM. Unlike Play
        // services, which can refresh a token, this stub never rotates or deletes one, so the
        // listener is started only on the first request.
        String token = tokens.computeIfAbsent(instance, k -> request.getStringExtra("appid") + ":" + UUID.randomUUID());
        Message reply = Message.obtain();
        reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", request.getStringExtra("kid") + token);
        try {
            ((Messenger) request.getParcelableExtra("google.messenger")).send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        // The app stores the token once the reply reaches it; its token listener is told a moment later.
        if (issued) new Handler(Looper.getMainLooper()).postDelayed(() -> startTokenListener(context), 1000);
    }

    static void startTokenListener(Context context) {
        try {
            // Every declared service that is an InstanceIDListenerService is started directly
            // through Robolectric, with no intent-filter matching. Play services instead sends the
            // com.google.android.gms.iid.InstanceID action to the service that declares it.
            for (ServiceInfo service : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<?> type = Class.forName(service.name);
                if (InstanceIDListenerService.class.isAssignableFrom(type)) {
                    Robolectric.buildService(type.asSubclass(Service.class), new Intent("com.google.android.gms.iid.InstanceID")).create().startCommand(0, 1);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
