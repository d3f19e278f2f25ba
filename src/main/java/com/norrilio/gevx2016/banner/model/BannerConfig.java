/*
 * Serializable banner settings that Gson fills from the JSON keys enabled, hideOnModules, delay,
 * duration and disabledOnSessions. Code can also build them through the all-fields constructor or
 * the nested Builder. Getters expose only the enabled flag, the module list and the delay.
 */
package com.norrilio.gevx2016.banner.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerConfig implements Serializable {

    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("hideOnModules")
    private ArrayList<String> hideOnModules;
    @SerializedName("delay")
    private int delay;
    @SerializedName("duration")
    private int duration;
    @SerializedName("disabledOnSessions")
    private ArrayList<String> disabledOnSessions;


    public BannerConfig(boolean enabled, ArrayList<String> hideOnModules, int delay, int duration,
                         ArrayList<String> disabledOnSessions) {
        this.enabled = enabled;
        // Both lists are stored as passed, not copied, so later changes made by the caller show
        // through.
        this.hideOnModules = hideOnModules;
        this.delay = delay;
        this.duration = duration;
        this.disabledOnSessions = disabledOnSessions;
    }

    public int getDelay() {
        return delay;
    }

    public ArrayList<String> getHideOnModules() {
        return hideOnModules;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only the enabled flag has a setter here, so build() passes the other fields at their Java
     * defaults: null lists and zero delay and duration.
     */
    public static class Builder {
        private boolean enabled;
        private ArrayList<String> hideOnModules;
        private int delay;
        private int duration;
        private ArrayList<String> disabledOnSessions;

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public BannerConfig build() {
            return new BannerConfig(enabled, hideOnModules, delay, duration, disabledOnSessions);
        }
    }
}
