package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.Map;

/**
 * Sub classes for generic types. At runtime generic types cannot be identified they are present only during compile time.
 */
class PersonDateMapType extends TypeToken<Map<MenuLinkRouter.LinkResourceType, Date>> {
}
