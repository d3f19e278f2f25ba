package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.notification.model.PubnubEventHistory;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for one notification history entry.
 */
final class PubnubEventHistoryType extends TypeToken<PubnubEventHistory> {
}
