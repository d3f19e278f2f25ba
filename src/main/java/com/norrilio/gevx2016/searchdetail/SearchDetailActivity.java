package com.norrilio.gevx2016.searchdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.search.SearchableItem;
import com.norrilio.gevx2016.support.GsonProvider;

/**
 * Shows the detail of one search result (session, speaker or attendee, exhibitor, sponsor). Screens
 * opened from that detail, for example a speaker of the session, are stacked on top of it and
 * back returns to it.
 */
public class SearchDetailActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "item-type";
    private static final String EXTRA_ID = "item-id";
    private static final String EXTRA_JSON = "item-json";

    private View toolbar;
    private ImageView toolbarLogo;

    public static Intent createIntent(Context context, SearchableItem item) {
        Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, item.getItemViewType());
        intent.putExtra(EXTRA_ID, item.getId());
        intent.putExtra(EXTRA_JSON, item.serializedJson());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectSearchDetail(this);
        setContentView(R.layout.activity_search);
        toolbar = findViewById(R.id.toolbar);
        toolbarLogo = (ImageView) findViewById(R.id.toolbarLogo);
        ImageView closeBtn = (ImageView) findViewById(R.id.btn_close);
        addTopNavImage(closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        if (savedInstanceState == null) {
            Fragment detail = createDetail(getIntent());
            if (detail == null) {
                close();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_framelayout, detail)
                    .commit();
        }
    }

    private Fragment createDetail(Intent intent) {
        int type = intent.getIntExtra(EXTRA_TYPE, -1);
        String id = intent.getStringExtra(EXTRA_ID);
        if (id == null) return null;
        if (type == SearchableItem.ItemType.SESSION.ordinal()) {
            return SessionDetailFragment.newInstanceById(id);
        } else if (type == SearchableItem.ItemType.SPEAKER.ordinal()
                || type == SearchableItem.ItemType.ATTENDEE.ordinal()) {
            Person person = GsonProvider.createGson().fromJson(intent.getStringExtra(EXTRA_JSON), Person.class);
            return person != null ? PersonDetailFragment.newInstance(person, false, false)
                    : PersonDetailFragment.newInstanceById(id);
        } else if (type == SearchableItem.ItemType.SPONSOR.ordinal()) {
            return ExhibitorDetailPageFragment.newInstance(id, LinkResourceType.SPONSORS.getResourceName());
        }
        return ExhibitorDetailPageFragment.newInstance(id, LinkResourceType.EXHIBITORS.getResourceName());
    }

    /**
     * Shows a screen opened from the current detail; back returns to the detail.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_framelayout, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            close();
        }
    }

    private void close() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    protected View getTopNavBar() {
        return toolbar;
    }

    @Override
    protected ImageView getTopNavLogo() {
        return toolbarLogo;
    }
}
