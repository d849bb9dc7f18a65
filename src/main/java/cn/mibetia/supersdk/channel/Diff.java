/*
 * Holds a partner id and partner name as public static, non-final fields.
 */
package cn.mibetia.supersdk.channel;

public class Diff {
    public static int getThirdPartnerId = 1380;
    public static String getThirdPartnerName = "taptapCPS";

}
