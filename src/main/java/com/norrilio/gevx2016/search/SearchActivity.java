/*
 * Screen that hosts the search list. onCreate injects, sets the layout, sends the close button to
 * back navigation and adds SearchListFragment on first creation only. A result tap opens
 * SearchDetailActivity with a slide up. Back finishes with a slide down. getTopNavBar and
 * getTopNavLogo expose the toolbar views to BaseActivity.
 */
package com.norrilio.gevx2016.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.searchdetail.SearchDetailActivity;

/**
 * Global search: hosts SearchListFragment, which searches the cached sessions, people and
 * companies; a tapped result opens in SearchDetailActivity.
 */
public class SearchActivity extends BaseActivity implements SearchListFragment.SearchItemClickListener {

    private View toolbar;
    private ImageView toolbarLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the layout is set.
        getComponent().injectSearch(this);
        setContentView(R.layout.activity_search);
        toolbar = findViewById(R.id.toolbar);
        toolbarLogo = (ImageView) findViewById(R.id.toolbarLogo);
        ImageView closeBtn = (ImageView) findViewById(R.id.btn_close);
        addTopNavImage(closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so the close button gets the same slide down as
                // the back key.
                onBackPressed();
            }
        });
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_framelayout, SearchListFragment.newInstance(1))
                    .commit();
        }
    }

    @Override
    public void onItemClicked(SearchableItem item) {
        // A null item is ignored, so no intent is built from it.
        if (item == null) return;
        startActivity(SearchDetailActivity.createIntent(this, item));
        // Must follow startActivity to apply to that transition: the new screen slides up while
        // this one stays.
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super.onBackPressed, then sets the exit animation so this
        // screen slides down.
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
