/*
 * A RecyclerView with a letter index bar drawn down its right edge, fed by an adapter that
 * implements SectionIndexer. setAdapter and SectionObserver keep the sections array in step with
 * the adapter. onSizeChanged computes indexBounds, which draw, isInsideIndex and sectionForY all
 * read. Touches inside the bar are intercepted, mapped to a section by sectionForY and scrolled
 * to, while selectedIndex makes draw show a centred bubble with that section's label. init sets
 * the dp-based sizes and the index colour that draw uses.
 */
package com.norrilio.gevx2016.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.ThemeManager;

public class IndexRecyclerView extends RecyclerView {
    private Canvas canvas;
    private float barWidth;
    private float padding;
    private float bubblePadding;
    private RectF indexBounds;
    /**
     * -1 means no section is selected and no bubble is drawn.
     */
    private int selectedIndex = -1;
    private boolean dragging = false;
    private SectionIndexer indexer = null;
    private String[] sections = null;
    private String indexColor;

    private float density;
    private float scaledDensity;
    private GestureDetector gestureDetector = null;

    private Handler handler;

    /**
     * Only a full onChanged refreshes sections; range notifications such as item inserts keep the
     * old array.
     */
    private class SectionObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // getSections must return a String[] at runtime, or this cast throws
            // ClassCastException.
            sections = (String[]) indexer.getSections();
        }
    }

    private void scrollToSelectedSection() {
       // A LinearLayoutManager puts the section's first item at the top with zero offset; other
       // managers only scroll until it is visible.
       int position =  indexer.getPositionForSection(selectedIndex);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            layoutManager.scrollToPosition(position);
        }
    }


    private void scheduleHide(long delay) {
        handler.removeMessages(0);
        handler.sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + delay);
    }

    public IndexRecyclerView(Context context) {
        super(context);
        init(context);
    }


    private boolean handleTouch(MotionEvent e) {
        // A DOWN inside the bar starts a drag and consumes the event. MOVE while dragging keeps
        // consuming even when the finger leaves the bar, but updates the section only while
        // inside. UP ends the drag and returns false, so onTouchEvent still passes it on.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isInsideIndex(e.getX(), e.getY())) {
                    dragging = true;
                    selectedIndex = sectionForY(e.getY());
                    scrollToSelectedSection();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    selectedIndex = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (isInsideIndex(e.getX(), e.getY())) {
                        selectedIndex = sectionForY(e.getY());
                        scrollToSelectedSection();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        this.canvas = canvas;
        // The bar background paint has alpha 0, so its rounded rectangle is drawn fully
        // transparent.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(indexBounds, 5 * density, 5 * density,
                paint);
        // Only that background is drawn while no SectionIndexer adapter has supplied sections.
        if (sections != null && sections.length > 0) {
            // draw the bubble for the selected section
            if (selectedIndex >= 0) {
                Paint bubblePaint = new Paint();
                bubblePaint.setColor(Color.BLACK);
                bubblePaint.setAlpha(96);
                bubblePaint.setAntiAlias(true);


                bubblePaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(50 * scaledDensity);
                textPaint.setTypeface(null);
                float textWidth = textPaint.measureText(sections[selectedIndex]);

                // The bubble is a square whose side is the text height plus padding on both sides.
                // For example, at density 3 bubblePadding is 15 px, so a 140 px text height gives
                // a 170 px square centred in viewWidth by viewHeight.
                float bubbleHeight = bubblePadding * 2 + textPaint.descent()
                        - textPaint.ascent();
                RectF rect = new RectF((viewWidth - bubbleHeight) / 2,
                        (viewHeight - bubbleHeight) / 2,
                        (viewWidth - bubbleHeight) / 2 + bubbleHeight,
                        (viewHeight - bubbleHeight) / 2 + bubbleHeight);

                canvas.drawRoundRect(rect, 5 * density, 5 * density,
                        bubblePaint);

                // The label is centred horizontally in the square and placed one bubblePadding
                // below its top; subtracting ascent moves from the top of the glyphs to the
                // baseline.
                canvas.drawText(sections[selectedIndex],
                        rect.left + (bubbleHeight - textWidth) / 2 - 1,
                        rect.top + bubblePadding - textPaint.ascent() + 1,
                        textPaint);

                // Queued again on every frame that shows the bubble.
                scheduleHide(300);
            }
            // draw each letter
            Paint textPaint = new Paint();
            textPaint.setColor(Color.parseColor(indexColor));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(12 * scaledDensity);
            textPaint.setTypeface(null);
            // The bar's inner height is split evenly between the sections; each letter is centred
            // vertically in its slot and horizontally within barWidth.
            float sectionHeight = (indexBounds.height() - 2 * padding)
                    / sections.length;
            float paddingTop = (sectionHeight - (textPaint.descent() - textPaint
                    .ascent())) / 2;
            for (int i = 0; i < sections.length; i++) {
                float w = textPaint.measureText(sections[i]);
                float paddingLeft = (barWidth - w) / 2;
                canvas.drawText(sections[i], indexBounds.left + paddingLeft,
                        indexBounds.top + padding + i * sectionHeight
                                + paddingTop - textPaint.ascent(), textPaint);
            }

        }
    }


    /**
     * Determine whether touch event occurs inside index bar or not.
     *
     * @param x touch position (x)
     * @param y touch position (y)
     * @return true if inside index bar, otherwise false
     */
     public boolean isInsideIndex(float x, float y) {
        // Only the left edge and the vertical extent are tested, so any x at or right of the bar's
        // left edge counts. It needs indexBounds, which onSizeChanged sets.
        if (x >= indexBounds.left
                && y >= indexBounds.top
                && y <= indexBounds.top + indexBounds.height()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Claiming touches inside the bar here stops the list from starting its own scroll and
        // routes the rest of the gesture to onTouchEvent and handleTouch.
        if (isInsideIndex(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }
    /**
     * Maps y to a section by splitting the bar height, less 2 px at each end, into equal slots,
     * and clamps above and below. For example, with top 6, height 404 and 20 sections each slot is
     * 20 px, so y 105 gives (105 - 6 - 2) / 20 = 4.85, truncated to 4.
     */
    private int sectionForY(float y) {
        if (sections == null || sections.length == 0) {
            return 0;
        }
        if (y < indexBounds.top + 2) {
            return 0;
        }
        if (y >= indexBounds.top + indexBounds.height() - 2) {
            return sections.length - 1;
        }
        return (int) ((y - indexBounds.top - 2) / ((indexBounds.height() - 4) / sections.length));
    }

    private BannerManager bannerManager;
    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int bannerHeight = 0;
        if (bannerManager != null) {
            bannerHeight = bannerManager.getBannerHeight();
        }
        viewWidth = w;
        // The bubble is centred in the height above the banner. For example, with w 1080, h 1800,
        // banner 150 and density 3, padding 6 and barWidth 60 give indexBounds left 1014, top 6,
        // right 1074, bottom 1644.
        viewHeight = h - bannerHeight;
        indexBounds = new RectF(w - padding - barWidth, padding, w - padding,
                h - padding - bannerHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // handleTouch runs first; when it consumes the event, the gesture detector and the list
        // never see it.
        if (handleTouch(ev)) {
            return true;
        }

        if (null == gestureDetector) {
            // Created lazily on the first touch that the index does not consume.
            gestureDetector = new GestureDetector(getContext(), new IndexRecyclerViewGestureListener(this));
        }

        gestureDetector.onTouchEvent(ev);

        return super.onTouchEvent(ev);
    }


    @Override
     public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // Only an adapter that implements SectionIndexer enables the index; for any other adapter,
        // indexer and sections keep their previous values.
        if (adapter instanceof SectionIndexer) {
            SectionObserver observer = new SectionObserver();
            adapter.registerAdapterDataObserver(observer);
            indexer = (SectionIndexer) adapter;
            sections = (String[]) indexer.getSections();
        }
    }


    public  void setBannerManager(BannerManager bm) {
        // Read only in onSizeChanged, so a manager set after the view has been sized takes effect
        // at the next size change.
        bannerManager = bm;
    }


    @SuppressLint({"HandlerLeak", "ResourceType"})
    private void init(Context context) {
        // Runs from every constructor.
        handler = new IndexRecyclerViewHandler(this);

        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        // During construction no adapter is set yet, so this passes null and the index stays off
        // until a SectionIndexer adapter is set.
        setAdapter(getAdapter());

        // Sizes are pixels derived from dp: at density 3 the bar is 60 px wide, padding is 6 px
        // and bubble padding is 15 px.
        barWidth = 20 * density;
        padding = 2 * density;
        bubblePadding = 5 * density;
        // Either way, indexColor must be a string that Color.parseColor accepts, because draw
        // parses it on every frame.
        indexColor = PersonHelper.isFlagEnabled() ? ThemeManager.getInstance().getHex(ThemeManager.ColorRole.Primary) : context.getString(R.color.alphabet_index_color);

    }

     public IndexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

     public IndexRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }
}
