/*
 * Connects an AgendaViewHolder to the views of one inflated list row, and later disconnects it.
 * The constructor looks up each view under the given root by resource id and writes it straight
 * into the holder's fields. unbind() reverses this by setting the same fields to null. The
 * holder's fields are usable only between construction and unbind(), and unbind() may be called
 * only once.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.BookmarkButtonView;

public class AgendaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets it to null so that a second unbind call can be detected.
   */
  private AgendaViewHolder target;

  public AgendaViewHolder_ViewBinding(AgendaViewHolder target, View source) {
    this.target = target;

    // Each Butterknife lookup searches the subtree of source for the id and casts the view to the
    // given class. A missing view or a wrong type throws, with the quoted field description in the
    // message, so a row layout that lacks any of these ids fails here rather than later.
    target.root = Utils.findRequiredViewAsType(source, R.id.session_list_item_root, "field 'root'", ViewGroup.class);
    target.tvDayAndMonth = Utils.findRequiredViewAsType(source, R.id.tv_day_and_month, "field 'tvDayAndMonth'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.actigageResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.sessions_resource_header, "field 'actigageResourceHeaderView'", ActigageResourceHeaderView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_page_header_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivLinkable = Utils.findRequiredViewAsType(source, R.id.iv_linkable, "field 'ivLinkable'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivIconPin = Utils.findRequiredViewAsType(source, R.id.icon_pin, "field 'ivIconPin'", ImageView.class);
    target.rlvListItem1 = Utils.findRequiredViewAsType(source, R.id.rlvListItem1, "field 'rlvListItem1'", RelativeLayout.class);
    target.rlvListItem2 = Utils.findRequiredViewAsType(source, R.id.rlvListItem2, "field 'rlvListItem2'", RelativeLayout.class);
    // spacing1 is fetched without a type cast, so any View type at this id is accepted.
    target.spacing1 = Utils.findRequiredView(source, R.id.session_list_space_1, "field 'spacing1'");
    target.llVenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_venue_container, "field 'llVenuContainer'", ViewGroup.class);
    target.btnBookmark = Utils.findRequiredViewAsType(source, R.id.bookMarkBtn, "field 'btnBookmark'", BookmarkButtonView.class);
  }

  @Override
  public void unbind() {
    AgendaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference marks the binding as spent, so any later unbind() throws instead of
    // touching the holder again.
    this.target = null;

    target.root = null;
    target.tvDayAndMonth = null;
    target.tvTime = null;
    target.actigageResourceHeaderView = null;
    target.llMain = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.ivLinkable = null;
    target.ivBanner = null;
    target.ivIconPin = null;
    target.rlvListItem1 = null;
    target.rlvListItem2 = null;
    target.spacing1 = null;
    target.llVenuContainer = null;
    target.btnBookmark = null;
  }
}
