package com.norrilio.gevx2016.support;

public class ListPositionUtils {

    /**
     * A negative position passes the first checks and returns false only through the last one.
     */
    public static boolean hasPrevious(java.util.Collection gridCollection, int sliderCurrentItemPosition) {
        // No collection to check
        if (gridCollection == null) return false;
        // The current item is the first one in the collection
        if (sliderCurrentItemPosition == 0) return false;
        // There is only one item
        if (gridCollection.size() == 1) return false;
        // There is at least one item that precedes the current one
        return sliderCurrentItemPosition >= 1;
    }

    public static boolean hasNext(java.util.Collection gridCollection, int sliderCurrentItemPosition) {
        // No collection to check
        if (gridCollection == null) return false;
        // The current item is the first one and more items follow
        if (sliderCurrentItemPosition == 0 && gridCollection.size() > 1) return true;
        // There is only one item
        if (gridCollection.size() == 1) return false;
        // The current item is the last one
        if (sliderCurrentItemPosition == gridCollection.size() - 1) return false;
        // There is an item after the current one
        return sliderCurrentItemPosition < gridCollection.size() - 1;
    }

}
