/*
 * A Gson model for a message payload's data block, holding an optional hello, link, meeting and
 * text message, each mapped from the JSON key of the same name. @Expose marks every field for Gson
 * setups that exclude fields without that annotation. A key missing from the JSON leaves its field
 * null.
 */
package com.norrilio.gevx2016.pubnub.model;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.LinkItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("hello")
    private Hello hello;

    @Expose
    @SerializedName("link")
    private LinkItem link;

    @Expose
    @SerializedName("meeting")
    private Meeting meeting;

    @Expose
    @SerializedName("message")
    private String message;

    public Hello getHello() {
        return hello;
    }

    public LinkItem getLink() {
        return link;
    }

    public Meeting getMeeting() {
        return meeting;
    }

    public String getMessage() {
        return message;
    }

    public void setHello(Hello hello) {
        this.hello = hello;
    }

    public void setLink(LinkItem link) {
        this.link = link;
    }

    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
