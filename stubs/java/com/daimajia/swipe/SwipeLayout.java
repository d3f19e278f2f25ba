// Replaces com.daimajia.swipe.SwipeLayout of AndroidSwipeLayout (daimajia), which is not served:
// a FrameLayout whose last child (the surface) is dragged aside to reveal the views added with
// addDrag. Only the members the app calls are kept.
package com.daimajia.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the last child, the surface, be dragged toward one edge with ViewDragHelper to uncover the
 * child registered for that edge, and settles it open or closed when released. Each move goes to
 * the swipe listeners: onStartOpen or onStartClose once per swipe, then onUpdate, then onOpen or
 * onClose when the surface reaches an end. open and close move the surface with or without
 * animation. Each layout pass puts the surface back at whichever end it last reached.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public interface OnLayout {
        void onLayout(SwipeLayout v);
    }

    private final ViewDragHelper dragHelper;
    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<OnLayout> onLayoutListeners = new ArrayList<>();
    private DragEdge currentDragEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean opened;
    private int eventCounter;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only reaches FrameLayout, so no swipe attributes such as drag edge or show
     * mode are read here, unlike the library, where XML attributes set them.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        if (child == null) return;
        dragEdges.put(dragEdge, child);
        // Only the first edge added is ever dragged. Later edges are stored but never become
        // currentDragEdge, unlike the library, which picks the edge from the direction of the
        // drag.
        if (dragEdges.size() == 1) currentDragEdge = dragEdge;
        if (child.getParent() != this) addView(child, 0);
    }

    public void addSwipeListener(SwipeListener l) {
        swipeListeners.add(l);
    }

    public void removeSwipeListener(SwipeListener l) {
        swipeListeners.remove(l);
    }

    public void addOnLayoutListener(OnLayout l) {
        onLayoutListeners.add(l);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getCurrentBottomView() {
        return dragEdges.get(currentDragEdge);
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null) return Status.Close;
        int left = surface.getLeft();
        int top = surface.getTop();
        if (left == getPaddingLeft() && top == getPaddingTop()) return Status.Close;
        Rect open = surfaceRect(true);
        if (left == open.left && top == open.top) return Status.Open;
        return Status.Middle;
    }

    public void open() {
        open(true, true);
    }

    public void close() {
        close(true, true);
    }

    public void open(boolean smooth, boolean notify) {
        moveSurface(true, smooth, notify);
    }

    public void close(boolean smooth, boolean notify) {
        moveSurface(false, smooth, notify);
    }

    private void moveSurface(boolean open, boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) return;
        Rect rect = surfaceRect(open);
        if (smooth) {
            dragHelper.smoothSlideViewTo(surface, rect.left, rect.top);
        } else {
            int dx = rect.left - surface.getLeft();
            int dy = rect.top - surface.getTop();
            surface.layout(rect.left, rect.top, rect.right, rect.bottom);
            layoutBottom(rect);
            opened = open;
            if (notify) {
                dispatchSwipeEvent(rect.left, rect.top, dx, dy);
            }
        }
        invalidate();
    }

    private boolean horizontal() {
        return currentDragEdge == DragEdge.Left || currentDragEdge == DragEdge.Right;
    }

    private int dragDistance() {
        View bottom = getCurrentBottomView();
        if (bottom == null) return 0;
        return horizontal() ? bottom.getMeasuredWidth() : bottom.getMeasuredHeight();
    }

    private Rect surfaceRect(boolean open) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (open) {
            switch (currentDragEdge) {
                case Left: left += dragDistance(); break;
                case Right: left -= dragDistance(); break;
                case Top: top += dragDistance(); break;
                case Bottom: top -= dragDistance(); break;
            }
        }
        return new Rect(left, top, left + getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                top + getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
    }

    /**
     * PullOut keeps the bottom view next to the surface; LayDown leaves it under the surface at
     * its edge.
     */
    private void layoutBottom(Rect surface) {
        View bottom = getCurrentBottomView();
        if (bottom == null) return;
        int w = bottom.getMeasuredWidth();
        int h = bottom.getMeasuredHeight();
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getMeasuredWidth() - getPaddingRight();
        int b = getMeasuredHeight() - getPaddingBottom();
        boolean pullOut = showMode == ShowMode.PullOut;
        switch (currentDragEdge) {
            case Left:
                l = pullOut ? surface.left - w : l;
                bottom.layout(l, t, l + w, t + h);
                break;
            case Right:
                l = pullOut ? surface.right : r - w;
                bottom.layout(l, t, l + w, t + h);
                break;
            case Top:
                t = pullOut ? surface.top - h : t;
                bottom.layout(l, t, l + w, t + h);
                break;
            case Bottom:
                t = pullOut ? surface.bottom : b - h;
                bottom.layout(l, t, l + w, t + h);
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) {
            Rect rect = surfaceRect(opened);
            surface.layout(rect.left, rect.top, rect.right, rect.bottom);
            layoutBottom(rect);
        }
        for (OnLayout l : onLayoutListeners) {
            l.onLayout(this);
        }
    }

    private void dispatchSwipeEvent(int surfaceLeft, int surfaceTop, int dx, int dy) {
        boolean open;
        switch (currentDragEdge) {
            case Left: open = dx >= 0; break;
            case Right: open = dx <= 0; break;
            case Top: open = dy >= 0; break;
            default: open = dy <= 0; break;
        }
        Status status = getOpenStatus();
        if (status == Status.Open) opened = true;
        if (status == Status.Close) opened = false;
        if (swipeListeners.isEmpty()) return;
        eventCounter++;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (eventCounter == 1) {
                if (open) l.onStartOpen(this);
                else l.onStartClose(this);
            }
            l.onUpdate(this, surfaceLeft - getPaddingLeft(), surfaceTop - getPaddingTop());
        }
        if (status == Status.Close) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onClose(this);
            eventCounter = 0;
        } else if (status == Status.Open) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onOpen(this);
            eventCounter = 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragEdges.isEmpty()) return super.onInterceptTouchEvent(ev);
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEdges.isEmpty()) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView() && getCurrentBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return horizontal() ? dragDistance() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return horizontal() ? 0 : dragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int base = getPaddingLeft();
            switch (currentDragEdge) {
                case Left: return Math.max(base, Math.min(left, base + dragDistance()));
                case Right: return Math.max(base - dragDistance(), Math.min(left, base));
                default: return base;
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int base = getPaddingTop();
            switch (currentDragEdge) {
                case Top: return Math.max(base, Math.min(top, base + dragDistance()));
                case Bottom: return Math.max(base - dragDistance(), Math.min(top, base));
                default: return base;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            Rect rect = new Rect(left, top, left + changedView.getWidth(), top + changedView.getHeight());
            if (showMode == ShowMode.PullOut) layoutBottom(rect);
            dispatchSwipeEvent(left, top, dx, dy);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            float velocity;
            int moved;
            switch (currentDragEdge) {
                case Left: velocity = xvel; moved = releasedChild.getLeft() - getPaddingLeft(); break;
                case Right: velocity = -xvel; moved = getPaddingLeft() - releasedChild.getLeft(); break;
                case Top: velocity = yvel; moved = releasedChild.getTop() - getPaddingTop(); break;
                default: velocity = -yvel; moved = getPaddingTop() - releasedChild.getTop(); break;
            }
            boolean open = velocity > 0 || (velocity == 0 && moved > dragDistance() / 2);
            Rect rect = surfaceRect(open);
            dragHelper.settleCapturedViewAt(rect.left, rect.top);
            invalidate();
        }
    }
}
