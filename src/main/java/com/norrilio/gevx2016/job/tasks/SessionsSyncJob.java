/*
 * Runs as a persistent, network-requiring job that refreshes an event's menus and then reloads the
 * rest of the event's content. A successful menu response is compared with the MenuManager state
 * from before the refresh. This works out which resource types changed and whether the drawer
 * order differs, then installs the new menus. A FilterResult is posted only when at least one type
 * changed. Whatever the menu outcome, the agenda is cleared and reloaded, and the people, sponsor,
 * exhibitor and map sources and the two JobScheduler requests are triggered, all with null
 * callbacks.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.activity.exceptions.NoMenuItemsException;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.FilterResult;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.people.PeopleManager;
import com.norrilio.gevx2016.people.PeopleRepository2.PersonType;
import com.norrilio.gevx2016.api.EventApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norrilio.gevx2016.companies.CacheState.CLEAN;
import static com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType.SESSIONS;
import static com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType.SESSION_SETS;
import static com.norrilio.gevx2016.web.UpdateTracker.shouldUpdate;

public class SessionsSyncJob extends BaseJob {

  /**
   * All dependency fields are transient, so serializing the persisted job skips them, and register
   * must inject them again before onRun.
   */
  transient EventApi api;
  transient com.squareup.otto.Bus eventBus;

  transient SessionRepository agendaManager;
  transient JobScheduler localStore;
  transient PeopleManager peopleManager;
  transient SponsorsDataSource sponsorManager;
  transient ExhibitorDataSource exhibitorManager;
  transient MapsRepository mapManager;

  private String eventId;

  public SessionsSyncJob(String eventId) {
    super(createParams());
    this.eventId = eventId;
  }

  private static com.path.android.jobqueue.Params createParams() {
    com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
    params.addTags("SessionsGetJob");
    params.persist();
    params.requireNetwork();
    return params;
  }

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectSessionsSyncJob(this);
  }

  @Override
  public void onAdded() {}

  @Override
  protected void onCancel() {}

  @Override
  protected int getRetryLimit() {
    return 1;
  }

  @Override
  public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int count2) {
    if (shouldRetry(throwable)) {
      return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }
    return com.path.android.jobqueue.RetryConstraint.CANCEL;
  }

  @Override
  public void onRun() throws NoMenuItemsException, IOException {
    retrofit2.Response<ArrayList<MenusResponse>> response =
      this.api.getMenus(eventId)
        .execute();

    // This is a set, so several menu items that point at the same resource type add it only once.
    Set<LinkResourceType> result = new HashSet();
    // Set when the new main menu's leading items differ by name from the current drawer; on its
    // own it never causes a post.
    boolean reorderMenus = false;
    if (response != null && response.isSuccessful()) {

      // Handle details of a menu update
      Map<String, MenuItem> previousMenuItems = com.norrilio.gevx2016.common.MenuManager.getInstance().getItemsByName();
      List<MenuItem> previousDrawerItems = com.norrilio.gevx2016.common.MenuManager.getInstance().getDrawerItems();

      for (int index = 0; index < response.body().size(); index++) {
        MenusResponse menu = response.body().get(index);
        // Only menus whose location is main, in any letter case, feed the drawer-order check.
        if (!menu.getLocation().equalsIgnoreCase("main")) {
          continue;
        }

        List<MenuItem> items = com.norrilio.gevx2016.common.MenuManager.partitionMenus(menu.getItems()).getMenuItems();
        // The drawer comparison looks at no more than five of the new items; an empty main menu
        // ends the check for all remaining menus.
        int maxDrawerItemsToShow = 5;
        int maxCount;
        if (items.size() > maxDrawerItemsToShow) {
          maxCount = maxDrawerItemsToShow;
        } else {
          maxCount = items.size();
          if (maxCount == 0) {
            break;
          }
        }
        for (int itemIndex = 0; itemIndex < maxCount - 1; itemIndex++) {
          MenuItem menuItem = items.get(itemIndex);
          if (itemIndex < previousDrawerItems.size()) {
            MenuItem prevMenuItem = previousDrawerItems.get(itemIndex);
            // Names are compared ignoring case. The first mismatch, or a new item beyond the
            // current drawer's length, marks a reorder and ends this menu's scan.
            if (!prevMenuItem.getName().equalsIgnoreCase(menuItem.getName())) {
              reorderMenus = true;
              break;
            }
          } else {
            reorderMenus = true;
            break;
          }
        }
      }

      // The second pass covers every menu regardless of location, skipping menus without items and
      // items without links.
      for (MenusResponse menuItem : response.body()) {
        if (menuItem.getItems() == null) {
          continue;
        }
        for (MenuItem item : menuItem.getItems()) {
          if (item.getLink() == null) {
            continue;
          }

          // Items are matched to the old state by name. A previous item without a link is skipped,
          // and a name with no previous entry stops the scan of the rest of this menu.
          MenuItem previousItem = previousMenuItems.get(item.getName());
          if (previousItem != null) {
            if (previousItem.getLink() == null) {
              continue;
            }
            LinkResourceType resourceType = MenuLinkRouter.findResourceType(item.getLink().resourceName);
            // A session set whose sessions timestamp moved also marks SESSIONS, separately from
            // its own lastUpdated check below.
            if (resourceType == SESSION_SETS && shouldUpdate(previousItem.getLink().getSessionsLastUpdated(), item.getLink().getSessionsLastUpdated())) {
              result.add(SESSIONS);
            }
            if (shouldUpdate(previousItem.getLink().getLastUpdated(), item.getLink().getLastUpdated())) {
              result.add(resourceType);
            }
          } else {
            break;
          }
        }
      }
      // Runs after both comparisons, even when no change was detected, and needs the application
      // context from BaseJob.
      MenuManager.setupMenuManager(getApplicationContext(), response.body());
      if (!result.isEmpty()) {
        eventBus.post(new FilterResult(result, reorderMenus));
      }
    }

    // Reached after a failed or null menu response as well, so the content refresh below does not
    // depend on the menu result.
    agendaManager.clear();

    agendaManager.loadSessions(false, null);
    localStore.loadHello(eventId);
    localStore.requestPrivacy(eventId);
    // Both person types are updated with the same resource key, and then both caches are reset to
    // CLEAN.
    peopleManager.updateResource("api-resource-update-speaker", PersonType.SPEAKER, null);
    peopleManager.updateResource("api-resource-update-speaker", PersonType.ATTENDEE, null);
    peopleManager.resetCache(CLEAN, PersonType.SPEAKER, null);
    peopleManager.resetCache(CLEAN, PersonType.ATTENDEE, null);
    sponsorManager.fetch(true, null);
    exhibitorManager.loadGroups(true, null);
    mapManager.loadMaps(eventId, null);
  }

}
