/*
 * Gson-mapped wrapper that holds one BannerConfig under the JSON key "sponsor"; the constructor
 * sets it and the getter returns it.
 */
package com.norrilio.gevx2016.banner.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner2 implements Serializable {
    @SerializedName("sponsor")
    private BannerConfig sponsor;

    public Banner2(BannerConfig bannerConfig) {
        sponsor = bannerConfig;
    }

    public BannerConfig getSponsor() {
        return sponsor;
    }

}
