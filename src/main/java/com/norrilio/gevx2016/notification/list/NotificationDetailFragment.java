package com.norrilio.gevx2016.notification.list;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one notification, loaded by its id from the arguments.
 */
public class NotificationDetailFragment extends BaseEventFragment {

 
  private static final String ARG_PARAM1 = "param1";

  private String notificationId;
  TextView contentView;
  private TextView timeView;
  private ActigageResourceHeaderView headerView;
  
  NotificationItem notification;
  NotificationsService presenter;

  /**
   * The id is stored in the arguments so it is restored with the fragment.
   */
  public static NotificationDetailFragment newInstance(String param1) {
    NotificationDetailFragment fragment = new NotificationDetailFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected List<ActivityItem> getPrimaryItems() {
   // This screen has no activity item lists.
   return null;
  }

  @Override
  protected List<ActivityItem> getSecondaryItems() {
   return null;
  }

  @Override
  public String getTitle2() {
   
   // Null until the detail has loaded.
   if (this.notification != null) return this.notification.title;
   else return null;
  
  }

  @Override
  public String getTitle3() {

   return MenuLinkRouter.LinkResourceType.NOTIFICATIONS.getResourceName();
  }
  
  @Override
  protected MenuLinkRouter.LinkResourceType getSetupHelper() {
   return MenuLinkRouter.LinkResourceType.NOTIFICATIONS;
  }
  
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // Injection runs before the arguments are read, so presenter is set before the view is
    // created.
    getComponent().inject(this);
    
    // Without arguments notificationId stays null, and that null is passed to getItem.
    if (getArguments() != null) {
      notificationId = getArguments().getString(ARG_PARAM1);
    
    }
  }

  @Override
  protected View getContentView() {

   return null;
   
  
  }
  
  @Override
  public String getSubtitle() {

   return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.NOTIFICATIONS);
  }
  
  // older notifications show a full date, recent ones a relative time
  void showTime(NotificationItem item) {
   // Items older than seven days get an absolute date; newer ones get a relative time.
   long currentUTCTimestamp = System.currentTimeMillis();
   long timeBefore7Days = currentUTCTimestamp - (7 * DateUtils.DAY_IN_MILLIS);
   // The stored timestamp is divided by 10000 to get milliseconds. For example, 17000000000000000
   // gives 1700000000000 ms.
   long timestamp = (item.timestamp) / 10000;
   if (timestamp < timeBefore7Days) {

    // Locale.ENGLISH keeps month names in English whatever the device locale.
    SimpleDateFormat dateFormat2 = new SimpleDateFormat(
      "MMMM d, yyyy", Locale.ENGLISH);
    String dateStr = dateFormat2.format(new Date(timestamp));
    this.timeView.setText(dateStr);
   } else {
    // Formats the relative time for recent items.
    org.ocpsoft.prettytime.PrettyTime relativeTimePrs = new org.ocpsoft.prettytime.PrettyTime();
    this.timeView.setText(relativeTimePrs.format(new Date(timestamp)));
   }
  
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      View _root = inflater.inflate(R.layout.fragment_notification_detail, container, false);

      // The views must be bound before getItem, because the callback writes to them.
      this.contentView = (TextView) _root.findViewById(R.id.notification_detail_content);
      
      this.timeView = (TextView) _root.findViewById(R.id.notification_detail_time);
      this.headerView = (ActigageResourceHeaderView) _root.findViewById(R.id.resource_header_view);
      this.headerView.applyThemeAndTitle(ThemeManager.getInstance(), "Notification Details");
     
      // presenter must already be injected in onCreate, or this throws.
      this.presenter.getItem(this.notificationId,new DetailCallback(this)); 
      
      return _root;
  }
  
  @Override
  protected void onContentReady() {
  }
  
 
}
