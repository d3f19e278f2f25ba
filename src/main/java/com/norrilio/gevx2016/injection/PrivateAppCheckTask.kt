/*
 * Decides on the UI thread whether the private-app response lets banner auto-sliding start.
 */
package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse

internal class PrivateAppCheckTask(private val host:
                                   PrivateAppCallback, private val response: PrivateAppResponse) : Runnable {
    override fun run() {
        // updateAutoSlide runs when the private app is disabled, has no passcode, or its passcode
        // equals the stored one ignoring case; for example, "AbC" against "abc" matches.
        if (!response.isEnabled) {
            this.host.fragment.updateAutoSlide()
        } else {
            if (response.passcode == null) {
                this.host.fragment.updateAutoSlide()
            } else {
                // A null stored passcode never matches, so sliding stays off.
                if (response.passcode.equals(this.host.fragment.appSettings?.getPasscode(), true)) {
                    this.host.fragment.updateAutoSlide()
                }
            }
        }
    }
}
