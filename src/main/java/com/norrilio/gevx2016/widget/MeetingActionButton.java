/*
 * A single rounded action button whose icon, text, colours and clickability follow one of four
 * meeting states. The constructors inflate the layout and clear the background, and
 * onFinishInflate binds the icon and label. setMeetingButton then installs a fresh rounded
 * background and styles the button from the theme's primary colour. The button shows no background
 * until setMeetingButton has been called.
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
import com.norrilio.gevx2016.common.ThemeManager;

public class MeetingActionButton extends LinearLayout{

    @BindView(R.id.ivIconMeetingButton)
    ImageView ivIconMeeting;
    @BindView(R.id.tvMeetingButton)
    TextView tvMeetingButton;

    public MeetingActionButton(Context context) {
        super(context);
        // init does not read attrs, so passing null is harmless.
        init(null);
    }


    public MeetingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MeetingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        LinearLayout.inflate(getContext(), R.layout.layout_meeting_button, this);
        // Cleared here; setMeetingButton installs the real background.
        setBackground(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setMeetingButton(MeetingButtonState meetingButtonState){
        // A new mutated copy is set on every call, so recolouring it never changes the shared
        // resource. The resource must be a shape so that the GradientDrawable cast holds.
        setBackground(getResources().getDrawable(R.drawable.rounded_corner_other_meeting_btn).mutate());
        GradientDrawable drawable = (GradientDrawable) getBackground();
        // A null state throws NullPointerException at the switch, after the background has already
        // been replaced.
        int primaryColor = ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary);
        ivIconMeeting.setVisibility(VISIBLE);
        switch (meetingButtonState){
            case SCHEDULE_MEETING:
                // Scheduling uses the filled style, a primary fill with white icon and text; the
                // two cancel states invert it with a white fill and primary content.
                drawable.setColor(primaryColor);
                ivIconMeeting.setImageDrawable(getResources().getDrawable(R.drawable.ic_meeting));
                ivIconMeeting.setColorFilter(Color.WHITE);
                tvMeetingButton.setTextColor(Color.WHITE);
                tvMeetingButton.setText("SCHEDULE MEETING");
                setEnabled(true);
                setClickable(true);
                break;
            case CANCEL_MEETING:
                drawable.setColor(Color.WHITE);
                ivIconMeeting.setImageDrawable(getResources().getDrawable(R.drawable.ic_decline_cancel));
                ivIconMeeting.setColorFilter(primaryColor);
                tvMeetingButton.setTextColor(primaryColor);
                tvMeetingButton.setText("CANCEL MEETING");
                setEnabled(true);
                setClickable(true);
                break;
            case CANCEL_MEETING_REQUEST:
                drawable.setColor(Color.WHITE);
                ivIconMeeting.setImageDrawable(getResources().getDrawable(R.drawable.ic_decline_cancel));
                ivIconMeeting.setColorFilter(primaryColor);
                tvMeetingButton.setTextColor(primaryColor);
                tvMeetingButton.setText("CANCEL INVITE");
                setEnabled(true);
                setClickable(true);
                break;
            case MEETING_DECLINED:
                // Declined uses a transparent fill and grey text and disables the button so it
                // takes no clicks; the other states turn clicking back on.
                drawable.setColor(getResources().getColor(R.color.tw__transparent));
                // Only the declined state hides the icon; every call shows it again before the
                // state is applied.
                ivIconMeeting.setVisibility(GONE);
                tvMeetingButton.setTextColor(Color.parseColor("#7f7f7f"));
                tvMeetingButton.setText("MEETING DECLINED");
                setEnabled(false);
                setClickable(false);
                break;
        }
    }

    /**
     * Each value maps to one case in setMeetingButton.
     */
    public enum MeetingButtonState{
        SCHEDULE_MEETING, CANCEL_MEETING, CANCEL_MEETING_REQUEST, MEETING_DECLINED
    }
}
