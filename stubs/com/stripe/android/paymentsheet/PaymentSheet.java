package com.stripe.android.paymentsheet;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for Stripe's PaymentSheet (com.stripe.android.paymentsheet, not served here), a billing
 * service: it takes no payment. Every presentation ends unpaid, answering Canceled to the callback
 * on the main thread; only a test's own call to answerNextWith gives another answer.
 */
public class PaymentSheet {
    private static PaymentSheetResult nextAnswer;

    private final PaymentSheetResultCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The activity is ignored here. Stripe's PaymentSheet registers an activity result with it, so
     * there the sheet must be built before the activity starts.
     */
    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Tests only: the answer the next presentation gives instead of Canceled. Nothing in the app
     * calls it.
     */
    public static synchronized void answerNextWith(PaymentSheetResult result) {
        nextAnswer = result;
    }

    private static synchronized PaymentSheetResult takeAnswer() {
        PaymentSheetResult answer = nextAnswer != null ? nextAnswer : new PaymentSheetResult.Canceled();
        nextAnswer = null;
        return answer;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult answer = takeAnswer();
        mainHandler.post(() -> callback.onPaymentSheetResult(answer));
    }

    /**
     * The customer of a payment, by id and ephemeral key.
     */
    public static class CustomerConfiguration {
        public final String id;
        public final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }

    /**
     * How the sheet presents itself: the merchant's name and the customer; the Google Pay, billing
     * and shipping settings, button colour and delayed methods are taken and not used.
     */
    public static class Configuration {
        public final String merchantDisplayName;
        public final CustomerConfiguration customer;

        public Configuration(String merchantDisplayName, CustomerConfiguration customer, Object googlePay,
                             ColorStateList primaryButtonColor, Object defaultBillingDetails, Object shippingDetails,
                             boolean allowsDelayedPaymentMethods) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
        }
    }
}
