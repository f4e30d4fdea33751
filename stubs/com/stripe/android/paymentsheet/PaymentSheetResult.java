package com.stripe.android.paymentsheet;

/**
 * Stand-in for Stripe's PaymentSheetResult (com.stripe.android.paymentsheet, not served here):
 * how a presentation of the PaymentSheet ended.
 */
public abstract class PaymentSheetResult {
    private PaymentSheetResult() {
    }

    /**
     * The customer paid.
     */
    public static final class Completed extends PaymentSheetResult {
    }

    /**
     * The customer left without paying.
     */
    public static final class Canceled extends PaymentSheetResult {
    }

    /**
     * The payment did not go through.
     */
    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
