/*
 * Parses notification JSON into delete items and into a page model of event notifications plus
 * timetokens to delete. parseNotificationsModel expects an outer array whose first element is the
 * history array. Each history entry either yields a NotificationItem from its push data or, when
 * it has no push content and its use case is DELETE, adds its message timetoken to the delete
 * list. Malformed JSON is printed to the stack trace and produces null.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notification.model.DeleteNotificationItem;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.NotificationType;
import com.norrilio.gevx2016.notification.model.NotificationUseCase;
import com.norrilio.gevx2016.notification.model.PubnubEventGcmData;
import com.norrilio.gevx2016.notification.model.PubnubEventHistory;
import com.norrilio.gevx2016.notification.model.PubnubEventMessage;
import com.norrilio.gevx2016.notification.model.PubnubNotificationsModel;
import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class PubnubNotificationParser {
    /**
     * Parses the json response into a delete notification
     *
     * @param jsonResponse The JSON to parse
     * @return the parsed item if its use case is DELETE, otherwise null
     */
    public static DeleteNotificationItem parseDeleteNotification(String jsonResponse) {
        // The parse result and its use case are both null-checked first, so a message without a
        // use case returns null.
        DeleteNotificationItem pubnubEventMessage = GsonProvider.createGson().fromJson(jsonResponse, DeleteNotificationItem.class);

        if (!ValidationUtils.isNull(pubnubEventMessage) && !ValidationUtils.isNull(pubnubEventMessage.getUsecase()) && pubnubEventMessage.getUsecase() == NotificationUseCase.DELETE) {
            return pubnubEventMessage;
        } else {
            return null;
        }
    }

    public static PubnubNotificationsModel parseNotificationsModel(String response) {
        try {
            JsonArray jsonArray =  GsonProvider.createGson().fromJson(response, new JsonArrayType().getType());

            List<NotificationItem> notifications = new ArrayList<>();
            List<String> deletableTimetokens = new ArrayList<>();
            // Counts every entry of the history array, including null and skipped ones. Example:
            // five entries of which two are null give cursor 5, even if only two notifications are
            // built.
            int cursor = 0;

            if (jsonArray != null && jsonArray.size() != 0) {
                JsonElement jsonObject = jsonArray.get(0);

                // A first element that is not an array leaves both lists empty and cursor at 0,
                // but a model is still returned.
                if (!jsonObject.isJsonNull() && jsonObject.isJsonArray()) {
                    cursor = jsonObject.getAsJsonArray().size();
                    for (JsonElement element : jsonObject.getAsJsonArray()) {

                        if (!element.isJsonNull()) {
                            PubnubEventHistory pubnubEventHistory = GsonProvider.createGson().fromJson(element, new PubnubEventHistoryType().getType());

                            if(!ValidationUtils.isNull(pubnubEventHistory)){

                                PubnubEventMessage pubnubEventMessage = pubnubEventHistory.getPubnubEventMessage();

                                if (!ValidationUtils.isNull(pubnubEventMessage)) {
                                    // Push content takes precedence: an entry that has it is never
                                    // checked for DELETE, even when the gcm data inside is null.
                                    if (!ValidationUtils.isNull(pubnubEventMessage.getPubnubGcmEventMessageContent())){
                                        PubnubEventGcmData pubnubEventGcmData = pubnubEventMessage.getPubnubGcmEventMessageContent().getPubnubEventGcmData();
                                        if (pubnubEventGcmData != null) {
                                            notifications.add(createNotificationItem(pubnubEventGcmData, pubnubEventHistory.getTimetoken()));
                                        }
                                    } else if (!ValidationUtils.isNull(pubnubEventMessage.getUsecase()) && pubnubEventMessage.getUsecase() == NotificationUseCase.DELETE) {
                                        // The timetoken comes from the message, not from the
                                        // history entry, and a null value becomes the string
                                        // "null".
                                        Long timetoken = pubnubEventMessage.getTimetoken();
                                        deletableTimetokens.add(String.valueOf(timetoken));
                                    }
                                }
                            }
                        }
                    }
                }
                return new PubnubNotificationsModel(notifications, deletableTimetokens, cursor);
            } else {
                // Null or empty input still returns a model, with empty lists and cursor 0.
                return new PubnubNotificationsModel(notifications, deletableTimetokens, 0);
            }
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The history timetoken serves as both timestamp and id, so two entries with the same
     * timetoken share an id. The type is always the EVENT type string.
     */
    private static NotificationItem createNotificationItem(PubnubEventGcmData pubnubEventGcmData, Long timetoken) {
        final NotificationItem notificationItem = new NotificationItem();

        notificationItem.description = pubnubEventGcmData.getMessage();
        notificationItem.title = pubnubEventGcmData.getTitle();
        notificationItem.type = NotificationType.EVENT.getTypeString();
        notificationItem.linkItem = pubnubEventGcmData.getLink();
        notificationItem.timestamp = timetoken;
        notificationItem.id = String.valueOf(timetoken);

        return notificationItem;
    }
}
