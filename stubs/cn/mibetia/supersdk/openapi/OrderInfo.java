// Stand-in for the super SDK (sign-in, billing, data reports): one order to pay.
package cn.mibetia.supersdk.openapi;

public class OrderInfo {
    String amount;
    String productName;
    int productCount;
    String productId;
    String orderNo;
    String sign;
    String extend;
    String currency;
    String extstr;
    int taskNum;
    RoleInfo roleInfo;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExtstr(String extstr) {
        this.extstr = extstr;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }
}
