/*
 * Formats names written as "word number" or "number word". The word is cut to a given number of
 * letters and the number is padded to two digits, placed name-first or number-first. formatName
 * does this on a plain string. buildStyledName splits a two-line participant text, formats the
 * first line the same way through formatNameParts and keeps three characters of the second. It
 * then styles the two parts with bold and regular fonts loaded from assets.
 */
package com.norrilio.gevx2016.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.norrilio.gevx2016.support.DateTypefaceSpan;

public class TextFormatter {

    /*
    Formats a two-part name as the name and a zero-padded number, in either order
    */
    public static String formatName(String name, int firstnameLetterCount, boolean forwardMode)
    {
        String[] tokens = name.split(" ");
        String names;
        // Any input that does not split into exactly two space-separated tokens is returned
        // unchanged.
        if(tokens.length != 2) return name;
        String number;
        // A token counts as the name when it does not parse as a double, and the other token must
        // then parse as an int or Integer.parseInt throws NumberFormatException. When both tokens
        // are numeric, the first one is treated as the number.
        if(!isNumeric(tokens[0]))
        {
            names = tokens[0];
            number = Integer.toString(Integer.parseInt(tokens[1]));
        }
        else
        {
            names = tokens[1];
            number = Integer.toString(Integer.parseInt(tokens[0]));
        }
        // Integer.parseInt drops leading zeros, so "007" becomes "7" and then "07". For example,
        // "Anna 7" with count 2 gives "An 07" in forward mode and "07 An" otherwise.
        if(number.length()==1) number = "0"+number;
        // A negative count or a name shorter than the count keeps the whole name. A count of 0
        // leaves an empty name, so the result is " 07" or "07 ".
        if(names.length() < firstnameLetterCount || firstnameLetterCount < 0)
            return forwardMode ? names + " " + number : number + " " + names;
        else
            return forwardMode ? names.substring(0, firstnameLetterCount) + " " + number : number + " " + names.substring(0, firstnameLetterCount);
    }

    public static Spannable buildStyledName(Context context, String participant, int firstnameLetterCount, boolean forwardMode) {
        // Splitting on space-newline-space must give exactly two parts; otherwise the text is
        // returned unstyled.
        String[] tokens = participant.split(" \n ");
        if(tokens.length != 2) return new SpannableStringBuilder(participant);
        String[] tokens1 = tokens[0].split(" ");
        // The job title is trimmed and cut to three characters. A second part shorter than three
        // characters throws StringIndexOutOfBoundsException here, before the name check below
        // runs.
        String jobTitle = tokens[1].trim().substring(0,3);
        if(tokens1.length != 2) return new SpannableStringBuilder(participant);
        String name = formatNameParts(firstnameLetterCount, forwardMode, tokens1);
        // Both typefaces are loaded from assets again on every call.
        Typeface boldTF = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold.otf");
        Typeface normalTF = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.otf");
        SpannableStringBuilder resultssb = new SpannableStringBuilder(name + "\n" + jobTitle);
        // The bold span covers the formatted name. The regular span starts at the newline and runs
        // to the end of the job title, which is the full length of the text.
        resultssb.setSpan(new DateTypefaceSpan(context, "",true, boldTF), 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        resultssb.setSpan(new DateTypefaceSpan(context, "", false, normalTF), name.length(), name.length()+1+jobTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return resultssb;
    }

    /**
     * Applies the same parsing, zero padding and truncation as formatName to a pair of tokens that
     * is already split.
     */
    private static String formatNameParts(int firstnameLetterCount, boolean forwardMode, String[] tokens1) {
        String name1;
        String number1;
        if(!isNumeric(tokens1[0]))
        {
            name1 = tokens1[0];
            number1 = Integer.toString(Integer.parseInt(tokens1[1]));
        }
        else
        {
            name1 = tokens1[1];
            number1 = Integer.toString(Integer.parseInt(tokens1[0]));
        }
        if(number1.length()==1) number1 = "0"+number1;
        if(name1.length() < firstnameLetterCount || firstnameLetterCount < 0)
            return forwardMode ? name1 + " " + number1 : number1 + " " + name1;
        else
            return forwardMode ? name1.substring(0, firstnameLetterCount) + " " + number1 : number1 + " " + name1.substring(0, firstnameLetterCount);
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "3.5" or "NaN", not only integers.
     */
    private static boolean isNumeric(String str)
    {
        try
        {
            Double.parseDouble(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }
}
