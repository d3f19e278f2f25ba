/*
 * Full-screen photo viewer for one named photo group, with share and download actions. onCreate
 * binds the views, then reads the launch intent, which asks the photo source to load the group by
 * title; its callback stores the list and builds the pager, opening at the requested index.
 * Tapping or zooming a page makes the adapter slide the toolbar and caption bar in or out, and the
 * pager background colour records whether they are shown. Share and download both check storage
 * permissions first and remember the chosen action in sharePending across the permission dialog,
 * then write or fetch the current photo as "<id>.png" in an app-named folder on external storage.
 */
package com.norrilio.gevx2016.photos.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.FlagRegistry2;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSLogDevicePlatform;
import com.norrilio.gevx2016.aws.model.AWSUserLogsRequest;
import com.norrilio.gevx2016.aws.model.LogStatus;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.norrilio.gevx2016.widget.TouchImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PhotoDetailActivity extends BaseActivity {

    public View getContentView() {
        return null;
    }

    /**
     * Inner, not static, so each adapter is tied to an activity instance; subclasses outside this
     * class must call the constructor through an activity reference.
     */
    public abstract class BasePhotoPagerAdapter extends PagerAdapter {
        Context context;
        LayoutInflater inflater;

        private List<Photo> pagerPhotos;

        public BasePhotoPagerAdapter(Context context, List<Photo> pagerPhotos) {
            this.context = context;
            this.pagerPhotos = pagerPhotos;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return this.pagerPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager matches a page to the object that instantiateItem returned, which is the
            // inflated root itself.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View viewLayout = inflater.inflate(R.layout.photo_detail_pager_item, container, false);
            final Photo photo = this.pagerPhotos.get(position);
            TouchImageView imgPhoto = (TouchImageView) viewLayout.findViewById(R.id.imgPhoto);
            TextView tvCaption = (TextView) viewLayout.findViewById(R.id.tvCaption);
            final LinearLayout bottomBar = (LinearLayout) viewLayout.findViewById(R.id.rl_bottom);
            ProgressBar progressBar = (ProgressBar) viewLayout.findViewById(R.id.progress_bar);
            FrameLayout backgroundLayout = (FrameLayout) viewLayout.findViewById(R.id.imgBgView);


            imgPhoto.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(photo.getImageUrl(), imgPhoto, new PhotoLoadingListener(this, imgPhoto, progressBar, backgroundLayout));

            final boolean noCaption;
            if (ValidationUtils.isBlank(photo.getCaption())) {
                bottomBar.setVisibility(View.GONE);
                noCaption = true;
            } else {
                tvCaption.setText(photo.getCaption());
                bottomBar.setVisibility(View.VISIBLE);
                noCaption = false;
            }

            // Add Image holder View to container
            (container).addView(viewLayout);

            // Both gesture listeners capture this page's bottom bar and caption flag, so each page
            // toggles only its own caption bar along with the shared toolbar.
            imgPhoto.setOnDoubleTapListener(new PhotoTapListener(this, position, bottomBar, noCaption));

            imgPhoto.setOnZoomChangeListener(new PhotoZoomListener(this, position, bottomBar, noCaption));

            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            View viewLayout = (View) object;
            TouchImageView imageDetail = (TouchImageView) viewLayout.findViewById(R.id.imgPhoto);

            BitmapDrawable drawable = (BitmapDrawable) imageDetail.getDrawable();
            if (drawable != null) {
                Bitmap bitmap = drawable.getBitmap();

                if (bitmap != null && (!bitmap.isRecycled())) {
                    bitmap.recycle();
                }
            }

            ((ViewPager) container).removeView(viewLayout);
        }

        /**
         * Shows the chrome if it is hidden and hides it if it is shown; bottomLayout is left as is
         * when noCaption is true.
         */
        public abstract void toggleChrome(int position, LinearLayout bottomLayout, boolean noCaption);

        /**
         * Hides the chrome whatever its current state.
         */
        public abstract void hideChrome(int position, LinearLayout bottomLayout, boolean noCaption);

    }

    /**
     * Stays null until the photo group callback runs setupPager; updatePhotoCounter checks for
     * that.
     */
    private BasePhotoPagerAdapter pagerAdapter;
    /**
     * Page index taken from the launch intent, defaulting to 0; it is applied only once the pager
     * exists.
     */
    private int initialPosition;
    private ViewPager.OnPageChangeListener pageChangeListener = new PhotoCounterPageListener(this);


    @BindView(R.id.toolbar)
    View mToolBar;
    @BindView(R.id.btnClose)
    ImageView closeBtn;
    @BindView(R.id.btnShare)
    ImageView shareBtn;
    @BindView(R.id.btnDownload)
    ImageView downloadBtn;
    @BindView(R.id.tvPhotoCounter)
    TextView tvPhotoCounter;

    @BindView(R.id.pager)
    ViewPager mViewPager;


    @Inject
    PhotoSource photoGroupRepository;

    @Inject
    ExecutorProvider analyticsTracker;

    @Inject
    JobScheduler userLogService;


    @Inject
    Session2 userSession3;

    List<Photo> photos;

    /**
     * Remembers whether the last button press was share (true) or download (false), because a
     * permission dialog interrupts the flow and onRequestPermissionsResult has to resume the same
     * action.
     */
    private boolean sharePending;

    /**
     * The pager background doubles as the chrome state: transparent means the bars are showing,
     * black means they are hidden. A background that is not a ColorDrawable reads as transparent.
     */
    final int getPagerBackgroundColor() {
        Drawable background = mViewPager.getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
    }

    private String getPhotosKey() {
        String resourceTitle = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.PHOTOS);
        return resourceTitle;
    }

    /**
     * Ends with a separator, so callers can append a file name directly; the folder is named after
     * the app_name string.
     */
    private String getPhotoDirectoryPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name) + File.separator;
    }

    private AWSUserLogsRequest createShareLogRequest() {
        // Fills a share log entry with the session account id, the OS release, the maker and
        // model, and a SUCCESS status set before anything is sent.
        AWSUserLogsRequest log = new AWSUserLogsRequest();
        log.setAction(AWSLogAction.SHARE_PHOTO.getLogAction());
        log.setDate(new Date());
        log.setEmail(this.userSession3.getAccountId());
        log.setPlatform(new AWSLogDevicePlatform("Android", Build.VERSION.RELEASE));
        log.setDevice(Build.MANUFACTURER + " " + Build.MODEL);
        log.setStatus(LogStatus.SUCCESS.getLogStatus());
        return log;
    }

    @Override
    protected void initLayout() {

    }

    private void setupViews() {
        ThemeManager.getInstance().setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);

        addTopNavImage(closeBtn);
        addTopNavImage(shareBtn);
        addTopNavImage(downloadBtn);

        // A blank tint setting falls back to white counter text.
        String topNavTint = UIConfigManager.getInstance().getEventConfig().getTopNavTintColour();
        if (!ValidationUtils.isBlank(topNavTint)) {
            ThemeManager.getInstance().setTextColorHex(tvPhotoCounter, topNavTint);
        } else {
            tvPhotoCounter.setTextColor(Color.WHITE);
        }

        // One flag controls both share and download together; when it is off, both buttons are
        // removed from the layout.
        if (FlagRegistry2.findFlag("actigage_events").enabled) {
            shareBtn.setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.VISIBLE);
        } else {
            shareBtn.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
        }
    }

    private void sendShareLog() {
        String eventId = ConfigProvider.getInstance().getEventId();
        AWSUserLogsRequest log = createShareLogRequest();
        this.userLogService.submitUserLogs(eventId, log);
    }

    void updatePhotoCounter(int position) {
        // Page changes can arrive before the group has loaded and the adapter exists; until then
        // the counter is left untouched.
        if (ValidationUtils.isNull(pagerAdapter)) {

            return;
        }

        // One-based display: position 0 in a 12-photo group reads "1 of 12".
        String counterMsg = (position + 1) + " of " + pagerAdapter.getCount();
        tvPhotoCounter.setText(counterMsg);
    }

    @OnClick(R.id.btnClose)
    public void onCloseClicked(View view) {
        closeScreen();
    }

    private void closeScreen() {
        finish();

        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    private void trackPhotoEvent(String photoId) {
        // Runs for downloads as well as shares, with the photos menu title as the label and the
        // photo id as the value. The share log goes out only when the session is logged in.
        AnalyticsTracker.logEvent(cacheManager.getFirebaseAnalytics(), cacheManager.getUserId(), AnalyticsEvent.USER_EVENT, getPhotosKey(), photoId);

        if (this.userSession3.isLoggedIn()) {
            sendShareLog();
        }
    }


    /**
     * Acts on whichever page is current at call time, not the page shown when the button was
     * pressed.
     */
    private void preparePhoto(boolean sharePending) {

        try {
            Photo photo = photos.get(mViewPager.getCurrentItem());

            if (!ValidationUtils.isNull(photo)) {
                String imagePath = photo.getImageUrl();

                File directory = new File(getPhotoDirectoryPath());

                // The file name comes from the photo id, so repeated shares of one photo reuse the
                // same path.
                File photoFile = new File(getPhotoDirectoryPath(), photo.getId() + ".png");

                if (!directory.exists()) {
                    // If the folder cannot be created, nothing is shared or downloaded, but the
                    // event below is still tracked.
                    boolean makeDirsResult = directory.mkdirs();

                    if (makeDirsResult) {
                        shareOrDownload(sharePending, imagePath, photoFile);
                    }

                } else {
                    shareOrDownload(sharePending, imagePath, photoFile);
                }

                trackPhotoEvent(photo.getId());
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * On API 23 and above, returns true only when read-storage permission is already granted;
     * otherwise it shows the request under code 3 and returns false, leaving
     * onRequestPermissionsResult to resume. Older versions grant at install, so it returns true.
     */
    public boolean applyItemsTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(PhotoDetailActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Same pattern as applyItemsTheme, but for write-storage permission under request code 2.
     */
    public boolean refreshAwsSession() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(PhotoDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array means the request was interrupted, and the action is dropped.
        if (grantResults.length == 0) {

            return;
        }

        switch (requestCode) {
            // Write permission granted: read permission is checked next. If that also needs a
            // dialog, case 3 finishes the job.
            case 2:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean readyToContinue = applyItemsTheme();
                    if (readyToContinue) {
                        preparePhoto(sharePending);
                    }
                }

                break;
            case 3:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    preparePhoto(sharePending);
                }
                break;
        }
    }


    @OnClick(R.id.btnShare)
    public void onShareClicked(View view) {
        sharePending = true;

        if (refreshAwsSession()) {
            // When write permission is already held, the action runs at once; otherwise it resumes
            // from onRequestPermissionsResult. This path does not check read permission.
            preparePhoto(true);
        }
    }

    @OnClick(R.id.btnDownload)
    public void onDownloadClicked(View view) {
        sharePending = false;

        if (refreshAwsSession()) {
            preparePhoto(false);
        }
    }

    /**
     * Animates to translation y; slideInView passes 0 to put the view back in its laid-out place.
     */
    void slideInView(View view, int y) {
        view.animate()
                .translationY(y)
                .setListener(new DecelerateSlideListener(this, view))
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Animates to translation y, which callers set to move the view fully off screen.
     */
    void slideOutView(View view, int y) {
        view.animate()
                .translationY(y)
                .setListener(new AccelerateSlideListener(this, view))
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    void setupPager(List<Photo> photos) {
        // The adapter must be attached before setCurrentItem, or the index has no pages to go to.
        pagerAdapter = new ToolbarTogglePagerAdapter(this, this, photos);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(initialPosition);
        // The listener is added after the initial jump, so that jump never reaches it; the
        // explicit counter update below fills in the first value.
        mViewPager.addOnPageChangeListener(pageChangeListener);
        updatePhotoCounter(initialPosition);
    }

    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String photoGroupKey = intent.getStringExtra("photo-group-title");
        // Read before the blank-title check, so the position is stored even when no group gets
        // loaded.
        initialPosition = intent.getIntExtra("selected-photo-position", 0);

        // Without a group title, nothing is loaded and the pager stays empty.
        if (ValidationUtils.isBlank(photoGroupKey)) {
            return;
        }

        photoGroupRepository.findByName(photoGroupKey, new PhotoGroupLoadCallback(this));
    }

    @Override
    protected boolean isPrivateAppEnabled() {
        return false;
    }

    private void shareOrDownload(boolean sharePending, String imagePath, File photoFile) throws IOException {
        if (ValidationUtils.isNull(photoFile)) {
            return;
        }

        if (sharePending) {
            // Sharing needs a local file, so the copy runs on the network executor off the UI
            // thread; download hands the URL to the system download manager.
            analyticsTracker.networkExecutor().execute(new PhotoCopyTask(this, imagePath, photoFile));
        } else {
            enqueueDownload(imagePath, photoFile);
        }
    }

    void shareFile(File photoFile) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The flag is set first; addFlags below adds read permission to it, while another setFlags
        // would overwrite it.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority is the app package plus ".provider" and has to match the manifest's
        // provider entry, or the URI cannot be built.
        Uri photoURI = FileProvider.getUriForFile(PhotoDetailActivity.this,
                getApplicationContext().getPackageName() + ".provider", photoFile);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("image/png");
        startActivity(Intent.createChooser(share, "Share image via"));
    }

    /**
     * Runs on a network thread (PhotoCopyTask); the chooser is opened on the UI thread.
     */
    void downloadThenShare(String imagePath, File photoFile) throws IOException {
        // A file left by an earlier share or download is reused without fetching again.
        if (!photoFile.exists()) {
            InputStream in;
            // Prefers the image loader's disk cache, which the pager has usually filled already
            // while showing the photo, over a fresh network fetch.
            if (ViewUtils.isImageCached(imagePath)) {
                File cacheFile = ImageLoader.getInstance().getDiskCache().get(imagePath);
                in = new FileInputStream(cacheFile);
            } else {
                BaseImageDownloader imageDownloader = new BaseImageDownloader(this);
                in = imageDownloader.getStream(imagePath, null);
            }

            // Both streams are closed in nested finally blocks, even when the copy throws; the
            // exception still reaches the caller.
            if (null != in) {
                try {
                    FileOutputStream out = new FileOutputStream(photoFile);
                    try {
                        IoUtils.copyStream(in, out, null);
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
        }

        // Runs even when no stream was opened, so the share is attempted with whatever exists at
        // photoFile.
        runOnUiThread(new PhotoShareRunnable(this, photoFile));
    }

    private void enqueueDownload(String imagePath, File photoFile) {
        Toast.makeText(this, "Downloading..", Toast.LENGTH_SHORT).show();
        // Clears any earlier copy at this path before the download manager is given it as the
        // destination.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imagePath));
        request.setDescription(ConfigProvider.getInstance().getAppName());
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("image/png");
        request.setDestinationUri(Uri.fromFile(photoFile));
        downloadManager.enqueue(request);
    }

    /**
     * Like the overrides near it, this returns null; getTopNavBar alone supplies a view, the
     * toolbar.
     */
    @Override
    protected List<ActivityItem> getActivityItems() {
        return null;
    }

    @Override
    protected SimplePersonInfoView getChatPersonView() {
        return null;
    }

    @Override
    protected View getChatPanelView() {
        return null;
    }

    @Override
    protected ImageView getTopNavLogo() {
        return null;
    }

    @Override
    protected View getSearchPanelView() {
        return null;
    }

    @Override
    protected View getTopNavBar() {
        return mToolBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the content view must exist before ButterKnife binds, setupViews needs
        // the bound views, and readIntent needs the injected photo source.
        setContentView(R.layout.activity_photo_detail);

        getComponent().inject(this);

        ButterKnife.bind(this);

        setupViews();
        readIntent(getIntent());
    }

}
