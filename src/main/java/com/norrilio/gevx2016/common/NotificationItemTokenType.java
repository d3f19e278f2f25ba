package com.norrilio.gevx2016.common;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson a reusable TypeToken for the JsonArray type.
 */
final class NotificationItemTokenType extends TypeToken<com.google.gson.JsonArray> {
}
