/*
 * Serves as the outer container for the featured section. It inflates a bare frame layout and, on
 * attach, puts the fragment built by FeaturedFragment2.create() into it through the base class's
 * replaceContent. Its titles come from the FEATUREDS link resource type and the menu manager. It
 * supplies no menu items and no setup helper.
 */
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
import com.norrilio.gevx2016.fragment.MenuLinkRouter
import com.norrilio.gevx2016.fragment.BaseContentFragment

/**
 * container that hosts the featured content
 */

class FeaturedFragment : BaseContentFragment() {


    override fun getTitle2(): String? {
        return null
    }

    override fun getTitle3(): String {
        return MenuLinkRouter.LinkResourceType.FEATUREDS.resourceName
    }

    /**
     * Makes the same injectFeatured call that onCreate makes directly after super.onCreate.
     */
    override fun injectComponent(component: FragmentComponent) {
        component.injectFeatured(this)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.injectFeatured(this)

    }//oncreate


    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.root_container_framelayout, container, false)
    }


    override fun getSubtitle(): String {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.FEATUREDS)
    }


    /**
     * places the featured content into this container once attached
     */
    override fun onAttach(context: Context) {
        // super.onAttach runs first so the fragment is attached before replaceContent is called.
        super.onAttach(context)

        // This runs on every attach, so a fresh inner fragment replaces whatever content was there
        // before.
        val factory = FeaturedFragment2.create()

        replaceContent(factory, false)


    }//onattach


    override fun getSetupHelper(): MenuLinkRouter.LinkResourceType? {
        return null
    }

    /**
     * Nothing is loaded here, because the content comes entirely from the inner fragment.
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
