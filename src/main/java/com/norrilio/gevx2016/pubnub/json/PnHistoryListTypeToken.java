package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.model.PnHistory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken to deserialize a List of PnHistory
 */
final class PnHistoryListTypeToken extends TypeToken<List<PnHistory>>{

}
