/*
 * A marker interface with no methods, implemented by PagerPresenter.
 */
package com.norrilio.gevx2016.hello.ui.pager;

public interface PagerPresenterContract {
}
