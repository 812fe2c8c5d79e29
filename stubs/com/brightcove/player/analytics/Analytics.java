/*
 * Stand-in for the Brightcove player SDK's player Analytics (com.brightcove.player.analytics):
 * keeps the destination URL that the app sets; the stand-in sends no analytics.
 */
package com.brightcove.player.analytics;

public class Analytics {

    private String destination;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
