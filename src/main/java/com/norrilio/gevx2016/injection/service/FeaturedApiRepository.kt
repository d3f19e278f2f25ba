/*
 * Fetches featured data remotely. A single item comes from a Retrofit call on EventApi. The list
 * comes from asking JobScheduler to sync the event's schedule and then waiting for a
 * FeaturedItemsResult posted on the Otto bus. The setters must be called during injection in init,
 * before bus registration, or nothing is registered. Only the latest list callback is kept.
 * Storage operations and the date do nothing here, so this source always reports a null date.
 */
package com.norrilio.gevx2016.injection.service

import com.norrilio.gevx2016.common.ConfigProvider
import com.norrilio.gevx2016.di.AppComponent
import com.norrilio.gevx2016.inject.JobScheduler
import com.norrilio.gevx2016.injection.FeaturedContract
import com.norrilio.gevx2016.job.JobStatus
import com.norrilio.gevx2016.model.FeaturedItem
import com.norrilio.gevx2016.api.EventApi
import com.norrilio.gevx2016.wrapper.FeaturedItemsResult
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Date

class FeaturedApiRepository(appComponent: AppComponent, private val mEventConfigManager: ConfigProvider) : FeaturedContract{
    private var apiService: EventApi? = null
    private var configStore: JobScheduler? = null
    private var eventBus: Bus? = null

    private var listCallback: FeaturedContract.Callback<List<FeaturedItem>>?=null

    init {
        appComponent.injectFeaturedApiRepository(this)
        // If injection left eventBus null, nothing is registered and onFeaturedListReceived is
        // never called.
        eventBus?.register(this)
    }

    fun setApiService(apiService: EventApi?) {
        this.apiService = apiService
    }

    @Subscribe
    fun onFeaturedListReceived(featuredItemsResponseWrapper: FeaturedItemsResult){
   // A failed load reaches the list callback as an error.
   if (featuredItemsResponseWrapper.status==JobStatus.SUCCESS)
        // listCallback is not cleared after delivery, so any later FeaturedItemsResult on the bus
        // also reaches it without a new loadItems call.
        listCallback?.onSuccess(featuredItemsResponseWrapper.items);
   else listCallback?.onError(Exception("Featured items could not be loaded"))
        }

    fun setConfigStore(configStore: JobScheduler?) {
        this.configStore = configStore
    }

    fun setEventBus(eventBus: Bus?) {
        this.eventBus = eventBus
    }

    override fun loadItems(updateState: FeaturedContract.UpdateState?, callback: FeaturedContract.Callback<List<FeaturedItem>>?) {
        // This replaces any earlier callback, so when list loads overlap, a result goes only to
        // the latest caller.
        listCallback=callback
        // the result is delivered through onFeaturedListReceived
        configStore?.syncSchedule(mEventConfigManager.eventId)
    }

    override fun loadItem(updateState: FeaturedContract.UpdateState?, key: String?, callback: FeaturedContract.Callback<FeaturedItem>?) {
        // If apiService is null, nothing is enqueued and the callback is never called.
        apiService?.getFeaturedItem(key)?.enqueue(FeaturedApiCallback(callback))
    }

    override fun showItems(items: List<FeaturedItem>?) {
    }

    override fun clear() {
    }

    override var date: Date?
        get() = null
        set(value) {}
}
