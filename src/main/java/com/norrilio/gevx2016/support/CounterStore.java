/*
 * Declares a store of per-key integer counts plus a base value that is added into a grand total.
 */
package com.norrilio.gevx2016.support;

public interface CounterStore {

    void setBase(Integer base);

    int sumOfCounts();

    void clear();

    int getBase();

    int countFor(String defaultCounter);

    void setCount(String sessionId, int i);

    int grandTotal();
}
