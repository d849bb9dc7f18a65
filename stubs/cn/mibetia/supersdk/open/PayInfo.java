// Stand-in for the super SDK (sign-in, billing, data reports): the older order holder.
package cn.mibetia.supersdk.open;

public class PayInfo {
    int price;
    String serverId;
    String productName;
    int productNumber;
    String customInfo;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setCutsomInfo(String customInfo) {
        this.customInfo = customInfo;
    }
}
