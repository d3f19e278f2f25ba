/*
 * Contract for a view that exposes the ImageView used as its badge.
 */
package com.norrilio.gevx2016.fragment.more;

import android.widget.ImageView;

public interface BadgeViewProvider {

    ImageView getBadgeView();
}
