package checkout.model;

import com.easebuzz.payment.kit.u_2;

/**
 * Constants and configuration values for the payment processing module.
 *
 * Payment mode identifiers, status strings, UI labels, base URLs and
 * user-facing messages are defined here.
 */
public class PaymentConstants {

    /** Base URL for retrieving static assets. */
    public static String STATIC_ASSET_BASE_URL = "https://ebz-static.s3";

    /**
     * Not final: any code may reassign it, and every later read in the process sees the new value.
     * The same holds for every other non-final static here.
     */
    public static int resendTimeoutSeconds = 60;

    /**
     * Pairs with resendTimeoutSeconds. Nothing here keeps it positive.
     */
    public static int resendLimit = 14;

    /**
     * Named like a constant but not final, so it can be reassigned at runtime.
     */
    public static String BOUNCE_POLICY = "THREE_BOUNCE";

    /** Base URL for the chart image generation service. */
    public static String CHART_BASE_URL = "https://chart.apis.google.com/";

    /** Base URL for the test environment. */
    public static String TEST_BASE_URL = "https://testpay.easebuzz.in";

    /**
     * Boxed Double, so it can be set to null, and unboxing it in arithmetic then throws
     * NullPointerException.
     */
    public static Double baseCharge = 0.0;

    /**
     * Starts at 0. Nothing here keeps it at or below pollRetryLimit.
     */
    public static int minPollCount = 0;

    /**
     * Same starting values as resendTimeoutSeconds and resendLimit but stored separately, so
     * changing one pair leaves the other as it was.
     */
    public static int pollTimeoutSeconds = 60;

    public static int pollRetryLimit = 14;

    // Payment Mode Identifiers

    /** Net banking payment mode identifier. */
    public static final String NET_BANKING_CODE = "net_bank";

    /** Net banking button label. */
    public static final String NET_BANKING_LABEL = "Net Banking";

    /** Net banking button description. */
    public static final String NET_BANKING_DESCRIPTION = "99+ Net Banking Options";

    /** Save card payment mode identifier. */
    public static final String SAVED_CARD_CODE = "saved_card";

    /** Save card button label. */
    public static final String SAVED_CARD_LABEL = "Saved Cards";

    /** Save card button hint. */
    public static final String SAVED_CARD_HINT = "Use Saved Cards";

    /** Debit card payment mode identifier. */
    public static final String DEBIT_CARD_CODE = "debit_card";

    /** Debit card button label. */
    public static final String DEBIT_CARD_LABEL = "Debit Card";

    /** Debit card button description. */
    public static final String DEBIT_CARD_DESCRIPTION = "All Debit Cards Accepted";

    /** Credit card payment mode identifier. */
    public static final String CREDIT_CARD_CODE = "credit_card";

    /** Credit card button label. */
    public static final String CREDIT_CARD_LABEL = "Credit Card";

    /** Credit card button description. */
    public static final String CREDIT_CARD_DESCRIPTION = "All Credit Cards Accepted";

    /** Wallet card payment mode identifier. */
    public static final String WALLET_CARD_CODE = "wallet_card";

    /** Wallet card button label. */
    public static final String WALLET_LABEL = "Paytm & Wallets";

    /** Wallet card button description. */
    public static final String WALLET_DESCRIPTION = "Over 7 Wallets";

    /** Debit+ATM pin payment mode identifier. */
    public static final String DEBIT_ATM_CODE = "debit_atm";

    /** Debit+ATM pin button label. */
    public static final String DEBIT_ATM_LABEL = "Debit+ATM pin";

    /** Debit+ATM pin button description. */
    public static final String DEBIT_ATM_DESCRIPTION = "Over 7 Debit Atm Cards";

    /** UPI payment mode identifier. */
    public static final String UPI_CODE = "upi";

    /** UPI button label. */
    public static final String UPI_LABEL = "UPI";

    /** UPI button description. */
    public static final String UPI_DESCRIPTION = "Unified Payments Interface";

    /** EMI payment mode identifier. */
    public static final String EMI_CODE = "emi";

    /** EMI button label. */
    public static final String EMI_LABEL = "EMI";

    /** EMI button description. */
    public static final String EMI_DESCRIPTION = "Over 7 Banks";

    /** Cash card view identifier. */
    public static final String CASH_CARD_VIEW = "cashcardview";

    /** Wallet payment mode identifier. */
    public static final String OLA_MONEY_CODE = "ola_money";

    /** Wallet button label. */
    public static final String OLA_MONEY_LABEL = "Ola-Money";

    /** Wallet button description. */
    public static final String OLA_MONEY_DESCRIPTION = "Ola Money Wallet/Postpaid";

    /** IMPS/NEFT/RTGS button label. */
    public static String IMPS_NEFT_CODE = "IMPS/NEFT/RTGS";

    /** IMPS/NEFT/RTGS button hint. */
    public static String IMPS_NEFT_HINT = "Pay with IMPS/NEFT/RTGS";

    /**
     * Shared selection state for the whole process. It starts empty rather than null, so string
     * methods can be called on it before a mode is chosen.
     */
    public static String selectedMode = "";

    /**
     * 0 is also the default for any unset int, so this value alone cannot tell a first choice from
     * no choice.
     */
    public static int selectedIndex = 0;

    /**
     * Starts at 0.0, which cannot be told apart from a maximum that was never set.
     */
    public static Double maximumAmount = 0.0;

    /**
     * Held as a String, unlike maximumAmount and minPriceLimit. Parse it before comparing; parsing
     * the starting empty value with Double.parseDouble throws NumberFormatException.
     */
    public static String minimumAmount = "";

    /**
     * Boxed like maximumAmount, so it may hold null, and unboxing null throws
     * NullPointerException.
     */
    public static Double minPriceLimit = 0.0;

    // Payment Mode View Identifiers

    /** Net banking view identifier. */
    public static final String NET_BANKING_VIEW = "netbankingview";

    /** Debit card view identifier. */
    public static final String DEBIT_CARD_VIEW = "debitcardview";

    /** Credit card view identifier. */
    public static final String CREDIT_CARD_VIEW = "creditcardview";

    /** Save card view identifier. */
    public static final String SAVED_CARD_VIEW = "savedcardview";

    /** Debit+ATM pin view identifier. */
    public static final String DEBIT_ATM_VIEW = "debitatmview";

    /** UPI view identifier. */
    public static final String UPI_VIEW = "upiview";

    /** EMI view identifier. */
    public static final String EMI_VIEW = "emiview";

    /** IMPS/NEFT/RTGS (Instacollect) view identifier. */
    public static final String INSTA_COLLECT_VIEW = "instacollectview";

    /** Wallet view identifier. */
    public static final String OLA_MONEY_VIEW = "olaview";

    /** Simpl payment mode identifier. */
    public static final String SIMPL_CODE = "simpl";

    /** Simpl button label. */
    public static final String SIMPL_LABEL = "Simpl";

    /** Simpl button description. */
    public static final String SIMPL_DESCRIPTION = "Simpl Wallet";

    /** Simpl view identifier. */
    public static final String SIMPL_VIEW = "paylaterview";

    /** Payment success status identifier. */
    public static final String PAYMENT_SUCCESS_STATUS = "payment_successfull";

    /** eNACH payment mode identifier. */
    public static final String ENACH_CODE = "enach";

    /** User failed status identifier. */
    public static final String USER_FAILED_STATUS = "user_failed";

    /** eNACH button label. */
    public static final String ENACH_LABEL = "Enach";

    /** eNACH button hint. */
    public static final String ENACH_HINT = "Use Enach";

    /** eNACH view identifier. */
    public static final String ENACH_VIEW = "khoslaenachview";

    /** User cancelled status identifier. */
    public static final String USER_CANCELLED_STATUS = "user_cancelled";

    /** Bank back pressed status identifier. */
    public static final String BANK_BACK_PRESSED_STATUS = "bank_back_pressed";

    /** Retry failed status identifier. */
    public static final String RETRY_FAILED_STATUS = "retry_fail_error";

    /** Session timed out status identifier. */
    public static final String SESSION_TIMEOUT_STATUS = "txn_session_timeout";

    /** Transaction not allowed status identifier. */
    public static final String TXN_NOT_ALLOWED_STATUS = "trxn_not_allowed";

    /** Client-side back pressed status identifier. */
    public static final String BACK_PRESSED_STATUS = "back_pressed";

    /** No-retry error status identifier. */
    public static final String NO_RETRY_ERROR_STATUS = "error_noretry";

    /** Server error status identifier. */
    public static final String SERVER_ERROR_STATUS = "error_server_error";

    /** Pending transaction status identifier. */
    public static final String PENDING_STATUS = "pending";

    /** Initiated transaction status identifier. */
    public static final String INITIATED_STATUS = "initiated";

    /** Payment pending status identifier. */
    public static final String PAYMENT_PENDING_STATUS = "payment_pending";

    /** Pre-initiated transaction status identifier. */
    public static final String PRE_INITIATED_STATUS = "preinitiated";

    /** UPI Autodebit payment mode identifier. */
    public static final String UPI_AUTODEBIT_CODE = "upi_autodebit";

    /** Payment failed status identifier. */
    public static final String PAYMENT_FAILED_STATUS = "payment_failed";

    /** UPI Autodebit view identifier. */
    public static final String UPI_AUTODEBIT_VIEW = "autodebitupiview";

    /** Customer support contact message. */
    public static String CONTACT_SUPPORT_MESSAGE = "Please contact Easebuzz team, If money got deducted.";

    /** UPI Autodebit button label. */
    public static final String UPI_AUTODEBIT_LABEL = "Auto Debit UPI";

    /** Back button press message for the bank page. */
    public static String BACK_BUTTON_MESSAGE = "User pressed back button on bank page.";

    /** UPI Autodebit button description. */
    public static final String UPI_AUTODEBIT_DESCRIPTION = "Auto-debit Unified Payments Interface";

    /** Server error message. */
    public static String SERVER_ERROR_MESSAGE = "Server error occured.";

    /** Instacollect payment mode identifier. */
    public static final String INSTA_COLLECT_CODE = "insta_collect";

    /** UPI QR error message. */
    public static String UPI_QR_ERROR_MESSAGE = "UPI QR Error.";

    /**
     * An int, so 18 / PERCENT_SCALE is 0 under integer division, while 18.0 / PERCENT_SCALE is
     * 0.18.
     */
    public static final int PERCENT_SCALE = 100;

    /** UPI QR unavailable message. */
    public static String UPI_QR_UNAVAILABLE_MESSAGE = "Unable to generate UPI QR.";

    /** Retry transaction message. */
    public static String RETRY_TRANSACTION_MESSAGE = "Please try another transaction.";

    /** Default zero value constant. */
    public static final int ZERO_VALUE = 0;

    /** Client platform code. */
    public static final String PLATFORM_CODE = "AND_X";

    /**
     * Plain static boolean, neither volatile nor guarded by a lock, so a write on one thread is
     * not guaranteed to be seen by another.
     */
    public static boolean paymentInProgress = false;

    /** Message shown when payment options are not enabled. */
    public static String OPTIONS_DISABLED_MESSAGE = "Payment options not enabled";

    /**
     * Starts empty. Nothing here checks that it was assigned before it is read.
     */
    public static String appKey = "";

    /** Message shown when device has no internet connectivity. */
    public static String NO_INTERNET_MESSAGE = "Not Connected to internet !";

    /** Google Play services package name. */
    public static final String GMS_PACKAGE = "com.google.android.gms";

    /** SMS consent prompt activity class name. */
    public static final String SMS_CONSENT_ACTIVITY = "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity";

    /**
     * Each of these fields copies an int from u_2.g_2 when this class is initialised. Reassigning
     * one changes only this copy, never u_2.g_2.
     */
    public static int colorPrimaryRes = u_2.g_2.u2;

    public static int colorAccentRes = u_2.g_2.t1;

    public static int textColorRes = u_2.g_2.B1;

    public static int backgroundRes = u_2.g_2.w1;

    public static int iconRes = u_2.g_2.s3;

    public static int dividerRes = u_2.g_2.n1;

    public static int cornerRadiusRes = u_2.g_2.r3;

    public static int paddingRes = u_2.g_2.h3;

    public static int marginRes = u_2.g_2.q3;

    public static int elevationRes = u_2.g_2.F2;

    public static int strokeRes = u_2.g_2.N2;

    public static int shadowRes = u_2.g_2.g3;

    public static int rippleRes = u_2.g_2.C3;

    public static int tintRes = u_2.g_2.M2;

    public static int overlayRes = u_2.g_2.B3;

    public static int gravityRes = u_2.g_2.S2;

    public static int minHeightRes = u_2.g_2.i3;

    public static int minWidthRes = u_2.g_2.T2;

    public static int maxWidthRes = u_2.g_2.w3;

    /**
     * Starts empty like appKey. Both are mutable and readable by any code in the process.
     */
    public static String accessKey = "";

    /** Production base URL for the Easebuzz payment gateway. */
    public static String PRODUCTION_BASE_URL = "https://pay.easebuzz.in";

}
