// Replaces the support library's ViewCompat for Iconify (built against android.support), as Jetifier
// would: the one member it calls, answered by androidx's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }
}
