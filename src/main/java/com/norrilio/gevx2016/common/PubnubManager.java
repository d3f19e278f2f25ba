/*
 * Wraps one PubNub client for the app: it subscribes channels with push enabled, pages through
 * channel history for messages, notifications and raw history entries, publishes JSON and swaps
 * key sets. initialize creates the one instance and getInstance returns it afterwards. The client
 * is built from the key set saved in preferences, else from string resources, and is pointed at
 * another host when a system property is set. Results go to callback objects built here; each one
 * receives this manager, and handleMessages can chain a further page fetch.
 */
package com.norrilio.gevx2016.common;

import android.util.Log;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.pubnub.json.MessageParser;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.model.PubnubKeyset;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class PubnubManager {

    /**
     * Null until initialize runs, and getInstance returns it as it is, so it returns null before
     * then.
     */
    static private PubnubManager instance;

    //~ Instance fields ...........................................................................................................................

    AppPreferences settings;
    /**
     * Replaced by updateKeyset; every fetch, publish and subscribe call uses the current value.
     */
    Pubnub pubnub;
    /**
     * Listener slots filled only by the setters below.
     */
    MessageStore.KeyedResultCallback<Message> messageListener;
    HelloRepository.KeyedCallback<Hello> helloListener;
    MeetingService.MeetingListener<Meeting> meetingListener;
    HelloConfigSource eventListener;


    private PubnubManager(ResourceStrings resourceStrings, AppPreferences settings, HelloConfigSource eventListener) {
        this.settings = settings;
        this.eventListener = eventListener;

        // A key set saved by updateKeyset takes precedence over the built-in resource keys.
        PubnubKeyset defaultKeyset = settings.getPubnubKeyset();
        if (defaultKeyset != null) {
            this.pubnub = new Pubnub(defaultKeyset.getPublishKey(), defaultKeyset.getSubscribeKey());
        }
        else {
            this.pubnub =
                new Pubnub(resourceStrings.getString(R.string.pubnub_publish_key),
                    resourceStrings.getString(R.string.pubnub_subscribe_key));
        }
        // Applied after each client is built, here and in updateKeyset, so the host override
        // covers both.
        useOriginSetting(this.pubnub);



    }

    public void subscribe(String channel, String subscribeKey) {
        try {
            // Push is enabled before subscribing, and any exception from either call is only
            // printed, never passed to the caller.
            pubnub.enablePushNotificationsOnChannel(channel, subscribeKey);
            pubnub.subscribe(channel, new HelloMessageCallback(this));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Publishes nothing: it disables push on every subscribed channel, with jsonString as the
     * second argument, then drops and re-establishes the connection.
     */
    public void broadcast(String jsonString) {
        pubnub.disablePushNotificationsOnChannels(pubnub.getSubscribedChannelsArray(), jsonString);
        pubnub.disconnectAndResubscribe();
    }

    public static PubnubManager getInstance() {
        return instance;
    }

    /**
     * Returns the elements at index 1 and 2 as longs, so "[[], 100, 200]" gives [100, 200]; an
     * array shorter than three, or input Gson reads as null, gives null, and a non-numeric element
     * makes getAsLong throw.
     */
    public static List<Long> parseRange(String rangeString) {

        // convert this to a Java object
        JsonArray ja =
            (JsonArray)GsonProvider.createGson().fromJson(rangeString,
                new NotificationItemTokenType().getType());
        if ((ja == null) || ja.size() < 3) {
            return null;
        }

        // parse out the timetokens
        List<Long> timeTokens = new ArrayList<>();
        JsonElement head = ja.get(1);
        long headValue = head.getAsLong();
        timeTokens.add(headValue);

        JsonElement tail = ja.get(2);
        long tailValue = tail.getAsLong();
        timeTokens.add(tailValue);

        return timeTokens;
    }

    public void setHelloListener(HelloRepository.KeyedCallback<Hello> helloListener) {
        this.helloListener = helloListener;
    }

    public void setMeetingListener(MeetingService.MeetingListener<Meeting> callback) {
        this.meetingListener = callback;
    }

    public static PubnubManager initialize(ResourceStrings resourceStrings, AppPreferences settings, HelloConfigSource eventListener) {

        // Only the first call builds the instance; later calls ignore their arguments and return
        // the existing one.
        if (null == instance) {
            instance = new PubnubManager(resourceStrings, settings, eventListener);
        }

        return instance;
    }

    public void updateKeyset(PubnubKeyset keyset) {
        // The key set is saved to preferences, so a later construction starts from it, and the
        // host override is reapplied to the new client.
        this.pubnub = new Pubnub(keyset.getPublishKey(), keyset.getSubscribeKey());
        useOriginSetting(this.pubnub);
        settings.setPubnubKeyset(keyset);
    }

    /**
     * -Deventsvc.host=ip:port (the stand-ins of stubs/server) points the client at that host over
     * plain HTTP: the client's URL is "http://" + origin + "." + domain, so the host is split at its
     * last dot. Unset, PubNub's own origin stands.
     */
    private static void useOriginSetting(Pubnub pubnub) {
        String host = System.getProperty("eventsvc.host");
        if (host != null) {
            pubnub.setCacheBusting(false);
            pubnub.setOrigin(host.substring(0, host.lastIndexOf('.')));
            pubnub.setDomain(host.substring(host.lastIndexOf('.') + 1));
        }
    }

    public void unsubscribe(String channel) {
        // Guarded for a client not yet built; after push is disabled on all subscribed channels,
        // with channel as the second argument, every channel is left, not just the named one.
        if (pubnub != null) {
            String[] channels = pubnub.getSubscribedChannelsArray();
            if (channels != null) {
                pubnub.disablePushNotificationsOnChannels(channels, channel);
            }
            pubnub.unsubscribeAll();
        }
    }

    public void fetchHistory(String channelName,
        int backLog,
        HelloRepository.ObservableListCallback<List<PnHistory>> callback
    ) {
        // The page callback gets this manager plus backLog and the channel, the same values
        // fetchHistoryPage takes for a follow-up page.
        this.pubnub.history(channelName, true, backLog, new PnHistoryPageCallback(this, callback,
            backLog, channelName));

    }

    void fetchHistoryPage(String channelName,
        long nextTimeToken,
        int backLog,
        HelloRepository.ObservableListCallback<List<PnHistory>> callback
    ) {
        // -1 is the value this class passes wherever a time token is left unset.
        this.pubnub.history(channelName,
            nextTimeToken,
            -1L,
            backLog,
            true,
            true,
            new PnHistoryLoadCallback(this, callback, backLog, channelName));
    }

    public void fetchMessagesRange(String channel, Long start, Long end, MessageStore.ListCallback<List<Message>> callback
    ) {

        // A null bound becomes -1, so start 10 with end null sends tokens 10 and -1.
        Long endToken = end == null ? -1l : end;
        Long startToken = start == null ? -1l : start;

        // Pages hold five messages, and endToken is also handed to the callback.
        int count = 5;
        pubnub.history(channel, startToken, endToken, count, true, true,
            new MessagesFetchCallback(this, callback, channel, endToken));
    }

    /**
     * The newest count messages of the channel, newest first.
     */
    public void fetchLatestMessages(String channel, int count, MessageStore.ListCallback<List<Message>> callback) {
        pubnub.history(channel, -1L, -1L, count, false, true, new LatestMessagesCallback(channel, callback));
    }

    public void fetchAllMessages(String subscribeKey, Long tailTimeToken, MessageStore.ListCallback utility) {


        // A null tail becomes -1; the page count of 5 must match the full-page check in
        // handleMessages, which calls back into this method for the next page.
        Long head = tailTimeToken == null ? -1 : tailTimeToken;
        long tail = -1;
        int count = 5;
        try {
            pubnub.history(subscribeKey, head, tail, count, false, true, new ChannelMessageCallback(this, subscribeKey,utility));
        }
        catch (Exception ex) {
            // Only exceptions thrown while the request is being issued are caught here and
            // reported through onError.
            Log.d("PubNubManager", "getAllMessages: Exception" + ex.getMessage());
            utility.onError(ex);
        }

    }


    /**
     * Parses one history response and reports it: a list ValidationUtils counts as empty goes to
     * onEmpty, otherwise the sorted list goes to onSuccess, and any exception from parsing or the
     * callbacks goes to onError.
     */
    void handleMessages(String subscribeKey, Object message, String channelName, MessageStore.ListCallback<List<Message>> callback) {
        try {
            String stringResponse = message.toString();

            List<Message> messages = MessageParser.parseMessages(subscribeKey, stringResponse);
            if (ValidationUtils.isEmpty(messages)) {
                callback.onEmpty();
            }
            else {

                if (messages.size() == 5) // a full page, so fetch the next one as well
                {
                    // A full page starts another fetch from the first message's timestamp, taken
                    // before sorting and scaled by 10,000,000 into the token passed on, so
                    // 1,500,000,000 becomes 15,000,000,000,000,000; this page still goes to
                    // onSuccess now, so a caller can get several onSuccess calls.
                    long tailTimetoken = messages.get(0).getUnixTimestamp();
                    fetchAllMessages(channelName, tailTimetoken * 10000000, callback);
                }

                // Sorting uses Message's natural order and happens after the follow-up fetch has
                // been issued.
                Collections.sort(messages);
                callback.onSuccess(messages);
            }
        }
        catch (Exception ex) {
            Log.d("PubNubManager", "successCallback: Exception: " + ex.getMessage());
            callback.onError(ex);
        }
    }


    public void fetchNotifications(String subscribeChannel
        , Long tailTimeToken
        , NotificationsService.LoadCallback<List<NotificationItem>> callback
    ) {

        // A null tail becomes -1; each request asks for up to 100 notifications, handled by
        // NotificationsPageCallback with this manager and the channel.
        Long tailToken = tailTimeToken == null ? (-1) : tailTimeToken;
        long headToken = -1;
        int count = 100;
        pubnub.history(subscribeChannel,
            tailToken,
            headToken,
            count,
            true,
            true,
            new NotificationsPageCallback(this, callback, subscribeChannel));
    }

    public void sendJson(String channelName,
        JSONObject json,
        final MessageStore.LongCallback callback
    ) {
        // The publish result goes to TimetokenFetchCallback, which gets this manager and the
        // caller's callback.
        pubnub.publish(channelName, json, new TimetokenFetchCallback(this, callback));
    }

    /**
     * Like subscribe, but the callback also gets the channel, and only PubnubException is caught,
     * so other runtime exceptions reach the caller.
     */
    public void subscribeChecked(String channel, String subKey) {
        try {

            pubnub.enablePushNotificationsOnChannel(channel, subKey);
            pubnub.subscribe(channel, new HelloOrMeetingCallback(this, channel));
        }
        catch (PubnubException ex) {
            ex.printStackTrace();
        }

    }

    public void subscribeNotifications(String channel,
        String subKey,
        DataManager dataManager,
        ExecutorProvider executorProvider,
        NotificationsService.ResultCallback<NotificationItem> callback
    ) {



        try {
            // Push is enabled first, then the subscription is made; a PubnubException from either
            // is only printed.
            pubnub.enablePushNotificationsOnChannel(channel, subKey);
            pubnub.subscribe(channel, new DeleteNotificationCallback(this, callback));
        }
        catch (PubnubException ex) {
            ex.printStackTrace();
        }

    }

    void fetchLatestNotifications(String channel,
        NotificationsService.ResultCallback<NotificationItem> callback
    ) {

        long timetoken = settings.getTopMostNotification();

        // A stored value of 0 means no notification is known yet, and the method returns without
        // ever calling the callback.
        if (timetoken == 0l) {
            return;
        }

        // ok now we're ready to up-fetching from the chnannel using the given timetoken
        fetchNotifications(channel, timetoken, new NotificationFetchCallback(this, callback, channel));
    }


    public void setMessageListener(MessageStore.KeyedResultCallback<Message> messageCallback) {
        this.messageListener = messageCallback;

    }

}
