// Replaces com.daimajia.swipe.implments.SwipeItemMangerImpl of AndroidSwipeLayout (not served);
// moved here from the first commit's com/daimajia/swipe/b/a_2.java, with the real names.
package com.daimajia.swipe.implments;

import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of which swipe layouts of an adapter are open.
 */
public abstract class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    protected  RecyclerView.Adapter mRecyclerAdapter;
    protected BaseAdapter mBaseAdapter;

    class ValueBox {
        SwipeMemory swipeMemory;
        OnLayoutListener onLayoutListener;
        int position;

        ValueBox(int position, SwipeMemory swipeMemory, OnLayoutListener wswipeListener) {
            this.swipeMemory = swipeMemory;
            onLayoutListener = wswipeListener;
            this.position = position;
        }
    }

    /**
     * Only a RecyclerView adapter can be given, unlike the library class, which also has a
     * BaseAdapter constructor; mBaseAdapter is therefore never set here, so getSwipeLayoutId
     * always asks the RecyclerView adapter.
     */
    public SwipeItemMangerImpl(RecyclerView.Adapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter can not be null");
        }

        if (!(adapter instanceof SwipeItemMangerInterface)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        }

        this.mRecyclerAdapter = adapter;
    }

    public final int INVALID_POSITION = -1;
    protected int mOpenPosition = -1;
    private Attributes.Mode mode = Attributes.Mode.Single;
    protected Set<Integer> mOpenPositions = new HashSet<>();
    protected Set<SwipeLayout> mShownLayouts = new HashSet<>();

    public void removeShownLayouts(SwipeLayout swipeLayout) {
        mShownLayouts.remove(swipeLayout);
    }


    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        mOpenPositions.clear();
        mShownLayouts.clear();
        mOpenPosition = -1;
    }

    /**
     * The library class also offers openItem, closeItem, getOpenItems, getOpenLayouts and getMode;
     * this stub keeps only isOpen, setMode and the close methods.
     */
    public boolean isOpen(int position) {
        if (mode == Attributes.Mode.Multiple) {
            return mOpenPositions.contains(position);
        } else {
            return mOpenPosition == position;
        }
    }

    public int getSwipeLayoutId(int postion) {
        if (mBaseAdapter != null) {
            return ((SwipeAdapterInterface) mBaseAdapter).getSwipeLayoutResourceId(postion);
        } else if (mRecyclerAdapter != null) {
            return ((SwipeAdapterInterface) mRecyclerAdapter).getSwipeLayoutResourceId(postion);
        }
        return -1;
    }

    public void closeAllExcept(SwipeLayout except) {
        for (SwipeLayout s : mShownLayouts) {
            if (s != except) {
                s.close();
            }
        }
    }

    public void closeAllItems() {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.clear();
        } else {
            mOpenPosition = -1;
        }
        for (SwipeLayout s : mShownLayouts) {
            s.close();
        }
    }

    class SwipeMemory extends SimpleSwipeListener {
        private int position;
        SwipeMemory( int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            if (SwipeItemMangerImpl.this.mode == Attributes.Mode.Multiple) {
                SwipeItemMangerImpl.this.mOpenPositions.add(position);
            } else {
                SwipeItemMangerImpl.this.closeAllExcept(swipeLayout);
                SwipeItemMangerImpl.this.mOpenPosition = position;
            }
        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            if (SwipeItemMangerImpl.this.mode == Attributes.Mode.Multiple) {
                SwipeItemMangerImpl.this.mOpenPositions.remove(position);
            } else {
                SwipeItemMangerImpl.this.mOpenPosition = -1;
            }

        }

        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            if (SwipeItemMangerImpl.this.mode == Attributes.Mode.Single) {
                SwipeItemMangerImpl.this.closeAllExcept(swipeLayout);
            }
        }
    }

    class OnLayoutListener implements SwipeLayout.OnLayout {

        private int position;
        OnLayoutListener(int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onLayout(SwipeLayout layout) {
            if (SwipeItemMangerImpl.this.isOpen(position)) {
                layout.open(false, false);
            } else {
                layout.close(false, false);
            }
        }
    }
}
