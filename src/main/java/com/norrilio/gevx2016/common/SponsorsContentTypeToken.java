/*
 * Gson TypeToken for SponsorsContent, used to deserialize sponsor content.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.google.gson.reflect.TypeToken;

class SponsorsContentTypeToken extends TypeToken<SponsorsContent> {
}
