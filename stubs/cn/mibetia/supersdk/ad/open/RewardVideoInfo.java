// Stand-in for the super SDK (sign-in, billing, data reports): one reward video request.
package cn.mibetia.supersdk.ad.open;

public class RewardVideoInfo {
    private String adUnitId;
    private int adType;
    private String adSceneTag;

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final RewardVideoInfo info = new RewardVideoInfo();

        public Builder setAdUnitId(String adUnitId) {
            info.adUnitId = adUnitId;
            return this;
        }

        public Builder setAdType(int adType) {
            info.adType = adType;
            return this;
        }

        public Builder setAdSceneTag(String adSceneTag) {
            info.adSceneTag = adSceneTag;
            return this;
        }

        public RewardVideoInfo build() {
            return info;
        }
    }
}
