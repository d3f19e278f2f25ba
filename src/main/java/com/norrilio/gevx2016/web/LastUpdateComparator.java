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
         * Reversing the arguments gives descending order. A null last-update date throws here.
         */
        @Override
        public int compare(Updatable first, Updatable second) {
            return second.getLastUpdate().compareTo(first.getLastUpdate());
        }
    }
