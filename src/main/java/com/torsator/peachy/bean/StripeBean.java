/*
 * Carries the customer, ephemeralKey and paymentIntent strings of the order response as a plain
 * holder. The setters store each value unchanged, and the getters return null until a value is
 * set.
 */
package com.torsator.peachy.bean;

/**
 * The order orderCreate answers, for the payment sheet.
 */
public class StripeBean {
    private String customer;
    private String ephemeralKey;
    private String paymentIntent;

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getEphemeralKey() {
        return ephemeralKey;
    }

    public void setEphemeralKey(String ephemeralKey) {
        this.ephemeralKey = ephemeralKey;
    }

    public String getPaymentIntent() {
        return paymentIntent;
    }

    public void setPaymentIntent(String paymentIntent) {
        this.paymentIntent = paymentIntent;
    }
}
