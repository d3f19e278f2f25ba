package com.norrilio.gevx2016.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SocialMedia;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.wrapper.TagEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Global {@link com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper} which manages database and Dao instances for application use.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * The name of the SQLite database used by this app.
     */
    public static final String DATABASE_NAME = "Actigage.sqlite";

    /**
     * The last version of the database schema that has been changed.
     * Versions older than this are handled by the upgrade code below.
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * Assigned in onCreate only, so it stays null on databases that are opened or upgraded rather
     * than created.
     */
    private ConnectionSource connectionSource;

    /**
     * Database Access Object (or Dao) providing methods like save and delete operations directly onto
     * the objects modeling their respective schemas.
     */
    private Dao<FeaturedItem, Integer> featuredItemDao = null;

    /**
     * Each Dao field is created lazily on first request and then cached. It stays null if getDao
     * fails.
     */
    private Dao<LinkItem, Integer> linkItemDao = null;

    private Dao<PageDetail, Integer> pageDetailDao = null;

    private Dao<SocialMedia, Integer> socialMediaDao = null;

    private Dao<Person, Integer> personDao = null;

    private Dao<Session, Integer> sessionDao = null;

    private Dao<Group, Integer> groupDao = null;

    private Dao<Group.PeopleIdWrapper, Integer> peopleIdWrapperDao = null;

    private Dao<MenuItem, Integer> menuItemDao = null;

    private Dao<TagEntity, Integer> cachedItemDao = null;

    private Dao<Message, String> messageDao = null;

    private Dao<NotificationItem, String> notificationDao = null;

    /**
     * Creates a new DatabaseHelper using the Context and pre-defined name and version code.
     *
     * @param context {@link Context} from which this helper is created.
     */
    public DatabaseHelper(Context context) {
        // Raising DATABASE_VERSION makes the framework call onUpgrade with the stored version.
        // Each new version needs a matching case there.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns the {@link Group} Data Access Object for this database.
     *
     * @return Dao of {@link Group} instances.
     */
    public Dao<Group, Integer> getGroupDao() {
        // Lazy creation. A failure is only logged, and null is returned until a later call
        // succeeds.
        if (groupDao == null) {
            try {
                groupDao = getDao(Group.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return groupDao;
    }

    /**
     * Returns the {@link LinkItem} Data Access Object for this database.
     *
     * @return Dao of {@link LinkItem} instances.
     */
    public Dao<LinkItem, Integer> getLinkItemDao() {

        // Same lazy caching as the other getters; null after a failed getDao.
        if (linkItemDao == null) {
            try {
                linkItemDao = getDao(LinkItem.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return linkItemDao;
    }

    /**
     * Returns the {@link MenuItem} Data Access Object for this database.
     *
     * @return Dao of {@link MenuItem} instances.
     */
    public Dao<MenuItem, Integer> getMenuItemDao() {
        if (menuItemDao == null) {
            try {
                menuItemDao = getDao(MenuItem.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return menuItemDao;
    }

    /**
     * Returns the Message Dao, keyed by String. It is created lazily and is null if creation
     * fails.
     */
    public Dao<Message, String> getMessageDao() {
        if (messageDao == null) {
            try {
                messageDao = getDao(Message.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return messageDao;
    }

    /**
     * Returns the NotificationItem Dao, keyed by String. It is created lazily and is null if
     * creation fails.
     */
    public Dao<NotificationItem, String> getNotificationDao() {
        if (notificationDao == null) {
            try {
                notificationDao = getDao(NotificationItem.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return notificationDao;
    }

    /**
     * Returns the {@link PageDetail} Data Access Object for this database.
     *
     * @return Dao of {@link PageDetail} instances.
     */
    public Dao<PageDetail, Integer> getPageDetailDao() {
        if (pageDetailDao == null) {
            try {
                pageDetailDao = getDao(PageDetail.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pageDetailDao;
    }

    /**
     * Returns the {@link com.norrilio.gevx2016.model.Group.PeopleIdWrapper} Data Access Object for this database.
     *
     * @return Dao of {@link com.norrilio.gevx2016.model.Group.PeopleIdWrapper} instances.
     */
    public Dao<Group.PeopleIdWrapper, Integer> getPeopleIdWrapperDao() {
        if (peopleIdWrapperDao == null) {
            try {
                peopleIdWrapperDao = getDao(Group.PeopleIdWrapper.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return peopleIdWrapperDao;
    }

    /**
     * Returns the {@link Session} Dao for this database.
     *
     * @return Dao of {@link Session} instances.
     */
    public Dao<Session, Integer> getSessionDao() {
        if (sessionDao == null) {
            try {
                sessionDao = getDao(Session.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return sessionDao;
    }

    /**
     * Creates all the tables associated with the application, using the entity classes directly.
     *
     * @param database   the database to upgrade.
     * @param connection the connection source to use (should be this).
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connection) {
        // Runs only when the database file does not exist yet. It creates only the tables listed
        // below.
        connectionSource = connection;
        try {

            TableUtils.createTable(connectionSource, LinkItem.class);

            TableUtils.createTable(connectionSource, PageDetail.class);

            TableUtils.createTable(connectionSource, Person.class);

            TableUtils.createTable(connectionSource, SocialMedia.class);

            TableUtils.createTable(connectionSource, Session.class);

            TableUtils.createTable(connectionSource, Group.class);

            TableUtils.createTable(connectionSource, Group.PeopleIdWrapper.class);

            TableUtils.createTable(connectionSource, MenuItem.class);

            TableUtils.createTable(connectionSource, Message.class);

            TableUtils.createTable(connectionSource, NotificationItem.class);

        } catch (android.database.SQLException e) {
            throw new RuntimeException(e);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upgrade the storage schema when a new version is installed on the device.
     * Adds the tables and columns introduced since the old version.
     *
     * @param database   the database to upgrade.
     * @param connection the connection source to use (should be this).
     * @param oldVersion the old (deployed) version number.
     * @param newVersion the new version number to upgrade to.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connection, int oldVersion, int newVersion) {
        try {
            // The raw ALTER statements below run through these Daos, so they are fetched before
            // the switch.
            if (ValidationUtils.isNull(notificationDao)) {
                getNotificationDao();
            }
            if (ValidationUtils.isNull(messageDao)) {
                getMessageDao();
            }
            // The cases fall through on purpose. Each case applies the change for the next
            // version, so an upgrade from version 1 runs every step up to the current version 8. A
            // database already at version 8 matches no case.
            switch (oldVersion) {
                case 1:
                    TableUtils.createTable(connection, Message.class);
                    //Add new tables here
                case 2:
                    TableUtils.createTable(connection, NotificationItem.class);
                case 3:
                    // Column names must match the entity fields that the Daos map.
                    notificationDao.executeRaw("ALTER TABLE `notifications` ADD COLUMN isDeleted BOOLEAN;");
                case 4:
                    messageDao.executeRaw("ALTER TABLE `messages` ADD COLUMN personalizedContent SERIALIZABLE;");
                case 5:
                    messageDao.executeRaw("ALTER TABLE `messages` ADD COLUMN pubnubTimeStamp long;");
                case 6:
                    messageDao.executeRaw("ALTER TABLE `messages` ADD COLUMN isIntroMessage BOOLEAN;");
                case 7:
                    // The person id is no longer the key of people_ids, so the table is rebuilt.
                    TableUtils.dropTable(connection, Group.PeopleIdWrapper.class, true);
                    TableUtils.createTable(connection, Group.PeopleIdWrapper.class);
            }
        } catch (android.database.SQLException e) {
            throw new RuntimeException(e);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
