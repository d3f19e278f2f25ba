package com.norrilio.gevx2016.gallery.view;

// Marker interface for presenters.
public interface BasePresenter {
}
