package com.norrilio.gevx2016.web;

import com.norrilio.gevx2016.model.Updatable;

import java.util.Comparator;

// Orders by last update, newest first.
class LastUpdateComparator implements Comparator<Updatable> {
        final UpdateTracker owner;

        LastUpdateComparator(UpdateTracker updateTracker) {
            this.owner = updateTracker;
        }


        /**
         * Reversing the arguments gives descending order. An item with no last-update date sorts
         * first.
         */
        @Override
        public int compare(Updatable first, Updatable second) {
            if (first.getLastUpdate() == null || second.getLastUpdate() == null) {
                return (second.getLastUpdate() == null ? 1 : 0) - (first.getLastUpdate() == null ? 1 : 0);
            }
            return second.getLastUpdate().compareTo(first.getLastUpdate());
        }
    }
