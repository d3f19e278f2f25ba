/*
 * Handler for pushes that match none of the factory's other kinds; handle delivers nothing.
 */
package com.norrilio.gevx2016.push;

public class NoOpPushHandler implements PushHandler {
    @Override
    public void handle(PushDelivery delivery) {

    }
}
