/*
 * Abstract base for the app's event screens: it injects its services in onCreate, keeps a bus
 * subscriber registered between onResume and onPause, and forces an English locale when attached.
 * Subclasses supply the content view and item lists, and the base applies theme colors to them
 * through the injected ThemeManager. It also provides shared helpers for empty-state text, a
 * reusable bottom-sheet dialog backed by a three-row adapter, touch-area expansion, and walking
 * fragment hierarchies to their root or visible top. Host activities and parent fragments are
 * reached through instanceof checks, so those forwarding helpers do nothing when the host lacks
 * the expected type.
 */
package com.norrilio.gevx2016.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.fragment.more.ErrorListener;
import com.norrilio.gevx2016.fragment.more.ShowHideListener;
import com.norrilio.gevx2016.support.MenuHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseEventFragment extends Fragment implements LabeledItem, MainActivity.TabMarker {

    /**
     * Package-private so the injector in this package can assign it; this and the three public
     * services below are filled when onCreate injects the fragment, so they are null before then.
     */
    ThemeManager themeManager;

    public ConfigProvider sessionManager;

    public AnalyticsManager networkMonitor;

    public com.squareup.otto.Bus bus;

    /**
     * May return null, in which case onViewCreated skips theming the content background.
     */
    protected abstract View getContentView();

    protected abstract void onContentReady();

    protected abstract List<ActivityItem> getPrimaryItems();

    protected abstract List<ActivityItem> getSecondaryItems();

    protected abstract MenuLinkRouter.LinkResourceType getSetupHelper();

    public interface OnOptionSelectedListener {
        void onItemSelected(int pos);
    }

    public abstract String getTitle3();

    /**
     * Assigned in onCreate; getComponent returns null before that.
     */
    private FragmentComponent component;

    private List<ActivityItem> items = new ArrayList<>();

    /**
     * Built by the first showSheet call and reused afterwards.
     */
    private com.orhanobut.dialogplus.DialogPlus bottomSheet;
    /**
     * Called from onStart, so it fires on every start of the fragment, not only the first.
     */
    private OnAttachListener callbacks;

    protected FragmentComponent getComponent() {
        return component;
    }

    /**
     * Needs onCreate to have run, because themeManager is injected there.
     */
    protected void applyPrimaryItems() {
        themeManager.applyBackgrounds(getPrimaryItems());
    }

    protected void applySecondaryItems() {
        themeManager.applyTextColors(getSecondaryItems());
    }

    /**
     * Starts at -1 until a caller sets a position.
     */
    public int selectedPosition = -1;

    /**
     * Needs an attached activity, and the cast assumes the application object is an
     * ActigageApplication.
     */
    protected ActigageApplication getActigageApplication() {
        return (ActigageApplication) getActivity().getApplicationContext();
    }

    public void dismissBottomSheet() {
        if (bottomSheet != null) {
            if (bottomSheet.isShowing()) {
                bottomSheet.dismiss();
            }
        }
    }

    /**
     * Forwards up only one level, and only when the parent is a BaseContentFragment; otherwise the
     * call is dropped.
     */
    protected void notifyParentRefresh() {
        if (getParentFragment() instanceof BaseContentFragment) {
            ((BaseContentFragment) getParentFragment()).notifyParentRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // beneath this fragment.
        view.setClickable(true);
        View contentView = getContentView();
        if (contentView == null) return;
        if ("actigage_events".equalsIgnoreCase(AppConstants.fmseKey) ||
                "actigage_events".equalsIgnoreCase(AppConstants.wcsKey)) {
            ThemeManager.getInstance().setBackgroundRole(contentView, ThemeManager.ColorRole.White);
        } else {
            ThemeManager.getInstance().setBackgroundRole(contentView, ThemeManager.ColorRole.Primary);
        }
    }

    /**
     * Recurses through getParentFragment until it reaches a fragment with no parent; a null
     * argument returns null.
     */
    public Fragment findRootFragment(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        if (fragment.getParentFragment() == null) {
            return fragment;
        }
        return findRootFragment(fragment.getParentFragment());
    }

    /**
     * Builds the component from the application component and injects fields. This must finish
     * before onPause() uses bus, so the listener is created here too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the application component is not a
        // FragmentComponent.
        component = (FragmentComponent) getActigageApplication().getComponent();
        component.injectBaseEventFragment(this);
        busListener = new MenuApiUpdateListener(this);
    }

    /**
     * Enlarges bigView's touch target by 100 px on the left and right and 50 px on the top and
     * bottom. For example, a hit rect of (10,10,50,50) becomes (-90,-40,150,100). getHitRect reads
     * the current layout, so call this after layout. The new delegate replaces any delegate the
     * parent already had.
     */
    public void expandTouchArea(View bigView){
        final int extraPadding = 100;
        Rect bounds = new Rect();
        bigView.getHitRect(bounds);
        bounds.right += extraPadding;
        bounds.left -=extraPadding;
        bounds.top -=extraPadding/2;
        bounds.bottom += extraPadding/2;
        TouchDelegate touchDelegate = new TouchDelegate(bounds,bigView);

        if (View.class.isInstance(bigView.getParent())) {
            ((View) bigView.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    private Object busListener;

    /**
     * Registers on the bus while active; onPause() unregisters the same object, so the two calls must
     * stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(busListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(busListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callbacks != null) {
            callbacks.onAttach();
        }
    }

    /**
     * Does nothing unless the host activity implements ShowHideListener.
     */
    protected void setToolbarVisible(boolean show) {
        if (getActivity() instanceof ShowHideListener) {
            ShowHideListener listener = (ShowHideListener) getActivity();
            if (show) {
                listener.showContent();
            } else {
                listener.hideContent();
            }
        }
    }

    /**
     * On an ErrorListener host, true calls onRetry and false calls onDismiss; other hosts ignore
     * the call.
     */
    public void toggleNavigation(boolean show) {
        if (getActivity() instanceof ErrorListener) {
            ErrorListener listener = (ErrorListener) getActivity();
            if (show) {
                listener.onRetry();
            } else {
                listener.onDismiss();
            }
        }
    }

    /**
     * Expects view to contain both no_text and add_text. It hides the first and shows the second
     * with a prompt naming the capitalized tag.
     */
    public void showEmptyState(View view, String tag) {
        TextView no_text = (TextView) view.findViewById(R.id.no_text);
        TextView add_text = (TextView) view.findViewById(R.id.add_text);
        no_text.setVisibility(View.GONE);
        add_text.setVisibility(View.VISIBLE);
        String str = "Add text or HTML content in " +
                MenuHelper.capitalize(tag)+ " using Eventure Studio at studio.eventure.example";
        add_text.setText(str);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // applyLocale needs the activity, so nothing happens when none is attached yet.
        if (ValidationUtils.isNull(getActivity())) return;
        applyLocale(getActivity());
    }

    @SuppressWarnings("deprecation")
    private void applyLocale(Context context) {
        Resources res = context.getResources();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // setLocale exists only from API 17; older releases only have the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);

        // Below API 16 the superclass result is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // API 16+
            // Loads nextAnim itself when the superclass supplied no animation.
            if (animation == null && nextAnim != 0) {
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }

            if (animation != null && getView() != null) {
                // Puts the view on a hardware layer for the animation, and hands this fragment to
                // FragmentAnimationListener.
                getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);

                animation.setAnimationListener(new FragmentAnimationListener(this));
            }
        }
        return animation;
    }

    public void setCallbacks(OnAttachListener callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Holds at most three rows: the title at 0, the description at 1 and the cancel text at 2.
     */
    class BottomSheetAdapter extends ArrayAdapter<String> {

        private final Context context;
        private final int layoutResId;
        private final List<String> items;
        OnOptionSelectedListener listener;

        public BottomSheetAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
            this.context = context;
            this.layoutResId = layoutResId;
            this.items = new ArrayList<>();
        }

        public void addItem(String item){
            // Throws unless the title and description are already present, and adds only when
            // exactly two rows exist, so any item after the third is silently ignored.
            if (items.size() < 2) {
                throw new IllegalStateException("Please set description and title first");
            }
            if (items.size() == 2) {
                items.add(item);
            }
        }

        public void setTitle(String title){
            // Replaces row 0 when any row exists; otherwise appends the title as row 0.
            if (!items.isEmpty()) {
                items.set(0, title);
            } else {
                items.add(title);
            }
        }

        public void setDescription(String description) {
            // Appends when fewer than two rows exist, so setTitle must be called first or the
            // description ends up at row 0.
            if (items.size() >= 2) {
                items.set(1, description);
            } else {
                items.add(description);
            }
        }

        public void setListener(OnOptionSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_text, null, false);
            TextView textView = (TextView)view.findViewById(R.id.more_item_title);
            View separator = view.findViewById(R.id.bottom_sheet_divider);
            String item = items.get(position);
            // Row 0 is the title: it has no divider and upper-cased text, so "Share" shows as
            // "SHARE". Null items show as empty text.
            if (position == 0) {
                separator.setVisibility(View.GONE);
                textView.setText(item != null ? item.toUpperCase() : "");
            } else {
                separator.setVisibility(View.VISIBLE);
                textView.setText(item != null ? item : "");
            }
            textView.setOnClickListener(new ItemClickListener(this,position));
            // Rows 0 and 1 are gray; only the cancel row at 2 is blue.
            if (position < 2) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.ios_gray_text));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.ios_blue_text));
            }
            return view;
        }
    }

    /**
     * Builds the sheet only on the first call; later calls reuse it and ignore their new title,
     * description, cancel text and listener.
     */
    public void showSheet(String title, String description, String cancelText,
            final OnOptionSelectedListener listener) {
        if (bottomSheet == null) {
            BottomSheetAdapter adapter = new BottomSheetAdapter(getContext(), R.layout.layout_item_text);
            adapter.setTitle(title);
            adapter.setDescription(description);
            // The adapter requires the order title, description, cancel text, or addItem throws.
            adapter.addItem(cancelText);
            adapter.setListener(listener);
            com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity());
            builder.setAdapter(adapter);
            // Non-cancelable, so back presses and outside taps do not close it; code must dismiss
            // it, for example through dismissBottomSheet.
            builder.setCancelable(false);
            bottomSheet = builder.create();
        }
        if (!bottomSheet.isShowing()) bottomSheet.show();
    }

    public void bindEmptyView(View view, String type) {
        TextView no_text = (TextView) view.findViewById(R.id.no_text);
        TextView add_text = (TextView) view.findViewById(R.id.add_text);
        // A blank type falls back to "Resource" in the message.
        if (ValidationUtils.isBlank(type)) {
            type = "Resource";
        }
        String str = "No " + MenuHelper.capitalize(type) + " has been added";
        no_text.setText(str);
        AppPreferences preferences = AppPreferences.requireInstance();
        EventConfigResponse eventConfig =
                preferences.getColorConfig();
        // The add prompt is shown only when a stored event config has the status "draft" in any
        // letter case; a missing config or a blank status hides it.
        if (ValidationUtils.isNull(eventConfig) ||
                ValidationUtils.isBlank(eventConfig.getStatus()) ||
                !eventConfig.getStatus().equalsIgnoreCase("draft")) {
            add_text.setVisibility(View.GONE);
        } else {
            str = "Add " + MenuHelper.capitalize(type) +
                    " using Eventure Studio at studio.eventure.example";
            add_text.setVisibility(View.VISIBLE);
            add_text.setText(str);
        }
    }

    /**
     * Scans the fragments from last to first and takes the first visible one. If that fragment's
     * child manager has back-stack entries, the search descends into it and returns the nested
     * result, even null. Returns null when no fragment is visible.
     */
    public Fragment findTopFragment(androidx.fragment.app.FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment != null && fragment.isVisible()) {
                        if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                            return findTopFragment(fragment.getChildFragmentManager());
                        }
                        return fragment;
                    }
                }
            }
        }
        return null;
    }
}
