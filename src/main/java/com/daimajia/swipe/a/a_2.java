package com.daimajia.swipe.a;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.c.b_2;

public abstract class a_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements b_2, com.daimajia.swipe.c.a_2 {
    public com.daimajia.swipe.b.b_2 c;
    public a_2() {
        this.c = new com.daimajia.swipe.b.b_2(this);
    }

    @Override
    public void a(com.daimajia.swipe.d.a_2 mode) {
        c.a(mode);
    }
}
