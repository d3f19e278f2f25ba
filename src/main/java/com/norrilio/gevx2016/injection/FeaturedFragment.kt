package com.norrilio.gevx2016.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.actigage.actigage_events.R
import com.norrilio.gevx2016.activity.items.ActivityItem
import com.norrilio.gevx2016.common.MenuManager
import com.norrilio.gevx2016.di.FragmentComponent
import com.norrilio.gevx2016.fragment.ActigageFragmentFactory
import com.norrilio.gevx2016.fragment.BaseContainerFragment

/**
 * container that hosts the featured content
 */

class FeaturedFragment : BaseContainerFragment() {


    override fun getTitle2(): String? {
        return null
    }

    override fun getTitle3(): String {
        return ActigageFragmentFactory.LinkResourceType.FEATUREDS.resourceName
    }

    override fun injectComponent(component: FragmentComponent) {
        component.injectFeatured(this)
    }



    /**
     * Injects again after the base create step, besides the injectComponent hook.
     */
    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        component.injectFeatured(this)

    }//oncreate


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.root_container_framelayout, container, false)
    }


    override fun getSubtitle(): String {
        return MenuManager.getInstance().getTitle(ActigageFragmentFactory.LinkResourceType.FEATUREDS)
    }


    /**
     * places the featured content into this container once attached
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)

        val factory = FeaturedFragment2.FACTORY.newInstance()

        replaceContent(factory, false)


    }//onattach


    override fun getSetupHelper(): ActigageFragmentFactory.LinkResourceType? {
        return null
    }

    /**
     * Nothing to do here; the child fragment loads its own content.
     */
    override fun onContentReady() {

    }

    override fun getPrimaryItems(): MutableList<ActivityItem>? {
        return null
    }

    override fun getSecondaryItems(): MutableList<ActivityItem>? {
        return null
    }




    companion object {

        private val linkIdKey = "link_id"

    }//companion


}//fragment
