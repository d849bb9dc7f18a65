/*
 * Banner request settings: a key, an open id and a banner size in dp. The class has no setters, so
 * values can only be set through Builder, and a size that is never set stays 0.
 */
package com.elnodex.open;

public class BannerConfig {
    private String key;

    private String openId;

    /**
     * Width in density-independent pixels; it is 0 unless the builder set it.
     */
    private float widthDp;

    private float heightDp;

    public String getKey() {
        return key;
    }

    public String getOpenId() {
        return openId;
    }

    public float getWidthDp() {
        return widthDp;
    }

    public float getHeightDp() {
        return heightDp;
    }


    @Override
    public String toString() {
        return "BannerConfig{" +
                "key='" + key + '\'' +
                ", openId='" + openId + '\'' +
                ", widthDp=" + widthDp +
                ", heightDp=" + heightDp +
                '}';
    }

    /**
     * A mutable builder whose build creates a new BannerConfig from its current values, so one
     * builder can produce several independent configs.
     */
    public static final class Builder {
        private String key;
        private String openId;
        private float widthDp;
        private float heightDp;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setWidthDp(float widthDp) {
            this.widthDp = widthDp;
            return this;
        }

        public Builder setHeightDp(float heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public BannerConfig build() {
            BannerConfig bannerConfig = new BannerConfig();
            bannerConfig.key = this.key;
            bannerConfig.heightDp = this.heightDp;
            bannerConfig.openId = this.openId;
            bannerConfig.widthDp = this.widthDp;
            return bannerConfig;
        }
    }
}
