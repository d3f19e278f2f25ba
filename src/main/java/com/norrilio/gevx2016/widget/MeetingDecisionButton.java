/*
 * A pair of accept and decline buttons inflated from one layout. The containers are exposed
 * through getters so callers can attach click listeners. setView colours the pair from one colour:
 * accept is filled with it and has white content, while decline is filled white and has content in
 * that colour. The bound fields are set in onFinishInflate, so the getters return null before
 * then, and setView needs the fields to be bound.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;

public class MeetingDecisionButton  extends LinearLayout {

    @BindView(R.id.btnAccept)
    LinearLayout btnAccept;
    @BindView(R.id.btnDecline)
    LinearLayout btnDecline;

    @BindView(R.id.tvAcceptButton)
    TextView tvAcceptText;
    @BindView(R.id.tvDeclineButton)
    TextView tvDeclineText;

    @BindView(R.id.ivIconAcceptButton)
    ImageView ivIconAccept;
    @BindView(R.id.ivIconDeclineButton)
    ImageView ivIconDecline;

    public MeetingDecisionButton(Context context) {
        super(context);
        init();
    }


    public MeetingDecisionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeetingDecisionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // All three constructors share this; it attaches the layout's views to this view.
        LinearLayout.inflate(getContext(), R.layout.layout_meeting_decision, this);
    }


    /**
     * Returns the live container, so listeners or state set on it apply to the button on screen.
     */
    public LinearLayout getBtnAccept() {
        return btnAccept;
    }

    public LinearLayout getBtnDecline() {
        return btnDecline;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setView(int primaryColor) {
        // Both backgrounds must be GradientDrawable shapes; they are mutated before recolouring,
        // so other users of the same resource keep their colour.
        GradientDrawable drawable = (GradientDrawable) btnAccept.getBackground().mutate();
        drawable.setColor(primaryColor);
        ivIconAccept.setColorFilter(Color.WHITE);
        tvAcceptText.setTextColor(Color.WHITE);
        // Both buttons are re-enabled on every call, whatever state a caller left them in.
        btnAccept.setEnabled(true);
        btnAccept.setClickable(true);

        drawable = (GradientDrawable) btnDecline.getBackground().mutate();
        drawable.setColor(Color.WHITE);
        ivIconDecline.setColorFilter(primaryColor);
        tvDeclineText.setTextColor(primaryColor);
        btnDecline.setEnabled(true);
        btnDecline.setClickable(true);
    }
}
