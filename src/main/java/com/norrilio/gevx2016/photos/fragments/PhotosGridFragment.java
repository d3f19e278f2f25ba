/*
 * Shows the photos of one group as a grid inside the photo pager. newInstance stores the lookup
 * title and category id as arguments and keeps the click listener in a field. onCreate injects the
 * repository and reads the arguments back, and when the listener is gone it takes it from the
 * parent fragment or the activity. onViewCreated asks the repository for the photos by title, and
 * PhotosLoadCallback stores them in photoItems and calls updateGrid, which builds the layout
 * manager and PhotoGridAdapter. Phones get 3 columns, tablets 5.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoSelectionListener;
import com.norrilio.gevx2016.photos.adapter.PhotoGridAdapter;

import java.util.List;

/**
 * Contains a grid of the photos of one category
 */
public class PhotosGridFragment extends BaseEventFragment {

    @BindView(R.id.photo_list) RecyclerView mPhotosGridView;

    private String photoTitle;
    /**
     * Listener of this grid page only.
     */
    private PhotoSelectionListener photoClickListener;
    /**
     * Passed to PhotoGridAdapter; the pager fills it from the group label.
     */
    private String categoryId;

    PhotoSource photoRepository;

    /**
     * Written by PhotosLoadCallback and read by updateGrid; null until the first successful load.
     */
    List<Photo> photoItems;
    /**
     * Rebuilt on every non-empty updateGrid; PhotoSpanSizeLookup reads item view types from it.
     */
    PhotoGridAdapter adapter;

    private int getSpanCount() {
        if (isTablet(getActivity())) {
            return 5;
        } else {
            return 3;
        }
    }

    private boolean isTablet(Context context) {
        // A screen layout size of 4 or SCREENLAYOUT_SIZE_LARGE counts as a tablet; normal and
        // small screens do not.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    final void updateGrid() {

        // With no photos nothing is rebuilt, so the grid keeps whatever layout manager and adapter
        // it had.
        if (!ValidationUtils.isEmpty(photoItems)) {
            // The span lookup is attached before the layout manager goes to the RecyclerView, so
            // the first layout already gives type 1 items the full row.
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), getSpanCount());
            lLayout.setSpanSizeLookup(new PhotoSpanSizeLookup(this, lLayout));
            mPhotosGridView.setLayoutManager(lLayout);
            adapter = new PhotoGridAdapter(getActivity(), photoItems, this.categoryId, photoClickListener);
            mPhotosGridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public static PhotosGridFragment newInstance(String photoTitle, String categoryId, PhotoSelectionListener clickListener) {
        PhotosGridFragment listFragment = new PhotosGridFragment();
        Bundle arguments = new Bundle();
        arguments.putString("photo-title", photoTitle);
        arguments.putString("photo-category-id", categoryId);
        // Only the two strings go into the Bundle; the listener is a plain field, so it is lost
        // when the system recreates the fragment, which onCreate makes up for.
        listFragment.setArguments(arguments);

        //held by this grid page only
        listFragment.photoClickListener = clickListener;

        return listFragment;
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.PHOTOS;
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
        String title = MenuManager.getInstance().getTitle(LinkResourceType.PHOTOS);
        // Same menu title as getSubtitle, null when the menu has none.
        return (title != null ? title : null);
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

        // Injection fills photoRepository, which onViewCreated needs.
        getComponent().injectPhotosGrid(this);

        if (getArguments() != null) {
            this.photoTitle = getArguments().getString("photo-title");
            this.categoryId = getArguments().getString("photo-category-id");
        }

        // The listener is null after the system recreates the fragment, since only the arguments
        // are restored. The parent fragment is tried first, then the activity, and if neither
        // implements PhotoSelectionListener the field stays null.
        if (photoClickListener == null) {
            if (getParentFragment() instanceof PhotoSelectionListener) {
                photoClickListener = (PhotoSelectionListener) getParentFragment();
            } else if (getActivity() instanceof PhotoSelectionListener) {
                photoClickListener = (PhotoSelectionListener) getActivity();
            }
        }
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_photos_grid, container, false);
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts once the bound RecyclerView exists, because the callback calls
        // updateGrid, which writes to mPhotosGridView.
        photoRepository.findByName(this.photoTitle, new PhotosLoadCallback(this));
    }

    @Override
    protected void onContentReady() {

    }
}
