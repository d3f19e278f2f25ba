/*
 * Checks whether Google Play services are available and returns true only on success. For a
 * user-resolvable problem it also shows the library's error dialog, but only when the context is
 * an Activity. A problem that can't be resolved, or a non-Activity context, just yields false.
 */
package com.norrilio.gevx2016.support;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesChecker {

    public static boolean isPlayServicesAvailable(Context context) {
        boolean bResult = false;

        // Request code handed to the error dialog, which the Activity gets back in
        // onActivityResult after the user acts on it.
        int RQS_GooglePlayServices = 9000;

        int result = GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(result)) {
                if (context instanceof Activity) {
                    GoogleApiAvailability
                            .getInstance()
                            .getErrorDialog((Activity) context, result, RQS_GooglePlayServices)
                            .show();
                }
            }
        } else {
            bResult = true;
        }

        return bResult;
    }
}
