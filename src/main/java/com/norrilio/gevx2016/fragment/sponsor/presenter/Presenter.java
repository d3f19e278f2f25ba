/*
 * Marker interface with no methods, implemented by SponsorsPresenter.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

interface Presenter {
}
