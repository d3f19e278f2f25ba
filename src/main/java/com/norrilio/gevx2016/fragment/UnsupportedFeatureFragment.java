/*
 * Shows a fixed layout with no data of its own. newInstance stores two strings under param1 and
 * param2. onCreate copies them into fields when arguments exist, and onCreateView only inflates
 * the layout. Every item, title, subtitle, setup and content hook returns null, and onContentReady
 * does nothing.
 */
package com.norrilio.gevx2016.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;

import java.util.List;

public class UnsupportedFeatureFragment extends BaseEventFragment {

    /**
     * Both remain null if the fragment has no arguments or a key is missing.
     */
    private String firstParam;
    private String secondParam;

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    public String getTitle3() {
        return null;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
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
    protected void onContentReady() {

    }

    public static UnsupportedFeatureFragment newInstance(String param1, String param2) {
        UnsupportedFeatureFragment fragment = new UnsupportedFeatureFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the returned view itself rather than the
        // inflater doing it.
        View view = inflater.inflate(R.layout.fragment_unsupported_feature, container, false);
        return view;
    }
}
