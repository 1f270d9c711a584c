package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Easebuzz payment kit's checkout screen (a vendor AAR, not served here). Billing
 * is not rebuilt: started for a result with the "access_key", "pay_mode" and "custom_options"
 * extras, it closes at once and answers its caller that the payment was not done: RESULT_OK with
 * the extras the caller reads, "result" = {@link #RESULT_NOT_DONE} and "payment_response" = a JSON
 * object whose "status" is "userCancelled" and whose "error_msg" says why.
 *
 * <p>Only a test may make it answer "paid": by setting {@link #testPaidTransactionId} before the
 * screen starts, the answer becomes "payment_successfull" (the kit's spelling, which the callers
 * compare with) with that transaction id as "txnid".
 */
public class PWECouponsActivity extends Activity {
    /** The "result" extra when the payment was not done. */
    public static final String RESULT_NOT_DONE = "user_cancelled";
    /** The "result" extra of a payment that went through (spelt as the callers compare it). */
    public static final String RESULT_PAID = "payment_successfull";

    /** Set only by tests: the transaction id of a payment to report as done; null = not paid. */
    public static volatile String testPaidTransactionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        String txnId = testPaidTransactionId;
        JSONObject response = new JSONObject();
        try {
            if (txnId != null) {
                response.put("status", "success");
                response.put("txnid", txnId);
                answer.putExtra("result", RESULT_PAID);
            } else {
                response.put("status", "userCancelled");
                response.put("error_msg", "Payments through the Easebuzz kit are not available in this build");
                answer.putExtra("result", RESULT_NOT_DONE);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer.putExtra("payment_response", response.toString());
        setResult(RESULT_OK, answer);
        finish();
    }
}
