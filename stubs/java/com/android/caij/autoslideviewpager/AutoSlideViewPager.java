// Replaces the auto-slide ViewPager library (com.android.caij.autoslideviewpager, obfuscated in
// the app as b_2 with its page listener b_3): a ViewPager that moves to the next page every
// interval, can be locked against swiping and shows optional page dots.
package com.android.caij.autoslideviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class AutoSlideViewPager extends RelativeLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final SlideViewPager viewPager;
    private final LinearLayout pointContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DurationScroller scroller;
    private AutoSlideAdapter adapter;
    private OnPageChangeListener pageChangeListener;
    private int intervalTime = 3000;
    private boolean autoScroll;
    private boolean showPoint = true;
    private int selectedColor = 0xffffffff;
    private int unselectedColor = 0x88ffffff;
    private double autoScrollFactor = 1.0;
    private double swipeScrollFactor = 1.0;

    private final Runnable slideTask = new Runnable() {
        @Override
        public void run() {
            if (!autoScroll || adapter == null || adapter.getCount() < 2) {
                return;
            }
            scroller.setFactor(autoScrollFactor);
            int next = (viewPager.getCurrentItem() + 1) % adapter.getCount();
            viewPager.setCurrentItem(next, true);
            scroller.setFactor(swipeScrollFactor);
            handler.postDelayed(this, intervalTime);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            updatePoints();
        }
    };

    public AutoSlideViewPager(Context context) {
        this(context, null);
    }

    public AutoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new SlideViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_BOTTOM, viewPager.getId());
        addView(pointContainer, pointParams);
        scroller = new DurationScroller(context);
        scroller.install(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(AutoSlideAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter == null) {
            viewPager.setAdapter(null);
            updatePoints();
            return;
        }
        adapter.registerObserver(dataObserver);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = adapter.getView(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        updatePoints();
    }

    public AutoSlideAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(Math.max(1, limit));
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setIntervalTime(int millis) {
        this.intervalTime = millis;
        if (autoScroll) {
            handler.removeCallbacks(slideTask);
            if (millis > 0) {
                handler.postDelayed(slideTask, millis);
            }
        }
    }

    public void setAutoScrollDurationFactor(double factor) {
        this.autoScrollFactor = factor;
    }

    public void setSwipeScrollDurationFactor(double factor) {
        this.swipeScrollFactor = factor;
        scroller.setFactor(factor);
    }

    public void setSwipeable(boolean swipeable) {
        viewPager.swipeable = swipeable;
    }

    public void setShowPoint(boolean show) {
        this.showPoint = show;
        updatePoints();
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        selectPoint(viewPager.getCurrentItem());
    }

    public void setUnselectedColor(int color) {
        this.unselectedColor = color;
        selectPoint(viewPager.getCurrentItem());
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(slideTask);
        if (intervalTime > 0) {
            handler.postDelayed(slideTask, intervalTime);
        }
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(slideTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(slideTask);
        super.onDetachedFromWindow();
    }

    private void updatePoints() {
        pointContainer.removeAllViews();
        int count = adapter != null ? adapter.getCount() : 0;
        pointContainer.setVisibility(showPoint && count > 1 ? VISIBLE : GONE);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            point.setBackground(dot);
            pointContainer.addView(point, params);
        }
        selectPoint(viewPager.getCurrentItem());
    }

    private void selectPoint(int position) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) pointContainer.getChildAt(i).getBackground();
            dot.setColor(i == position ? selectedColor : unselectedColor);
        }
    }

    private static class SlideViewPager extends ViewPager {
        boolean swipeable = true;

        SlideViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return swipeable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return swipeable && super.onTouchEvent(ev);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the height it is given; where that is left open, wraps it around the tallest page.
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Scales the ViewPager's page animation by a factor.
     */
    private static class DurationScroller extends Scroller {
        private double factor = 1.0;

        DurationScroller(Context context) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
        }

        void setFactor(double factor) {
            this.factor = factor;
        }

        void install(ViewPager pager) {
            try {
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                field.set(pager, this);
            } catch (ReflectiveOperationException e) {
                // The pager keeps its own scroller and default durations.
            }
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
