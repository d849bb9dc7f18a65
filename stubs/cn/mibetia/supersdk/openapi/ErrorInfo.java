// Stand-in for the super SDK (sign-in, billing, data reports): an error it answers with.
package cn.mibetia.supersdk.openapi;

public class ErrorInfo {
    private final int errorCode;
    private final String errorMsg;

    public ErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
