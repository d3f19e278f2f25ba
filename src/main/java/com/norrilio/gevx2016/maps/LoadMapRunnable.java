/*
 * Runnable that asks a FloorPlanFragment to load the image at one map's URL.
 */
package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.model.MapResponse;

class LoadMapRunnable implements Runnable {

    final FloorPlanFragment fragment;
    final MapResponse mapResponse;


    LoadMapRunnable(FloorPlanFragment fragment, MapResponse mapResponse) {

        this.fragment = fragment;
        this.mapResponse = mapResponse;
    }

    @Override
    public void run() {
        // true is passed as loadImage's second argument for this map's URL.
        fragment.loadImage(mapResponse.getMapUrl(), true);
    }
}
