/*
 * Handles a tap in WebPageFragment's option sheet. It closes the sheet, then for the
 * download-photo option either starts the pending download or, when storage write permission is
 * missing, requests it. The permission answer comes back to the fragment's permission-result
 * callback under request code 1001. Download errors are shown as short toasts.
 */
package com.norrilio.gevx2016.fragment;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.actigage.actigage_events.R;

import java.io.IOException;

class DownloadPermissionCallback implements WebPageFragment.OptionSheet.OptionListener {
    final WebPageFragment fragment;

    DownloadPermissionCallback(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(WebPageFragment.SheetItem item, int position) {
        if (fragment.bottomSheet != null && fragment.bottomSheet.isShowing()) {
            fragment.bottomSheet.dismiss();
        }
        // A null selection only closes the sheet.
        if (item == null) return;
        // Options are matched by their displayed title, ignoring case, so other options do nothing
        // here.
        if (item.title.equalsIgnoreCase(fragment.getString(R.string.dialog_download_photo))) {
            try {
                // check permissions before downloading
                if (ContextCompat.checkSelfPermission(fragment.getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            1001);
                } else {
                    // Downloads whatever fragment.pendingDownload holds at the time of the tap.
                    fragment.startDownload(fragment.pendingDownload);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
