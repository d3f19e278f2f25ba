/*
 * Supplies a fixed two-row list of choices, "Log Out" at position 0 and "Cancel" at position 1.
 * Each row is inflated from the shared confirmation layout and colored by its position.
 */
package com.norrilio.gevx2016.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.actigage.actigage_events.R;

public class LogOutCancelAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public String getItem(int position) {
        // Any position other than 0 returns "Cancel", so only the first row is the log-out choice.
        if (position == 0)
            return "Log Out";
        return "Cancel";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_logout_confimation, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.text_view_confirmation);
        tv.setText(getItem(position));
        // Position 0 gets the warning color, and every other row gets the cancel color.
        int colorRes = position == 0 ? R.color.warning : R.color.cancel;
        tv.setTextColor(ContextCompat.getColor(parent.getContext(), colorRes));

        return view;
    }
}
