/*
 * WebViewClient for a content fragment's in-app page. It fades a progress bar in and out around
 * page loads and answers certificate errors with a blocking dialog whose buttons both cancel the
 * load. Once the first page has finished, it takes over link clicks. Phone and mail links go to
 * the dialer and mail apps. Links MenuLinkRouter recognises become fragments swapped into the
 * nearest BaseContentFragment, queuing an AnalyticsResourceJob when the policy allows. Other valid
 * or image URLs open in the external browser. The fragment is held through a weak reference, so
 * the client does not keep it alive.
 */
package com.norrilio.gevx2016.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.animation.AlphaAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.FragmentMenuItemPair;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.interfaces.DetailContainerInterface;
import com.norrilio.gevx2016.support.UrlUtils;

import com.path.android.jobqueue.JobManager;

import java.lang.ref.WeakReference;

public class ContentWebViewClient extends WebViewClient {
    /**
     * Cast to Activity in onReceivedSslError, so it has to be an Activity instance or that method
     * throws ClassCastException.
     */
    private Context context;
    private ConfigProvider host;
    private WeakReference<Fragment> fragmentRef;
    /**
     * Despite its name, this is a job queue; recordLinkClick adds analytics jobs to it.
     */
    private JobManager eventBus;
    /**
     * Set by the first onPageFinished and never reset; until then shouldOverrideUrlLoading lets
     * the WebView load every URL itself.
     */
    private boolean pageFinished = false;
    private ProgressBar progressBar;
    private AnalyticsWebFragment.AnalyticsPolicy policy;

    public ContentWebViewClient(Context context, ConfigProvider host, JobManager eventBus, Fragment fragment, ProgressBar progressBar, AnalyticsWebFragment.AnalyticsPolicy policy)
    {
        this.context = context;
        this.host = host;
        this.fragmentRef = new WeakReference<>(fragment);
        this.eventBus = eventBus;
        this.progressBar = progressBar;
        this.policy = policy;
    }

    private boolean handleInternalLink(Fragment fragment ,String url)
    {
        // Returns false, letting the WebView load the URL, when there is no fragment, the router
        // builds no pair for this event id and URL, or the pair has no fragment; otherwise it
        // records the click, then swaps the content and returns true.
        if(ValidationUtils.isNull(fragment))
        {
            return false;
        }
        FragmentMenuItemPair fragmentMenuItemPair =  MenuLinkRouter.createFragmentFromUrl(host.getEventId(), url);
        if(ValidationUtils.isNull(fragmentMenuItemPair))
        {
            return false;
        }
        if(ValidationUtils.isNull(fragmentMenuItemPair.getFragment()))
        {
            return false;
        }
        this.recordLinkClick(fragmentMenuItemPair);
        this.navigateToLink(fragment, fragmentMenuItemPair);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        // The fade-out keeps its end state, so the bar stays hidden after the page finishes.
        animateProgress(false);
        pageFinished = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        animateProgress(true);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view,request,error);
    }

    @Override
    public void onReceivedHttpError( WebView view, WebResourceRequest request,WebResourceResponse errorResponse){
        super.onReceivedHttpError(view, request,errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        Activity ownerActivity = (Activity)context;

        // When the activity is finishing, the load is cancelled without showing a dialog.
        if (ownerActivity.isFinishing())
        {
            handler.cancel();
        }
        else
        {
            AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();

            // Generic text for any primary error not listed below; for example SSL_EXPIRED yields
            // "The certificate has expired. The page cannot be loaded."
            String message = "SSL Certificate error.";
            int errorCode = error.getPrimaryError();
            switch (errorCode)
            {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
            }
            message += " The page cannot be loaded.";

            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            // Neither back nor an outside touch dismisses it, so the user has to press a button,
            // and both buttons cancel the handler.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnShowListener(new SslDialogColorizer(this));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new SslCancelListener(this, handler));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new SslCancelListener(this, handler));
            alertDialog.show();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Before the first page finishes, every URL returns false and loads in this WebView.
        if(pageFinished)
        {
            Fragment fragment = this.fragmentRef.get();

            // Checked before the router, so tel: and mailto: links never reach in-app routing.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                fragment.startActivity(intent);
                return true;
            } else if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                fragment.startActivity(intent);
                return true;
            }

            // Returns handleInternalLink's result, so a platform URL that cannot be routed falls
            // back to loading in the WebView.
            if (MenuLinkRouter.isPlatformUrl(url)) {
                return this.handleInternalLink(fragment, url);
            } else if (UrlUtils.hasImageExtension(url)
                    || URLUtil.isValidUrl(url)) {
                // Without an attached activity no browser can be opened, so the WebView loads the
                // URL itself.
                if (fragment.getActivity() == null) {
                    return false;
                }
                UrlUtils.openInBrowser(fragment.getActivity(), url);
                return true;
            }
        }
        // Any URL that is not a platform link, image or valid URL stays in the WebView.
        return false;
    }

    private void navigateToLink(Fragment fragment, FragmentMenuItemPair link)
    {
        // Inside a BaseContentFragment the link replaces the content of its top child fragment,
        // unwrapped to a detail container's root when needed, or of the base itself when that
        // target is not a BaseContentFragment. Otherwise the parent is used if it is a
        // BaseContentFragment, and if not, nothing is replaced although handleInternalLink still
        // returns true.
        if(fragment instanceof BaseContentFragment)
        {
            BaseContentFragment base = (BaseContentFragment)fragment;
            Fragment top = base.findTopFragment(fragment.getChildFragmentManager());
            if(top instanceof DetailContainerInterface)
            {
                top = ((DetailContainerInterface)top).getRootFragment();
            }
            if(top instanceof BaseContentFragment)
            {
                ((BaseContentFragment)top).replaceContent(link.getFragment(), true);
            }
            else
            {
                base.replaceContent(link.getFragment(), true);
            }
        }
        else
        {
            Fragment parent = fragment.getParentFragment();
            if(parent instanceof BaseContentFragment)
            {
                ((BaseContentFragment)parent).replaceContent(link.getFragment(), true);
            }
        }
    }

    private void recordLinkClick(FragmentMenuItemPair link)
    {
        // Recorded only when the menu item, its link and the link's resourceName are all present
        // and the policy is ALLOW; the job carries the link's resourceName and id and is added in
        // the background.
        if(link.getMenuItem() != null
                && link.getMenuItem().getLink() != null
                && link.getMenuItem().getLink().resourceName != null)
        {
            if(policy == AnalyticsWebFragment.AnalyticsPolicy.ALLOW) {
                AnalyticsResourceJob job = new AnalyticsResourceJob(link.getMenuItem().getLink().resourceName, link.getMenuItem().getLink().id);
                this.eventBus.addJobInBackground(job);
            }
        }
    }

    private void animateProgress(boolean loading)
    {
        if(progressBar != null) {
            // Both fades last 1000 ms; the fade-in from 0 to 1 has no fill-after, so the bar
            // returns to its own alpha when it ends.
            if (!loading) {
                AlphaAnimation aa = new android.view.animation.AlphaAnimation(1f, 0f);
                aa.setDuration(1000);
                aa.setFillAfter(true);
                progressBar.startAnimation(aa);
            } else {
                AlphaAnimation aa = new android.view.animation.AlphaAnimation(0f, 1f);
                aa.setDuration(1000);
                progressBar.startAnimation(aa);
            }
        }
    }
}
