/*
 * Abstract base that hosts child fragments in one container, swaps them with replaceContent() and
 * reacts to each child back-stack change. On each change it toggles the toolbar and an
 * activity-supplied overlay, notifies the banner manager and updates activity menus for the
 * fragment now shown. Back presses travel depth-first through visible nested fragments in
 * dispatchBackPress(). onCreate() injects dependencies, including banner, before it registers the
 * back-stack listener. onStop() captures a bitmap of the view, which onDestroyView() paints as the
 * view's background once.
 */
package com.norrilio.gevx2016.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.OffsetRegistry;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.more.ActionBarView;
import com.norrilio.gevx2016.fragment.more.BadgeViewProvider;
import com.norrilio.gevx2016.fragment.more.LoadingListener;
import com.norrilio.gevx2016.fragment.more.PersonActionListener;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorSearchListingFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorSearchListingFragment;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.notifications.NotificationsFragment;
import com.norrilio.gevx2016.notification.list.NotificationListFragment;
import com.norrilio.gevx2016.support.BuildCheck;
import com.norrilio.gevx2016.support.Logger;

import java.util.List;

/**
 * Base fragment that shows child fragments in its own container and manages their back stack.
 */
public abstract class BaseContentFragment extends BaseEventFragment
        implements MainActivity.PageBackHandler, MainActivity.TabMarker, FragmentManager.OnBackStackChangedListener {

    protected boolean backHandled = false;
    /**
     * Set in onStop(); it is non-null only until the next onDestroyView(), which uses it and
     * clears it.
     */
    private Bitmap snapshot = null;
    private Fragment currentFragment = null;

    /**
     * Package-private so the injector in this package can assign it; filled during onCreate() and
     * required by onBackStackChanged().
     */
    BannerManager banner;

    private void updateEventsMenu(Fragment fragment) {
        if (!OffsetRegistry.findOffset("actigage_events").enabled) {
            return;
        }

        if (getActivity() instanceof ActionBarView) {
            // The button is shown for either notification fragment type and hidden for every other
            // fragment, null included, since instanceof is false for null.
            if (fragment instanceof NotificationListFragment || fragment instanceof NotificationsFragment) {
                ((ActionBarView) getActivity()).showButton();
            } else {
                ((ActionBarView) getActivity()).hideButton();
            }
        }
    }

    private void updateNotesMenu(Fragment fragment) {
        if (getActivity() instanceof LoadingListener) {
            // Loading is turned on only for the notes list; any other fragment, null included,
            // turns it off.
            if (fragment instanceof AddNotesListFragment) {
                ((LoadingListener) getActivity()).setLoading(true);
            } else {
                ((LoadingListener) getActivity()).setLoading(false);
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at its current size, costing width*height*4
     * bytes, so 1080x1920 is about 8.3 MB; a view with no height gives null.
     */
    public static Bitmap captureViewBitmap(View view){

        if (view.getHeight() <= 0) {
            return null;
        }

        Bitmap bmp =  Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        if (bmp != null && !bmp.isRecycled()) {
            Canvas canvas = new Canvas(bmp);
            view.layout(0, 0, view.getWidth(), view.getHeight());
            view.draw(canvas);
            return bmp;
        } else {
            return null;
        }
    }

    @Override
    protected void notifyParentRefresh() {
        super.notifyParentRefresh();
    }

    public int getBackStackCount() {
        return getChildFragmentManager().getBackStackEntryCount();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // This is to catch any clicks on this view and prevent them from going through to the views behind
        v.setClickable(true);
    }

   /**
     * Recursively traverses the fragment hierarchy to sum the nested back stack counts.
     *
     * @param manager The caller's FragmentManager instance.
     * @return The total number of entries in the BackStack.
     */
    public int countBackStackEntries(FragmentManager manager) {
        // Only the first visible fragment with a non-empty child stack is followed. For example, a
        // root count of 1 plus a visible child whose manager holds 2, with nothing deeper, gives
        // 2+1=3. A null fragment list yields 1.
        List<Fragment> frags = manager.getFragments();
        if (frags == null) {
            return 1;
        }
        for (Fragment frag : frags) {
            if (frag == null || !frag.isVisible() || frag.getChildFragmentManager().getBackStackEntryCount() <= 0) {
                continue;
            }
            return countBackStackEntries(frag.getChildFragmentManager()) + manager.getBackStackEntryCount();
        }
        return manager.getBackStackEntryCount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentComponent component = getComponent();
        // Injection must come before the listener registration below, because onBackStackChanged()
        // dereferences the injected banner.
        component.inject(this);
        injectComponent(component);

        getChildFragmentManager().addOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) this);
    }

    @Override
    public void onDestroyView() {
        // Uses a snapshot captured in onStop() as the view background once, then drops it so it is not
        // reused.
        if (snapshot == null) {
            super.onDestroyView();
            return;
        }

        BitmapDrawable bmd = new BitmapDrawable(snapshot);

        getView().setBackgroundDrawable(bmd);
        snapshot = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        try {
            // A zero-height view leaves snapshot null. An OutOfMemoryError from the allocation is
            // printed and swallowed, and super.onStop() in finally still runs.
            snapshot = captureViewBitmap(getView());
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        } finally {
            super.onStop();
        }
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public boolean hasPendingBack() {
        // True when a nested fragment consumed the press or some back-stack entry was popped.
        return dispatchBackPress(getChildFragmentManager());
    }

    @Override
    public boolean isAtRootScreen() {
        return getBackStackCount() > 0;
    }

    protected View getOverlayView() {
        // The overlay exists only in the events app build and only when the activity supplies a
        // badge view; otherwise null is returned, which callers skip.
        if (!BuildCheck.isEventsAppBuild()) {
            return null;
        }

        if (getActivity() instanceof BadgeViewProvider) {
            return ((BadgeViewProvider) getActivity()).getBadgeView();
        }
        return null;
    }

    @Override
    public void onBackStackChanged() {
        // The count runs from the activity's manager through nested visible stacks, so the toolbar
        // is hidden and the overlay shown only when no level holds an entry.
        if (countBackStackEntries(getActivity().getSupportFragmentManager()) == 0) {
            setToolbarVisible(false);
            View overlayView = getOverlayView();
            if (overlayView != null) {
                overlayView.setVisibility(View.VISIBLE);
            }
        } else {
            setToolbarVisible(true);

            View overlayView = getOverlayView();
            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
            }
        }

        // May be null if the container is empty; each update below then treats it as any other
        // fragment.
        Fragment fr = getChildFragmentManager().findFragmentById(R.id.container_framelayout);

        // The banner field is filled by injection in onCreate(); a change before that would throw.
        banner.onFragmentShown(fr);

        updateEventsMenu(fr);
        updateChatMenu(fr);
        updateNotesMenu(fr);
    }

    public boolean popBackStackIfPossible() {
        boolean lastEntry = false;
        // popBackStack() is asynchronous, so the returned flag reports that an entry existed, not
        // that it is already gone; the toolbar is hidden either way.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            lastEntry = true;
            getChildFragmentManager().popBackStack();
        }
        setToolbarVisible(false);
        return lastEntry;
    }

    @Override
    public void reloadContent() {
        try {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name it pops every entry, and
            // executePendingTransactions() applies the pops at once. Any exception is printed and
            // swallowed.
            getChildFragmentManager().popBackStack(null, 1);
            getChildFragmentManager().executePendingTransactions();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Subclasses inject their own fields here; onCreate() calls it right after this class's own
     * injection.
     */
    protected abstract void injectComponent(FragmentComponent component);

    public void setBackHandled(boolean backHandled) {
        this.backHandled = backHandled;
    }

    public void replaceContent(Fragment fr, boolean isLoggableToStack) {
        if (fr instanceof SponsorSearchListingFragment || fr instanceof ExhibitorSearchListingFragment) {
            // Navigation is switched off for the sponsor and exhibitor search listings; nothing in
            // this method switches it back on.
            toggleNavigation(false);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (isLoggableToStack) {
            // The entry is named after the fragment's simple class name, so two entries of the
            // same class share a name.
            transaction.addToBackStack(fr.getClass().getSimpleName());
        }

        // Custom animations apply only to operations added after this call, so it must precede
        // replace(): enter/stay for the forward change and stay/pop_exit for the pop.
        transaction.setCustomAnimations(R.anim.enter, R.anim.stay, R.anim.stay, R.anim.pop_exit);

        transaction
                .replace(R.id.container_framelayout, fr);

        transaction.commit();
    }

    private boolean dispatchBackPress(FragmentManager fm) {
        if (fm == null) {
            return false;
        }
        // Each visible fragment may first consume the press as a ready BackPressHandler, then its
        // children are tried; only when none consumes it is this manager's top entry popped. For
        // example, a visible child holding one nested entry has that entry popped while this
        // level's stack stays intact.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment frag : fragments) {
                if (frag == null) {
                    continue;
                }

                Logger.logDebug("BACKPRESSED", "onBackPressed() called with: frag = [" + frag.getClass().getSimpleName() + "]");

                if (frag.isVisible()) {
                    if (frag instanceof BackPressHandler && ((BackPressHandler) frag).isReady()) {
                        return true;
                    }
                    if (dispatchBackPress(frag.getChildFragmentManager())) {
                        return true;
                    }
                }
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }

        return false;
    }

    @Override
    public Fragment findTopFragment(FragmentManager fm) {
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null && fragments.size() > 0) {
            // Scans from the last fragment in the list backwards and stops at the first visible
            // one, descending only when its child stack has entries; null when nothing is visible.
            for (int i = fragments.size()-1; i >= 0; i--) {

                Fragment frag = fragments.get(i);
                if (frag == null) {
                    continue;
                }

                if (frag.isVisible()) {
                    if (frag.getChildFragmentManager().getBackStackEntryCount() > 0) {
                        return findTopFragment(frag.getChildFragmentManager());
                    } else {
                        return frag;
                    }

                }
            }
        }
        return null;
    }

    private void updateChatMenu(Fragment fragment) {
        if (getActivity() instanceof PersonActionListener) {
            // Shows loading for the chat fragment and hides it for anything else, null included.
            if (fragment instanceof ChatFragment) {
                ((PersonActionListener) getActivity()).showLoading();
            } else {
                ((PersonActionListener) getActivity()).hideLoading();
            }
        }
    }
}
