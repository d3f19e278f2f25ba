/*
 * Keeps per-key counts in memory in a concurrent map, plus a separate base; the base and the
 * counts together make the grand total.
 */
package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.common.ValidationUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryCounterStore implements CounterStore {


    private Map<String, Integer> counts;

    private int base;

    public InMemoryCounterStore() {
        if (counts == null) {
            counts = new ConcurrentHashMap<>();
        }
    }

    public void setBase(Integer base) {
        // A null base throws on unboxing.
        this.base = base;
    }

    public int sumOfCounts() {
        int sum = 0;

        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            int value = entry.getValue();
            sum += value;
        }

        return sum;
    }

    public void clear() {
        // Clears only the counts; the base keeps its value.
        this.counts.clear();
    }

    public int getBase() {
        return this.base;
    }

    @Override
    public int grandTotal() {
        // With base 5 and counts a=2 and b=3, this returns 10.
        return this.getBase() + this.sumOfCounts();
    }


    public int countFor(String id) {
        // Keys ValidationUtils judges blank, and keys with no entry, both count as zero.
        if (ValidationUtils.isBlank(id)) return 0;

        Integer count = counts.get(id);
        return count != null ? count : 0;
    }

    public void setCount(String sessionId, int i) {
        // A repeated sessionId replaces its count; ConcurrentHashMap rejects a null key with an
        // exception.
        this.counts.put(sessionId, i);
    }
}
