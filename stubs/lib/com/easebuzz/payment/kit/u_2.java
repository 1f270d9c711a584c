package com.easebuzz.payment.kit;

/**
 * Stand-in for the Easebuzz payment kit's (minified) R class, named u_2 in the app's code (the kit
 * is a vendor AAR, not served here). Library R fields are the app's own resource ids in a normal
 * build, so each one points at the app's resource that serves the same use, or is 0 (no resource)
 * where the kit's resource has no counterpart. Only the members the app reads.
 */
public final class u_2 {
    private u_2() {
    }

    /** Strings: {@code o1} is the currency sign put before a price (TestPurchaseDialog). */
    public static final class n_2 {
        public static int o1 = com.zendeno.coreapp.R.string.price_prefix;

        private n_2() {
        }
    }

    /**
     * The kit's ids copied into checkout.model.PaymentConstants, which nothing reads; the kit's
     * own resources are not in this build, so they are 0 (no resource).
     */
    public static final class g_2 {
        public static int u2 = 0;
        public static int t1 = 0;
        public static int B1 = 0;
        public static int w1 = 0;
        public static int s3 = 0;
        public static int n1 = 0;
        public static int r3 = 0;
        public static int h3 = 0;
        public static int q3 = 0;
        public static int F2 = 0;
        public static int N2 = 0;
        public static int g3 = 0;
        public static int C3 = 0;
        public static int M2 = 0;
        public static int B3 = 0;
        public static int S2 = 0;
        public static int i3 = 0;
        public static int T2 = 0;
        public static int w3 = 0;

        private g_2() {
        }
    }
}
