// Stands in for the device's answer to "are Google Play services present?" (GoogleApiAvailability),
// which the Robolectric host has no Play services to give: present (SUCCESS). The package itself is
// PlayServices. Applied to every run by src/test/resources/robolectric.properties.
package standin;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Always SUCCESS, ignoring the context; the real class checks the device's Play services.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
