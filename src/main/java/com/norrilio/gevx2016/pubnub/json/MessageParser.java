/*
 * Turns message-history JSON into Message objects and reads a timetoken from a history response.
 * Entries whose text contains pn_gcm are read as push-wrapped messages and marked non-intro; other
 * entries are read as intro bot messages and marked intro. Every conversion handles the timetoken
 * the same way: it divides by 10,000,000 to get whole seconds, stores both values, and formats the
 * date with one shared formatter.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.model.IntroEventBotMessage;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.model.PnMessage;
import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageParser {
    /**
     * Shared static formatter that prints the month name, day and year only. It is given
     * milliseconds as a Number.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");

    /**
     * Parses the Timestamp from the Json Data
     *
     * @param jsonResponse The JSON to parse
     * @return The Timestamp
     */
    public static Long parseTimestamp(String jsonResponse) {
        JsonArray array =  GsonProvider.createGson().fromJson(jsonResponse, new JsonArrayTypeSecond().getType());
        // Returns the third element, or 0 when the parse gives null or fewer than three elements.
        // Example: a response that parses to a three-element array ending in 42 returns 42.
        return array != null && array.size() >= 3 ? array.get(2).getAsLong() : 0L;
    }

    /**
     * Parses the Messages from the Json Data
     *
     * @param jsonResponse The JSON to parse
     * @return The Messages
     */
    public static List<Message> parseMessages(String channel, String jsonResponse) {
        JsonArray array =  GsonProvider.createGson().fromJson(jsonResponse, new JsonArrayTypeThird().getType());

        // Null or empty input yields an empty list, not null.
        if (array == null || array.size() == 0) {
            return new ArrayList<>();
        }

        //convert the first element Array element to JsonArray
        JsonArray jsonArray = GsonProvider.createGson().fromJson(array.get(0), new JsonArrayTypeFourth().getType());

        //convert the array of PnHistories
        List<Message> messages = new ArrayList<>();
        for (JsonElement element: jsonArray) {
            // The branch below is chosen by a substring test on the entry's JSON text, not by
            // looking up a field.
            if (ValidationUtils.isBlank(element.toString())) {
                continue;
            }
            if (element.toString().contains("pn_gcm")) {
                PnHistory history = GsonProvider.createGson().fromJson(element, new PnHistoryType().getType());
                if (!ValidationUtils.isNull(history)) {
                    messages.add(toMessage(channel, history.getMessage(), history.getTimetoken()));
                }
            } else {
                IntroEventBotMessage introEventBotMessage = GsonProvider.createGson().fromJson(element, new IntroEventBotMessageType().getType());
                if (!ValidationUtils.isNull(introEventBotMessage)) {
                    messages.add(decorateIntroMessage(channel, introEventBotMessage, introEventBotMessage.getTimetoken()));
                }
            }
        }
        return messages;
    }

    /**
     * Parses current Message from the Json Data
     *
     * @param jsonResponse The JSON to parse
     * @return The Message
     */
    public static Message parseMessage(String channel, String jsonResponse, String timestamp) {
        if (ValidationUtils.isBlank(jsonResponse)) {
            return null;
        }
        // Uses the same pn_gcm substring test as parseMessages. The timestamp string must be a
        // decimal long, or Long.parseLong throws NumberFormatException.
        if (jsonResponse.contains("pn_gcm")) {
            //if is Pn Message
            PnMessage pnMessage = GsonProvider.createGson().fromJson(jsonResponse, PnMessage.class);
            // A missing wrapper or inner message returns null rather than a partial Message.
            if (ValidationUtils.isNull(pnMessage) || ValidationUtils.isNull(pnMessage.getMessage())) {
                return null;
            }

            return toMessage(channel, pnMessage, Long.parseLong(timestamp));
        } else {
            //if is Intro Message
            Message message =  GsonProvider.createGson().fromJson(jsonResponse, Message.class);
            if (ValidationUtils.isNull(message)) {
                return null;
            }
            return decorateMessage(channel, message, Long.parseLong(timestamp));
        }
    }

    /**
     * Unwraps the inner message and stamps it, or returns null when the wrapper holds no message.
     * Example: timetoken 15000000012345678 gives ts 1500000001 seconds, with the remainder
     * dropped, and 1500000001000 ms for the formatter.
     */
    private static Message toMessage(String channel, PnMessage pnMessage, Long timetoken) {
        Message message = pnMessage.getMessage();
        if (ValidationUtils.isNull(message)) {
            return null;
        }
        // timetoken to Unix seconds
        long ts = timetoken / 10000000L;
        message.setChannel(channel);
        message.setPrettyDateAndTime(dateFormat.format(ts * 1000L));
        message.setUnixTimestamp(ts);
        message.setPubnubTimeStamp(timetoken);
        message.setIntroMessage(false);
        return message;
    }

    /**
     * Applies the same stamping as toMessage, but to an already parsed Message, and marks it as
     * intro.
     */
    private static Message decorateMessage(String channel, Message message, Long timetoken) {
        long ts = timetoken / 10000000L;
        message.setChannel(channel);
        message.setPrettyDateAndTime(dateFormat.format(ts * 1000L));
        message.setUnixTimestamp(ts);
        message.setPubnubTimeStamp(timetoken);
        message.setIntroMessage(true);
        return message;
    }

    /**
     * Unwraps the bot message and stamps it as intro; returns null when the wrapper is empty.
     */
    private static Message decorateIntroMessage(String channel, IntroEventBotMessage introMessage, Long timetoken) {
        Message message = introMessage.getIntroEventBotMessage();
        if (ValidationUtils.isNull(message)) {
            return null;
        }

        long ts = timetoken / 10000000L;
        message.setChannel(channel);
        message.setPrettyDateAndTime(dateFormat.format(ts * 1000L));
        message.setUnixTimestamp(ts);
        message.setPubnubTimeStamp(timetoken);
        message.setIntroMessage(true);
        return message;
    }
}
