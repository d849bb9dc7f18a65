// Stand-in for the super SDK (sign-in, billing, data reports): what a finished reward video hands over.
package cn.mibetia.supersdk.ad.open;

public class RewardVideoData {
}
