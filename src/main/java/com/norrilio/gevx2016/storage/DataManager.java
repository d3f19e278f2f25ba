package com.norrilio.gevx2016.storage;

import android.content.Context;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.NotificationType;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The primary source for all data to be displayed.
 */
public class DataManager {

    /**
     * The shared instance is set only through init and stays null before that.
     */
    private static DataManager instance;
    /**
     * Up to five async loads run at once, and callbacks run on these pool threads.
     */
    ExecutorService executor = Executors.newFixedThreadPool(5);
    private DatabaseHelper database;

    /**
     * Instantializes a new DataManager with an application group (context).
     *
     * @param applicationContext Application context used to construct the DataManager.
     */
    public DataManager(Context applicationContext) {
        database = new DatabaseHelper(applicationContext);
    }

    /**
     * Gets the shared DataManager.
     * Before this call, {@link #init} should be called with a reference to a non-null {@link Context}.
     *
     * @return The shared instance of DataManager.
     */
    public static DataManager getInstance() {
        // Returns null until init has been called.
        return instance;
    }

    /**
     * Retrieves every session within the database.
     *
     * @return a {@link List} of all the sessions, or null if the query failed.
     */
    final List<Session> getAllSessions() {
        // Returns null, not an empty list, when the query throws.
        List list = null;
        try {
            Dao dao = getDatabase().getSessionDao();
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    private void markNotificationDeleted(String id) throws SQLException {
        UpdateBuilder<NotificationItem, String> builder = getDatabase().getNotificationDao().updateBuilder();
        // Deleting only flags the row and marks it read; the row itself stays in the table.
        builder.updateColumnValue("isDeleted", true);
        builder.updateColumnValue("isRead", true);
        builder.where().eq("id", id);
        builder.update();
    }

    /**
     * Retrieves the database used as the global backend of this manager.
     *
     * @return a SQLite database as a {@link DatabaseHelper} instance.
     */
    public DatabaseHelper getDatabase() {
        return database;
    }

    /**
     * Gets a group with a serialized database server identifier.
     *
     * @return a {@link Group} if the identifier matches the database or null if there
     * was no {@link Group} matching that identifier.
     */
    public Group getGroup(String id) {
        List list = null;
        try {
            Dao dao = getDatabase().getGroupDao();
            QueryBuilder builder = dao.queryBuilder();
            builder.where().eq("id", id);
            list = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Only the first match is returned when several rows share an id.
        if (list == null || list.isEmpty()) return null;
        return (Group) list.get(0);
    }

    /**
     * Retrieves the page detail with the given identifier.
     *
     * @return the matching {@link PageDetail} item, null otherwise.
     */
    public PageDetail getPageDetail(String id) {
        List list = null;
        try {
            Dao dao = getDatabase().getPageDetailDao();
            QueryBuilder builder = dao.queryBuilder();
            builder.where().eq("id", id);
            list = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) return null;
        return (PageDetail) list.get(0);
    }

    /**
     * Sends a search to the database for sessions with names or titles matching a pattern.
     *
     * @param searchKey a {@link String} used to query with.
     * @return a list of sessions whose names or titles have the search key within. An empty
     * result is returned if the search key does not match any of them.
     */
    public List<Session> searchSessions(String searchKey) {
        // An empty list is returned when the query fails.
        List list = new ArrayList();
        try {
            Dao dao = getDatabase().getSessionDao();
            QueryBuilder builder = dao.queryBuilder();
            // The key is wrapped in % wildcards, so % or _ inside searchKey also acts as a
            // wildcard. A match in either name or title is enough.
            builder.where().like("name", "%" + searchKey + "%").or().like("title", "%" + searchKey + "%");
            list = dao.query(builder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Marks a notification as deleted and read. The provided id, and then the id with up to
     * three trailing characters removed, is matched against the stored ids; the first try
     * that matches exactly one notification marks that one.
     *
     * @param id The ID associated with the item to delete.
     */
    public void deleteNotificationByPrefix(String id) throws SQLException {

        // Blank ids are ignored.
        if (ValidationUtils.isBlank(id)) return;

        List<String> deleteCandidates = null;

        // Tries depths 0 to 3: first the exact id, then the id with 1, 2 and 3 trailing characters
        // removed. It stops at the first depth that yields exactly one candidate. Ambiguous or
        // empty results move on to the next depth.
        for (int i = 0; i < 4; i++) {
            deleteCandidates = queryIdsByPrefix(id, i);
            if (!ValidationUtils.isEmpty(deleteCandidates) && deleteCandidates.size() == 1) {
                markNotificationDeleted(deleteCandidates.get(0));
                break;
            }
        }

    }

    /**
     * Initializes the {@link DataManager} using a hosting container.
     * Does nothing if already initialized.
     *
     * @param context the hosting container for this instance.
     */
    public static void init(Context context) {
        // Later calls keep the first instance and ignore the new Context.
        if (instance == null)
            instance = new DataManager(context);
    }

    /**
     * Loads all of the content needed by a specific page detail.
     *
     * @param id       The serialized identifier of the page detail to load.
     * @param callback the callback to notify with the result of the obtained page detail.
     */
    public void loadPageDetailAsync(String id, DataManager.ModelCallback callback) {
        executor.submit(new PageDetailFetchTask(this, id, callback));
    }

    /**
     * Loads all the there is to know about a (specific) session.
     *
     * @param id       The serialized identifier of the session to load.
     * @param callback the callback to notify with the result of the obtained session.
     */
    public void loadSessionAsync(String id, DataManager.ModelCallback callback) {
        executor.submit(new SessionFetchTask(this, id, callback));
    }

    public Message getMessage(String id) throws SQLException {
        Dao dao = getDatabase().getMessageDao();
        // Returns null when no message has that id.
        return (Message) dao.queryForId(id);
    }

    public NotificationItem getNotification(String id) throws SQLException {
        Dao dao = getDatabase().getNotificationDao();
        return (NotificationItem) dao.queryForId(id);
    }

    /**
     * Gets a {@link Session} from the database with the provided serialized {@link String} identifier.
     *
     * @return A model instance of the server object if it exists in the database. Otherwise, null.
     */
    public Session getSession(String id) {
        List list = null;
        try {
            Dao dao = getDatabase().getSessionDao();
            QueryBuilder builder = dao.queryBuilder();
            builder.where().eq("id", id);
            list = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) return null;
        return (Session) list.get(0);
    }

    /**
     * Saves a page detail object into the database if it does not exist yet.
     *
     * @param pageDetail the object to store.
     */
    public void savePageDetail(PageDetail pageDetail) throws SQLException {
        Dao dao = getDatabase().getPageDetailDao();
        // An existing row with the same id is left unchanged.
        dao.createIfNotExists(pageDetail);
    }

    public void setNotificationRead(String id, boolean isRead) throws SQLException {
        UpdateBuilder<NotificationItem, String> builder = getDatabase().getNotificationDao().updateBuilder();
        builder.updateColumnValue("isRead", isRead);
        builder.where().eq("id", id);
        builder.update();
    }

    /**
     * Creates a collection of sessions all at once.
     *
     * @param sessions All the sessions to be stored.
     */
    public void saveSessions(final List<Session> sessions) {
        final Dao sessionDao = getDatabase().getSessionDao();
        try {
            sessionDao.callBatchTasks(
                    new SessionBatchSaver(this, sessions, sessionDao)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long countUnreadNotifications() throws SQLException {
        QueryBuilder<NotificationItem, String> queryBuilder = getDatabase().getNotificationDao().queryBuilder();
        queryBuilder.where().eq("isRead", false);
        // Counts deleted notifications too, as long as their isRead flag is false.
        return queryBuilder.countOf();
    }

    public void markAllNotificationsDeleted() throws SQLException {
        UpdateBuilder<NotificationItem, String> builder = getDatabase().getNotificationDao().updateBuilder();
        builder.updateColumnValue("isDeleted", true);
        builder.updateColumnValue("isRead", true);
        // Has no where clause, so every notification row is marked deleted and read.
        builder.update();
    }

    /**
     * Saves a single object into the database if it does not exist yet.
     *
     * @param peopleIdWrapper the object to store.
     */
    public void savePeopleIdWrapper(Group.PeopleIdWrapper peopleIdWrapper) throws SQLException {
        Dao dao = getDatabase().getPeopleIdWrapperDao();
        dao.createIfNotExists(peopleIdWrapper);
    }

    public void saveGroup(Group group) throws SQLException {
        Dao groupDao = getDatabase().getGroupDao();
        groupDao.createIfNotExists(group);
    }

    public void saveMenuItems(List<MenuItem> menuItems, final BatchCallback callback) {
        final Dao menuItemDao = getDatabase().getMenuItemDao();
        try {
            // Takes a snapshot of the stored items before the batch, so names inserted during the
            // batch are not checked against.
            final ArrayList existing = new ArrayList(menuItemDao.queryForAll());
            menuItemDao.callBatchTasks(
                    new MenuItemBatchSaver(this, menuItems, existing, menuItemDao)
            );
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onBatchResult(null, ResultStatus.FAILED);
        }
        if (callback != null) callback.onBatchResult(menuItems, ResultStatus.SUCCESSFUL);
    }

    /**
     * Loads all of the sessions currently stored in this database.
     *
     * @param callback the callback to notify with the result of the database fetch.
     */
    public void loadAllSessionsAsync(ListCallback callback) {
        executor.submit(new SessionListFetchTask(this, callback));
    }

    /**
     * Loads all the there is to know about a (specific) group.
     *
     * @param groupId  The serialized identifier of the group to load.
     * @param callback the callback to notify with the result of the obtained group.
     */
    public void loadGroupAsync(String groupId, DataManager.ModelCallback callback) {
        executor.submit(new GroupFetchTask(this, groupId, callback));
    }

    /**
     * Load the latest ordered by PubNub timestamp descending first message.
     *
     * @param channel the channel whose messages are searched.
     * @return the last message, or null if the channel has none.
     */
    public Message getLatestMessage(String channel) throws SQLException {
        QueryBuilder<Message, String> queryBuilder = getDatabase().getMessageDao().queryBuilder();
        queryBuilder.where().eq("channel", channel);
        // Descending by pubnubTimeStamp, so the first result is the newest.
        queryBuilder.orderBy("pubnubTimeStamp", false);
        List<Message> messages = queryBuilder.query();
        return messages != null && !messages.isEmpty() ? messages.get(0) : null;
    }

    public List<Message> getMessages(String channel, long limit, long skip, String orderField, boolean ascending) throws SQLException {
        QueryBuilder<Message, String> queryBuilder = getDatabase().getMessageDao().queryBuilder();
        // Limit and offset page through the matching rows after the orderField ordering is
        // applied.
        queryBuilder.limit(limit);
        queryBuilder.offset(skip);
        queryBuilder.where().eq("channel", channel);
        queryBuilder.orderBy(orderField, ascending);
        List<Message> messages = queryBuilder.query();
        return messages;
    }

    public Dao.CreateOrUpdateStatus saveMessage(Message message) throws SQLException {
        Dao<Message, String> dao = getDatabase().getMessageDao();
        return dao.createOrUpdate(message);
    }

    public long countUnreadMessages(String channel, String senderId) throws SQLException {
        QueryBuilder<Message, String> queryBuilder = getDatabase().getMessageDao().queryBuilder();
        Where<Message, String> where = queryBuilder.where();
        where.and(where.eq("channel", channel), where.eq("isRead", false), where.ne("senderId", senderId));
        return queryBuilder.countOf();
    }

    public void setMessagesRead(String channel, boolean isRead) throws SQLException {
        UpdateBuilder<Message, String> builder = getDatabase().getMessageDao().updateBuilder();
        builder.updateColumnValue("isRead", isRead);
        builder.where().eq("channel", channel);
        builder.update();
    }

    public Dao.CreateOrUpdateStatus saveNotification(NotificationItem notification) throws SQLException {
        if (notification.linkItem != null) {
            Dao<LinkItem, Integer> linkItemDao = getDatabase().getLinkItemDao();
            // The linked item is saved or updated before the notification that refers to it.
            linkItemDao.createOrUpdate(notification.linkItem);
        }
        NotificationItem existing = getNotification(notification.id);
        // When the stored copy has the same description, ignoring case, its read and deleted flags
        // are kept so a re-delivered notification does not reappear as unread. A changed
        // description resets them to the incoming values.
        if (existing != null && existing.description.equalsIgnoreCase(notification.description)) {
            notification.isRead = existing.isRead;
            notification.isDeleted = existing.isDeleted;
        }

        return getDatabase().getNotificationDao().createOrUpdate(notification);
    }

    public List<NotificationItem> getNotifications() throws SQLException {
        QueryBuilder<NotificationItem, String> queryBuilder = getDatabase().getNotificationDao().queryBuilder();
        // Oldest first by timestamp, with deleted ones excluded.
        queryBuilder.orderBy("timestamp", true);
        queryBuilder.where().eq("isDeleted", false);

        List<NotificationItem> notifications = queryBuilder.query();


        return notifications;
    }

    /**
     * Uses a raw Dao query to get the first column of every row of the notifications table
     * which matches the provided ID with its last characters removed.
     * i.e.:
     * <p>
     * id: "ABCD"
     * depth: 3
     * <p>
     * Queries
     * db: "SELECT id FROM notifications where SUBSTR(id, 0, LENGTH(id) - 2) = ?" with argument "A"
     *
     * @param id    The ID used to query the database.
     * @param depth The number of trailing characters to remove from the ID.
     * @return a list of all the IDs which match the provided query.
     */
    private List<String> queryIdsByPrefix(String id, int depth) throws SQLException {
        String match;
        String argument;
        if (depth == 0) {
            match = "SELECT id FROM notifications where id = ?;";
            argument = id;
        } else {
            // Removes depth characters from the end; for example "ABCD" with depth 2 gives "AB".
            // An id shorter than depth makes substring throw.
            String sub = id.substring(0, id.length() - depth);
            // Only the integer depth − 1 is formatted into the SQL text, while the id part is
            // bound as a parameter.
            match = String.format("SELECT id FROM notifications where SUBSTR(id, 0, LENGTH(id) - %s) = ?;", depth - 1);
            argument = sub;
        }
        Dao<NotificationItem, String> notificationDao = getDatabase().getNotificationDao();
        GenericRawResults<String> rawResults = notificationDao
                .queryRaw(match, new IdRowMapper(this), argument);
        return rawResults.getResults();
    }

    public void deleteNotificationsOfType(NotificationType type) throws SQLException {
        Dao<NotificationItem, String> notificationDao = getDatabase().getNotificationDao();
        DeleteBuilder<NotificationItem, String> builder = notificationDao.deleteBuilder();
        // Unlike the other deletions, this removes the rows outright instead of flagging them.
        builder.where().eq("type", type.getTypeString());
        builder.delete();
    }

    /**
     * Status passed to the callbacks alongside the result.
     */
    public enum ResultStatus {
        SUCCESSFUL,
        FAILED
    }

    /**
     * A callback which is used to notify actors when a database operation may have
     * completed.
     * All callable functions inside this class should be passed one of these.
     */
    public interface ModelCallback {
        public void onModelResult(BaseModel model, ResultStatus status);
    }

    /**
     * A callback which is used to notify actors when a database batch operation may have
     * completed.
     * All callable functions inside this class should be passed one of these.
     */
    public interface BatchCallback {
        public void onBatchResult(List<? extends BaseModel> models, ResultStatus status);
    }

    /**
     * A callback which is used to notify actors when a database operation may have
     * completed.
     * All callable functions inside this class should be passed one of these.
     */
    public interface ListCallback {
        public void onListResult(List<? extends BaseModel> models, ResultStatus status);
    }

}
