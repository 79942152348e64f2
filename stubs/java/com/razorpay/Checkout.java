/*
 * Stand-in for Razorpay's Checkout, not the real library.
 * No billing here: every payment is answered unpaid. open() shows nothing and charges nothing; it
 * reports onPaymentError to the activity (when it is a PaymentResultListener), posted on the main
 * looper. There is no way to make it succeed.
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** Error code reported for every payment. */
    private static final int PAYMENT_FAILED = 1;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PaymentResultListener) activity).onPaymentError(PAYMENT_FAILED,
                        "Payment failed: payments are not available in this build");
            }
        });
    }
}
