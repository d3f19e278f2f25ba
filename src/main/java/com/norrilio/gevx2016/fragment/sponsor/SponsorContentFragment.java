/*
 * Hosts the sponsors section as a container: it inflates an empty frame layout and, once the view
 * exists, puts either one sponsor's detail fragment or the sponsor list fragment into it through
 * replaceContent. Arguments come from one of two factories. One stores only a launch-mode ordinal.
 * The other also stores content and company strings. onCreate restores the mode, enables back
 * handling in MORE mode and parses both strings with Gson. onViewCreated shows the detail screen
 * only when both values parse to non-null objects; otherwise it shows the list.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LaunchMode;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.fragment.sponsor.presenter.SponsorsFragment;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.support.GsonProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BaseContentFragment} subclass.
 */
public class SponsorContentFragment extends BaseContentFragment {
    /**
     * Parsed from the "sponsor_content" argument in onCreate; stays null when that argument is
     * absent, as with the mode-only factory.
     */
    private SponsorsContent content;
    private Company company;
    /**
     * Never assigned in the shown code; onDetach clears it so the fragment holds no reference past
     * detachment.
     */
    private SponsorContentListener listener;
    /**
     * Stays null when the fragment has no arguments bundle; onViewCreated then passes null to the
     * list fragment.
     */
    private LaunchMode mode = null;
    private List<Fragment> fragments = new ArrayList<>();


    public SponsorContentFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the mode ordinal, so onCreate gets null for both JSON strings and onViewCreated
     * falls through to the list screen; mode is dereferenced for its ordinal, so it must be
     * non-null.
     */
    public static SponsorContentFragment newInstance(LaunchMode mode) {
        SponsorContentFragment fragment = new SponsorContentFragment();
        Bundle args = new Bundle();
        args.putInt("type", mode.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle3() {
        return LinkResourceType.SPONSORS.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.SPONSORS;
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when no "type" key was stored, which happens when the
            // three-argument factory gets a null mode, so mode then becomes the first LaunchMode
            // constant rather than null.
            mode = LaunchMode.values()[getArguments().getInt("type")];
            // The fragment reports itself as handling Back only when opened in MORE mode.
            setBackHandled(mode == LaunchMode.MORE);
            // Gson returns null for a null JSON string, so a missing argument leaves content null
            // instead of throwing; the stored string must be JSON that Gson can map onto
            // SponsorsContent.
            content = GsonProvider.createGson().fromJson(getArguments().getString("sponsor_content"), SponsorsContent.class);
            company = GsonProvider.createGson().fromJson(getArguments().getString("sponsor"), Company.class);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public String getTitle2() {
        return MenuManager.getInstance().getTitle(LinkResourceType.SPONSORS);
    }

    /**
     * Calls toString() on content and company to produce the strings onCreate parses back with
     * Gson, so both must be non-null and their toString output must be JSON readable into the same
     * classes.
     */
    public static SponsorContentFragment newInstance(SponsorsContent content, Company company, LaunchMode launchMode) {
        SponsorContentFragment fragment = new SponsorContentFragment();
        Bundle args = new Bundle();
        args.putString("sponsor_content", content.toString());
        args.putString("sponsor", company.toString());
        // Leaving out the "type" key for a null mode makes onCreate read ordinal 0 instead.
        if (launchMode != null) {
            args.putInt("type", launchMode.ordinal());
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.root_container_framelayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both parsed objects must be present for the detail screen; if either argument was
        // missing or parsed to null, the list is shown instead.
        if (content != null && company != null) {
            // The second replaceContent argument is true only in LINKED_ITEM mode and false in
            // every other mode.
            replaceContent(SponsorDetailFragment.newInstance(content, company), mode == LaunchMode.LINKED_ITEM);
        } else {
            // The list fragment gets the literal 1 and the current mode, which may be null when no
            // arguments were supplied.
            replaceContent(SponsorsFragment.newInstance(1, mode), false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {

    }

    /**
     * Declares no methods.
     */
    public interface SponsorContentListener {

    }
}
