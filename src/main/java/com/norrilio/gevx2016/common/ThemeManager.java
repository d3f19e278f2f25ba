/*
 * Supplies theme colours from an event colour config and applies them to views, text, the status
 * bar and the logo. Each init builds a fresh instance that loads the config from preferences, or
 * else from the app's colour resources, and then fills unset fields with defaults; getInstance
 * throws until init has run. colorFor parses hex values once and caches the ints until reset,
 * while the role setters and hex helpers parse on every call.
 */
package com.norrilio.gevx2016.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ColorRegistry;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.privacy.model.Styles;
import com.norrilio.gevx2016.support.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ThemeManager {

   static private ThemeManager instance;

   //~ Enums .....................................................................................................................................

   public enum ColorRole {
                          /**
                           * The methods cover different roles: colorFor has no WhiteTran20 case,
                           * setBackgroundRole has none for SUBDUED_GREY and TRANSPARENT, and
                           * setTextColorRole covers only the seven solid roles.
                           */
                          Primary, Secondary, PrimaryDark, Base, BaseDark, BLACK, TRANSPARENT, SUBDUED_GREY, White, WhiteTran20, Primary50, White80
   }

   //~ Instance fields ...........................................................................................................................

   private EventConfigResponse eventConfig;
   /**
    * Parsed colour ints, null until colorFor first needs them and again after reset; Primary and
    * Base share baseColorCache.
    */
   private Integer             baseColorCache;
   private Integer             secondaryColorCache;
   /**
    * PrimaryDark and BaseDark both fill this from the darkened primary colour.
    */
   private Integer             primaryDarkColorCache;
   private Integer             subduedGreyCache;

   //~ Constructors ..............................................................................................................................

   private ThemeManager(Context context) {
      // eventConfig is still null here, so getEventConfig loads it instead of returning a cached
      // one; it never returns null, so the next line can call on it.
      this.eventConfig = getEventConfig(context);
      this.eventConfig.applyDefaultOnNull(context);
   }

   //~ Public methods ............................................................................................................................

   public static void init(Context context) {
      instance = new ThemeManager(context);
   }

   public static ThemeManager getInstance() {

      if (instance == null) {
         throw new IllegalStateException("Make sure to call ThemeManager.populateMainMenuItems() before using ThemeManager");
      }

      return instance;
   }

   public void applyBackgrounds(List<ActivityItem> items) {

      if (items == null) {
         return;
      }

      for (ActivityItem item: items) {
         this.setBackgroundHex(item.getView(), item.getColor());
      }
   }

   public String getBaseColour() {
      return this.eventConfig.getBaseColour();
   }

   public void applyTextColors(List<ActivityItem> items) {

      if (items == null) {
         return;
      }

      for (ActivityItem item: items) {
         View target = item.getView();
         if (target instanceof TextView) {
            setTextColorHex((TextView)target, item.getColor());
         }
      }
   }

   @SuppressLint("ResourceType")
   private EventConfigResponse createDefaultConfig(Context context) {
      // Builds the fallback config from two colour resources read through getString, which is why
      // the resource-type lint check is suppressed.
      return new EventConfigResponse(context.getString(R.color.colorPrimary),
            context.getString(R.color.colorPrimaryDark));
   }

   public int darkenColor(String rawHex) {

      // Scales red, green and blue to 80% and keeps alpha, and the int cast truncates, so #FF8040
      // gives 204, 102 and 51, that is #CC6633.
      final double MULTIPLIER = 0.8; // 80%

      int color = Color.parseColor(rawHex);

      double red = Color.red(color);
      double green = Color.green(color);
      double blue = Color.blue(color);

      red *= MULTIPLIER;
      green *= MULTIPLIER;
      blue *= MULTIPLIER;

      int alpha = Color.alpha(color);

      return Color.argb(alpha, (int)red, (int)green, (int)blue);
   }

   public String getHex(ColorRole role) {

      int color = colorFor(role);
      // The mask drops alpha, so the result always has six digits: White gives "#FFFFFF",
      // TRANSPARENT gives "#000000" and Primary50 loses its half alpha.
      return String.format("#%06X", 0xffffff & color);
   }

   public Styles createStyles() {

      Styles styles = new Styles();
      // Every value passes through getHex, so the transparent roles arrive as "#000000" with no
      // alpha.
      styles.setButtonBackgroundColor(getHex(ColorRole.TRANSPARENT));
      styles.setBoxBackgroundColor(getHex(ColorRole.Base));
      styles.setTextColor(getHex(ColorRole.White));
      styles.setFieldBorderColor(getHex(ColorRole.TRANSPARENT));
      styles.setFieldBackgroundColor(getHex(ColorRole.White));

      styles.setButtonTextColor(getHex(ColorRole.White));
      styles.setFieldBorderColor(getHex(ColorRole.TRANSPARENT));
      styles.setFieldTextColor(getHex(ColorRole.SUBDUED_GREY));
      styles.setButtonBorderColor(getHex(ColorRole.White));

      return styles;
   }

   public void applyStatusBar(Window w,
      boolean darken
   ) {

      // The constructor always sets eventConfig, so it is null here only after
      // setEventConfig(null).
      if (eventConfig == null) {
         return;
      }

      applyStatusBarColor(w, eventConfig.getBaseColour(), darken);
   }
   public void applyStatusBarFromConfig(Window w,
      EventConfigResponse eventConfig,
      boolean darken
   ) {

      // Uses the given config instead of the stored one; a null config throws on getBaseColour.
      applyStatusBarColor(w, eventConfig.getBaseColour(), darken);
   }

   public void applyStatusBarColor(Window w,
      String baseColour,
      boolean darken
   ) {

      Logger.logDebug("STATUS_COLOR", "applyStatusBarColor: " + baseColour);

      // Below Lollipop nothing changes; setStatusBarColor only takes effect with
      // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, so the flags
      // change first.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

         // clear FLAG_TRANSLUCENT_STATUS flag:
         w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

         // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
         w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

         // A brand colour from ColorRegistry takes precedence over both darken and baseColour.
         if (ColorRegistry.hasBrandColor()) {
            w.setStatusBarColor(Color.parseColor(ColorRegistry.getBrandColor()));
         }
         else if (darken) {
            // finally change the color
            w.setStatusBarColor(darkenColor(baseColour));
         }
         else {
            w.setStatusBarColor(Color.parseColor(baseColour));
         }
      }
   }

   public static int withAlpha(int color,
      float ratio
   ) {
      int baseRed = Color.red(color);
      int baseGreen = Color.green(color);
      int baseBlue = Color.blue(color);
      // Only alpha is scaled, with rounding: opaque red with ratio 0.5 gets alpha round(127.5) =
      // 128.
      int baseAlpha = Math.round(Color.alpha(color) * ratio);
      return Color.argb(baseAlpha, baseRed, baseGreen, baseBlue);
   }

   public int colorFor(ColorRole role) {

      switch (role) {
         case Secondary:
            if (this.secondaryColorCache == null) {
               this.secondaryColorCache = Color.parseColor(eventConfig.getSecondaryColour());
            }

            return this.secondaryColorCache;

         case Primary:
            if (this.baseColorCache == null) {
               this.baseColorCache = Color.parseColor(eventConfig.getBaseColour());
            }

            return this.baseColorCache;

         case PrimaryDark:
            if (this.primaryDarkColorCache == null) {
               this.primaryDarkColorCache = this.darkenColor(eventConfig.getPrimaryColour());
            }

            return this.primaryDarkColorCache;

         case Base:
            if (this.baseColorCache == null) {
               this.baseColorCache = Color.parseColor(eventConfig.getBaseColour());
            }

            return this.baseColorCache;

         // Here BaseDark returns the darkened primary colour from the shared cache, while
         // setBackgroundRole and setTextColorRole darken the base colour for BaseDark.
         case BaseDark:
            if (this.primaryDarkColorCache == null) {
               this.primaryDarkColorCache = this.darkenColor(eventConfig.getPrimaryColour());
            }

            return this.primaryDarkColorCache;

         case White:
            return 0xffffffff;

         case SUBDUED_GREY:
            if (this.subduedGreyCache == null) {
               this.subduedGreyCache = Color.parseColor("#8F8F8F");
            }

            return this.subduedGreyCache;

         case BLACK:
            return 0xff000000;

         case TRANSPARENT:
            return 0;

         case Primary50:
            // Prefixes alpha 80 to the base colour's six digits, so "#1A2B3C" becomes "#801A2B3C",
            // about 50% opacity; a base colour that already carries alpha gives ten digits, which
            // parseColor rejects.
            String color8cc = "#80" + eventConfig.getBaseColour().replace("#", "");
            return Color.parseColor(color8cc);

         case White80:
            // Alpha CC is 204 of 255, about 80% opaque white.
            String whitecc = "#CCFFFFFF";
            return Color.parseColor(whitecc);
      }

      // Reached only by WhiteTran20, the one role without a case, which gives transparent.
      return 0;
   }

   public void setBackgroundRole(View v,
      ColorRole role
   ) {

      if (v == null) {
         return;
      }

      // Parses the config on every call and fills none of the colorFor caches.
      switch (role) {
         case Primary:
            v.setBackgroundColor(Color.parseColor(eventConfig.getBaseColour()));
            break;

         case Secondary:
            v.setBackgroundColor(Color.parseColor(eventConfig.getSecondaryColour()));
            break;

         case PrimaryDark:
            v.setBackgroundColor(this.darkenColor(eventConfig.getPrimaryColour()));
            break;

         case Base:
            v.setBackgroundColor(Color.parseColor(eventConfig.getBaseColour()));
            break;

         case BaseDark:
            v.setBackgroundColor(this.darkenColor(eventConfig.getBaseColour()));
            break;

         case White:
            v.setBackgroundColor(0xffffffff);
            break;

         case BLACK:
            v.setBackgroundColor(0xff000000);
            break;

         case Primary50:
            String color8cc = "#80" + eventConfig.getBaseColour().replace("#", "");
            v.setBackgroundColor(Color.parseColor(color8cc));
            break;

         case White80:
            String whitecc = "#CCFFFFFF";
            v.setBackgroundColor(Color.parseColor(whitecc));
            break;

         case WhiteTran20:
            // Darkening white gives opaque #CCCCCC, with 204 in each channel.
            v.setBackgroundColor(this.darkenColor("#FFFFFF"));
            break;
      }
   }

   public void setBackgroundHex(View v,
      String color
   ) {

      if (v == null) {
         return;
      }

      // A malformed or null colour is printed and the background is left unchanged;
      // setTextColorHex has no such guard and throws.
      try {
         v.setBackgroundColor(Color.parseColor(color));
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   public void setTextColorHex(TextView v,
      String color
   ) {

      if (v == null) {
         return;
      }

      v.setTextColor(Color.parseColor(color));
   }

   public void setTextColorRole(TextView v,
      ColorRole role
   ) {

      if (v == null) {
         return;
      }

      switch (role) {
         case Primary:
            v.setTextColor(Color.parseColor(eventConfig.getBaseColour()));
            break;

         case Secondary:
            v.setTextColor(Color.parseColor(eventConfig.getSecondaryColour()));
            break;

         case PrimaryDark:
            v.setTextColor(this.darkenColor(eventConfig.getPrimaryColour()));
            break;

         case Base:
            v.setTextColor(Color.parseColor(eventConfig.getBaseColour()));
            break;

         case BaseDark:
            v.setTextColor(this.darkenColor(eventConfig.getBaseColour()));
            break;

         case White:
            v.setTextColor(0xffffffff);
            break;

         case BLACK:
            v.setTextColor(0xff000000);
            break;
      }
   }

   public void loadLogo(ImageView target) {

      if (target == null) {
         return;
      }

      Logger.logDebug("Logo url: " + eventConfig.getLogo());
      Logger.logDebug("ImageView: " + target);
      // The shared ImageLoader must already be initialised; it loads the config's logo address
      // into target.
      ImageLoader.getInstance().displayImage(eventConfig.getLogo(), target);
   }

   public EventConfigResponse getEventConfig(Context context) {
      // A cached config is returned first, otherwise the one in preferences, otherwise the
      // resource default, so the result is never null.
      if (eventConfig != null) {
         return this.eventConfig;
      }

      this.eventConfig = AppPreferences.requireInstance().getColorConfig();
      if (this.eventConfig == null) {
         this.eventConfig = createDefaultConfig(context);
      }

      return this.eventConfig;
   }

   public void setEventConfig(EventConfigResponse eventConfig) {
      // Colours cached from the old config stay until reset is called.
      this.eventConfig = eventConfig;
   }

   public void reset() {
      // Clears only the parsed ints and keeps eventConfig, so when the colours change, call
      // setEventConfig before reset.
      baseColorCache = null;
      secondaryColorCache = null;
      primaryDarkColorCache = null;
      subduedGreyCache = null;
   }

}
