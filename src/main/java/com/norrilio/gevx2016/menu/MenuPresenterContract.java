/*
 * A marker interface implemented by MenuPresenter; it declares no methods.
 */
package com.norrilio.gevx2016.menu;

interface MenuPresenterContract {

}
