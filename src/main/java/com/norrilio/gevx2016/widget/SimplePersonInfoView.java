/*
 * Compound LinearLayout that shows a person's avatar, name and related details in one of five
 * layouts, chosen by an XML attribute. The layout type is read once, at construction, and it
 * decides which child views are inflated and cached. Each bind method then fills only the views
 * its own layout provides; for example, bindSpeaker needs the SPEAKERS layout for speakerIconView
 * and dividerLine. For attendees, a meeting button is shown or hidden and given a state code. That
 * code comes from the meeting between the logged-in user and the person.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.Styleable;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;

public class SimplePersonInfoView extends LinearLayout
{
	/**
	 * The attribute value is used as an index into values(), so 0 picks CHAT, 2 picks MEETINGS_TAB
	 * and so on; reordering the constants changes which layout an existing XML value selects.
	 */
	private enum PersonInfoLayoutType
	{
		CHAT, NORMAL, MEETINGS_TAB, SPEAKERS, ATTENDEES,
	}

	private CircleImageView personIcon;
	private ImageView speakerIconView;
	private TextView nameView;
	private TextView jobInfoView;
	private TextView companyView;
	private TextView timeSlotView;
	private HelloMeetingButton meetingButton;
	private LinearLayout dividerLine;

	/**
	 * Built from code there are no attributes, so no layout is inflated and every cached view
	 * field stays null.
	 */
	public SimplePersonInfoView(Context context)
	{
		super(context);
		applyAttributes(null);
	}

	public SimplePersonInfoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		applyAttributes(attrs);
	}

	public SimplePersonInfoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	/**
	 * Reads the layout type from attribute index 0, defaulting to 0, which is CHAT. It then
	 * inflates the matching layout into this view and caches the children that layout has, while
	 * views the layout lacks stay null.
	 */
	private void applyAttributes(AttributeSet attrs)
	{
		if(!ValidationUtils.isNull(attrs))
		{
			TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, Styleable.SimplePersonInfoView, 0, 0);
			int layoutTypeOrdinal = ta.getInt(0, 0);
			// A value outside 0 to 4 throws ArrayIndexOutOfBoundsException here.
			PersonInfoLayoutType layoutType = PersonInfoLayoutType.values()[layoutTypeOrdinal];
			if(layoutType == PersonInfoLayoutType.NORMAL)
			{
				inflate(getContext(), R.layout.layout_simple_person_info, this);
				personIcon = findViewById(R.id.ivPersonIcon);
				jobInfoView = findViewById(R.id.tvJobInfo);
			}
			else if(layoutType == PersonInfoLayoutType.CHAT)
			{
				inflate(getContext(), R.layout.layout_simple_person_info_chat_view, this);
				personIcon = findViewById(R.id.ivPersonIcon);
				jobInfoView = findViewById(R.id.tvJobInfo);
			}
			else if(layoutType == PersonInfoLayoutType.MEETINGS_TAB)
			{
				inflate(getContext(), R.layout.layout_simple_person_info_meetings_tab, this);
				personIcon = findViewById(R.id.ivPersonIcon);
				timeSlotView = findViewById(R.id.tvTimeSlotDetail);
			}
			else if(layoutType == PersonInfoLayoutType.SPEAKERS)
			{
				inflate(getContext(), R.layout.layout_simple_person_info_speakers, this);
				speakerIconView = findViewById(R.id.ivPersonIconSpeakers);
				jobInfoView = findViewById(R.id.tvJobInfo);
				companyView = findViewById(R.id.tvCompany);
				dividerLine = findViewById(R.id.bottom_divider_line);
			}
			else if(layoutType == PersonInfoLayoutType.ATTENDEES)
			{
				inflate(getContext(), R.layout.layout_simple_person_info_attendees, this);
				personIcon = findViewById(R.id.ivPersonIcon);
				jobInfoView = findViewById(R.id.tvJobInfo);
				companyView = findViewById(R.id.tvCompany);
				meetingButton = findViewById(R.id.meetingStatusButton);
				dividerLine = findViewById(R.id.bottom_divider_line);
			}
			// tvName is looked up after every branch, so each of the five layouts is expected to
			// contain it.
			nameView = findViewById(R.id.tvName);
		}
	}

	/**
	 * Decodes the bundled user icon and passes it through BitmapTinter with PorterDuff DST_OVER;
	 * setPersonIcon uses the result as its fallback avatar.
	 */
	private Bitmap getDefaultUserBitmap()
	{
		Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_user);
		return BitmapTinter.tintBitmap(icon, "", PorterDuff.Mode.DST_OVER);
	}

	public CircleImageView getIvPersonIcon()
	{
		return personIcon;
	}

	/**
	 * Shows the name, job title and company, and hides each view whose value is blank. This method
	 * only ever sets GONE and never restores VISIBLE. companyView exists only in the SPEAKERS and
	 * ATTENDEES layouts.
	 */
	private void setPersonDetails(final Person person)
	{
		String name = DisplayNameFormatter.fullName(person);
		String position = person.jobTitle;
		String company = person.company;
		if(!ValidationUtils.isBlank(name))
		{
			nameView.setText(name);
		}
		else
		{
			nameView.setVisibility(View.GONE);
		}
		if(!ValidationUtils.isBlank(position))
		{
			jobInfoView.setText(position);
		}
		else
		{
			jobInfoView.setVisibility(View.GONE);
		}
		if(!ValidationUtils.isBlank(company))
		{
			companyView.setText(company);
		}
		else
		{
			companyView.setVisibility(View.GONE);
		}
	}

	/**
	 * A non-blank url is loaded asynchronously through Universal Image Loader's shared instance
	 * into personIcon; a blank url shows the tinted default icon at once.
	 */
	private void setPersonIcon(String url)
	{
		if(!ValidationUtils.isBlank(url))
		{
			ImageLoader.getInstance().displayImage(url, personIcon);
		}
		else
		{
			personIcon.setImageBitmap(getDefaultUserBitmap());
		}
	}

	/**
	 * Attendee variant: defaultAvatarCopy is both the image shown for a blank url and the drawable
	 * passed to PersonHelper.getAvatarOptions for the loader's display options.
	 */
	private void setPersonIconAttendees(String avatarUrl)
	{
		if(!ValidationUtils.isBlank(avatarUrl))
		{
			ImageLoader.getInstance().displayImage(avatarUrl, personIcon, PersonHelper.getAvatarOptions(ActigageApplication.defaultAvatarCopy));
		}
		else
		{
			personIcon.setImageDrawable(ActigageApplication.defaultAvatarCopy);
		}
	}

	/**
	 * Speaker variant: it targets speakerIconView, which only the SPEAKERS layout provides, and
	 * uses defaultAvatar with PersonHelper.getImageOptions.
	 */
	private void setPersonIconSpeakers(String avatarUrl)
	{
		if(!ValidationUtils.isBlank(avatarUrl))
		{
			ImageLoader.getInstance().displayImage(avatarUrl, speakerIconView, PersonHelper.getImageOptions(ActigageApplication.defaultAvatar));
		}
		else
		{
			speakerIconView.setImageDrawable(ActigageApplication.defaultAvatar);
		}
	}

	public TextView getNameView()
	{
		return nameView;
	}

	/**
	 * Needs personIcon and jobInfoView, which the NORMAL, CHAT and ATTENDEES layouts provide. It
	 * shows the full name and a single combined job-and-company line. A null person leaves every
	 * view unchanged.
	 */
	public void setPersonInfo(final Person person)
	{
		if(ValidationUtils.isNull(person))
		{
			return;
		}
		setPersonIcon(person.avatar);
		String name = DisplayNameFormatter.fullName(person);
		nameView.setText(name);
		String positionAndCompany = DisplayNameFormatter.jobAndCompany(person);
		jobInfoView.setText(positionAndCompany);
	}

	/**
	 * Binds the same fields as setPersonInfo, then picks the text colour for the name and job line
	 * from the event configuration.
	 */
	public void setChatPersonView(final Person person)
	{
		if(ValidationUtils.isNull(person))
		{
			return;
		}
		setPersonIcon(person.avatar);
		String name = DisplayNameFormatter.fullName(person);
		nameView.setText(name);
		String positionAndCompany = DisplayNameFormatter.jobAndCompany(person);
		jobInfoView.setText(positionAndCompany);

		if (UIConfigManager.getInstance().getEventConfig().getTopNavBarColour() != null &&
				UIConfigManager.getInstance().getEventConfig().getTopNavBarColour().equalsIgnoreCase(""))
		{
			nameView.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
			jobInfoView.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
		}
		else if (UIConfigManager.getInstance().getEventConfig().getTopNavTintColour() != null &&
				!UIConfigManager.getInstance().getEventConfig().getTopNavTintColour().isEmpty())
		{
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
			// the configured tint must be a valid colour such as #RRGGBB.
			nameView.setTextColor(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getTopNavTintColour()));
			jobInfoView.setTextColor(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getTopNavTintColour()));
		}
		else
		{
			// Reached when the first test fails and the tint colour is null or empty.
			nameView.setTextColor(Color.WHITE);
			jobInfoView.setTextColor(Color.WHITE);
		}
	}

	/**
	 * For the SPEAKERS layout: loads the speaker avatar, fills the name, job title and company,
	 * and shows the bottom divider only when showDivider is true.
	 */
	public void bindSpeaker(final Person person, final boolean showDivider)
	{
		if(ValidationUtils.isNull(person))
		{
			return;
		}
		setPersonIconSpeakers(person.avatar);
		setPersonDetails(person);
		dividerLine.setVisibility(showDivider ? VISIBLE : GONE);
	}

	/**
	 * For the ATTENDEES layout. The avatar, details and divider are bound first, so they are
	 * filled even when config or listener is null. The meeting button is updated only when both
	 * are present; otherwise it keeps whatever visibility and listener it had.
	 */
	public void bindAttendee(final Person person,
							 final ListingConfig config,
							 final BaseItemClickListener listener,
							 final boolean showDivider)
	{
		if(ValidationUtils.isNull(person))
		{
			return;
		}
		setPersonIconAttendees(person.avatar);
		setPersonDetails(person);
		dividerLine.setVisibility(showDivider ? VISIBLE : GONE);
		if(ValidationUtils.isNull(config))
		{
			return;
		}
		if(ValidationUtils.isNull(listener))
		{
			return;
		}
		updateMeetingButton(config, listener, meetingButton, person);
	}

	/**
	 * For the MEETINGS_TAB layout: binds the icon and name, then the slot text. The timeSlotView
	 * check lets this run on layouts that have no slot view, where only the icon and name are set.
	 */
	public void bindMeetingSlot(final Person person, final MeetingSlot meetingSlot)
	{
		if(ValidationUtils.isNull(person))
		{
			return;
		}
		setPersonIcon(person.avatar);
		String name = DisplayNameFormatter.fullName(person);
		nameView.setText(name);

		if(ValidationUtils.isNull(meetingSlot))
		{
			return;
		}
		if(ValidationUtils.isNull(timeSlotView))
		{
			return;
		}
		timeSlotView.setText(formatSlotTime(meetingSlot));
	}

	/**
	 * Builds a label from the slot's offset-adjusted start and end: the day, formatted with the
	 * pattern E, d MMM, followed by the start and end times from DateUtil, all upper-cased.
	 */
	private String formatSlotTime(final MeetingSlot slot)
	{
		String startDate = slot.getStartDateWithOffset();
		String endDate = slot.getEndDateWithOffset();
		// If either bound is missing the label is empty, rather than showing part of a range.
		if(ValidationUtils.isBlank(startDate))
		{
			return "";
		}
		if(ValidationUtils.isBlank(endDate))
		{
			return "";
		}
		String startTime = DateUtil.toTimeString(startDate);
		String endTime = DateUtil.toTimeString(endDate);
		// SimpleDateFormat is created without a locale, so the weekday and month names follow the
		// device's default locale.
		String day = new SimpleDateFormat("E, d MMM").format(DateUtil.parseDate(startDate)).toUpperCase();

		// Each piece and its separator are added only when that piece is non-blank.
		return (ValidationUtils.isBlank(day) ? "" : (day + ", "))
				+ (ValidationUtils.isBlank(startTime) ? "" : (startTime.toUpperCase() + " - "))
				+ (ValidationUtils.isBlank(endTime) ? "" : endTime.toUpperCase());
	}

	/**
	 * update the status for each attendee meeting button
	 */
	private void updateMeetingButton(final ListingConfig config,
									 final BaseItemClickListener listener,
									 final HelloMeetingButton meetingButton,
									 final Person person)

	{
		// With no logged-in person, the button is shown for any non-speaker when meetings are
		// enabled. With one, the person must also have the same tester flag as the logged-in
		// person, so testers get buttons only for testers and non-testers only for non-testers.
		if(ValidationUtils.isNull(config.getLoggedInPerson()))
		{
			if(!person.isSpeaker && config.shouldShowMeeting())
			{
				meetingButton.setVisibility(View.VISIBLE);
				bindMeetingButton(config, meetingButton, person, listener);
			}
			else
			{
				meetingButton.setVisibility(View.GONE);
			}
		}
		else
		{
			boolean loggedInPersonTester = config.getLoggedInPerson().isTester;
			if(!person.isSpeaker && config.shouldShowMeeting() && (loggedInPersonTester == person.isTester))
			{
				meetingButton.setVisibility(View.VISIBLE);
				bindMeetingButton(config, meetingButton, person, listener);
			}
			else
			{
				meetingButton.setVisibility(View.GONE);
			}
		}
	}

	private void bindMeetingButton(final ListingConfig config,
								   final HelloMeetingButton meetingButton,
								   final Person person,
								   final BaseItemClickListener listener)
	{
		// The meeting is looked up by the person's id and may be null. updateMeetingButton calls
		// this only after shouldShowMeeting returned true, so the type here is normally MEETING.
		final int state = getMeetingButtonState(
				config,
				config.getMeetingsRepository().getMeeting(person.id));
		meetingButton.showState(state, config.shouldShowMeeting() ? HelloConfig.Type.MEETING : HelloConfig.Type.MESSAGE, true);
		// A new listener is set on every bind, replacing the previous person's listener when the
		// view is reused.
		meetingButton.setOnClickListener(new PersonInfoClickListener(this, listener, person));
	}

	/**
	 * Return state from the meetings repository
	 *
	 * @return a state constant
	 */
	private int getMeetingButtonState(final ListingConfig config, final Meeting existingMeeting)
	{
		// Branches run in this order. No user, no meeting or CANCELLED gives 1. A SENT, RECEIVED
		// or CREATED meeting gives 2 if the user is the sender, or 3 if the user is the recipient.
		// CONNECTED gives 5, and DECLINED gives 6 whichever side declined.
		User loggedInUser = config.getLoggedInUser();
		if(loggedInUser == null)
		{
			return 1;
		}
		// Ids are compared with equals on the meeting's ids, so a null user id matches neither the
		// sender nor the recipient.
		String loggedInUserId = loggedInUser.getId();

		if(existingMeeting == null)
		{
			return 1;
		}
		else if(existingMeeting.getSenderId()
				.equals(loggedInUserId)
				&& (existingMeeting.getStatus()
				== MeetingStatus.SENT
				|| existingMeeting.getStatus()
				== MeetingStatus.RECEIVED
				|| existingMeeting.getStatus()
				== MeetingStatus.CREATED))
		{
			return 2;
		}
		else if(existingMeeting.getRecipientId()
				.equals(loggedInUserId)
				&& (existingMeeting.getStatus()
				== MeetingStatus.SENT
				|| existingMeeting.getStatus()
				== MeetingStatus.RECEIVED
				|| existingMeeting.getStatus()
				== MeetingStatus.CREATED))
		{
			return 3;
		}
		else if(existingMeeting.getStatus()
				== MeetingStatus.CONNECTED)
		{
			return 5;
		}
		else if(existingMeeting.getStatus()
				== MeetingStatus.CANCELLED)
		{
			return 1;
		}
		else if(existingMeeting.getRecipientId()
				.equals(loggedInUserId)
				&& existingMeeting.getStatus()
				!= MeetingStatus.DECLINED)
		{
			// Reached only when the user is the recipient and the status is none of SENT,
			// RECEIVED, CREATED, CONNECTED, CANCELLED or DECLINED.
			return 7;
		}
		else if(existingMeeting.getStatus()
				== MeetingStatus.DECLINED)
		{
			return 6;
		}

		return 1;
	}

}
