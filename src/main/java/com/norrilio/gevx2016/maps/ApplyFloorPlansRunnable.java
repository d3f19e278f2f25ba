/*
 * Hands the floor plans from a FloorPlanResponseWrapper to FloorPlanFragment.showPins, together
 * with the fragment's company field.
 */
package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.engine.api.model.FloorPlanResponseWrapper;
import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

class ApplyFloorPlansRunnable implements Runnable {

    final FloorPlanFragment fragment;
    final FloorPlanResponseWrapper response;

    ApplyFloorPlansRunnable(FloorPlanFragment fragment, FloorPlanResponseWrapper response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void run() {

        // A null response returns without calling showPins, so the pins already on screen stay as
        // they are.
        if (response == null) {
            return;
        }

        List<MapResponse> maps = response.getFloorPlans();
        fragment.showPins(fragment.company, maps);
    }
}
