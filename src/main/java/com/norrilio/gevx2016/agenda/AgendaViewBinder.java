/*
 * Binds one agenda row of a RecyclerView to a Session: it picks a color scheme, decides which
 * parts of the row are visible, and fills in text, times, bookmark button and banner image. Each
 * bind reloads the agenda config from UIConfigManager into a package-visible field.
 * SessionRowClickListener reads that field and isOddRow to pass the clicked row's style on. A null
 * list entry becomes a placeholder row instead. Colors come from the theme, from config style
 * strings and, when a resolver is given, from per-session colors.
 */
package com.norrilio.gevx2016.agenda;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.common.ColorConverter;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.TextFormatter;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.ViewHolderBinder;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.config.agenda.AgendaConfig;
import com.norrilio.gevx2016.model.config.agenda.AgendaStyleColor;
import com.norrilio.gevx2016.model.config.agenda.AlternatingRowColors;
import com.norrilio.gevx2016.model.config.agenda.Styles;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.search.SearchableItem;
import com.norrilio.gevx2016.support.SessionFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AgendaViewBinder implements ViewHolderBinder {
  private Drawable[] drawableCacheA;
  private Drawable[] drawableCacheB;

  /**
   * Reset at the start of every bind, so the click listeners built for rows see the config from
   * the latest bind.
   */
  AgendaConfig agendaConfig;
  /**
   * Optional source of per-session colors. When null, title and highlight colors fall back to the
   * theme or style defaults.
   */
  private final SessionSetService colorResolver;

    public AgendaViewBinder(SessionSetService colorResolver) {

    this.drawableCacheA = new Drawable[2];
    this.drawableCacheB = new Drawable[2];
    this.colorResolver = colorResolver;
  }

  /**
   * Runs after applyRowStyle, so the title text color chosen here replaces the one the style step
   * set. Spans added by applyHighlightedTitle still color the title text itself.
   */
  private void bindRowVisibility(AgendaViewHolder holder,ListingConfig config, int index, Session session)
  {
    TextView tvTitle = holder.tvTitle;

      int defaultColor = ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary);
      int color =  this.colorResolver != null ?
              this.colorResolver.getSessionColorOrDefault(session.id, defaultColor) :
              defaultColor;
      tvTitle.setTextColor(color);

      // Header is hidden when the config disables headers. Otherwise it shows on the first row,
      // and on later rows only for search results. E.g. headers on, index 2, fromSearch false
      // gives GONE.
      boolean showActigageResourceHeaderView = config.shouldShowHeader();
      if(!showActigageResourceHeaderView)
    {
      holder.actigageResourceHeaderView.setVisibility(View.GONE);
    }
    else
    {
      if(config.shouldShowHeader() && index == 0)
      {
        holder.actigageResourceHeaderView.setVisibility(View.VISIBLE);
      }
      else
      {
        holder.actigageResourceHeaderView.setVisibility(config.fromSearch() ? View.VISIBLE : View.GONE);
      }
    }

    holder.tvDayAndMonth.setVisibility(config.fromSearch() || config.isFromSpeakers() ? View.VISIBLE : View.GONE);

    // Made visible here. bindSessionContent hides it again when the session has no banner URL.
    holder.ivBanner.setVisibility(View.VISIBLE);

    // rlvListItem2 is the layout bind shows for a null entry. Both layouts are reset because
    // RecyclerView reuses holders.
    holder.rlvListItem1.setVisibility(View.VISIBLE);
    holder.rlvListItem2.setVisibility(View.GONE);

    String venue = session.venue;
    // A venue that is null or only whitespace hides the pin, the location text and their container
    // together.
    boolean valid = venue != null && !venue.trim().isEmpty();
    if(!valid)
    {
      holder.ivIconPin.setVisibility(View.GONE);
      holder.tvLocation.setVisibility(View.GONE);
      holder.llVenuContainer.setVisibility(View.GONE);
    }
    else
    {
      holder.ivIconPin.setVisibility(View.VISIBLE);
      holder.tvLocation.setVisibility(View.VISIBLE);
      holder.llVenuContainer.setVisibility(View.VISIBLE);
    }

    holder.tvLocation.requestLayout();
    // Minimized rows drop the link icon and spacer and use a 13sp title. Other rows show the link
    // icon only when the session is linkable.
    boolean shouldMinimize = config.shouldMinimize();
    if(shouldMinimize)
    {
      holder.ivLinkable.setVisibility(View.GONE);
      holder.spacing1.setVisibility(View.GONE);
      holder.tvTitle.setTextSize(13);
    }
    else
    {
      holder.ivLinkable.setVisibility(session.linkable ? View.VISIBLE : View.GONE);
    }

  }

  /**
   * items must be an ArrayList, since it is cast to one before get(index), and the element is cast
   * to Session. The steps run in a fixed order: style colors, then visibility, then content, each
   * overriding parts of what the earlier step set.
   */
  @Override
  public void bind(Context context, RecyclerView.ViewHolder viewHolder, List<? extends SearchableItem> items, int index, ListingConfig config, BaseItemClickListener clickListener) {

    agendaConfig = UIConfigManager.getInstance().getAgendaConfig();
    AgendaViewHolder holder = (AgendaViewHolder) viewHolder;

    final Session session = (Session)((ArrayList) items).get(index);
    // A null entry is drawn as a placeholder row whose click asks a SessionClickListener to show
    // all items.
    if(session != null)
    {
      // A new listener is built on every bind so it carries this row's session and position.
      holder.itemView.setOnClickListener(new SessionRowClickListener(this, clickListener, session, index));
      applyRowStyle(holder, config, index, session);
      bindRowVisibility(holder, config, index, session);
      bindSessionContent(context, config, holder, session, clickListener);
    }
    else
    {
      holder.rlvListItem1.setVisibility(View.GONE);
      holder.ivBanner.setVisibility(View.GONE);
      holder.rlvListItem2.setVisibility(View.VISIBLE);
      holder.itemView.setOnClickListener(new PlaceholderClickListener(this, clickListener));
    }
  }

  private void bindSessionContent(Context context, ListingConfig config, AgendaViewHolder holder, Session session,BaseItemClickListener clickListener)
  {
    TextView tvLocation = holder.tvLocation;
    String venue = session.venue;
    tvLocation.setText(venue != null ? venue.toUpperCase() :  "");

    String dayDate = session.getMonthDayDateFormat();
    // The month-day string is reformatted with the config's month-first flag, then upper-cased.
    dayDate = TextFormatter.formatName(dayDate, -1,
            agendaConfig.getDateTitleMonthFirst());
    holder.tvDayAndMonth.setText(dayDate.toUpperCase());

    // When start and end (with offset) are equal, only the start time is shown. Otherwise the
    // START and END strings are joined by " - ".
    if(session.getRealStartDateWithOffset().compareTo(session.getRealEndDateWithOffset()) == 0)
    {
      holder.tvTime.setText(SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.START));
    }
    else
    {
      holder.tvTime.setText(String.format("%s - %s", SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.START), SessionFormatter.formatSessionTime(session, SessionFormatter.SessionBoundary.END)));
    }

    // The bookmark button is bound to this session and given the listing's listener only when the
    // config enables it.
    if(config.shouldShowBookMarkButton())
    {
      holder.btnBookmark.setVisibility(View.VISIBLE);
      holder.btnBookmark.setBookMarkView(session);
      holder.btnBookmark.setBookmarkSelectedListener(config.getBookmarkSelectedListener());
    }
    else
    {
      holder.btnBookmark.setVisibility(View.GONE);
    }

    String banner = session.banner;
    boolean isBannerSet = !ValidationUtils.isBlank(banner);
    if (isBannerSet) {
      // With a banner, the image is sized to the measured height of llMain so it covers the row
      // and is darkened by an alpha-50 black filter. llMain's background is cleared so the image
      // shows through, which replaces any background set by the style step. The load is started
      // through Universal Image Loader's shared instance.
      int h = ViewUtils.measureHeight(context, holder.llMain);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ivBanner.getLayoutParams();
      lp.height = h;
      holder.ivBanner.setLayoutParams(lp);
      holder.ivBanner.setColorFilter(Color.argb(50, 0, 0, 0));
      holder.ivBanner.setVisibility(View.VISIBLE);
      holder.llMain.setBackgroundColor(0x00000000);
      ImageLoader.getInstance().displayImage(banner, holder.ivBanner);
    } else {
      holder.ivBanner.setVisibility(View.GONE);
    }
  }


  /**
   * Scheme used when alternating rows are off. Banner rows get a transparent background, white
   * text and icons, and a fixed dark shadow so text reads over the image. Plain rows get a white
   * background, a fixed text color and theme-role icon tints.
   */
  private void applyDefaultRowColors(AgendaViewHolder holder, Session session)
  {
    String title = session.title != null ? session.title : "";
    String banner = session.banner;
    boolean isBannerSet = !ValidationUtils.isBlank(banner);
    if (isBannerSet) {
      holder.llMain.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.TRANSPARENT));
      holder.tvTime.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.tvLocation.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.tvDayAndMonth.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.tvTitle.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.ivIconPin.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.ivLinkable.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      if (agendaConfig.getSessionTitleHighlighted()) {
        applyHighlightedTitle( holder.tvTitle, session, ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
      } else {
        holder.tvTitle.setText(title.toUpperCase());
      }
      holder.tvTitle.setShadowLayer(3, 1, 1, Color.parseColor("#7F000000"));
      holder.tvTime.setShadowLayer(3, 1, 1, Color.parseColor("#7F000000"));
      holder.tvLocation.setShadowLayer(3, 1, 1, Color.parseColor("#7F000000"));
    } else {
      holder.llMain.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.tvTime.setTextColor(Color.parseColor("#616161"));
      holder.tvLocation.setTextColor(Color.parseColor("#616161"));
      holder.tvDayAndMonth.setTextColor(Color.parseColor("#616161"));
      // The title starts with the White role. With highlighting off it is switched to Primary just
      // below; with it on, the spans from applyHighlightedTitle color the text.
      holder.tvTitle.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.White));
      holder.ivIconPin.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Base));
      holder.ivLinkable.setColorFilter(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Secondary));
      if (agendaConfig.getSessionTitleHighlighted()) {
        applyHighlightedTitle(holder.tvTitle, session, ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
      } else {
        holder.tvTitle.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        holder.tvTitle.setText(title.toUpperCase());
      }
    }
  }

  /**
   * With alternating rows on, banner sessions use the banner style and the rest alternate by
   * index. With it off, the theme defaults apply. The section header is themed and titled from the
   * menu's sessions entry on every bind.
   */
  private void applyRowStyle(AgendaViewHolder holder,ListingConfig config,  int index, Session session) {
    boolean isAlternatingRows = agendaConfig.getAlternatingRows();
    if (isAlternatingRows) {
      String banner = session.banner;
      boolean isBannerSet = !ValidationUtils.isBlank(banner);
      if (isBannerSet) {
        applyBannerRowColors(holder, session);
      } else {
        applyAlternatingRowColors(holder, index, session);
      }
    } else {
      applyDefaultRowColors(holder, session);
    }
    holder.actigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS));
  }

  private void applyAlternatingRowColors(AgendaViewHolder holder, int index, Session session) {
    AlternatingRowColors alternatingRowColors = agendaConfig.getStyles().getAlternatingRowColors();

    // Index parity selects the style: index 3 gives 3 % 2 = 1, so isOddRow is true and getEven()
    // is used, while index 0 uses getOdd().
    AgendaStyleColor styles = isOddRow(index) ?
            alternatingRowColors.getEven() :
            alternatingRowColors.getOdd();

    holder.llMain.setBackgroundColor(Color.parseColor(styles.getBackgroundColor()));
    holder.tvTime.setTextColor(Color.parseColor(styles.getTextColor()));
    holder.tvLocation.setTextColor(Color.parseColor(styles.getTextColor()));
    // Venue and title colors go through ColorConverter. The other colors use Color.parseColor,
    // which throws IllegalArgumentException on a malformed color string.
    holder.ivIconPin.setColorFilter(ColorConverter.parseColor(styles.getVenueIconColor()));
    holder.ivLinkable.setColorFilter(Color.parseColor(styles.getLinkIconColor()));
    holder.tvDayAndMonth.setTextColor(Color.parseColor(styles.getTextColor()));
    holder.tvTitle.setTextColor(ColorConverter.parseColor(styles.getTitleTextColor()));
    // The title is set plain first and is replaced by a highlighted span when the config asks for
    // one.
    String title = session.title != null ? session.title : "";
    holder.tvTitle.setText(title.toUpperCase());

    boolean isSessionHighlighted = agendaConfig.getSessionTitleHighlighted();
    if (isSessionHighlighted) {
      applyHighlightedTitle(holder.tvTitle, session, Color.parseColor(styles.getTitleHighlightColor()));
    }
  }

  /**
   * Package-visible so SessionRowClickListener picks the same style as the row. Negative input
   * also works: -1 % 2 is -1, which is not 0, so it counts as odd.
   */
  final boolean isOddRow(int index) {
    return index % 2 != 0;
  }


  /**
   * Every color here, including the shadow behind title, time and location, comes from the
   * config's banner style, so each of its color strings must parse.
   */
  private void applyBannerRowColors(AgendaViewHolder holder, Session session) {
    AgendaStyleColor styles = agendaConfig.getStyles().getBannerRowColors();
    holder.llMain.setBackgroundColor(Color.parseColor(styles.getBackgroundColor()));
    holder.tvTime.setTextColor(Color.parseColor(styles.getTextColor()));
    holder.tvLocation.setTextColor(Color.parseColor(styles.getTextColor()));
    holder.tvTitle.setTextColor(Color.parseColor(styles.getTitleTextColor()));
    holder.tvDayAndMonth.setTextColor(Color.parseColor(styles.getTextColor()));
    holder.ivIconPin.setColorFilter(Color.parseColor(styles.getVenueIconColor()));
    holder.ivLinkable.setColorFilter(Color.parseColor(styles.getLinkIconColor()));
    boolean isSessionHighlighted = agendaConfig.getSessionTitleHighlighted();
    if (isSessionHighlighted) {
      applyHighlightedTitle(holder.tvTitle, session, Color.parseColor(styles.getTitleHighlightColor()));
    } else {
      String title = session.title != null ? session.title : "";
      holder.tvTitle.setText(title.toUpperCase());
    }
    holder.tvTitle.setShadowLayer(3, 1, 1, Color.parseColor(styles.getShadowColor()));
    holder.tvTime.setShadowLayer(3, 1, 1, Color.parseColor(styles.getShadowColor()));
    holder.tvLocation.setShadowLayer(3, 1, 1, Color.parseColor(styles.getShadowColor()));
  }

  /**
   * Sets the upper-cased title with two spans over the whole text. The background comes from
   * colorResolver.getSessionColorOrDefault, or the given default when there is no resolver. The
   * foreground comes from the banner style's text color.
   */
  private void applyHighlightedTitle(TextView view, Session session, int defaultHighlightColor) {
    int color = defaultHighlightColor;

      if (this.colorResolver != null) {
          color = this.colorResolver.getSessionColorOrDefault(session.id, defaultHighlightColor);
      }

    String text = session.title != null ? session.title : "";
    Spannable wordToSpan = new SpannableString(text.toUpperCase());
    wordToSpan.setSpan(new BackgroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    view.setText(wordToSpan);

    Styles styles = agendaConfig.getStyles();
    String stringColorFontColor = null;
    if (styles != null && styles.getBannerRowColors() != null) {
      stringColorFontColor = styles.getBannerRowColors().getTextColor();
    }
    // Falls back to "#FFFFFF" when the styles, the banner style or its text color are missing.
    if (stringColorFontColor == null) {
      stringColorFontColor = "#FFFFFF";
    }
    int colorFontNum = Color.parseColor(stringColorFontColor);
    wordToSpan.setSpan(new ForegroundColorSpan(colorFontNum), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    view.setText(wordToSpan);
  }
}
