/*
 * Adapts a Retrofit callback for one featured item to FeaturedContract.Callback. A successful
 * response with a body becomes onSuccess, and everything else becomes onError. With a null wrapped
 * callback, both responses and failures are dropped.
 */
package com.norrilio.gevx2016.injection.service

import com.norrilio.gevx2016.injection.FeaturedContract
import com.norrilio.gevx2016.model.FeaturedItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FeaturedApiCallback(private val callback: FeaturedContract.Callback<FeaturedItem>?) : Callback<FeaturedItem> {

    override fun onResponse(call: Call<FeaturedItem>, response: Response<FeaturedItem>) {
        callback?.let {
            // A non-2xx response or empty body is reported through onError.
            val body = response.body()
            if (response.isSuccessful && body != null) {
                it.onSuccess(body)
            } else {
                // A 404, for example, becomes an Exception with the message "HTTP 404"; onEmpty is
                // never used here.
                it.onError(Exception("HTTP " + response.code()))
            }
        }
    }

    override fun onFailure(call: Call<FeaturedItem>, t: Throwable) {

        callback?.let {
            // The transport failure is kept as the cause of the new Exception.
            it.onError(Exception(t))
        }
    }
}
