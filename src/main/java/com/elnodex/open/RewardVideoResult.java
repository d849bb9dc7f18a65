/*
 * Outcome of a reward video: its key, the reward name and amount, and whether the reward was
 * verified. All four values are fixed by the constructor.
 */
package com.elnodex.open;

public class RewardVideoResult {

    private String key;

    private String rewardName;

    private int rewardAmount;

    /**
     * Holds whatever verification flag the constructor received.
     */
    private boolean rewardVerify;

    public RewardVideoResult(String key, String rewardName, int rewardAmount, boolean rewardVerify) {
        this.key = key;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        this.rewardVerify = rewardVerify;
    }

    public String getKey() {
        return key;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isRewardVerify() {
        return rewardVerify;
    }

    @Override
    public String toString() {
        // Labels the output AdResult and prints the key as codeId.
        return "AdResult{" +
                "codeId='" + key + '\'' +
                ", rewardName='" + rewardName + '\'' +
                ", rewardAmount=" + rewardAmount +
                ", rewardVerify=" + rewardVerify +
                '}';
    }
}
