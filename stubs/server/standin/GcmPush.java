// Replaces Google Cloud Messaging's delivery of pushes to the device: PubNub hands GCM the pn_gcm part
// of each message published on a channel that a device token is registered on (PubnubServer queues
// these), and GCM starts the app's GcmListenerService (services/MyGcmListenerService, on the
// replacement in stubs/java) with the push's data as string extras. For Robolectric runs only.
package standin;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

public final class GcmPush {

    static final String LISTENER = "com.norrilio.gevx2016.services.MyGcmListenerService";

    private GcmPush() {
    }

    /** Delivers every push queued since the last call; returns how many. */
    public static int deliverQueued(PubnubServer pubnub) {
        List<PubnubServer.Push> pushes = pubnub.takePushes();
        // Every queued push is delivered to this one app, whatever its device token, whereas GCM
        // delivers a push only to the device that holds the token.
        for (PubnubServer.Push push : pushes) deliver(toBundle(push.data));
        return pushes.size();
    }

    /** GCM's data bundle: each value as a string, objects as their JSON. */
    public static Bundle toBundle(JsonObject data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) bundle.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return bundle;
    }

    /** Starts the listener service with the push, as GCM does; it handles it on its own thread. */
    public static void deliver(Bundle data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtras(data);
        intent.putExtra("from", "stand-in");
        intent.putExtra("google.message_id", "0:" + System.nanoTime());
        try {
            Class<? extends Service> listener = Class.forName(LISTENER).asSubclass(Service.class);
            Robolectric.buildService(listener, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(LISTENER + " is not compiled", e);
        }
    }
}
