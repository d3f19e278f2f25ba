/*
 * Compound row of action controls, inflated from layout_action_button into this LinearLayout and
 * exposed through getters. The view sets no listeners or state of its own. The owning screen
 * fetches each child and then sets its visibility, click handling and bookmark state. Every
 * constructor inflates and binds before returning, so the getters are usable right after
 * construction.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actigage.actigage_events.R;

public class ActionButtonView extends LinearLayout {

    private LinearLayout actionButtonView;
    private LinearLayout llMyAgenda;
    /**
     * The four meeting buttons of the layout; each field holds whatever view carries the matching
     * id, or null if the layout lacks it.
     */
    private HelloMeetingButton connectBtn, declineBtn, rateBtn, noteBtn;
    private TextView txtBookMark;
    private CheckBox bookMarkBtn;
    /**
     * Dividers above and below the row, handed out through getTopDivider and getBottomDivider.
     */
    private View topDivider, bottomDivider;

    private void init(Context context) {
        // Inflation attaches the layout under this view before bindViews searches it, so the
        // lookups find the row's children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_action_button, this);
        bindViews();
    }

    private void bindViews(){
        actionButtonView = findViewById(R.id.llBtnView);
        topDivider = findViewById(R.id.topDivider);
        bottomDivider = findViewById(R.id.bottomDivider);
        llMyAgenda = findViewById(R.id.agenda);
        bookMarkBtn = findViewById(R.id.btn_bookmark);
        txtBookMark = findViewById(R.id.text_view_check);
        connectBtn = findViewById(R.id.connect);
        declineBtn = findViewById(R.id.decline);
        rateBtn = findViewById(R.id.rate);
        noteBtn = findViewById(R.id.note);
    }

    /**
     * Returns the button container, the view with id llBtnView.
     */
    public LinearLayout getActionButtonView() {
        return actionButtonView;
    }

    public CheckBox getBookMarkBtn() {
        return bookMarkBtn;
    }

    public View getBottomDivider() {
        return bottomDivider;
    }

    public HelloMeetingButton getConnectBtn() {
        return connectBtn;
    }

    public HelloMeetingButton getDeclineBtn() {
        return declineBtn;
    }

    public LinearLayout getLlMyAgenda() {
        return llMyAgenda;
    }

    public HelloMeetingButton getNoteBtn() {
        return noteBtn;
    }

    public HelloMeetingButton getRateBtn() {
        return rateBtn;
    }

    public View getTopDivider() {
        return topDivider;
    }

    public TextView getTxtBookMark() {
        return txtBookMark;
    }

    public ActionButtonView(Context context) {
        super(context);
        init(context);
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
