/*
 * Builds a web-content screen in code: a header, a thin progress bar, and a frame holding a
 * WebView and an empty-state view. onViewCreated registers the two bus receivers and then
 * loadContent picks the source by resource name. Pages load stored detail through dataManager;
 * other links open their URL directly or call jobScheduler when the URL is blank. Receivers and
 * callbacks call back into showHtml, openUrl, showEmptyIfBlank and onPageLoaded, which switch
 * between the web view, the empty view and the progress bar. Image long presses go through an
 * OptionSheet and the download permission flow, and onDestroyView unregisters the receivers and
 * destroys the WebView.
 */
package com.norrilio.gevx2016.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.UrlUtils;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A web page of the event: a "pages" link shows the page's HTML (cached copy first, then the
 * latest from PageDetailGetJob), a "web" link opens its URL (read from the link or fetched with
 * WebUrlGetJob). Images can be downloaded with a long press, and the page may pick files to
 * upload.
 */
public abstract class WebPageFragment extends BaseContentFragment {

    /**
     * The two permission codes are told apart in onRequestPermissionsResult. The file chooser code
     * goes with the activity's startActivityForResult, so its answer reaches the activity, not
     * this fragment.
     */
    static final int REQUEST_FILE_PERMISSION = 1000;
    static final int REQUEST_DOWNLOAD_PERMISSION = 1001;
    static final int REQUEST_FILE_CHOOSER = 1;

    /**
     * Public fields set from outside. eventBus2, dataManager and jobScheduler are used without
     * null checks, so they must be set before onViewCreated runs.
     */
    public EventApi eventApi;
    public DataManager dataManager;
    public JobScheduler jobScheduler;
    public com.squareup.otto.Bus eventBus2;
    public com.path.android.jobqueue.JobManager analyticsTracker;
    public AnalyticsManager analyticsManager2;
    public BannerManager banner2;
    public ConfigProvider appConfig2;

    /**
     * May be null; loadContent shows the empty state and getPageId returns an empty string when it
     * or its link is missing.
     */
    protected MenuItem menuItem;
    PageDetail pageDetail;
    WebView webView;
    ProgressBar progressBar;
    ActigageResourceHeaderView titleUpdater;
    com.orhanobut.dialogplus.DialogPlus bottomSheet;
    /**
     * Image URL kept from the long press until the download permission answer arrives.
     */
    String pendingDownload;

    private View emptyView;
    /**
     * Kept so onDestroyView can unregister the same instances it registered.
     */
    private PageDetailReceiver pageDetailReceiver;
    private WebUrlReceiver webUrlReceiver;

    /**
     * Name of the screen for analytics and banners.
     */
    public abstract String getScreenName();

    public abstract String getResourceName();

    public abstract String getTitle();

    public abstract String getPageHeader();

    public abstract String getLinkId();

    public abstract AnalyticsWebFragment.AnalyticsPolicy getAnalyticsPolicy();

    protected abstract MenuLinkRouter.LinkResourceType getResourceType();

    /**
     * The base class hooks are answered by the subclass: getTitle3 by the screen name, getTitle2
     * by the title, and getSetupHelper by the resource type.
     */
    @Override
    public String getTitle3() {
        return getScreenName();
    }

    @Override
    public String getTitle2() {
        return getTitle();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return getResourceType();
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        // The header is added only once onCreateView has created it; before that the list is
        // empty.
        List<ActivityItem> items = new ArrayList<>();
        if (titleUpdater != null) {
            items.add(new ActivityItem(titleUpdater, ThemeManager.ColorRole.Primary));
        }
        return items;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    String getPageId() {
        // Falls back to an empty string when the menu item, its link or the link id is null, so
        // the loaders and job calls never get a null id.
        return menuItem != null && menuItem.getLink() != null && menuItem.getLink().id != null ? menuItem.getLink().id : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleUpdater = new ActigageResourceHeaderView(context);
        root.addView(titleUpdater, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A blank title hides the header instead of showing an empty bar.
        String header = getTitle();
        if (ValidationUtils.isBlank(header)) {
            titleUpdater.setVisibility(View.GONE);
        } else {
            titleUpdater.applyThemeAndTitle(ThemeManager.getInstance(), header);
        }

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar is 3 dp high: 3 times the display density, truncated to whole pixels. For
        // example, 3 × 2.625 = 7.875 gives 7 px.
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * context.getResources().getDisplayMetrics().density)));

        FrameLayout content = new FrameLayout(context);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode with a wide viewport makes the page zoom out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        // Returning offerDownload's result consumes the long press only when it hit an image;
        // other presses fall through to the WebView.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return offerDownload();
            }
        });
        content.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The empty view sits over the WebView in the same FrameLayout and stays hidden until
        // showEmptyIfBlank swaps the two.
        emptyView = buildEmptyView(context);
        emptyView.setVisibility(View.GONE);
        content.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero height with weight 1 gives the content all the height left under the header and the
        // progress bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private View buildEmptyView(Context context) {
        LinearLayout empty = new LinearLayout(context);
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER);
        TextView noText = new TextView(context);
        noText.setId(R.id.no_text);
        noText.setGravity(Gravity.CENTER);
        empty.addView(noText);
        TextView addText = new TextView(context);
        addText.setId(R.id.add_text);
        addText.setGravity(Gravity.CENTER);
        empty.addView(addText);
        return empty;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listening before loading, so that an answer that comes quickly is not missed.
        pageDetailReceiver = new PageDetailReceiver(this);
        webUrlReceiver = new WebUrlReceiver(this);
        eventBus2.register(pageDetailReceiver);
        eventBus2.register(webUrlReceiver);
        loadContent();
    }

    /**
     * Pages start from the stored copy; web links from the link's own URL when it has one.
     */
    private void loadContent() {
        if (menuItem == null || menuItem.getLink() == null) {
            // An empty string always takes the blank branch, so a missing menu item or link shows
            // the empty state at once.
            showEmptyIfBlank("");
            return;
        }
        // Only the PAGES resource name, compared without case, loads stored page detail; every
        // other resource is treated as a web link.
        if (MenuLinkRouter.LinkResourceType.PAGES.getResourceName().equalsIgnoreCase(getResourceName())) {
            progressBar.setVisibility(View.VISIBLE);
            dataManager.loadPageDetailAsync(getPageId(), new PageLoadCallback(this));
        } else {
            String url = menuItem.getLink().url;
            if (!ValidationUtils.isBlank(url)) {
                // When UrlUtils.hasDocumentExtension matches, the link URL is appended to
                // AppConstants.docViewerUrl and that address is opened instead.
                openUrl(UrlUtils.hasDocumentExtension(url) ? AppConstants.docViewerUrl + url : url);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                // With no URL on the link, jobScheduler.loadMaps is called with the page id, and
                // the progress bar stays visible until a later load hides it.
                jobScheduler.loadMaps(getPageId());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // The WebView is paused before the fragment's own onPause and resumed after its
            // onResume, so the two mirror each other.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Receivers are unregistered first so a late bus event cannot reach a destroyed WebView.
        // Nulling webView makes showHtml, openUrl and offerDownload return early afterwards.
        eventBus2.unregister(pageDetailReceiver);
        eventBus2.unregister(webUrlReceiver);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    void loadLatestData(String pageId) {
        // Only cancels the scheduled job keyed by the page id; nothing is loaded here.
        jobScheduler.cancelJob(pageId);
    }

    void showHtml(String html) {
        // Stops when the view is gone; blank HTML switches to the empty state inside
        // showEmptyIfBlank.
        if (webView == null || showEmptyIfBlank(html)) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The HTML load is posted to the WebView's message queue, so it runs on the UI thread
        // after the current work finishes.
        webView.post(new HtmlLoadRunnable(this, html));
    }

    void openUrl(String url) {
        if (webView == null) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The progress bar shown here is hidden again by onPageLoaded or by the empty state.
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    /**
     * Shows the empty state when there is nothing to show; true when it did.
     */
    boolean showEmptyIfBlank(String content) {
        if (!ValidationUtils.isBlank(content)) {
            return false;
        }
        if (progressBar != null) {
            // The progress bar is hidden first because nothing more will load. Then the WebView
            // gives way to the empty view, whose texts are bound for this resource name.
            progressBar.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            webView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            bindEmptyView(emptyView, getResourceName());
        }
        return true;
    }

    void onPageLoaded() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Long press on an image offers to download it.
     */
    final boolean offerDownload() {
        if (webView == null) {
            return false;
        }
        // For IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE hits, getExtra holds the image URL. Any other
        // hit returns false, so the press is not consumed.
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            return false;
        }
        pendingDownload = result.getExtra();
        List<SheetItem> items = new ArrayList<>();
        items.add(new SheetItem(getString(R.string.dialog_download_photo)));
        items.add(new SheetItem(getString(android.R.string.cancel)));
        // Two rows, download then cancel; the chosen row goes to DownloadPermissionCallback.
        OptionSheet sheet = new OptionSheet(items, new DownloadPermissionCallback(this));
        // Kept in bottomSheet so the sheet can be reached after it is shown.
        bottomSheet = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity())
                .setAdapter(sheet)
                .setOnItemClickListener(sheet)
                .setCancelable(true)
                .create();
        bottomSheet.show();
        return true;
    }

    /**
     * Downloads the image into the public Downloads folder; the system shows the progress.
     */
    void startDownload(String url) throws IOException {
        // URLUtil.isNetworkUrl accepts only http and https URLs. Blank or inline image sources
        // throw an IOException, whose message onRequestPermissionsResult shows as a toast.
        if (ValidationUtils.isBlank(url) || !URLUtil.isNetworkUrl(url)) {
            throw new IOException("This picture cannot be downloaded.");
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the URL alone, with no content disposition or MIME type.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            throw new IOException("Downloads are not available.");
        }
        // enqueue returns at once; the system download service does the transfer.
        manager.enqueue(request);
    }

    /**
     * The file chooser's answer comes back to MainActivity.onActivityResult (request code 1).
     */
    boolean openFileChooser() {
        if (getActivity() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Calling the activity's startActivityForResult rather than the fragment's keeps request
        // code 1 unchanged.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Choose a file"), REQUEST_FILE_CHOOSER);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as after a cancelled request, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_FILE_PERMISSION) {
            if (granted) {
                openFileChooser();
            } else if (MainActivity.filePathCallback != null) {
                MainActivity.filePathCallback.onReceiveValue(null);
                MainActivity.filePathCallback = null;
            }
        } else if (requestCode == REQUEST_DOWNLOAD_PERMISSION && granted) {
            try {
                startDownload(pendingDownload);
            } catch (IOException e) {
                android.widget.Toast.makeText(getContext(), e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One row of the option sheet.
     */
    public static class SheetItem {
        public final String title;

        public SheetItem(String title) {
            this.title = title;
        }
    }

    /**
     * The rows of the long-press sheet; a tap is handed to the listener with its row.
     */
    public static class OptionSheet extends BaseAdapter implements com.orhanobut.dialogplus.OnItemClickListener {

        public interface OptionListener {
            void onItemSelected(SheetItem item, int position);
        }

        private final List<SheetItem> items;
        private final OptionListener listener;

        public OptionSheet(List<SheetItem> items, OptionListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SheetItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when given, so the list inflates layout_item_text only for rows
            // it has not seen yet.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_text, parent, false);
            TextView textView = view.findViewById(R.id.more_item_title);
            textView.setText(items.get(position).title);
            return view;
        }

        @Override
        public void onItemClick(com.orhanobut.dialogplus.DialogPlus dialog, Object item, View view, int position) {
            // An item that is not a SheetItem is passed on as null; the position is always given.
            listener.onItemSelected(item instanceof SheetItem ? (SheetItem) item : null, position);
        }
    }
}
