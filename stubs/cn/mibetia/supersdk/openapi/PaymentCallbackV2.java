// Stand-in for the super SDK (sign-in, billing, data reports): the payment result listener.
package cn.mibetia.supersdk.openapi;

public interface PaymentCallbackV2 {
    void onPaymentCompleted();

    void onPaymentCanceled();

    void onPaymentFailed(ErrorInfo error);
}
