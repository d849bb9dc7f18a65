/*
 * Describes one ad request: the slot id and name, the user's openId, whether to show the ad once
 * it loads, the orientation, the size in dp and an optional banner. Instances are created only
 * through Builder, and the private constructor copies its fields one by one. Fields the caller
 * never set keep the Java defaults: null, false or 0. After build, showWhenLoaded, landscape and
 * bannerData can still be changed through setters, while adCodeId, adCodeKey, openId and both
 * sizes stay fixed.
 */
package com.elnodex.channel;

import com.elnodex.open.BannerData;

public class AdNativeData {

    private String adCodeId; // 广告位在穿山甲的id
    private String adCodeKey; // 广告位名称
    private String openId;

    private boolean showWhenLoaded; // 广告加载后是否展示，默认为false
    private boolean landscape; // 竖屏还是横屏，默认为false
    private float widthDp; // 单位dp，默认为0
    private float heightDp; // 单位dp，默认为0
    private BannerData bannerData; // banner广告

    public BannerData getmBannerData() {
        return bannerData;
    }

    public void setmBannerData(BannerData bannerData) {
        this.bannerData = bannerData;
    }

    public void setShowWhenLoaded(boolean showWhenLoaded){
        this.showWhenLoaded = showWhenLoaded;
    }

    public void setIsLandscape(boolean landscape){
        this.landscape = landscape;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public String getAdCodeKey() {
        return adCodeKey;
    }

    public boolean isShowWhenLoaded() {
        return showWhenLoaded;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public float getWidthDp() {
        return widthDp;
    }

    public float getHeightDp() {
        return heightDp;
    }

    public String  getOpenId() {
        return openId;
    }

    /**
     * Copies every Builder field by hand. A field added to Builder but not copied here would be
     * dropped without any error.
     */
    private AdNativeData(Builder builder) {
        this.adCodeId = builder.adCodeId;
        this.adCodeKey = builder.adCodeKey;
        this.openId = builder.openId;
        this.showWhenLoaded = builder.showWhenLoaded;
        this.widthDp = builder.widthDp;
        this.heightDp = builder.heightDp;
        this.landscape = builder.landscape;
        this.bannerData = builder.bannerData;
    }

    /**
     * Each setter returns the builder so calls can be chained. build can be called more than once
     * and creates a new object from the current values each time. For example, build(), then
     * setWidthDp(320), then build() gives two objects whose widthDp is 0 and 320.
     */
    public final static class Builder {
        private String adCodeId; // 服务器配置的广告id
        private String adCodeKey; // 默认为null
        private String openId; // 默认为null

        private boolean showWhenLoaded; // 默认为false
        private float widthDp; // 单位dp，默认为0
        private float heightDp; // 单位dp，默认为0
        private boolean landscape; // 默认false
        private BannerData bannerData; // banner广告

        public Builder setAdCodeId(String adCodeId) {
            this.adCodeId = adCodeId;
            return this;
        }

        public Builder setAdCodeKey(String adCodeKey) {
            this.adCodeKey = adCodeKey;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setShowWhenLoaded(boolean showWhenLoaded) {
            this.showWhenLoaded = showWhenLoaded;
            return this;
        }

        public Builder setIsLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        /**
         * There is no range check, so zero or negative values are stored as given. Zero is also
         * what an unset width reads as, so the two cases look the same to the reader.
         */
        public Builder setWidthDp(float widthDp) {
            this.widthDp = widthDp;
            return this;
        }

        public Builder setHeightDp(float heightDp) {
            this.heightDp = heightDp;
            return this;
        }


        public Builder setBannerData(BannerData bannerData) {
            this.bannerData = bannerData;
            return this;
        }

        public AdNativeData build() {
            return new AdNativeData(this);
        }
    }
}
