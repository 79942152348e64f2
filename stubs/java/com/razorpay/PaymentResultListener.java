/*
 * Stand-in for Razorpay's PaymentResultListener, not the real library.
 * An activity implementing it gets the result of Checkout.open.
 */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
