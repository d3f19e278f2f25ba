/*
 * Receives the private-app info requested in initViews2 and hands a successful result to
 * PrivateAppCheckTask on the UI thread.
 */
package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse

class PrivateAppCallback : PasscodeApi.ResponseCallback<PrivateAppResponse> {
    internal val fragment: FeaturedFragment2

    constructor(fragment: FeaturedFragment2) {
        this.fragment = fragment

    }

    override fun onSuccess(prop: PrivateAppResponse) {
        // Drops the result if the fragment is no longer added.
        if (!fragment.isAdded) {
            return
        }
        fragment.activity?.runOnUiThread(PrivateAppCheckTask(this, prop))
    }

    /**
     * Completion and errors do nothing, so auto-slide stays as initViews2 left it.
     */
    override fun onComplete() {

    }

    override fun onError(e: java.lang.Exception) {

    }
}
