package com.norrilio.gevx2016.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.InAppBrowserActivity;
import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.ArrayList;

public class UrlUtils {

    public static String normalizeUrl(String url) {
        if (ValidationUtils.isBlank(url)) {
            return null;
        } else if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            return url;
        } else {
            return "http://" + url;
        }
    }


    public static ArrayList<String> imageExtensions() {
        ArrayList<String> imageExtensions = new ArrayList<String>();
        imageExtensions.add("png");
        imageExtensions.add("jpeg");
        imageExtensions.add("jpg");
        imageExtensions.add("gif");
        return imageExtensions;
    }

    /**
     * @param url - the url to check
     * @return true/false for extensions for documents
     */
    public static boolean hasDocumentExtension(String url) {
        // Text after the last dot, cut at the first "?", e.g. "f.pdf?x=1" gives "pdf"; matching is
        // case-sensitive, so "PDF" is not found.
        String extension = url.substring(url.lastIndexOf(".") + 1);
        if (!ValidationUtils.isBlank(extension)) {
            if (extension.contains("?")) {
                extension = extension.substring(0, extension.indexOf("?"));
            }
        }
        return documentExtensions().contains(extension);
    }

    /**
     * @param url - the url to check to see if it is an image
     * @return true/false for extensions for images
     */
    public static boolean hasImageExtension(String url) {
        // The query string is not removed here, so "a.png?x" is not matched.
        String extension = url.substring(url.lastIndexOf(".") + 1);
        return imageExtensions().contains(extension);
    }


    public static boolean isRelativeUrl(String url) {
        // Any url containing "http" anywhere counts as absolute.
        return !url.contains("http");
    }

    public static String getBaseUrl(String url) {
        String returnValue;

        try {
            returnValue = url.substring(0, url.indexOf("/", url.indexOf("/") + 2));

        } catch (Exception e) {
            returnValue = url;
            e.printStackTrace();
        }

        return returnValue;
    }


    /**
     * @param htmlSnippet - the Html we need to load
     * @return Wraps the snippet into a full page so that the web page loads correctly
     */
    public static String wrapHtml(String htmlSnippet) {
        return String.format("%s %s %s", "<html><body>", htmlSnippet, "</body></html>");
    }

    public static ArrayList<String> documentExtensions() {
        ArrayList<String> docExtensions = new ArrayList<String>();
        docExtensions.add("pdf");
        docExtensions.add("ppt");
        docExtensions.add("doc");
        docExtensions.add("docx");
        return docExtensions;
    }

    /**
     * @param url - the url to check for the document viewer prefix
     * @return true if the url contains the document viewer prefix
     */
    public static boolean containsMarker(String url) {
        return url.contains(AppConstants.docViewerUrl);
    }

    /**
     * @param menuItem - the menu item to build the web link for
     * @return the web URL to link out to the document viewer
     */
    public static String webLinkUrl(MenuItem menuItem) {

        // Only "web" links, ignoring case, to document urls get the viewer prefix; everything else
        // returns "".
        if (menuItem != null && menuItem.getLink() != null && !ValidationUtils.isBlank(menuItem.getLink().resourceName) && menuItem.getLink().resourceName.equalsIgnoreCase("web")) {
            if (!ValidationUtils.isBlank(menuItem.getLink().url) && hasDocumentExtension(menuItem.getLink().url)) {
                return AppConstants.docViewerUrl + menuItem.getLink().url;
            }
        }
        return "";
    }

    /**
     * @param activity - the activity to slide up the in-app browser
     * @param url      - the URL to open in the browser
     */
    public static void openInBrowser(Activity activity, String url) {
        Intent intent = new Intent(activity, InAppBrowserActivity.class);
        // A null url throws on parse.
        intent.putExtra("extra.url", Uri.parse(url).toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

}
