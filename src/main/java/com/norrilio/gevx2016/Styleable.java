/*
 * Exposes the SimplePersonInfoView attribute array of the generated R class under a shorter name.
 */
package com.norrilio.gevx2016;

import com.actigage.actigage_events.R;

/**
 * Attribute sets of the app's custom views, as declared in res/values/attrs.xml.
 */
public final class Styleable {

    public static final int[] SimplePersonInfoView = R.styleable.SimplePersonInfoView;

    private Styleable() {
    }
}
