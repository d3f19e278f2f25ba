/*
 * Shows a meeting slot's start time on a single rounded button, coloured by whether the slot is
 * selected, available or unavailable. The view inflates its own layout at construction, keeps the
 * context for loading the button background, and binds the inner Button after inflation.
 * setMeetingSlotView reads the slot, chooses one of three states through setButtonState, and
 * attaches a click handler only when the slot is enabled.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.model.TimeSlotItemClickListener;
import com.norrilio.gevx2016.support.DateUtil;

public class MeetingSlotButton extends LinearLayout {

    /**
     * The three looks a slot can take; setButtonState maps each one to colours and enablement.
     */
    public enum ButtonState {
        SELECTED,
        ENABLED,
        DISABLED
    }

    @BindView(R.id.meetingSlotView) Button btnMeetingSlotView;
    TimeSlotItemClickListener itemClickListener;
    Context context;

    public MeetingSlotButton(Context context) {
        super(context);
        init(context);
    }

    public MeetingSlotButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MeetingSlotButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        // The context is kept because setButtonState loads the button drawable from it.
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_meeting_slot_button, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setMeetingItemClickListener(TimeSlotItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Selected and unavailable slots return before the click listener is attached, so this call
     * gives a listener only to an enabled slot.
     */
    public void setMeetingSlotView(MeetingSlot slot) {
        String strTime = DateUtil.toTimeString(slot.getStartDateWithOffset());

        btnMeetingSlotView.setText(strTime);

        if(slot.isSelected()){
            setButtonState(ButtonState.SELECTED);
            return;

        }else if(!slot.isAvailable()){
            setButtonState(ButtonState.DISABLED);
            return;
        }else{
            setButtonState(ButtonState.ENABLED);
        }

        //bind clicks
        btnMeetingSlotView.setOnClickListener(new MeetingSlotClickListener(this, slot));
    }


    final void setButtonState(ButtonState state) {
        // A fresh drawable is loaded and mutated on every call, so recolouring this button leaves
        // other views that use the same resource unchanged. The cast below needs the resource to
        // be a shape (GradientDrawable).
        btnMeetingSlotView.setBackground(AppCompatResources.getDrawable(context, R.drawable.rounded_corner_meeting_btn).mutate());
        GradientDrawable bgShape = (GradientDrawable) btnMeetingSlotView.getBackground();

        switch (state) {
            case SELECTED:
                // Selected slots take the theme's primary colour, and the other two states use
                // fixed colours.
                bgShape.setColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
                btnMeetingSlotView.setTextColor(Color.WHITE);
                btnMeetingSlotView.setEnabled(true);
                btnMeetingSlotView.setClickable(true);
                btnMeetingSlotView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case ENABLED:
                bgShape.setColor(Color.parseColor("#7f7f7f"));
                btnMeetingSlotView.setTextColor(Color.WHITE);
                btnMeetingSlotView.setEnabled(true);
                btnMeetingSlotView.setClickable(true);
                btnMeetingSlotView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case DISABLED:
                // Disabled leaves the typeface unchanged and turns off both enabled and clickable,
                // so taps are ignored.
                bgShape.setColor(Color.parseColor("#f1f1f1"));
                btnMeetingSlotView.setTextColor(Color.parseColor("#7f7f7f"));
                btnMeetingSlotView.setEnabled(false);
                btnMeetingSlotView.setClickable(false);
                break;
        }
    }
}
