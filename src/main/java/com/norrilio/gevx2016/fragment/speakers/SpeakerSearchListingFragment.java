/*
 * Abstract base for a speaker search listing screen. It declares the views ButterKnife binds:
 * list, toolbar, search field, header row, label and divider. Each base-class hook it overrides
 * throws AbstractMethodError, so a subclass must override every hook that will be called.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;

public abstract class SpeakerSearchListingFragment extends BaseContentFragment
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    View mToolBar;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.llHeaderListSpeakers)
    LinearLayout llHeaderListSpeakers;

    @BindView(R.id.tvSpeakers)
    TextView tvSpeakerLabel;

    @BindView(R.id.linearLayout2)
    LinearLayout llDivider;


    /**
     * Calling any of these hooks without a subclass override fails at runtime, not at compile
     * time.
     */
    @Override
    protected void onContentReady()
    {
        throw new AbstractMethodError();
    }
    @Override
    protected void injectComponent(FragmentComponent component) {
        throw new AbstractMethodError();
    }



    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        throw new AbstractMethodError();
    }

    @Override
    protected java.util.List getPrimaryItems()
    {
        throw new AbstractMethodError();
    }

    @Override
    protected java.util.List getSecondaryItems()
    {
        throw new AbstractMethodError();
    }
}
