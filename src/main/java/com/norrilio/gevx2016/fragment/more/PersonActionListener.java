/*
 * Callbacks for picking a Person, with loading shown and hidden around it.
 */
package com.norrilio.gevx2016.fragment.more;

import com.norrilio.gevx2016.model.Person;

public interface PersonActionListener {

    public void showLoading();
    public void hideLoading();
    public void selectPerson(Person item);
}
