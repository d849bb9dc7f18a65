// Stand-in for the super SDK (sign-in, billing, data reports): what a successful init hands over.
package cn.mibetia.supersdk.openapi;

public class InitData {
}
