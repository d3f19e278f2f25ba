package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.helper.model.GsonUTCdateAdapter;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.model.PnMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Parser for Hello and Meeting objects
 */

public class GsonParser {
    /**
     * Shared by all parse methods; it is built once in the static block.
     */
    private static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        // The format is set on both sides of the adapter registration. Date values go through
        // GsonUTCdateAdapter.
        builder.setDateFormat(AppConstants.dateTimeFormat);
        builder.registerTypeAdapter(Date.class, new GsonUTCdateAdapter());
        builder.setDateFormat(AppConstants.dateTimeFormat);
        gson = builder.create();
    }

    public static Hello parseHello(String helloAsStr) {
        return gson.fromJson(helloAsStr, Hello.class);
    }

    public static Meeting parseMeeting(String meetingAsString) {
        return gson.fromJson(meetingAsString, Meeting.class);
    }

    /**
     * Extracts PN objects wrapped inside a PN Gcm object
     *
     * @param msg payload (PN GCM wrapped object)
     */
    public static Hello parsePnHello(final String msg) {
        // Throws NullPointerException if pnGcm, its data, or the hello in it is missing.
        PnMessage pnMessage = gson.fromJson(msg, PnMessage.class);
        final Hello hello = pnMessage.getPnGcm().getData().getHello();
        // set the message content
        hello.setMessage(pnMessage.getPnGcm().getData().getMessage());
        return hello;
    }

    /**
     * Extracts PN objects wrapped inside a PN Gcm object
     *
     * @param msg payload (PN GCM wrapped object)
     */
    public static Meeting parsePnMeeting(final String msg) {
        // Throws NullPointerException if pnGcm, its data, or the meeting in it is missing.
        PnMessage pnMessage = gson.fromJson(msg, PnMessage.class);
        final Meeting meeting = pnMessage.getPnGcm().getData().getMeeting();
        // set the message content
        meeting.setMessage(pnMessage.getPnGcm().getData().getMessage());
        LinkItem linkItem = pnMessage.getPnGcm().getData().getLink();
        // The meeting keeps its deserialized link when the payload has none.
        if (!ValidationUtils.isNull(linkItem)) {
            // append linkItem to meeting object
            meeting.setLinkItem(linkItem);
        }
        return meeting;
    }

    /**
     * Takes the raw pubnub history message and returns a list of @see @PnHistory
     *
     * @param jsonPnHistory raw history payload from pubnub
     * @return a list of @see @PnHistory objects
     */
    public static List<PnHistory> parsePnHistory(String jsonPnHistory) {
        // History arrives as a JSON array whose first element is the message list. A null or empty
        // array gives an empty list.
        JsonArray jsonArray = (JsonArray) gson.fromJson(jsonPnHistory, new JsonArrayTypeToken().getType());
        if (jsonArray == null || jsonArray.size() == 0) {
            return new ArrayList<>();
        }
        // first element of json array contains the PnHistory list
        return gson.fromJson(jsonArray.get(0), new PnHistoryListTypeToken().getType());
    }
}
