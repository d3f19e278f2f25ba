/*
 * Banner pager adapter that handles a banner tap by logging an analytics job for the sponsor's
 * company and then opening the banner's detail screen. The early return below comes before the
 * analytics call, so a skipped tap records nothing either.
 */
package com.norrilio.gevx2016.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.banner.BannerPagerAdapter;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Banner;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.support.GsonProvider;

class BannerClickHandler extends BannerPagerAdapter {
  final MainActivity activity;

  BannerClickHandler(MainActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onBannerClicked(Banner banner) {
    CompanyConfig config = UIConfigManager.getInstance().getCompanyConfig();

    // It is impossible to open a webpage with an invalid URL, just return.
    if (config.getLinkTypeSponsors() == CompanyConfig.LinkType.WEB
        && (banner.getCompany().getWebsite() == null || !URLUtil.isValidUrl(banner.getCompany().getWebsite()))) {
      return;
    }

    String resourceName = MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName();
    activity.analyticsTracker.addJobInBackground(new AnalyticsResourceJob(resourceName, banner.getCompany().getId()));
    Intent detailIntent = new Intent(activity, BannerDetailActivity.class);
    // The whole banner is serialized with the shared Gson setup and passed as the "objString"
    // extra, for the detail activity to rebuild.
    detailIntent.putExtra("objString", GsonProvider.createGson().toJson(banner));
    activity.startActivity(detailIntent);
    // The detail screen slides up while the current screen stays in place.
    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
  }
}
