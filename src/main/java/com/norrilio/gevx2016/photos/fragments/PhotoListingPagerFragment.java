/*
 * Shows photo groups as pages of a ViewPager, one PhotosGridFragment per group, with a tab strip
 * when there are several groups and a plain header otherwise. PhotosPresenter loads the groups and
 * calls back showPhotos and setLoading, which post runnables to the UI thread to rewrite the
 * views. UpdatePhotoListRunnable hands the groups to PhotoPagerAdapter. PhotoPageChangeListener
 * keeps currentPage in step with the pager, and getTitle2 and reloads read it back. Choosing a
 * photo in a grid comes back through onPhotoSelected, which opens PhotoDetailActivity.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LaunchMode;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.norrilio.gevx2016.gallery.model.PhotoSelectionListener;
import com.norrilio.gevx2016.gallery.presenter.PhotosPresenter;
import com.norrilio.gevx2016.gallery.view.PhotosView;
import com.norrilio.gevx2016.photos.activity.PhotoDetailActivity;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoListingPagerFragment extends BaseEventFragment implements PhotosView, BackPressHandler, PhotoSelectionListener {

    /**
     * Built in onCreate once the repository has been injected; it reports back through this
     * fragment's PhotosView methods.
     */
    private PhotosPresenter presenter;

    PhotoSource photoRepository;
    AnalyticsManager userSession;

    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.slidingTab) ActigageSmartTitleTabLayout mTabLayout;
    @BindView(R.id.titleBar) ActigageResourceHeaderView mHeaderView;
    @BindView(R.id.no_photos_container) LinearLayout mNoPhotosContainer;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    private LaunchMode listingMode;

    PhotoPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, written by PhotoPageChangeListener and restored by
     * UpdatePhotoListRunnable after each reload so a refresh keeps the same tab.
     */
    int currentPage = 0;

    /**
     * Logs a SCREEN_VIEW event with the section subtitle and a category string: an empty one when
     * the view is built, the photo title when a photo is chosen.
     */
    private void trackScreenView(String selectedCategory) {
        AnalyticsTracker.logEvent(this.userSession.getFirebaseAnalytics(), this.userSession.getUserId(), AnalyticsEvent.SCREEN_VIEW, this.getSubtitle(), selectedCategory);
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.PHOTOS;
    }

    @Override
    protected void onContentReady() {
        presenter.loadPhotos(false);
    }

    @Override
    public String getTitle3() {
        return LinkResourceType.PHOTOS.getResourceName();
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(LinkResourceType.PHOTOS);
    }

    @Override
    public String getTitle2() {
        // Returns the cursor of the group on the selected page, e.g. groups A, B, C with
        // currentPage 1 give B's cursor; with no groups there is no title.
        if (!ValidationUtils.isEmpty(pagerAdapter.getPhotoGroups())) {
            return pagerAdapter.getPhotoGroups().get(currentPage).getCursor();
        } else {
            return null;
        }
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the presenter is built below, since the presenter is given
        // photoRepository, which is null until the injector fills it.
        getComponent().injectPhotoListingPager(this);

        if (getArguments() != null) {
            // Decodes the ordinal written by newInstance; without arguments listingMode stays
            // null.
            listingMode = LaunchMode.values()[getArguments().getInt("type")];
        }

        presenter = new PhotosPresenter(this, photoRepository);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    // steps back one tab; false when the lock is set or the first page is shown
    @Override
    public boolean isReady() {
        // While the lock under this key is set, back presses are not handled here.
        if (LockRegistry.findLock("actigage_events").locked) {
            return false;
        }
        int currentSelection = mViewPager.getCurrentItem();
        if (currentSelection > 0) {
            // Selecting the tab moves the pager as well, because showTabs linked the tab layout to
            // the pager whenever there was more than one page; with a single page the selection is
            // 0 and this branch is not taken.
            mTabLayout.getTabAt(currentSelection-1).select();
            return true;
        } else {
            return false;
        }
    }

    /**
     * true shows the tab strip in place of the header and sizes it to fit every page on screen,
     * e.g. 4 groups give 4 tabs per screen; false shows the header and hides the tabs.
     */
    final void showTabs(boolean shouldShow) {
        if (shouldShow) {
            mTabLayout.setVisibility(View.VISIBLE);
            mHeaderView.setVisibility(View.GONE);
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabsPerScreen(pagerAdapter.getCount());
        } else {
            mTabLayout.setVisibility(View.GONE);
            mHeaderView.setVisibility(View.VISIBLE);
        }
    }

    public static PhotoListingPagerFragment newInstance(LaunchMode listingMode) {

        PhotoListingPagerFragment listingFragment = new PhotoListingPagerFragment();

        Bundle arguments = new Bundle();
        // Same ordinal scheme under "type" as the container, decoded in onCreate.
        arguments.putInt("type", listingMode.ordinal());
        listingFragment.setArguments(arguments);

        return listingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_photo_listing_pager, container, false);
        // Binding must come first: every @BindView field used below is null until then.
        ButterKnife.bind(this, layout);

        mTabLayout.setTabTextAppearance(R.style.MyCustomTabText);
        final ThemeManager theme = ThemeManager.getInstance();
        mHeaderView.applyThemeAndTitle(theme, this.getSubtitle().toUpperCase());

        // pageChangeListener is already set here, since field initializers run when the fragment
        // is constructed.
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // The adapter must exist before any load is started, because the posted
        // UpdatePhotoListRunnable writes the groups into it. The child fragment manager makes each
        // grid page a child of this fragment, so a recreated PhotosGridFragment finds this
        // fragment again as its listener through getParentFragment.
        pagerAdapter = new PhotoPagerAdapter(getChildFragmentManager(), this);

        // Loads are started here with true, and in onViewCreated and onContentReady with false.
        presenter.loadPhotos(true);

        this.trackScreenView("");

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadPhotos(false);
    }

    @Override
    public void showPhotos(List<PhotoPage> photos) {

        // A detached fragment has no activity to post to, so results arriving then are dropped.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        // runOnUiThread runs the update straight away when already on the main thread and posts it
        // otherwise, so the views are only touched from the main thread.
        getActivity().runOnUiThread(new UpdatePhotoListRunnable(this, photos));
    }

    @Override
    public void setLoading(boolean show) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        // Same detached guard and main-thread hand-off as showPhotos.
        getActivity().runOnUiThread(new ProgressVisibilityRunnable(this, show));
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);

    @Override
    public void onPhotoSelected(int pos, String id, String photoTitle) {

        this.trackScreenView(photoTitle);

        final List<PhotoPage> photoPages = pagerAdapter.getPhotoGroups();
        // The group comes from the pager's current page, while pos is the photo's position within
        // that group's grid.
        final PhotoPage selectedPages = photoPages.get(mViewPager.getCurrentItem());

        //open photo detail activity
        final String photoTitleGroup = selectedPages.getCursor();

        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
        // FLAG_ACTIVITY_FORWARD_RESULT hands any pending result target of the hosting activity on
        // to the detail activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The detail screen receives the group's cursor and the photo position under these two
        // extra keys.
        intent.putExtra("photo-group-title", photoTitleGroup);
        intent.putExtra("selected-photo-position", pos);
        startActivity(intent);

        //custom transitions
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Turns the list of photo groups into pager pages; FragmentStatePagerAdapter keeps only saved
     * state for pages that are off screen.
     */
    class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        private PhotoSelectionListener clickListener;
        /**
         * Starts empty and is replaced, not copied, by setPhotoGroups, so the adapter reads the
         * very list the presenter delivered.
         */
        private List<PhotoPage> photoGroups = new ArrayList<>();

        public PhotoPagerAdapter(FragmentManager fm, PhotoSelectionListener clickListener) {
            super(fm);
            this.clickListener = clickListener;
        }

        public void setPhotoGroups(List<PhotoPage> photoGroups) {
            this.photoGroups = photoGroups;
        }

        @Override
        public int getCount() {
            // FragmentStatePagerAdapter null list set through setPhotoGroups counts as zero pages.
            return photoGroups == null ? 0 : photoGroups.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the group's cursor as its title argument, which PhotosGridFragment
            // uses to look up photos, and the label as its category id.
            return PhotosGridFragment.newInstance(photoGroups.get(position).getCursor(), photoGroups.get(position).getLabel(), clickListener);
        }

        public List<PhotoPage> getPhotoGroups() {
            return photoGroups;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are the group cursors, the same value getTitle2 and the single-group
            // header use.
            return photoGroups.get(position).getCursor();
        }

        // always recreate the pages when the data changes
        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged drops every existing page
            // and asks getItem for new ones.
            return -2;
        }
    }
}
