// Stand-in for the super SDK (sign-in, billing, data reports): the server's answer on reporting a payment.
package cn.mibetia.supersdk.channel.open;

public class PayReportStrategy {
    private final boolean reportFlag;
    private final int payBill;

    public PayReportStrategy(boolean reportFlag, int payBill) {
        this.reportFlag = reportFlag;
        this.payBill = payBill;
    }

    public boolean isReportFlag() {
        return reportFlag;
    }

    public int getPayBill() {
        return payBill;
    }

    @Override
    public String toString() {
        return "PayReportStrategy{reportFlag=" + reportFlag + ", payBill=" + payBill + "}";
    }
}
