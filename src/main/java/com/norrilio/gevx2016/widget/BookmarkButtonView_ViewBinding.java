/*
 * Binds BookmarkButtonView's btnBookmark to the view with id btn_bookmark, failing if it is
 * missing or not an ImageView. unbind clears the field, and throws if the bindings were already
 * cleared.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class BookmarkButtonView_ViewBinding implements Unbinder {
  private BookmarkButtonView target;

  public BookmarkButtonView_ViewBinding(BookmarkButtonView target, View source) {
    this.target = target;

    target.btnBookmark = Utils.findRequiredViewAsType(source, R.id.btn_bookmark, "field 'btnBookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookmarkButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBookmark = null;
  }
}
