package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.hello.model.Hello;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload holder. With Expose on every field, these fields stay included even when the Gson in use
 * skips fields that lack Expose.
 */
public class Data {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("hello")
    private Hello hello;

    @Expose
    @SerializedName("link")
    private LinkItem link;


    /**
     * Get hello
     * 
     * @return the hello
     */
    public Hello getHello() {
        return hello;
    }

    /**
     * Get message
     * 
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * The link is read from the JSON key "link" and may be null if that key was absent.
     */
    public LinkItem getLink() {
        return link;
    }

    /**
     * Set hello
     * 
     * @param hello hello
     */
    public void setHello(Hello hello) {
        this.hello = hello;
    }

    /**
     * Set message
     * 
     * @param message message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setLink(LinkItem link) {
        this.link = link;
    }
    
}
