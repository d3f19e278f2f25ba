/*
 * Static date helpers built on UTC calendars, relative time spans and string conversion.
 * initFormats builds four cached formatters from a caller pattern, and formatTime, formatDate and
 * formatWeekday throw IllegalStateException until it has run. The parsing helpers turn failures
 * into null or hand back their input instead of throwing. todayMonthDay, todayDayMonth and
 * toTimeString use the default zone instead of UTC.
 */
package com.norrilio.gevx2016.support;

import android.text.format.DateUtils;

import com.norrilio.gevx2016.calendar.CalendarUtil;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.ValidationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Formatter for the caller's pattern in UTC; it stays null until initFormats runs.
     */
    private static SimpleDateFormat formatter;
    private static SimpleDateFormat weekdayFormatter;
    private static SimpleDateFormat timeFormatter;
    private static SimpleDateFormat dateFormatter;

    public static Date currentDate(){
        return CalendarUtil.getUtcCalendar().getTime();
    }

    public static Date utcNowMinusOffset(){
        // Changes the process-wide default time zone to UTC, which affects every later formatter
        // or calendar created without an explicit zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));

        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            // Subtracts the configured offset in minutes, so at 12:00 UTC with an offset of 60 the
            // result is 11:00 UTC.
            utcCalendar.add(Calendar.MINUTE, - ConfigProvider.getInstance().getTimeOffset());

          return utcCalendar.getTime();
    }

    public static String formatTime(Date date){
        if(timeFormatter == null){
            throw new IllegalStateException("Make sure to inialize date util by calling initDateFormat()");
        }
        Calendar cal = CalendarUtil.getUtcCalendar();

        cal.setTime(date);

        // Upper-casing normalizes the day-period marker, so "9:05 am" becomes "9:05 AM".
        return timeFormatter.format(cal.getTime()).toUpperCase();
    }

    /**
     * Changing the calendar's zone does not move the instant, so the result equals the date's own
     * epoch milliseconds.
     */
    public static long utcMillis(Date date){
        Calendar cal = CalendarUtil.getUtcCalendar();
        cal.setTime(date);
        //UTC conversion
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));

        return cal.getTime().getTime();
    }

    public static String relativeTimeSpan(Date date){
       // Returns abbreviated text relative to the current time, such as "5 min. ago".
       return DateUtils.getRelativeTimeSpanString(DateUtil.utcMillis(date),
               DateUtil.currentMillis(),
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    public static Calendar utcCalendar(){
      return  new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    }

    public static String relativeTimeSpanFromMillis(long milis){
        return DateUtils.getRelativeTimeSpanString(milis,
                DateUtil.currentMillis(),
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /**
     * Uses the default zone and locale, giving text like "March 5", while todayDayMonth gives "5
     * March".
     */
    public static String todayMonthDay(){
        SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM d");
        return monthDayFormat.format(new Date());
    }

    /**
     * A string that does not match the app date-time pattern yields null rather than an exception.
     */
    public static Date parseDate(String dateString){
        Date date = null;
        try {
            date = DateFormats.dateFormat().parse(dateString);
        } catch (ParseException e) {
            return null;
        }

        return date;
    }

    /**
     * Returns "" when the string does not parse, and returns the input itself when anything
     * throws. That includes the IllegalStateException raised here before initFormats has run, so
     * callers get a string back rather than an exception.
     */
    public static String formatDateString(String datestring ) {
        String formatted = "";
        try {
            Date converted = parseDate(datestring);
            if (!ValidationUtils.isNull(converted)) {
                if (formatter == null) {
                    throw new IllegalStateException("Make sure to inialize date util by calling initDateFormat()");
                }
                Calendar cal = CalendarUtil.getUtcCalendar();

                cal.setTime(parseDate(datestring));
                formatted = formatter.format(cal.getTime());

            }
        } catch (Exception e){
            e.printStackTrace();
            return datestring;
        }

        return formatted;
    }


    /**
     * Must run before the format methods, and calling it again replaces all four formatters.
     */
    public static void initFormats(String datePattern){
        formatter = new SimpleDateFormat(datePattern);
        //UTC conversion
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        weekdayFormatter = DateFormats.dateWeekdayFormat(datePattern);

        timeFormatter = DateFormats.timeFormat();

        dateFormatter = DateFormats.dateFormat();
    }

    public static long currentMillis(){
        return System.currentTimeMillis();
    }

    public static Date minusMinutesFromString(Date date, String minuteString){
        // A non-numeric string throws NumberFormatException, while "15" moves the date 15 minutes
        // earlier.
        int minutes = Integer.parseInt(minuteString);

        Calendar cal = DateUtil.utcCalendar();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, - minutes);
        return  cal.getTime();
    }

    /**
     * Parses and formats in the same default zone, so the clock time is kept as written,
     * zero-padded as in "09:05 PM". A parse failure returns null.
     */
    public static String toTimeString(String dateString){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.dateTimeFormat);
            Date date = sdf.parse(dateString);
            return   new SimpleDateFormat("hh:mm a").format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String todayDayMonth(){
        SimpleDateFormat monthDayFormat = new SimpleDateFormat("d MMMM");
        return monthDayFormat.format(new Date());
    }

    /**
     * A negative count moves the date later instead of earlier.
     */
    public static Date minusMinutes(Date date, int minutes){
        Calendar cal = DateUtil.utcCalendar();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, - minutes);
        return cal.getTime();
    }

    /**
     * The weekday formatter's output contains a line break before the weekday name.
     */
    public static String formatWeekday(Date date){

        if(weekdayFormatter == null){
            throw new IllegalStateException("Make sure to inialize date util by calling initDateFormat()");
        }
        Calendar cal = CalendarUtil.getUtcCalendar();

        cal.setTime(date);

        return weekdayFormatter.format(cal.getTime());
    }

    public static String formatDate(Date date){
        if(formatter == null){
            throw new IllegalStateException("Make sure to inialize date util by calling initDateFormat()");
        }
        Calendar cal = CalendarUtil.getUtcCalendar();

        cal.setTime(date);

        return formatter.format(cal.getTime());
    }

    /**
     * Shift a timestamp in string format back by some minutes
     * @param input original string to adjust time with
     * @param minutes minutes to subtract
     * @return string result of the operation, or the input if it can't be parsed
     */
    public static String shiftStringMinutes(String input, int minutes)
    {
        // The input is the fallback for any failure, including a null input or a pattern mismatch.
        // Parsing and formatting share one formatter, so 10:30 shifted by 15 reads 10:15 in the
        // same pattern.
        String out = input;
        try
        {
            SimpleDateFormat df = new SimpleDateFormat(AppConstants.dateTimeFormat);
            Date date = df.parse(input);
            Date out_date = minusMinutes(date, minutes);
            out = df.format(out_date);
        }
        catch (Exception e){}
        return out;
    }

}
