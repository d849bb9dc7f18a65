/*
 * Interaction ad request settings: a key, an open id, a show-on-load flag and a size in dp. Only
 * showWhenLoaded has a setter, so the other values are fixed once built.
 */
package com.elnodex.open;

public class InteractionAdConfig {
    private String key;

    private String openId;

    private boolean showWhenLoaded;

    /**
     * Width in dp; it is 0 unless the builder set it, and the same holds for heightDp.
     */
    private float widthDp;

    private float heightDp;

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
     * The only setter on this class, so it is the single value that can change after build.
     */
    public void setShowWhenLoaded(boolean showWhenLoaded) {
        this.showWhenLoaded = showWhenLoaded;
    }

    public float getWidthDp() {
        return widthDp;
    }

    public float getHeightDp() {
        return heightDp;
    }


    @Override
    public String toString() {
        return "InteractionAdConfig{" +
                "key='" + key + '\'' +
                ", openId='" + openId + '\'' +
                ", showWhenLoaded=" + showWhenLoaded +
                ", widthDp=" + widthDp +
                ", heightDp=" + heightDp +
                '}';
    }

    /**
     * Mutable builder; each build returns a new config from the current values, so one builder can
     * produce several configs.
     */
    public static final class Builder {
        private String key;
        private String openId;
        private boolean showWhenLoaded;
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

        public Builder setShowWhenLoaded(boolean showWhenLoaded) {
            this.showWhenLoaded = showWhenLoaded;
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

        /**
         * Copies all five fields directly; the order of the assignments has no effect.
         */
        public InteractionAdConfig build() {
            InteractionAdConfig interactionAdConfig = new InteractionAdConfig();
            interactionAdConfig.widthDp = this.widthDp;
            interactionAdConfig.key = this.key;
            interactionAdConfig.openId = this.openId;
            interactionAdConfig.heightDp = this.heightDp;
            interactionAdConfig.showWhenLoaded = this.showWhenLoaded;
            return interactionAdConfig;
        }
    }
}
