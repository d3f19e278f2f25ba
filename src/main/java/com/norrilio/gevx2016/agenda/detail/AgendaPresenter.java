/*
 * Empty interface implemented by AgendaPresenterImpl; it declares no methods.
 */
package com.norrilio.gevx2016.agenda.detail;

public interface AgendaPresenter {
}
