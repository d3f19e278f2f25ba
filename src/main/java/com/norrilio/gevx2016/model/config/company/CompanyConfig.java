/*
 * Holds how an event's sponsors and exhibitors are listed: two booleans about the exhibitors'
 * "all" category, plus a layout choice and a link choice for each group, with each choice an enum
 * carrying its JSON spelling. Values come from the public constructor, from Builder or from Gson,
 * and the setters change them one at a time afterwards. No field carries @Expose, so a Gson
 * instance that keeps only exposed fields reads and writes none of them.
 */
package com.norrilio.gevx2016.model.config.company;

import com.google.gson.annotations.SerializedName;

public class CompanyConfig {
    private boolean hideAllCategoryExhibitors;
    private boolean showAllCategoryFirstExhibitors;
    @SerializedName("layoutTypeExhibitors")
    private LayoutType layoutTypeExhibitors;
    @SerializedName("layoutTypeSponsors")
    private LayoutType layoutTypeSponsors;
    @SerializedName("linkTypeExhibitors")
    private LinkType linkTypeExhibitors;
    @SerializedName("linkTypeSponsors")
    private LinkType linkTypeSponsors;

    /**
     * Takes the sponsor value before the exhibitor value for both layout and link, the reverse of
     * the field order. Each pair shares one type, so swapped arguments still compile and only show
     * up as wrong behaviour.
     */
    public CompanyConfig(boolean hideAllCategoryExhibitors, boolean showAllCategoryFirstExhibitors, LayoutType layoutTypeSponsors, LayoutType layoutTypeExhibitors, LinkType linkTypeSponsors, LinkType linkTypeExhibitors) {
        this.hideAllCategoryExhibitors = hideAllCategoryExhibitors;
        this.showAllCategoryFirstExhibitors = showAllCategoryFirstExhibitors;
        this.layoutTypeSponsors = layoutTypeSponsors;
        this.layoutTypeExhibitors = layoutTypeExhibitors;
        this.linkTypeSponsors = linkTypeSponsors;
        this.linkTypeExhibitors = linkTypeExhibitors;
    }

    public LayoutType getLayoutTypeExhibitors() {
        return this.layoutTypeExhibitors;
    }

    public LayoutType getLayoutTypeSponsors() {
        return this.layoutTypeSponsors;
    }

    public LinkType getLinkTypeExhibitors() {
        return this.linkTypeExhibitors;
    }

    public LinkType getLinkTypeSponsors() {
        return this.linkTypeSponsors;
    }

    public boolean isHideAllCategoryExhibitors() {
        return this.hideAllCategoryExhibitors;
    }

    public boolean isShowAllCategoryFirstExhibitors() {
        return this.showAllCategoryFirstExhibitors;
    }

    public void setHideAllCategoryExhibitors(boolean hideAllCategoryExhibitors) {
        this.hideAllCategoryExhibitors = hideAllCategoryExhibitors;
    }

    public void setLayoutTypeExhibitors(LayoutType layoutTypeExhibitors) {
        this.layoutTypeExhibitors = layoutTypeExhibitors;
    }

    public void setLayoutTypeSponsors(LayoutType layoutTypeSponsors) {
        this.layoutTypeSponsors = layoutTypeSponsors;
    }

    public void setLinkTypeExhibitors(LinkType linkTypeExhibitors) {
        this.linkTypeExhibitors = linkTypeExhibitors;
    }

    public void setLinkTypeSponsors(LinkType linkTypeSponsors) {
        this.linkTypeSponsors = linkTypeSponsors;
    }

    public void setShowAllCategoryFirstExhibitors(boolean showAllCategoryFirstExhibitors) {
        this.showAllCategoryFirstExhibitors = showAllCategoryFirstExhibitors;
    }

    /**
     * Gson writes and reads these constants as "simple" and "default"; a JSON string that matches
     * neither deserializes to null rather than failing.
     */
    public enum LayoutType {
        @SerializedName("simple")
        SIMPLE,
        @SerializedName("default")
        DEFAULT
    }

    /**
     * Serialized as "detail" or "web"; an unmatched string becomes null in the same way.
     */
    public enum LinkType {
        @SerializedName("detail")
        DETAIL,
        @SerializedName("web")
        WEB
    }

    /**
     * Chained setters return this, and anything left unset reaches the constructor as false or
     * null. A bare build() therefore gives a config with both flags false and no layout or link
     * types.
     */
    public static class Builder {
        private boolean hideAllCategoryExhibitors;
        private LayoutType layoutTypeExhibitors;
        private LayoutType layoutTypeSponsors;
        private LinkType linkTypeExhibitors;
        private LinkType linkTypeSponsors;
        private boolean showAllCategoryFirstExhibitors;

        /**
         * Passes values in the constructor's sponsor-first order; each call makes a new
         * CompanyConfig from the builder's current state.
         */
        public CompanyConfig build() {
            return new CompanyConfig(this.hideAllCategoryExhibitors, this.showAllCategoryFirstExhibitors, this.layoutTypeSponsors, this.layoutTypeExhibitors, this.linkTypeSponsors, this.linkTypeExhibitors);
        }

        public Builder setHideAllCategoryExhibitors(boolean hideAllCategoryExhibitors) {
            this.hideAllCategoryExhibitors = hideAllCategoryExhibitors;
            return this;
        }

        public Builder setLayoutTypeExhibitors(LayoutType layoutTypeExhibitors) {
            this.layoutTypeExhibitors = layoutTypeExhibitors;
            return this;
        }

        public Builder setLayoutTypeSponsors(LayoutType layoutTypeSponsors) {
            this.layoutTypeSponsors = layoutTypeSponsors;
            return this;
        }

        public Builder setLinkTypeExhibitors(LinkType linkTypeExhibitors) {
            this.linkTypeExhibitors = linkTypeExhibitors;
            return this;
        }

        public Builder setLinkTypeSponsors(LinkType linkTypeSponsors) {
            this.linkTypeSponsors = linkTypeSponsors;
            return this;
        }

        public Builder setShowAllCategoryFirstExhibitors(boolean showAllCategoryFirstExhibitors) {
            this.showAllCategoryFirstExhibitors = showAllCategoryFirstExhibitors;
            return this;
        }
    }
}
