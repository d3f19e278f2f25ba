/*
 * WebView chrome client for WebPageFragment. It mirrors page-load progress into the fragment's
 * progress bar. For file inputs it stores the WebView callback in the static
 * MainActivity.filePathCallback, then either opens the chooser or first requests storage
 * permission under request code 1000.
 */
package com.norrilio.gevx2016.fragment;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.common.ValidationUtils;

class FileChooserChromeClient extends WebChromeClient {
    final WebPageFragment fragment;

    FileChooserChromeClient(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fragment.progressBar.setProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(
            WebView view, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false tells the WebView that the file request was not handled.
        if (ValidationUtils.isNull(fragment.getActivity())) return false;
        // A callback left from an earlier request is answered with null first, which cancels that
        // request so the WebView is not left waiting on it.
        if (MainActivity.filePathCallback != null) {
            MainActivity.filePathCallback.onReceiveValue(null);
        }
        MainActivity.filePathCallback = filePathCallback;
        int readVal = ContextCompat.checkSelfPermission(fragment.getActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE");
        if (readVal != PackageManager.PERMISSION_GRANTED) {
            this.fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    1000);
            // Returning true keeps the stored callback pending until later code answers it.
            return true;
        } else {
            return this.fragment.openFileChooser();
        }
    }
}
