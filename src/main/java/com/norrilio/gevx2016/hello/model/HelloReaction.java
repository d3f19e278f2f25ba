/*
 * Only getters are defined here, and no constructor or setter in this class fills the fields, so
 * they keep their defaults unless filled from outside it.
 */
package com.norrilio.gevx2016.hello.model;

/**
 * The server's answer to accepting or declining a hello (POST hellos/{id}/{accept|decline}): the
 * chat channel opened by an accept and the message that goes with it.
 */
public class HelloReaction {
    private String id;
    private String status;
    private String channel;
    private String message;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getChannel() {
        return channel;
    }

    public String getMessage() {
        return message;
    }
}
