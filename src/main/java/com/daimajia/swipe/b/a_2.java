package com.daimajia.swipe.b;

import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of which swipe layouts of an adapter are open.
 */
public abstract class a_2 implements com.daimajia.swipe.c.b_2 {
    protected  RecyclerView.Adapter g;
    protected BaseAdapter f;

    class c_2 {
        b_2 b;
        a_3 a;
        int c;

        c_2(int position, b_2 swipeMemory, a_3 wswipeListener) {
            b = swipeMemory;
            a = wswipeListener;
            c = position;
        }
    }

    public a_2(RecyclerView.Adapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter can not be null");
        }

        if (!(adapter instanceof com.daimajia.swipe.c.b_2)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        }

        this.g = adapter;
    }

    public final int b = -1;
    protected int c = -1;
    private com.daimajia.swipe.d.a_2 a = com.daimajia.swipe.d.a_2.Single;
    protected Set<Integer> d = new HashSet<>();
    protected Set<SwipeLayout> e = new HashSet<>();

    public void b(SwipeLayout swipeLayout) {
        e.remove(swipeLayout);
    }


    @Override
    public void a(com.daimajia.swipe.d.a_2 mode) {
        a = mode;
        d.clear();
        e.clear();
        c = -1;
    }

    public boolean b(int position) {
        if (a == com.daimajia.swipe.d.a_2.Multiple) {
            return d.contains(position);
        } else {
            return c == position;
        }
    }

    public int a(int postion) {
        if (f != null) {
            return ((com.daimajia.swipe.c.a_2) f).a(postion);
        } else if (g != null) {
            return ((com.daimajia.swipe.c.a_2) g).a(postion);
        }
        return -1;
    }

    public void a(SwipeLayout except) {
        for (SwipeLayout s : e) {
            if (s != except) {
                s.a();
            }
        }
    }

    public void a() {
        if (a == com.daimajia.swipe.d.a_2.Multiple) {
            d.clear();
        } else {
            c = -1;
        }
        for (SwipeLayout s : e) {
            s.a();
        }
    }

    class b_2 extends com.daimajia.swipe.b_2 {
        private int a;
        b_2( int position) {
            a = position;
        }

        public void a(int position) {
            a = position;
        }

        @Override
        public void b(SwipeLayout swipeLayout) {
            if (a_2.this.a == com.daimajia.swipe.d.a_2.Multiple) {
                a_2.this.d.add(a);
            } else {
                a_2.this.a(swipeLayout);
                a_2.this.c = a;
            }
        }

        @Override
        public void c(SwipeLayout swipeLayout) {
            if (a_2.this.a == com.daimajia.swipe.d.a_2.Multiple) {
                a_2.this.d.remove(a);
            } else {
                a_2.this.c = -1;
            }

        }

        @Override
        public void d(SwipeLayout swipeLayout) {
            if (a_2.this.a == com.daimajia.swipe.d.a_2.Single) {
                a_2.this.a(swipeLayout);
            }
        }
    }

    class a_3 implements SwipeLayout.c_2 {

        private int a;
        a_3(int position) {
            a = position;
        }

        public void a(int position) {
            a = position;
        }

        @Override
        public void a(SwipeLayout layout) {
            if (a_2.this.b(a)) {
                layout.b(false, false);
            } else {
                layout.a(false, false);
            }
        }
    }
}
