package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Sub classes for generic types. At runtime generic types cannot be identified they are present only during compile time.
 */
class PrivateAppResponseType extends TypeToken<PrivateAppResponse> {
}
