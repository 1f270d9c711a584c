/*
 * Serializable order record with customer details, a float amount, status, currency, gateway,
 * reference, item count, note and code. Its three constructors fill different subsets: one takes a
 * code but no address, one takes an address and a note, and one takes only name, email, amount and
 * reference.
 */
package checkout.model;

import java.io.Serializable;

public class Order2 implements Serializable {
    public int id;
    public String customerName;
    public String email;
    public String address;
    public String city;
    public float amount;
    public String status;
    public String currency;
    public String gateway;
    public String reference;
    public int count;
    public String note;
    public String code;

    /**
     * The fourth parameter is code, where the next constructor has address; address and note stay
     * null here.
     */
    public Order2(int id, String customerName, String email, String code, String city, float amount, String status,
                  String currency, String gateway, String reference, int count) {
        this.id = id;
        this.customerName = customerName;
        this.email = email;
        this.code = code;
        this.city = city;
        this.amount = amount;
        this.status = status;
        this.currency = currency;
        this.gateway = gateway;
        this.reference = reference;
        this.count = count;
    }

    /**
     * Fills address and note; code stays null.
     */
    public Order2(int id, String customerName, String email, String address, String city, float amount, String currency,
                  String reference, int count, String note) {
        this.id = id;
        this.customerName = customerName;
        this.email = email;
        this.address = address;
        this.city = city;
        this.amount = amount;
        this.status = status;
        this.currency = currency;
        this.gateway = gateway;
        this.reference = reference;
        this.count = count;
        this.note = note;
    }

    /**
     * Short form for a minimal order. id stays 0, and strings other than name, email and reference
     * stay null.
     */
    public Order2(String customerName, String email, float amount, String reference) {
        this.count = 0;
        this.customerName = customerName;
        this.email = email;
        this.amount = amount;
        this.reference = reference;
    }


}
