/*
 * Holds the views of one session row inflated from view_session_list_item_1, so the binder can
 * fill a recycled row without looking up views again. ButterKnife binds every annotated field in
 * the constructor, so each id must exist in that row layout or binding fails.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.BookmarkButtonView;

public class AgendaViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;

    @BindView(R.id.iv_linkable)
    public ImageView ivLinkable;

    @BindView(R.id.icon_pin)
    public ImageView ivIconPin;


    @BindView(R.id.tv_day_and_month)
    public TextView tvDayAndMonth;

    @BindView(R.id.fragment_page_header_title)
    public TextView tvTitle;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_location)
    public TextView tvLocation;

    @BindView(R.id.session_list_space_1)
    public View spacing1;

    @BindView(R.id.ll_venue_container)
    public ViewGroup llVenuContainer;

    @BindView(R.id.session_list_item_root)
    public ViewGroup root;

    /**
     * Unlike the other fields this one is package-private, so only code in this package can reach
     * the bookmark button.
     */
    @BindView(R.id.bookMarkBtn)
    BookmarkButtonView btnBookmark;

    @BindView(R.id.rlvListItem1)
    public RelativeLayout rlvListItem1;

    @BindView(R.id.rlvListItem2)
    public RelativeLayout rlvListItem2;

    @BindView(R.id.sessions_resource_header)
    public ActigageResourceHeaderView actigageResourceHeaderView;

    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    public AgendaViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
