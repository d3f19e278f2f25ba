/*
 * A single no-argument callback; the implementer decides what to refresh.
 */
package com.norrilio.gevx2016.fragment;

/**
 * Told once a fragment's screen has started, so the host can refresh what it shows.
 */
public interface OnAttachListener {

    void onAttach();
}
