/*
 * Shows one floor-plan image, either loaded from a map URL or, for a company, the floor maps that
 * match the company's pin locations, with pins drawn on them. onCreate reads the arguments from
 * either newInstance factory. onCreateView binds the views, registers with the Otto bus, sets up
 * the header and then takes either the company path or the URL path. On the company path, stored
 * floor plans are used when present; otherwise refreshRates is called on the injected
 * JobScheduler, and onFloorPlanReceived hands each FloorPlanResponseWrapper from the bus to an
 * ApplyFloorPlansRunnable. Images are fetched by Universal Image Loader with a
 * FloorPlanImageLoadingListener, and drawPins paints markers on a mutable copy of a map bitmap.
 */
package com.norrilio.gevx2016.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.FloorPlanResponseWrapper;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.support.DensityUtils;
import com.norrilio.gevx2016.support.DisplayUtils;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.TouchImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

import javax.inject.Inject;

public class FloorPlanFragment extends BaseEventFragment {


    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.fragment_floor_plan_image)
    TouchImageView mImageView;
    /**
     * Taken from the map-url argument, so it is null for fragments made by the company factory.
     */
    private String mapUrl;
    @Inject
    com.squareup.otto.Bus eventBus;
    @Inject
    AppPreferences appPreferences;
    /**
     * Rebuilt in onCreate from the JSON stored under company. It stays null when no company was
     * passed, and then neither onContentReady nor onCreateView calls refreshRates.
     */
    Company company;
    @Inject
    JobScheduler floorPlanPresenter;
    private ActigageResourceHeaderView headerView;
    /**
     * Defaults to true when the argument is absent, so fragments from the company factory show the
     * header.
     */
    private boolean showSubHeader;
    private String floorName;

    /**
     * Stores the company's toString under company, and onCreate parses that string back with Gson,
     * so the round trip needs toString to produce JSON that Gson can read into a Company. A null
     * company leaves the bundle empty, which gives a fragment with no company and no map URL.
     */
    public static Fragment newInstance(Company company) {
        Fragment fragment = new FloorPlanFragment();
        Bundle args = new Bundle();
        if (company != null) {
            String companyStr = company.toString();

            args.putString("company", companyStr);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getTitle3() {
        String title = MenuLinkRouter.LinkResourceType.MAPS.getResourceName();
        return title;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MAPS;
    }

    @Override
    protected void onContentReady() {
        if (company != null) {
            floorPlanPresenter.refreshRates(sessionManager.getEventId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getComponent().setCallbacks(this);
        if (getArguments() != null) {
            String companyStr = getArguments().getString("company");
            if (companyStr != null) {
                company = GsonProvider.createGson().fromJson(companyStr, Company.class);
            }
            mapUrl = getArguments().getString("map-url");
            floorName = getArguments().getString("floor-name");
            showSubHeader = getArguments().getBoolean("show-sub-header", true);
        }

        getComponent().setCallbacks(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a recreated view can register again.
        eventBus.unregister(this);
    }

    /**
     * The Otto bus calls this for each posted FloorPlanResponseWrapper while the fragment is
     * registered, that is, between onCreateView and onDestroyView. The event is dropped when there
     * is no activity; otherwise it is passed to the UI thread.
     */
    @com.squareup.otto.Subscribe
    public void onFloorPlanReceived(FloorPlanResponseWrapper e) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new ApplyFloorPlansRunnable(this, e));
    }

    /**
     * Factory method that returns instance of FloorPlanFragment.
     *
     * @param floorName used to set title
     * @param mapUrl    map url to be loaded
     * @return Fragment. FloorPlanFragment
     */

    public static FloorPlanFragment newInstance(String floorName, String mapUrl, boolean showSubHeader) {
        FloorPlanFragment fragment = new FloorPlanFragment();
        Bundle args = new Bundle();
        args.putString("map-url", mapUrl);
        args.putString("floor-name", floorName);
        // AllFloorPlanFragment passes true here only when it has a single map.
        args.putBoolean("show-sub-header", showSubHeader);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required empty constructor
     */
    public FloorPlanFragment() {
        super();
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
    protected View getContentView() {
        return null;
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    /**
     * Override to initialize floor plan layout and header view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_floor_plan, container, false);
        ButterKnife.bind(this, view);
        // Registering per view means bus events arrive only while a view exists.
        eventBus.register(this);
        headerView = (ActigageResourceHeaderView) view.findViewById(R.id.floor_plan_resource_header);
        // When false, for example on the pages of a pager with several maps, the header is hidden;
        // otherwise it is themed and titled with the floor name.
        if (showSubHeader == false) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            headerView.applyThemeAndTitle(ThemeManager.getInstance(),
                    floorName);
        }
        // A company takes priority over mapUrl. With a company, the stored floor plans are used
        // when present, and refreshRates is called otherwise. The map URL is loaded only when
        // there is no company.
        if (ValidationUtils.isNull(company) == false) {
            if (ValidationUtils.isNull(appPreferences.getFloorPlans())) {
                floorPlanPresenter.refreshRates(sessionManager.getEventId());
            } else {
                showPins(company, appPreferences.getFloorPlans());
            }
        } else if (ValidationUtils.isNull(mapUrl) == false) {
            // false tells the loading listener that this image is unpinned.
            loadImage(mapUrl, false);
        }
        return view;

    }

    /**
     * Method to show pins on floor plan for the maps that match the company's pin locations.
     */
    void showPins(Company company, List<MapResponse> maps) {
        if (maps == null || maps.isEmpty())
            return;
        if (ValidationUtils.isNull(company))
            return;
        if (ValidationUtils.isNull(company.getPinLocations()))
            return;
        // For each pin, the first map whose id matches the pin's map id, ignoring case, is loaded,
        // and its name becomes the header title. The break stops at that first match. With pins on
        // two maps, both maps are loaded and the header ends up with the second map's name.
        for (Company.PinLocation pin : company.getPinLocations()) {

            for (MapResponse map : maps) {
                if (map.getId().equalsIgnoreCase(pin.getMapId())) {
                    addPin(map);
                    headerView.setHeaderTitle(map.getName());
                    break;

                }
            }

        }
    }

    /**
     * Loads the given map on the UI thread.
     */
    private void addPin(MapResponse maps) {
        // Without an activity there is no UI thread to post to, so the map is not loaded.
        if (ValidationUtils.isNull(getActivity()))
            return;
        getActivity().runOnUiThread(new LoadMapRunnable(this, maps));
    }

    /**
     * To draw pin on floor plan for each pin location of the company
     */
    void drawPins(Bitmap map) {
        if (company != null && company.getPinLocations() != null) {
            // copy returns a new, mutable ARGB_8888 bitmap that drawPin's Canvas can draw on; the
            // bitmap passed in is not changed.
            map = map.copy(Bitmap.Config.ARGB_8888, true);

            for (Company.PinLocation pin : company.getPinLocations()) {


                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.floor_plan_drop_pin);
                double pinToMapRatio = (double) bitmap.getHeight() / (double) bitmap.getWidth();
                double iconSize = 44.0;
                int[] screenSize = DisplayUtils.screenSize(getContext());
                // The pin's width is the map width scaled by 44 over the first entry of
                // DisplayUtils.screenSize, passed through dpToPixels, and its height keeps the
                // icon's height-to-width ratio. Example: a map 2000 px wide and a screen entry of
                // 1080 give 2000 × 44 / 1080 ≈ 81.5 as the dpToPixels input.
                double screenBitMapRatio = (double) iconSize / (double) screenSize[0];
                double calculatedWidthInPixels = DensityUtils.dpToPixels((float) (map.getWidth() * screenBitMapRatio));
                int width = ((int) calculatedWidthInPixels);
                double calculatedHeightInPixels = calculatedWidthInPixels * pinToMapRatio;
                int height = ((int) calculatedHeightInPixels);
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                // sliceX is half the pin width, by integer division, and subSliceX is a third of
                // the remaining width. The pin is moved left by width − (sliceX + subSliceX) and
                // up by 90% of its height. Example: width 90 gives 45 and 15, so a shift of 30 px
                // left, and height 120 gives a shift of 108 px up.
                float sliceX = bitmap.getWidth() / 2;
                float subSliceX = (float) (bitmap.getWidth() - sliceX) / 3;
                drawPin(map, bitmap, pin.getX() -
                                (bitmap.getWidth() - (sliceX + subSliceX)),
                        pin.getY() - bitmap.getHeight() * .9);
            }
        }
    }

    /**
     * Draws the pin bitmap at the given offset on the mutable map and shows it in the image view.
     */
    private void drawPin(Bitmap map, Bitmap resized, double dx, double dy) {
        // Each call draws onto the same map, so pins drawn earlier stay visible.
        Bitmap mutableBitmap = map;
        Canvas canvas = new Canvas(mutableBitmap);
        float left = (float) (dx);
        float top = (float) (dy);
        float right = (float) (dx + resized.getWidth());
        float bottom = (float) (dy + resized.getHeight());
        // A null source rect draws the whole pin into the destination RectF, which has the pin's
        // own size, so the pin is drawn at that size.
        canvas.drawBitmap(resized, null, new RectF(left, top, right, bottom), null);
        // The image view is set again after each pin, so after the last pin it shows all of them.
        mImageView.setImageBitmap(mutableBitmap);
    }

    /**
     * Hides the image and shows the progress bar before the request starts; isPinned goes to
     * FloorPlanImageLoadingListener together with this fragment.
     */
    void loadImage(String mapUrl, boolean isPinned) {
        mImageView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        // Memory and disk caching let a floor that was shown before load without a new download,
        // and ImageScaleType.NONE keeps the decoded image at its original size.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.NONE)
                .build();

        ImageLoader.getInstance().displayImage(mapUrl, mImageView, options,
                new FloorPlanImageLoadingListener(this, isPinned));


    }
}
