/*
 * Gson type token that deserializes JSON into an IntroEventBotMessage.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.model.IntroEventBotMessage;
import com.google.gson.reflect.TypeToken;

final class IntroEventBotMessageType extends TypeToken<IntroEventBotMessage> {
}
