/*
 * Gson TypeToken for List<NotificationItem>, keeping the element type for deserialization.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotificationItemListTypeToken extends TypeToken<List<NotificationItem>> {
}
