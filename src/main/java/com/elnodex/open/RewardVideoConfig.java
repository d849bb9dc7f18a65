/*
 * Reward video request settings: a key, an open id and a flag for showing as soon as the ad loads.
 * Only showWhenLoaded can change after building.
 */
package com.elnodex.open;

public class RewardVideoConfig {

    private String key;

    private String openId;

    /**
     * Defaults to false unless it is set through the builder or the setter.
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

    public void setShowWhenLoaded(boolean showWhenLoaded) {
        this.showWhenLoaded = showWhenLoaded;
    }

    @Override
    public String toString() {
        return "RewardVideoConfig{" +
                "key='" + key + '\'' +
                ", openId='" + openId + '\'' +
                ", showWhenLoaded=" + showWhenLoaded +
                '}';
    }

    /**
     * Each build returns a new RewardVideoConfig with copies of the current builder values.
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

        public RewardVideoConfig build() {
            RewardVideoConfig rewardVideoConfig = new RewardVideoConfig();
            rewardVideoConfig.setShowWhenLoaded(this.showWhenLoaded);
            rewardVideoConfig.openId = this.openId;
            rewardVideoConfig.key = this.key;
            return rewardVideoConfig;
        }
    }
}
