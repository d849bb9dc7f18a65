/*
 * Full-screen ad request settings: a key, an open id and a flag for showing as soon as the ad
 * loads. Key and open id are fixed once built, while showWhenLoaded can still be changed after
 * building.
 */
package com.elnodex.open;

public class FullScreenAdConfig {
    private String key;

    private String openId;

    /**
     * Defaults to false, both here and in the builder, unless it is set.
     */
    private boolean showWhenLoaded;

    public String getKey() {
        return key;
    }

    public String getOpenId() {
        return openId;
    }

    public boolean isShowWhenLoaded() {
        return showWhenLoaded;
    }

    /**
     * The only setter on this class, so showWhenLoaded is the single field that can change after
     * build.
     */
    public void setShowWhenLoaded(boolean showWhenLoaded) {
        this.showWhenLoaded = showWhenLoaded;
    }


    @Override
    public String toString() {
        return "FullScreenAdConfig{" +
                "key='" + key + '\'' +
                ", openId='" + openId + '\'' +
                ", showWhenLoaded=" + showWhenLoaded +
                '}';
    }

    /**
     * Mutable builder; each build call returns a new config that copies the current values.
     */
    public static final class Builder {
        private String key;
        private String openId;
        private boolean showWhenLoaded;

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

        public Builder setShowWhenLoaded(boolean showWhenLoaded) {
            this.showWhenLoaded = showWhenLoaded;
            return this;
        }

        /**
         * Copies every builder field, so later builder changes do not affect configs that were
         * already built.
         */
        public FullScreenAdConfig build() {
            FullScreenAdConfig fullScreenAdConfig = new FullScreenAdConfig();
            fullScreenAdConfig.setShowWhenLoaded(this.showWhenLoaded);
            fullScreenAdConfig.openId = this.openId;
            fullScreenAdConfig.key = this.key;
            return fullScreenAdConfig;
        }
    }
}
