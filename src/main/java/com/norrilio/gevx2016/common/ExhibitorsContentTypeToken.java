/*
 * Gson TypeToken for ExhibitorsContent, used to deserialize exhibitor content.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.google.gson.reflect.TypeToken;

class ExhibitorsContentTypeToken extends TypeToken<ExhibitorsContent> {
}
