/*
 * Mutable order cart that carries identifiers for the order, customer and merchant, a total kept
 * as a string, a currency and a list of line items. The two constructors start with different
 * lists: the no-argument one creates an empty list, while the five-argument one stores whatever
 * list it is given, which may be null.
 */
package checkout.model;

import java.util.ArrayList;

public class Cart {

    public String  orderId;
    public String  customerId;
    public String  merchantId;
    public String total;
    public String currency;
    public ArrayList<CartItem> items;


    /**
     * Stores the caller's list by reference, so later changes to that list show in the cart;
     * currency stays null until setCurrency runs.
     */
    public Cart(String orderId, String customerId, String merchantId, String total, ArrayList<CartItem> items) {
        new ArrayList<>();
        this.orderId = orderId;
        this.customerId = customerId;
        this.merchantId = merchantId;
        this.total = total;
        this.items = items;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCustomerId() {
        return customerId;
    }


    public String getCurrency() {
        return currency;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing items through it changes the
     * cart.
     */
    public ArrayList<CartItem> getItems() {
        return items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public void setTotal(String total) {
        this.total = total;
    }

    public void setItems(ArrayList<CartItem> items) {
        this.items = items;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public Cart() {
        items = new ArrayList<>();
    }

}
