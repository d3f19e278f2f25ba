/*
 * Builds a PrivateAppDialog whose colours come from the Styles chosen by a PrivateAppResponse, and
 * whose app type and submit and logout listeners come from the caller.
 */
package com.norrilio.gevx2016.privacy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.Styles;
import com.norrilio.gevx2016.widget.PrivateAppDialog;

public class PrivateAppDialogFactory
{
    public static PrivateAppDialog create(Context context,
                                          PrivateAppResponse appResponse,
                                          View.OnClickListener submitListener,
                                          View.OnClickListener logoutListener,
                                          PrivateAppDialog.DismissCallback dismissCallback)
    {
        // ThemeManager's createStyles result is passed to getStyles, which picks the Styles used
        // below. Each colour getter must return a string that Color.parseColor accepts, such as
        // "#RRGGBB" or a named colour; otherwise parseColor throws IllegalArgumentException and no
        // dialog is built.
        final Styles newStyles = appResponse.getStyles(ThemeManager.getInstance().createStyles());

        PrivateAppDialog.Builder appDialogBuilder = new PrivateAppDialog.Builder(context);
        appDialogBuilder.setTintColor(Color.parseColor(newStyles.getBoxBackgroundColor()));
        appDialogBuilder.setStrokeColor(Color.parseColor(newStyles.getFieldBorderColor()));
        appDialogBuilder.setSubmitTextColor(Color.parseColor(newStyles.getButtonTextColor()));
        appDialogBuilder.setSubmitBackgroundColor(Color.parseColor(newStyles.getButtonBackgroundColor()));
        appDialogBuilder.setSubmitStrokeColor(Color.parseColor(newStyles.getButtonBorderColor()));
        appDialogBuilder.setTitleTextColor(Color.parseColor(newStyles.getTextColor()));
        appDialogBuilder.setInputTextColor(Color.parseColor(newStyles.getFieldTextColor()));
        appDialogBuilder.setInputBackgroundColor(Color.parseColor(newStyles.getFieldBackgroundColor()));
        appDialogBuilder.setAppType(appResponse.getPrivateAppType());
        appDialogBuilder.setOnLogoutListener(logoutListener);
        appDialogBuilder.setOnSubmitListener(submitListener);

        // The built dialog is returned without being shown, so the caller decides when to display
        // it.
        return appDialogBuilder.build();
    }
}
