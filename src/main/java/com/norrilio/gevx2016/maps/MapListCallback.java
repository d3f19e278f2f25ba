/*
 * Callback contract that receives the list of loaded maps.
 */
package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

public interface MapListCallback {

    void onMapsLoaded(List<MapResponse> maps);
}
