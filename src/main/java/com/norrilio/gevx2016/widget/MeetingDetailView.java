/*
 * Shows a meeting's time slot and its location, each in its own row with an icon, with a divider
 * between the rows. The view inflates its own layout at construction and binds the child views
 * once inflation finishes, so its setters work only after that point. setMeetingDetails decides
 * from a whole meeting which rows appear, while setTimeSlot and setMeetingLocationDetails fill one
 * row each; the colour setters work apart from the content.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingLocation;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.support.DateUtil;

import java.text.SimpleDateFormat;

import me.grantland.widget.AutofitTextView;

public class MeetingDetailView extends LinearLayout {

    @BindView(R.id.tvTimeSlotDetail) AutofitTextView tvTimeSlotDetail;
    @BindView(R.id.tvLocationDetail) AutofitTextView tvLocationDetail;
    @BindView(R.id.dividerLineTimeSlot) View dividerLineTimeSlot;
    @BindView(R.id.llTimeSlotDetails) LinearLayout llTimeSlotDetails;
    @BindView(R.id.llLocationDetails) LinearLayout llLocationDetails;
    @BindView(R.id.ivCalendar) ImageView ivCalendar;
    @BindView(R.id.ivLocation) ImageView ivLocation;


    public MeetingDetailView(Context context) {
        super(context);
        inflateLayout();
    }

    public MeetingDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MeetingDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Every constructor ends here, and passing this view as the root attaches the layout's
     * children directly to this LinearLayout.
     */
    private void inflateLayout() {
        LinearLayout.inflate(getContext(), R.layout.layout_time_slot_detail, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child fields are assigned only here, after the framework finishes inflating this
        // view from XML; before this callback they are null.
        ButterKnife.bind(this);
    }

    public void setCalendarIconTintColor(int color){
        ivCalendar.setColorFilter(color);
    }

    public void setDividerColor(int color){
        dividerLineTimeSlot.setBackgroundColor(color);
    }

    public void setLocationIconTintColor(int color){
        ivLocation.setColorFilter(color);
    }

    public void setLocationTextColor(int color){
        tvLocationDetail.setTextColor(color);
    }

    /**
     * Shows each row only when the meeting carries that part. All rows and the divider are hidden
     * first, so a reused view keeps nothing from an earlier meeting.
     */
    public void setMeetingDetails(Meeting meeting){

        // A null meeting returns before the reset, so the previous content stays on screen.
        if(ValidationUtils.isNull(meeting))
            return;

        //handle view visibility
        dividerLineTimeSlot.setVisibility(GONE);
        llLocationDetails.setVisibility(GONE);
        llTimeSlotDetails.setVisibility(GONE);

        //set time slot
        int flag = 0;
        // flag counts the rows made visible, and the divider appears only when it reaches 2; a
        // meeting with a slot but no location gives 1, so the divider stays hidden.
        if(!ValidationUtils.isNull(meeting.getMeetingSlotId())) {
            ++flag;
            llTimeSlotDetails.setVisibility(VISIBLE);
            tvTimeSlotDetail.setText(formatSlot(meeting.getMeetingSlotId()));
        }

        //set location
        if(!ValidationUtils.isNull(meeting.getMeetingLocationId())) {
            ++flag;
            llLocationDetails.setVisibility(VISIBLE);
            tvLocationDetail.setText(meeting.getMeetingLocationId().getName());
        }

        //make divider visible
        if(flag==2)
            dividerLineTimeSlot.setVisibility(VISIBLE);

    }

    public void setMeetingLocationDetails(MeetingLocation location){
        if(ValidationUtils.isNull(location))
            return;

        // Fills only the location text, then hides the time text itself (not its row container)
        // and the divider; row visibility is left as it was.
        tvLocationDetail.setText(location.getName());
        dividerLineTimeSlot.setVisibility(GONE);
        tvTimeSlotDetail.setVisibility(GONE);
    }

    public void setTimeSlotTextColor(int color){
        tvTimeSlotDetail.setTextColor(color);
    }

    public void setTimeSlot(MeetingSlot slot, boolean showDivider){

        if(ValidationUtils.isNull(slot))
            return;

        // showDivider alone decides the divider, and the location text is hidden while its row
        // container keeps its visibility.
        tvTimeSlotDetail.setText(formatSlot(slot));
        dividerLineTimeSlot.setVisibility(showDivider ? VISIBLE : GONE);
        tvLocationDetail.setVisibility(GONE);

    }

    /**
     * Builds a label from the start date's weekday and date plus both times, all upper-cased. If
     * toTimeString gave "10:00 am" and "10:30 am" for a Tuesday 5 March start, the result would be
     * "TUE, 5 MAR, 10:00 AM - 10:30 AM". A blank start or end date gives an empty string.
     */
    private String formatSlot(MeetingSlot obj){

        String startDate = obj.getStartDateWithOffset();
        String endDate = obj.getEndDateWithOffset();

        if (ValidationUtils.isBlank(startDate)) return "";
        if (ValidationUtils.isBlank(endDate)) return "";

        String startTime = DateUtil.toTimeString(startDate);
        String endTime = DateUtil.toTimeString(endDate);
        // The pattern uses the device's default locale, so the weekday and month names follow it.
        String dateStr = ((SimpleDateFormat) new SimpleDateFormat("E, d MMM")).format(DateUtil.parseDate(startDate)).toUpperCase();

        String strSlot = (ValidationUtils.isBlank(dateStr) ? "" : dateStr + ", ")
                + (ValidationUtils.isBlank(startTime) ? "" : startTime.toUpperCase() + " - ")
                + (ValidationUtils.isBlank(endTime) ? "" : endTime.toUpperCase());

        return strSlot;
    }

}
