/*
 * Describes one chat message of a hello, stored as a row of the ORMLite messages table and mapped
 * to JSON through Gson annotations. Identity is the id alone: equals and hashCode both use only
 * it, while compareTo orders by pubnubTimeStamp with the newest first. The nested MessageBuilder
 * fills a new Message from chained setters in build, and also turns a message plus its sender into
 * a push payload: a JSON object holding the message itself alongside GCM and APNs notification
 * parts built from the sender's display name and the content.
 */
package com.norrilio.gevx2016.hello.model;

import com.norrilio.gevx2016.pubnub.model.Aps;
import com.norrilio.gevx2016.gcm.model.PubnubApnsHello;
import com.norrilio.gevx2016.gcm.model.PubnubGcmHello;
import com.norrilio.gevx2016.gcm.model.PubnubGcmHelloData;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@DatabaseTable(tableName = "messages")
public class Message implements Serializable, Comparable<Message> {
    @DatabaseField (id = true)
    private String id;
    @DatabaseField
    private String senderId;
    @DatabaseField
    private String channel;
    @DatabaseField
    private String helloId;
    /**
     * Persisted read flag, set through setRead; ORMLite uses the field name, isRead, as the column
     * name by default.
     */
    @DatabaseField
    private boolean isRead;

    /**
     * Stored in the timestamp column and read from or written to the JSON key timestamp, while the
     * Java field and its accessors use the name unixTimestamp.
     */
    @DatabaseField (columnName = "timestamp")
    @SerializedName ("timestamp")
    private long unixTimestamp;


    /**
     * Stored as one serialized column rather than a separate table, so the map and its entries
     * must stay Serializable; a HashMap of String pairs meets that.
     */
    @SerializedName ("personalizedContent")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private HashMap<String,String> personalizedContent;

    /**
     * Not persisted: prettyDate, prettyTime, dayOfMonth and month carry no DatabaseField
     * annotation, so ORMLite does not store them and they exist only in memory once their setters
     * run.
     */
    private String prettyDate;
    private String prettyTime;

    @DatabaseField
    private String prettyDateAndTime;
    @DatabaseField
    private boolean isIntroMessage;
    private int dayOfMonth;
    private int month;
    @DatabaseField
    private String content;
    @DatabaseField
    private long pubnubTimeStamp;

    /**
     * Two messages are equal when their ids match, whatever their content or timestamps; id must
     * be non-null on this object, or the call throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Message.class != o.getClass()) return false;

        Message message = (Message) o;

        return id.equals(message.id);
    }

    public String getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public String getHelloId() {
        return helloId;
    }

    public String getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public HashMap<String, String> getPersonalizedContent() {
        return personalizedContent;
    }

    public String getPrettyDate() {
        return prettyDate;
    }

    public String getPrettyDateAndTime() {
        return prettyDateAndTime;
    }

    public String getPrettyTime() {
        return prettyTime;
    }

    public long getPubnubTimeStamp() {
        return pubnubTimeStamp;
    }

    public String getSenderId() {
        return senderId;
    }

    public long getUnixTimestamp() {
        return unixTimestamp;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * A message with no sender id counts as coming from the event bot, so leaving senderId unset
     * in MessageBuilder yields a bot message.
     */
    public boolean isEventBotMessage() {
        return senderId == null;
    }

    public boolean isIntroMessage() {
        return isIntroMessage;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setHelloId(String helloId) {
        this.helloId = helloId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroMessage(boolean introMessage) {
        isIntroMessage = introMessage;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPersonalizedContent(HashMap<String, String> personalizedContent) {
        this.personalizedContent = personalizedContent;
    }


    public void setPrettyDateAndTime(String prettyDateAndTime) {
        this.prettyDateAndTime = prettyDateAndTime;
    }

    public void setPubnubTimeStamp(long pubnubTimeStamp) {
        this.pubnubTimeStamp = pubnubTimeStamp;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * This setter and setReadableTime write prettyDate and prettyTime, which getPrettyDate and
     * getPrettyTime read back.
     */
    public void setReadableDate(String prettyDate) {
        this.prettyDate = prettyDate;
    }

    public void setReadableTime(String prettyTime) {
        this.prettyTime = prettyTime;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setUnixTimestamp(long unixTimestamp) {
        this.unixTimestamp = unixTimestamp;
    }

    /**
     * Sorts newest first: diff is another minus this, so a message at 200 compared with one at 100
     * gives diff -100 and returns -1, placing it earlier. Only the sign of diff is returned, so
     * the result is always -1, 0 or 1.
     */
    @Override
    public int compareTo(Message another) {
        long diff = another.getPubnubTimeStamp() - pubnubTimeStamp;
        if (diff == 0) {
            return 0;
        } else if (diff > 0) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Collects the fields set at send time; build copies them into a fresh Message, leaving
     * personalizedContent, pubnubTimeStamp, the pretty date fields and the intro flag at their
     * defaults.
     */
    public static class MessageBuilder {
        private String id;
        private String senderId;
        private long timestamp;
        private String content;
        private boolean isRead;
        private String helloId;
        private String channel;

        public Message build() {
            Message message = new Message();
            message.setHelloId(helloId);
            message.setContent(content);
            message.setChannel(channel);
            message.setId(id);
            message.setRead(isRead);
            message.setSenderId(senderId);
            // The builder's timestamp becomes unixTimestamp, not pubnubTimeStamp, so compareTo
            // sees 0 for a freshly built message until setPubnubTimeStamp is called.
            message.setUnixTimestamp(timestamp);

            return message;
        }

        /**
         * Does not read the builder's own fields: the payload comes entirely from the message and
         * fromUser arguments. Each part is serialized with a new Gson from GsonProvider and parsed
         * back into a JSONObject, then put under the keys pn_gcm, message and pn_apns. Any
         * JSONException is printed and the method returns null, so callers must handle a null
         * result.
         */
        public JSONObject createJsonObject(Message message, User fromUser) {

            try {
                JSONObject gcmJson = new JSONObject(GsonProvider.createGson().toJson(createPubnubGcmHello(message,fromUser)));
                JSONObject messageJson = new JSONObject(GsonProvider.createGson().toJson(message));
                JSONObject apnsJson = new JSONObject(GsonProvider.createGson().toJson(createPubnubApnsHello(message,fromUser)));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pn_gcm",gcmJson);
                jsonObject.put("message",messageJson);
                jsonObject.put("pn_apns",apnsJson);

                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The alert text is the sender's full name, a colon and a space, then the content; for a
         * full name N and content Hi it reads "N: Hi". The sound is fixed to the string default.
         */
        public PubnubApnsHello createPubnubApnsHello(Message message, User fromUser) {
            String userName =  DisplayNameFormatter.fullName(fromUser);

            Aps aps = new Aps();
            aps.setAlert(userName + ": " + message.getContent());

            PubnubApnsHello apnsHello = new PubnubApnsHello();
            apnsHello.setHelloId(message.getHelloId());
            apnsHello.setSound("default");
            apnsHello.setAps(aps);

            return apnsHello;
        }

        /**
         * Builds the GCM counterpart of the APNs part: the same name-colon-content text and the
         * hello id, placed inside the data object rather than at the top level.
         */
        public PubnubGcmHello createPubnubGcmHello(Message message, User fromUser) {
            PubnubGcmHello pubnubGcmHello = new PubnubGcmHello();
            PubnubGcmHelloData helloData = new PubnubGcmHelloData();
            helloData.setHelloId(message.getHelloId());

            String userName =  DisplayNameFormatter.fullName(fromUser);
            helloData.setMessage(userName + ": " + message.getContent());
            pubnubGcmHello.setData(helloData);

            return pubnubGcmHello;
        }

        public MessageBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public MessageBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public MessageBuilder setHelloId(String helloId) {
            this.helloId = helloId;
            return this;
        }

        public MessageBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public MessageBuilder setRead(boolean isRead) {
            this.isRead = isRead;
            return this;
        }

        public MessageBuilder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public MessageBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }
}
