/*
 * Recolours a drawable in one solid colour: SRC_IN keeps its shape and alpha but replaces every
 * pixel's colour.
 */
package com.norrilio.gevx2016.common;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class DrawableTinter {
           
   //~ Public methods ............................................................................................................................
   
   public static Drawable tintDrawable(int color, Drawable resource) {

      PorterDuffColorFilter filter = 
         new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
      
      // mutate() keeps the filter off other drawables that share this one's state, and the same
      // object is returned.
      resource.mutate().setColorFilter(filter);
      return resource;
   }
   
}
