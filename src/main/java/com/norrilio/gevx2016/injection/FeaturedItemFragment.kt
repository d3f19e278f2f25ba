/*
 * Shows one featured item. onCreateView reads the item id from the arguments and asks the
 * FeaturedContract data source for it, and FeaturedItemCallback hands the result to bindItem.
 * bindItem fills the banner, title and description and wires the click area. The data source,
 * JobManager and image options arrive through setters, and fetchItem sends nothing while the data
 * source is null. A click goes through ItemClickListener to openItem, which queues an analytics
 * job and swaps the parent container's content, while the banner listeners reach back in for the
 * progress bar.
 */
package com.norrilio.gevx2016.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.actigage.actigage_events.R
import com.norrilio.gevx2016.activity.items.ActivityItem
import com.norrilio.gevx2016.agenda.SessionsFragment
import com.norrilio.gevx2016.common.MenuManager
import com.norrilio.gevx2016.detail.AnalyticsResourceJob
import com.norrilio.gevx2016.fragment.MenuLinkRouter
import com.norrilio.gevx2016.fragment.BaseContentFragment
import com.norrilio.gevx2016.fragment.BaseEventFragment
import com.norrilio.gevx2016.helper.model.MenuItemTransformer
import com.norrilio.gevx2016.model.FeaturedItem
import com.norrilio.gevx2016.support.RoomChecker
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.path.android.jobqueue.JobManager

/**
 * represents an individual Featured; clicking it opens the item's link in the container fragment
 */
class FeaturedItemFragment : BaseEventFragment() {

    /**
     * Stays null until setDataSource is called, and while it is null fetchItem sends no request.
     */
    private var dataSource: FeaturedContract? = null
    /**
     * Receives analytics jobs in openItem. When it is null, opening an item skips the job but
     * still navigates.
     */
    private var eventBus: JobManager? = null
    private var imageOptions: DisplayImageOptions? = null

    /**
     * These views are found in onCreateView and used with safe calls afterwards. progressBar is
     * also read by the banner listeners through getProgressBar.
     */
    private var bannerView: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var containerView: ViewGroup? = null

    /**
     * Holds the last item passed to bindItem, which getTitle2 reads.
     */
    private var featuredItem: FeaturedItem? = null
    /**
     * Holds the id read from the arguments in onCreateView, which onContentReady reuses to fetch
     * again.
     */
    private var featuredItemId: String? = null


    override fun getTitle2(): String? {
        return featuredItem?.title
    }


    override fun getTitle3(): String {
        return MenuLinkRouter.LinkResourceType.FEATUREDS.resourceName
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getSetupHelper(): MenuLinkRouter.LinkResourceType? {
        return MenuLinkRouter.LinkResourceType.FEATUREDS
    }

    /**
     * Repeats the fetch with the id saved by onCreateView, passing a null id through as is.
     */
    override fun onContentReady() {
        fetchItem(featuredItemId)
    }


    override fun getSubtitle(): String {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.FEATUREDS)
    }

    override fun getPrimaryItems(): MutableList<ActivityItem>? {
        return null
    }

    override fun getSecondaryItems(): MutableList<ActivityItem>? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val v = inflater.inflate(R.layout.view_featured_page, container, false)

        bannerView = v.findViewById<ImageView>(R.id.iv_banner)
        progressBar = v.findViewById(R.id.featured_progress_bar)
        titleView = v.findViewById(R.id.fragment_page_header_title)
        descView = v.findViewById(R.id.tv_desc)
        containerView = v.findViewById(R.id.rl_bottom)
        val args = arguments
        // A missing bundle or key leaves the id null, and the fetch below still goes ahead with
        // it.
        featuredItemId = args?.getString(argFeaturedItemId)

        // The fetch comes after the views are found, so a callback that arrives at once has views
        // to fill.
        fetchItem(featuredItemId)

        return v
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.injectFeaturedItem(this)
    }//oncreate


    fun setDataSource(ds: FeaturedContract?) {
        dataSource = ds
    }

    fun setEventBus(bus: JobManager?) {
        eventBus = bus
    }

    fun setImageOptions(options: DisplayImageOptions?) {
        imageOptions = options
    }

    /**
     * Stores the item even when it is null, which makes getTitle2 return null. The views are only
     * touched for a non-null item.
     */
    fun bindItem(item: FeaturedItem?) {

        this.featuredItem = item


        // The banner load reports to BannerLoadingListener and BannerProgressListener, which drive
        // progressBar while the image downloads.
        item?.let { f ->
            ImageLoader.getInstance().displayImage(
                    item.banner,
                    bannerView,
                    imageOptions,
                    BannerLoadingListener(this),
                    BannerProgressListener(this))

            // A null title becomes an empty header, and any other title is upper-cased, so Keynote
            // becomes KEYNOTE.
            val headerT = if(item.title != null) item.title?.uppercase() else ""
            titleView?.setText(headerT)

            descView?.setText(if(item.desc != null) item.desc else "")

            // The click target and the visibility set below share containerView, so a hidden area
            // takes no clicks.
            containerView?.setOnClickListener(ItemClickListener(f, this))

            // The bottom area is shown only when both title and description hold non-blank text.
            // For example, a title of "   " hides it whatever the description says.
            val contentValid = isContentValid(item.title, item.desc)
            containerView?.setVisibility(if (contentValid) View.VISIBLE else View.GONE)
        }

    }


    fun isContentValid(title: String?, desc: String?): Boolean {

        // Elvis binds tighter than the comparison, so this reads as (length ?: 0) > 0. null, ""
        // and "   " give false, while " a " gives true.
        val hasTitle: Boolean = title?.trim()?.length ?: 0 > 0
        val hasDesc: Boolean = desc?.trim()?.length ?: 0 > 0

        return hasTitle && hasDesc
    }

    /**
     * opens the item's link; session sets open in the parent container
     */
    fun openItem(item: FeaturedItem?) {

        // Unless RoomChecker.hasResourceName accepts the item's link, nothing is logged or opened.
        if (!RoomChecker.hasResourceName(item?.link)){
            return
        }

        // The name is matched ignoring case, so SessionSets takes this branch. A null name
        // compares false and goes to the else branch.
        if(item?.link?.resourceName.equals("sessionsets", true)){

            if (item != null) {
                // The analytics job is labelled with the SESSION_SETS resource name rather than
                // the link's own spelling, and carries the link id.
                eventBus?.addJobInBackground(AnalyticsResourceJob(MenuLinkRouter.LinkResourceType.SESSION_SETS.resourceName, item.link?.id))

                // When the parent is not a BaseContentFragment the job is still queued, but
                // nothing opens.
                if (parentFragment is BaseContentFragment) {
                    val fragment = SessionsFragment.newInstanceForSessionSet(item.link?.id)
                    (parentFragment as BaseContentFragment).replaceContent(fragment, true)
                }
            }

        }else{

            // Shadows the parameter with a non-null copy, so a null item returns before any job is
            // queued or any navigation happens.
            val item = item ?: return
            eventBus?.addJobInBackground(AnalyticsResourceJob(item?.link?.resourceName, item?.link?.id))
            // The router builds the target fragment from the item as converted by
            // MenuItemTransformer, in LINKED_ITEM launch mode.
            val fragment = MenuLinkRouter.createFragmentForItem(
                    MenuItemTransformer.transfom(item),
                    MenuLinkRouter.LaunchMode.LINKED_ITEM
            )
            // Unlike the branch above, this casts the parent without checking and throws if it is
            // not a BaseContentFragment.
            getContainerFragment().replaceContent(fragment, true)

        }//else

    }

    /**
     * Throws ClassCastException when the parent is not a BaseContentFragment.
     */
    fun getContainerFragment(): BaseContentFragment {
        return parentFragment as BaseContentFragment
    }

    /**
     * loads the item with the given id from the data source
     */
    private fun fetchItem(featuredItemId: String?) {

        // Every fetch requests the DIRTY_CLEAN update state and gets a new FeaturedItemCallback
        // bound to this fragment.
        dataSource?.loadItem(
                FeaturedContract.UpdateState.DIRTY_CLEAN,
                featItemId = featuredItemId,
                cb = FeaturedItemCallback(this)
        )
    }

    companion object {

        /**
         * This is the key under which newInstance stores the id and onCreateView reads it back.
         */
        private var argFeaturedItemId = "featured-item-id"

        /**
         * Puts the id into the arguments bundle, which the framework keeps when it recreates the
         * fragment, so onCreateView can still read it.
         */
        fun newInstance(featuredItemId: String): FeaturedItemFragment {

            val args: Bundle = Bundle()
            val f: FeaturedItemFragment = FeaturedItemFragment()
            args.putString(getArgKey(), featuredItemId)
            f.arguments = args

            return f

        }

        fun getArgKey(): String {
            return  argFeaturedItemId
        }


        /**
         * Gives the banner listeners access to the private progressBar. It returns null until
         * onCreateView has run.
         */
        fun getProgressBar(c: FeaturedItemFragment): ProgressBar? {
            return c.progressBar
        }
    }

}//thumb
