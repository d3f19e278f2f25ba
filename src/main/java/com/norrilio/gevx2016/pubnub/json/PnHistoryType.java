package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.model.PnHistory;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a push-carrying history entry.
 */
final class PnHistoryType extends TypeToken<PnHistory> {
}
