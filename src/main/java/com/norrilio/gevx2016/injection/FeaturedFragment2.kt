/*
 * Shows featured items as an auto-sliding banner pager and opens the linked screen when a banner
 * is tapped. onCreate injects dependencies and builds a FeaturedPresenter, and onCreateView,
 * onContentReady, onResume and refresh ask it to load items. Its showItems and showLoading results
 * reach the UI thread as ItemsUpdateTask and LoadingVisibilityTask. items2 is the list shared by
 * the adapter, the title lookup and the slide rules, and PageChangeListener keeps currentPage in
 * step. Auto-sliding starts stopped, and only updateAutoSlide turns it on, called from the
 * private-app check, its callback or a dialog-dismiss event.
 */
package com.norrilio.gevx2016.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.actigage.actigage_events.R
import com.android.caij.autoslideviewpager.AutoSlideViewPager
import com.norrilio.gevx2016.activity.MainActivity
import com.norrilio.gevx2016.activity.items.ActivityItem
import com.norrilio.gevx2016.agenda.SessionsFragment
import com.norrilio.gevx2016.common.AppPreferences
import com.norrilio.gevx2016.common.MenuManager
import com.norrilio.gevx2016.common.ThemeManager
import com.norrilio.gevx2016.detail.AnalyticsResourceJob
import com.norrilio.gevx2016.fragment.BaseContentFragment
import com.norrilio.gevx2016.fragment.BaseEventFragment
import com.norrilio.gevx2016.fragment.MenuLinkRouter
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType
import com.norrilio.gevx2016.fragment.more.RefreshListener
import com.norrilio.gevx2016.helper.model.MenuItemTransformer
import com.norrilio.gevx2016.injection.FeaturedContract.UpdateState
import com.norrilio.gevx2016.model.FeaturedItem
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi
import com.norrilio.gevx2016.support.RoomChecker
import com.norrilio.gevx2016.wrapper.UnusedModel
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.path.android.jobqueue.JobManager
import com.squareup.otto.Subscribe
import java.util.UUID

class FeaturedFragment2 : BaseEventFragment(), FeaturedView, RefreshListener {
    companion object{
        fun create(): FeaturedFragment2 {
            return FeaturedFragment2()
        }
    }
    /**
     * Null until onCreate, so every caller uses a safe call.
     */
    private var presenter: FeaturedPresenter? = null
    var router: JobManager? = null
    var privateAppChecker: PasscodeApi? = null
    var appSettings: AppPreferences? = null

    var imageOptions: DisplayImageOptions? = null
    var contract: FeaturedContract? = null

    internal var pager: AutoSlideViewPager? = null
    internal var pagerAdapter: FeaturedPagerAdapter? = null
    internal var emptyView: ViewGroup? = null
    /**
     * Index of the selected page, set by PageChangeListener; getTitle2 checks it against items2
     * because the two are updated separately.
     */
    internal var currentPage: Int = 0
    /**
     * Holds the current featured list; only ItemsUpdateTask replaces it, and only with a non-empty
     * list.
     */
    internal var items2 : List<FeaturedItem>? = null
    internal val pageChangeListener : PageChangeListener = PageChangeListener(this)

    override fun getSubtitle(): String {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.FEATUREDS)
    }

    override fun getTitle2(): String? {
        // Returns a title only when the index is inside the list; for example, currentPage 3 with
        // two items gives null.
        if (items2 != null && !items2!!.isEmpty() && currentPage < items2!!.size) {
            return items2!![currentPage].title
        }
        return null
    }

    override fun getTitle3(): String {
        return LinkResourceType.FEATUREDS.getResourceName()
    }

    override fun getSetupHelper(): MenuLinkRouter.LinkResourceType {
        return MenuLinkRouter.LinkResourceType.FEATUREDS
    }

    override fun getContentView(): View? {
        return null
    }

    override fun onContentReady() {
        presenter?.loadItems(UpdateState.DIRTY_CLEAN)
    }

    override fun getPrimaryItems(): List<ActivityItem>? {
        return null
    }

    override fun getSecondaryItems(): List<ActivityItem>? {
        return null
    }

    /**
     * Throws if the parent fragment is not a FeaturedFragment; the session-set branch of
     * onItemClicked checks the parent type instead.
     */
    fun getContainerFragment(): FeaturedFragment {
        return parentFragment as FeaturedFragment
    }

    fun updatePagerIndicator() {
        // Page dots show only for two or more items; a null list leaves the pager as it is.
        if (items2 != null) {
            if (items2!!.size > 1) {
                pager?.setShowPoint(true)
            } else {
                pager?.setShowPoint(false)
            }
        }
    }

    fun updateAutoSlide() {
        if (items2 != null) {
            if (items2!!.size > 1) {
                pager?.startAutoScroll()
                pager?.setSwipeable(true)
            } else {
                pager?.setSwipeable(false)
            }
        }
    }

    override fun refresh() {
        presenter?.loadItems(UpdateState.CLEAN)
    }


    /**
     * A non-null title decides alone: a blank title gives false even when desc has text, and desc
     * is trimmed and checked only when title is null.
     */
    fun hasText(title: String?, desc: String?): Boolean {
        if (title != null) {
            val title1 = title.trim()
            if (title1.length > 0) {
                return true
            }
            return false
        }

        if (desc == null)
            return false

        val desc1 = desc.trim()
        if (desc1.length > 0) {
            return true
        }
        return false
    }

    fun onItemClicked(item: FeaturedItem?) {
        // RoomChecker receives the possibly null link first; a null item is rejected only after
        // this check.
        if (!RoomChecker.hasResourceName(item?.link)) {
            return
        }
        if (item == null) {
            return
        }

        // Session-set links are matched case-insensitively and open a SessionsFragment for that
        // set in a BaseContentFragment parent; with any other parent only the analytics job is
        // queued.
        if (item?.link != null && null != item.link!!.resourceName && item.link!!.resourceName.equals("sessionsets", true)) {
            this.router?.addJobInBackground(AnalyticsResourceJob(LinkResourceType.SESSION_SETS.getResourceName(), item.link?.id?:null))
            if (parentFragment is BaseContentFragment) {
                val bFragment = parentFragment as BaseContentFragment

                bFragment.replaceContent(SessionsFragment.newInstanceForSessionSet(item.link?.id?:null), true)
            }

        } else {
            // Any other link is logged with its own resource name and id, turned into a menu item
            // and opened as a linked item in the container fragment.
            this.router?.addJobInBackground(AnalyticsResourceJob(item?.link?.resourceName, item?.link?.id))
            val compatFragment = com.norrilio.gevx2016.fragment.MenuLinkRouter.createFragmentForItem(MenuItemTransformer.transfom(item), MenuLinkRouter.LaunchMode.LINKED_ITEM)
            getContainerFragment().replaceContent(compatFragment, true)
        }

    }

    private fun initViews2(view: View?) {

        // Created here but attached to the pager only by ItemsUpdateTask once items arrive.
        pagerAdapter = FeaturedPagerAdapter()
        pager = view?.findViewById<AutoSlideViewPager>(R.id.view_pager)
        emptyView = view?.findViewById<ViewGroup>(R.id.emptyView)
        pager?.setIntervalTime(5000)//set auto scroll time
        pager?.setAutoScrollDurationFactor(5.0);//slider scroll factor
        pager?.setSwipeScrollDurationFactor(1.0);//slide to item scroll factor
        pager?.setSelectedColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White))//set selected indicator color
        pager?.setUnselectedColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White))//set no-selected indicator color

        // Sliding stays off until updateAutoSlide runs: right away when the activity is a
        // MainActivity with privateAppsStatus false, or later from PrivateAppCheckTask or the
        // dismiss event.
        pager?.stopAutoScroll()
        if (activity is MainActivity) {
            if (!(activity as MainActivity).privateAppsStatus) {

                updateAutoSlide()
            }
        }
        // A fresh random id is sent on each call, and the answer comes back through
        // PrivateAppCallback, which holds this fragment.
        privateAppChecker?.fetchPrivateAppInfo(false, UUID.randomUUID().toString(), PrivateAppCallback(this))


    }

    /**
     * Otto calls this for each posted UnusedModel while the fragment is registered on the bus.
     */
    @Subscribe
    fun onPrivateAppDialogDismissed(privateAppDialogDismissEvent: UnusedModel) {
        updateAutoSlide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // inject runs before the presenter is built because contract is read as it stands at
        // construction.
        this.component.inject(this);
        presenter = FeaturedPresenter(this, contract);
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadItems(UpdateState.CLEAN)
    }

    override fun showItems(items: List<FeaturedItem>?) {
        // Presenter results can arrive after the fragment is detached, when activity may be null;
        // runOnUiThread runs the task at once on the UI thread or posts it there from any other
        // thread.
        if (!isAdded) {
            return
        }
        activity?.runOnUiThread(ItemsUpdateTask(this, items))
    }

    override fun showLoading(isLoading: Boolean?) {
        if (!isAdded) {
            return
        }
        activity?.runOnUiThread(LoadingVisibilityTask(this, isLoading))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_featured, container, false)
        this.initViews2(view)

        // Loading starts after initViews2 so that pager and emptyView exist when the results are
        // applied.
        this.presenter?.loadItems(UpdateState.DIRTY_CLEAN)


        return view
    }

    inner class FeaturedPagerAdapter : com.android.caij.autoslideviewpager.AutoSlideAdapter() {

        /**
         * Taken from the activity when the adapter is constructed; the non-null cast throws if the
         * activity is null.
         */
        private val inflater: LayoutInflater?

        val fragment: FeaturedFragment2
            get() = this@FeaturedFragment2

        init {
            inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return if (items2 != null) items2!!.size else 0
        }


        override fun getView(position: Int): View? {
            // Inflates a fresh page on every call with no parent; a position past the list returns
            // the bare layout with no data or listeners.
            val imageLayout = inflater?.inflate(R.layout.view_featured_page, null)
            // A local copy, so the bound check and the listeners use one list even if items2 is
            // replaced later.
            val items = items2
            if (items != null && items.size > position) {
                val item = items[position]

                val progressBar = imageLayout?.findViewById<ProgressBar>(R.id.featured_progress_bar) as ProgressBar
                val textView = imageLayout?.findViewById<TextView>(R.id.fragment_page_header_title) as TextView
                val tv_desc = imageLayout?.findViewById<TextView>(R.id.tv_desc) as TextView
                val imageView = imageLayout?.findViewById<ImageView>(R.id.iv_banner) as ImageView
                val rl_bottom = imageLayout?.findViewById<ViewGroup>(R.id.rl_bottom) as ViewGroup

                val banner = item.banner
                // Both listeners drive the same progress bar: the loading listener shows and hides
                // it, and the progress listener fills it.
                ImageLoader.getInstance().displayImage(banner, imageView, imageOptions,
                        BannerLoadingListener2(progressBar),
                        BannerProgressListener2(progressBar))
                // A null title or desc becomes empty text, and the title is upper-cased.
                textView.text = if (item.title != null) item.title!!.uppercase() else ""
                tv_desc.text = (if (item.desc != null) item.desc else "") as CharSequence
                // A tap on the caption area and a click on the image both end in onItemClicked
                // with this page's item.
                rl_bottom.setOnTouchListener(FeaturedTapListener(items, activity, this, position, imageLayout))
                imageView.setOnClickListener(FeaturedClickListener(items, this, position, imageLayout))
                // The caption area is hidden when hasText finds nothing to show.
                if (hasText(item.title, item.desc)) {
                    rl_bottom.visibility = View.VISIBLE
                } else {
                    rl_bottom.visibility = View.GONE
                }
            }
            return imageLayout
        }
    }
}
