/*
 * Shows a read-only detail page for a session, person, or sponsor/exhibitor company that is passed
 * in as JSON. The intent carries the object's type and its JSON. handleIntent decodes the JSON
 * into the matching model, logs a screen-view analytics event, and places the matching detail
 * fragment in the container. The close button ends the screen with a slide-down animation.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

import java.util.List;

public class AddNotesDetailActivity extends BaseActivity {
    private static final String TAG = AddNotesDetailActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    View mToolBar;

    @BindView(R.id.toolbarLogo)
    ImageView toolbarLogo;

    @BindView(R.id.btn_close)
    ImageView closeBtn;

    /**
     * These are static, so every instance shares the last intent's values. objId actually holds
     * the object's JSON text and not an id.
     */
    static String objType = "";
    static String objId = "";

    /**
     * Labels a speaker with the PEOPLE menu title and anyone else with the ATTENDEES title, for
     * use in the analytics screen name.
     */
    private String resolveTypeLabel(Person person) {
        LinkResourceType type = person.isSpeaker ? LinkResourceType.PEOPLE : LinkResourceType.ATTENDEES;
        return MenuManager.getInstance().getTitle(type);
    }

    /**
     * The fragment replaces whatever is in the container. Running executePendingTransactions right
     * after commit attaches the fragment before this method returns, not on a later loop pass.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_framelayout, fragment);
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected View getTopNavBar() {
        return mToolBar;
    }

    @Override
    protected List<ActivityItem> getActivityItems() {
        // This screen supplies no activity items, title view, action view, drawer, or chat person
        // view, so these overrides return null.
        return null;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected ImageView getTopNavLogo() { return toolbarLogo; }

    @Override
    protected View getTopNavTitle() {
        return null;
    }

    @Override
    protected View getTopNavActionView() {
        return null;
    }

    @Override
    public View getDrawerLayout() {
        return null;
    }

    @Override
    protected boolean isPrivateAppEnabled() { return false; }

    @Override
    protected SimplePersonInfoView getChatPersonView() {
        return null;
    }

    @OnClick(R.id.btn_close)
    public void onCloseClicked(View v) {
        finish();
        // Calling this after finish makes the exit use the slide-down animation while the screen
        // underneath stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the toolbar, logo, and
        // close button in it. The theme and logo calls below need those fields to be bound.
        setContentView(R.layout.activity_add_notes_detail);
        getComponent().injectDialog(AddNotesDetailActivity.this);
        ButterKnife.bind(this);

        ThemeManager.getInstance().setBackgroundRole(mToolBar, ThemeManager.ColorRole.Primary);
        ThemeManager.getInstance().loadLogo(toolbarLogo);

        addTopNavImage(closeBtn);

        // The intent is handled last, so the fragment is shown after the toolbar has been themed.
        handleIntent(getIntent());
    }

    /**
     * Logs a SCREEN_VIEW event with the given screen label and item name for the current user.
     */
    private void trackScreen(String screen, String name) {
        AnalyticsTracker.logEvent(cacheManager.getFirebaseAnalytics(),
                cacheManager.getUserId(), AnalyticsEvent.SCREEN_VIEW, screen, name);
    }

    /**
     * Requires an objType extra, because equalsIgnoreCase is called on it directly. A type that
     * matches none of the three keys leaves the container empty. Sponsor and exhibitor both decode
     * to Company, and the raw type string, upper-cased, goes into the screen label.
     */
    private void handleIntent(Intent data) {
        if (data != null) {

            objId = data.getStringExtra("objString");
            objType = data.getStringExtra("objType");

            if (objType.equalsIgnoreCase(getString(R.string.key_session))) {
                Session session = GsonProvider.createGson().fromJson(objId, Session.class);
                trackScreen(TAG + " : " + MenuManager.getInstance().getTitle(LinkResourceType.SESSIONS), session.title);
                showFragment(SessionDetailFragment.newInstanceRestricted(session, true));
            } else if (objType.equalsIgnoreCase(getString(R.string.key_speaker))) {
                Person person = GsonProvider.createGson().fromJson(objId, Person.class);
                trackScreen(TAG + " : " + resolveTypeLabel(person), DisplayNameFormatter.fullName(person));
                showFragment(PersonDetailFragment.newInstance(person, false, true));
            } else if (objType.equalsIgnoreCase(getString(R.string.key_sponsor)) || objType.equalsIgnoreCase(getString(R.string.key_exhibitor))) {
                Company company = GsonProvider.createGson().fromJson(objId, Company.class);
                trackScreen(TAG + " : " + objType.toUpperCase(), company.getCompanyName());
                showFragment(ExhibitorDetailPageFragment.newInstance(company.getId(), objType, true));
            }
        }
    }
}
