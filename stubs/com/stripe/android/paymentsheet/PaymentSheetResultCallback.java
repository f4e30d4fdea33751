package com.stripe.android.paymentsheet;

/**
 * Stand-in for Stripe's PaymentSheetResultCallback (com.stripe.android.paymentsheet, not served
 * here): hears how a presentation of the PaymentSheet ended.
 */
public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
