/*
 * Shows one exhibitor or sponsor company. The arguments give a company id and a resource name,
 * loadCompany asks CompanyRepository for that company, and the loaded Company fills the logo,
 * name, booth number, HTML profile, contact rows and tags. The resource name is shared state: it
 * picks SPONSORS or EXHIBITORS for the titles and the repository query, and it decides whether the
 * note buttons show. The note button switches between an add state and an edit state depending on
 * whether NoteRepository holds a note for the company, and this is checked again on resume. Views
 * are bound in onCreateView before loadCompany runs, and populateView needs both the views and
 * company to be set.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.EventSettingsRegistry;
import com.norrilio.gevx2016.activity.addnotes.CompanyAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.DrawableTinter;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyResponseWrapper;
import com.norrilio.gevx2016.model.Tag;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.TextFormatter;
import com.norrilio.gevx2016.web.ContentWebViewClient;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageWebView;
import com.norrilio.gevx2016.widget.ActionButtonView;
import com.joanzapata.iconify.widget.IconTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class ExhibitorDetailPageFragment extends BaseEventFragment {

    /**
     * Filled by getComponent().inject(this) in onCreate, so none of these is usable before
     * onCreate has run.
     */
    @Inject
    CompanyRepository companyRepository;
    @Inject
    NoteRepository noteRepository;
    @Inject
    ConfigProvider appConfig;
    @Inject
    AppPreferences appPreferences;
    @Inject
    JobScheduler jobScheduler;
    @Inject
    BannerManager bannerManager;
    /**
     * A job-queue JobManager; its only use here is to be handed to the profile's
     * ContentWebViewClient in onCreateView.
     */
    @Inject
    com.path.android.jobqueue.JobManager analyticsTracker;
    @Inject
    AnalyticsManager analyticsManager;

    ActionButtonView actionButtonView;
    /**
     * Stays null until a loaded company is assigned. getTitle2, onResume and openAddNotes check
     * for null, but populateView and renderTags read it directly.
     */
    Company company = null;
    private ExhibitorDetailCallbacks callbacks;
    private ExhibitorDetailListener listener;

    private TextView companyNameView;
    private TextView boothNumberView;
    private ImageView logoView;
    private ActigageWebView profileView;
    private ViewGroup contactInfoContainer;
    /**
     * Records whether a note existed when populateView last ran.
     */
    boolean hasNote = false;
    /**
     * Read from the "resource-name" argument in loadCompany. getTitle3, getSetupHelper,
     * getSubtitle and isSectionEnabled call methods on it, so it must be set before any of them
     * runs.
     */
    private String resourceName;
    private FrameLayout visitedLegendParent;
    private ImageView pinIcon;
    private ActigageResourceHeaderView contactHeader;
    private NestedScrollView scrollView;
    View rootView;
    FlowLayout tagsLayout;
    View detailContainer;

    private void applyHeaderStyles() {
        Company company = this.company;
        // The booth number takes the hyperlink colour only when the company has at least one pin
        // location; a null or empty pin list leaves the layout's colour in place.
        if (company != null && company.getPinLocations() != null && !this.company.getPinLocations().isEmpty()) {
            boothNumberView.setTextColor(ContextCompat.getColor(getActivity(), R.color.hyperlink_color));
        }
        ThemeManager tm = ThemeManager.getInstance();
        contactHeader.applyThemeAndTitle(tm, getString(R.string.exhibitor_detail_information_header_meta));
    }

    @Override
    public String getTitle2() {
        return company != null ? company.getCompanyName() : null;
    }

    @Override
    public String getTitle3() {
        // Only an exact match with the sponsors resource name gives SPONSORS. Any other value
        // gives EXHIBITORS, including the key_sponsor string that loadCompany also accepts.
        LinkResourceType resourceType = resourceName.equals(LinkResourceType.SPONSORS.getResourceName()) ?
                LinkResourceType.SPONSORS : LinkResourceType.EXHIBITORS;
        return resourceType.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return resourceName.equals(LinkResourceType.SPONSORS.getResourceName()) ? LinkResourceType.SPONSORS : LinkResourceType.EXHIBITORS;
    }

    private void loadCompany() {
        // With no arguments, or with no "company-id" below, nothing is requested and resourceName
        // stays null.
        if (getArguments() == null) {
            return;
        }

        if (getArguments().getString("company-id") != null) {
            String resourceId = getArguments().getString("company-id");
            resourceName = getArguments().getString("resource-name");
            // Either spelling of a sponsor, the sponsors resource name or the key_sponsor string,
            // selects SPONSORS; every other name queries EXHIBITORS.
            LinkResourceType resourceType = resourceName.equals(LinkResourceType.SPONSORS.getResourceName()) || resourceName.equals(getString(R.string.key_sponsor)) ?
                    LinkResourceType.SPONSORS : LinkResourceType.EXHIBITORS;

            // The repository reports its result through a CompanyLoadCallback that holds this
            // fragment, not through a return value.
            companyRepository.getCompany(CompanyRepository.CachePolicy.DIRTY_CLEAN, resourceType, resourceId, new CompanyLoadCallback(this));
        }
    }

    private boolean isSectionEnabled () {

        // Matching ignores case. key_sponsor follows the showSponsors setting, key_exhibitor
        // follows showPartners, and any other name returns false, which hides the note buttons.
        if(resourceName.equalsIgnoreCase(getString(R.string.key_sponsor))) {
            return EventSettingsRegistry.findSetting("actigage_events").showSponsors;
        } else if(resourceName.equalsIgnoreCase(getString(R.string.key_exhibitor))) {
            return EventSettingsRegistry.findSetting("actigage_events").showPartners;
        }

        return false;
    }

    void populateView(View rootView) {
        // Returns if the fragment is detached; past this point company must be non-null.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        if (isSectionEnabled()) {
            showActionButtons();

            // The note lookup decides the button state: an existing note shows edit, and no note
            // shows add.
            if (noteRepository.getNote(company.getId()) != null) {
                showEditNoteButton();
                hasNote = true;
            } else {
                showAddNoteButton();
                hasNote = false;
            }

        } else {
            hideActionButtons();
        }

        updateVisitedLegend(company.getId());


        // ImageLoader fetches the logo URL and sets it on logoView asynchronously.
        ImageLoader.getInstance().displayImage(company.getCompanyLogo(), logoView);

        companyNameView.setText(company.getCompanyName());
        // The booth text and the pin icon are shown or hidden together; a null booth number hides
        // both.
        if (company.getBoothNumber() != null) {
            boothNumberView.setText(String.format("Booth Number: %s", company.getBoothNumber()));
            boothNumberView.setVisibility(View.VISIBLE);
            pinIcon.setVisibility(View.VISIBLE);
        } else {
            boothNumberView.setVisibility(View.GONE);
            pinIcon.setVisibility(View.GONE);
        }
        // A blank profile leaves the web view as it was. Otherwise the trimmed HTML is wrapped
        // with a device-dpi viewport and a body with no margin or padding, and loaded with no base
        // URL.
        if (!ValidationUtils.isBlank(company.getProfile())) {
            profileView.loadDataWithBaseURL(null, "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head><body style=\"margin: 0; padding: 0\">" + company.getProfile().trim() + "</body>", "text/html", "utf-8", null);
        }
        ViewGroup contactInfo = rootView.findViewById(R.id.fragment_exhibitor_details_information_container);

        applyHeaderStyles();
        renderContactInfo(contactInfo);

        // This tints whatever drawable the pin holds now, which is the tinted bitmap that
        // renderContactInfo has just set.
        Drawable pinIconDrawable = pinIcon.getDrawable();
        DrawableTinter.tintDrawable(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary), pinIconDrawable);
    }

    public void hideActionButtons () {

        // Hides all four parts of the action bar together, so no stray divider is left behind.
        actionButtonView.getActionButtonView().setVisibility(View.GONE);
        actionButtonView.getTopDivider().setVisibility(View.GONE);
        actionButtonView.getBottomDivider().setVisibility(View.GONE);
        actionButtonView.getNoteBtn().setVisibility(View.GONE);
    }

    public void showActionButtons () {

        actionButtonView.getActionButtonView().setVisibility(View.VISIBLE);
        actionButtonView.getTopDivider().setVisibility(View.VISIBLE);
        actionButtonView.getBottomDivider().setVisibility(View.VISIBLE);
        actionButtonView.getNoteBtn().setVisibility(View.VISIBLE);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host references so a detached fragment keeps no hold on the activity.
        callbacks = null;
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the profile web view in step with the fragment.
        profileView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        profileView.onResume();


        // Checked again on every resume, so a note saved in the notes screen opened by
        // openAddNotes shows as edit on return. The null check covers a resume that comes before
        // the company has loaded.
        if (isSectionEnabled()) {

            showActionButtons();

            if (company != null && noteRepository.getNote(company.getId()) != null) {
                showEditNoteButton();
            } else {
                showAddNoteButton();
            }

        } else {

            hideActionButtons();
        }
    }

    public void showAddNoteButton () {
        if (getActivity() == null) {
            return;
        }

        // State 10 here and state 11 in showEditNoteButton select the two displays of the note
        // button. Both methods do nothing while the fragment is detached.
        actionButtonView.getNoteBtn().showState(10, null, false);
    }


    @com.squareup.otto.Subscribe
    public void onCompanyReceived(final CompanyResponseWrapper companyResponseWrapper) {
        getActivity().runOnUiThread(new CompanyUpdateTask(this, companyResponseWrapper));
    }

    public void showEditNoteButton () {
        if (getActivity() == null) {
            return;
        }

        actionButtonView.getNoteBtn().showState(11, null, false);
    }

    private void updateVisitedLegend (String companyId) {

        // The visited badge shows only when lead retrieval is enabled and the company id is in the
        // stored visited list. An empty list or a missing id hides it.
        if(UIConfigManager.getInstance().getLeadRetrievalConfig().isEnabled()){
            List<String> visitedCompanies = appPreferences.getVisitedCompanies();
            if (!ValidationUtils.isEmpty(visitedCompanies) && visitedCompanies.contains(companyId)) {
                visitedLegendParent.setVisibility(View.VISIBLE);
            } else {
                visitedLegendParent.setVisibility(View.GONE);
            }
        } else {
            visitedLegendParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView and loadCompany use the repositories.
        getComponent().inject(this);
    }

    @Override
    public String getSubtitle() {

        LinkResourceType resourceType = resourceName.equals(LinkResourceType.SPONSORS.getResourceName()) ?
                LinkResourceType.SPONSORS : LinkResourceType.EXHIBITORS;

        return MenuManager.getInstance().getTitle(resourceType);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param companyId    Unique identifier for the {@link Company}.
     * @param resourceName Name of the resource type.
     * @return A new instance of fragment ExhibitorDetailPageFragment.
     */
    public static ExhibitorDetailPageFragment newInstance(String companyId, String resourceName) {
        ExhibitorDetailPageFragment fragment = new ExhibitorDetailPageFragment();
        Bundle args = new Bundle();
        args.putString("company-id", companyId);
        args.putString("resource-name", resourceName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param companyId    Unique identifier for the {@link Company}.
     * @param resourceName Name of the resource type.
     * @param inSponsorsFragment
     * @return A new instance of fragment ExhibitorDetailPageFragment.
     */
    public static ExhibitorDetailPageFragment newInstance(String companyId, String resourceName, boolean inSponsorsFragment) {
        ExhibitorDetailPageFragment fragment = new ExhibitorDetailPageFragment();
        Bundle args = new Bundle();
        args.putString("company-id", companyId);
        args.putString("resource-name", resourceName);
        args.putBoolean("key-should-restrict-analysis", inSponsorsFragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_exhibitor_detail, container, false);
        scrollView = rootView.findViewById(R.id.scrollView);

        companyNameView = (TextView) rootView.findViewById(R.id.fragment_exhibitor_details_company_name);


        pinIcon = rootView.findViewById(R.id.fragment_page_pin_drop);
        TextView visitedLegend = rootView.findViewById(R.id.visited_legend);
        visitedLegendParent = rootView.findViewById(R.id.visited_legend_parent);
        // A fresh background is set and then cast to GradientDrawable to colour it, so the
        // drawable resource must be a shape. Color.parseColor throws IllegalArgumentException if
        // the configured base colour is malformed.
        visitedLegendParent.setBackground(AppCompatResources.getDrawable(getActivity(), R.drawable.rounded_corner_login_logout));
        ((GradientDrawable) visitedLegendParent.getBackground()).setColor(Color.parseColor(ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour()));

        ThemeManager.getInstance().setTextColorRole(visitedLegend, ThemeManager.ColorRole.White);

        boothNumberView = (TextView) rootView.findViewById(R.id.fragment_exhibitor_details_booth_number);
        logoView = (ImageView) rootView.findViewById(R.id.fragment_exhibitor_details_company_logo);
        profileView = (ActigageWebView) rootView.findViewById(R.id.fragment_exhibitor_details_profile_header);
        // The profile's links are handled by a client built with the root fragment and the ALLOW
        // analytics policy.
        Fragment parentFragment = findRootFragment(getParentFragment());
        ContentWebViewClient client = new ContentWebViewClient(
                getActivity(), appConfig, analyticsTracker, parentFragment, null, AnalyticsWebFragment.AnalyticsPolicy.ALLOW);
        profileView.setWebViewClient(client);

        tagsLayout = (FlowLayout) rootView.findViewById(R.id.tags_view);
        contactInfoContainer = (ViewGroup) rootView.findViewById(R.id.exhibitors_contact_info_container);
        // The header is looked up inside the contact container, not in the whole root view.
        contactHeader = (ActigageResourceHeaderView) contactInfoContainer.findViewById(R.id.company_contact_info_resource_header);

        actionButtonView = rootView.findViewById(R.id.actionButtonView);
        detailContainer = rootView.findViewById(R.id.ll_exhibitor_detail);
        actionButtonView.getNoteBtn().setOnClickListener(new FavoriteClickListener(this));

        boothNumberView.setOnClickListener(new FloorPlanClickListener(this));

        // Runs last, once every view field is bound, because the loaded company is written into
        // those views.
        loadCompany();


        return rootView;
    }

    @Override
    protected View getContentView () {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting to detailContainer delays NoteButtonTask until the view hierarchy has been
        // attached and its queued work runs.
        detailContainer.post(new NoteButtonTask(this));
    }

    void openAddNotes (Company company, boolean edit) {

        // A null company does nothing. Otherwise the notes screen gets the company as serialized
        // JSON, the edit flag and resourceName as "objType", and opens with a slide-up animation
        // over the current screen.
        if (company != null) {
            Intent myIntent = new Intent(getActivity(), CompanyAddNotesActivity.class);

            myIntent.putExtra("edit", edit);
            myIntent.putExtra("company-obj", company.serializedJson());
            myIntent.putExtra("objType", resourceName);
            startActivity(myIntent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    }

    void renderTags(FlowLayout tagsViewLayout) {
        // Clearing first keeps repeated calls from stacking duplicate tags.
        tagsViewLayout.removeAllViews();

        if (company.tags != null && company.tags.size() > 0) {
            int cornerRadius = (int) getActivity().getResources().getDimension(R.dimen.tag_corner_radius);
            int height = (int) getActivity().getResources().getDimension(R.dimen.tag_height);
            int paddingWidth = (int) getActivity().getResources().getDimension(R.dimen.tag_padding_left_right);
            int bottomRightMargin = (int) getActivity().getResources().getDimension(R.dimen.tag_margin_right_bottom);

            // One GradientDrawable filled with the event's base colour is shared as the background
            // of every tag button.
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor(ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour())); // Changes this drawable to use a single color instead of a gradient
            gd.setCornerRadius(cornerRadius);

            for (Tag tag : company.tags) {
                // Each tag becomes a non-clickable button with white upper-case text; for example
                // a tag named "food" shows as "FOOD", with a fixed height and margins only on the
                // right and bottom.
                Button button = new Button(ActigageApplication.appContext);
                button.setText(tag.name.toUpperCase());
                button.setClickable(false);
                button.setBackgroundDrawable(gd);
                button.setTextColor(Color.WHITE);
                button.setPadding(paddingWidth, 0, paddingWidth, 0);
                button.setGravity(Gravity.CENTER);
                ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                params.setMargins(0, 0, bottomRightMargin, bottomRightMargin);
                tagsViewLayout.addView(button, params);
            }
        } else {
            // With no tags, the layout params are replaced by LinearLayout params with no margins
            // and the padding is set to zero, so the parent must be a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            tagsViewLayout.setLayoutParams(params);
            tagsViewLayout.setPadding(0, 0, 0, 0);
        }
    }

    private void renderContactInfo(ViewGroup contactInfo) {
        // The rows are rebuilt from scratch each time, in the order email, phone, website, address
        // and country. Blank fields are skipped.
        contactInfo.removeAllViews();
        int rowMargin = getResources().getDimensionPixelOffset(R.dimen.text_margin_small);

        String contactEmail, contactNumber, companyWebsite, country  ;

        if (!ValidationUtils.isBlank(company.getContactEmail())) {
            contactEmail = TextFormatter.formatResourceString(getContext(), R.string.fa_envelope, getString(R.color.hyperlink_color)) + ""+ company.getContactEmail();
            // Email and phone become links through plain Linkify, the website uses the click
            // listener in createInfoRow, and address and country stay plain text.
            contactInfo.addView(createInfoRow(contactEmail, rowMargin, true, false));
        }
        if (!ValidationUtils.isBlank(company.getContactNumber())) {
            contactNumber = TextFormatter.formatResourceString(getContext(), R.string.fa_phone, getString(R.color.hyperlink_color)) + ""+ company.getContactNumber();
            contactInfo.addView(createInfoRow(contactNumber, rowMargin, true, false));
        }
        if (!ValidationUtils.isBlank(company.getWebsite())) {
            companyWebsite = TextFormatter.formatResourceString(getContext(), R.string.fa_globe, getString(R.color.hyperlink_color)) + ""+ company.getWebsite();
            contactInfo.addView(createInfoRow(companyWebsite, rowMargin, true, true));
        }
        if (!ValidationUtils.isBlank(company.getAddress())) {

            String address = TextFormatter.formatResourceString(getContext(), R.string.fa_home, getString(R.color.hyperlink_color)) + ""+ company.getAddress();
            contactInfo.addView(createInfoRow(address, rowMargin, false, false));
        }

        if (!ValidationUtils.isBlank(company.getCountry())) {
            country = TextFormatter.formatResourceString(getContext(), R.string.fa_flag, getString(R.color.hyperlink_color)) + ""+ company.getCountry();
            contactInfo.addView(createInfoRow(country, rowMargin, false, false));
        }

        // When every field is blank, the whole contact section, including its header, is hidden.
        if (contactInfo.getChildCount() == 0) {
            contactInfoContainer.setVisibility(View.GONE);
        }

        // The pin icon is replaced by a copy of ic_pin tinted with the theme's primary colour.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pin);
        String colorFilter = ThemeManager.getInstance().getHex(ThemeManager.ColorRole.Primary);

        Bitmap tintedBitmap = BitmapTinter.tintBitmap(getActivity(), bitmap, colorFilter);
        pinIcon.setImageBitmap(tintedBitmap);
    }

    private TextView createInfoRow(String value, int marginTop, boolean isLink, boolean useWebScheme) {
        // An IconTextView is used so that the icon markup at the start of each value is drawn as a
        // glyph. marginTop is applied as top padding.
        TextView row = new IconTextView(getActivity());
        row.setPadding(0, marginTop, 0, 0);
        row.setText(value);
        row.setLinkTextColor(getResources().getColor(R.color.hyperlink_color));
        if (isLink) {
            if (useWebScheme) {
                // Website links are routed through LinkClickListener; links in the other rows use
                // the default Linkify handling.
                BetterLinkMovementMethod.linkify(Linkify.ALL, row).setOnLinkClickListener(new LinkClickListener(this));
            } else {
                Linkify.addLinks(row, Linkify.ALL);
            }
        }

        return row;
    }

    @Override
    public void onAttach(Context host) {
        super.onAttach(host);

        // If the host does not implement ExhibitorDetailListener, listener stays null.
        if (host instanceof ExhibitorDetailListener) {
            this.listener = (ExhibitorDetailListener) host;
        }
    }

    public interface ExhibitorDetailListener extends BaseItemClickListener {

    }

    public interface ExhibitorDetailCallbacks {

    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }
}
