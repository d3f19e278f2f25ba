// Replaces the adapter of the auto-slide ViewPager library (com.android.caij.autoslideviewpager,
// obfuscated in the app as c_2): hands one View per page to AutoSlideViewPager.
package com.android.caij.autoslideviewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class AutoSlideAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getView(int position);

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
