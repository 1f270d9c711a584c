/*
 * Payment request carrying an amount as an int, a description, a phone number and an optional
 * reference.
 */
package checkout.model;

public class PaymentRequest {

    public int amount;

    public String description;

    public String phone;

    public String reference;

    public PaymentRequest(int amount, String description, String phone, String reference) {
        this.amount = amount;
        this.description = description;
        this.phone = phone;
        this.reference = reference;

    }

    /**
     * Three-argument form for requests without a reference; reference stays null.
     */
    public PaymentRequest(int amount, String description, String phone) {
        this.amount = amount;
        this.description = description;
        this.phone = phone;
    }
}
