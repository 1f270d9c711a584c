/*
 * Serializable named group of customers. No constructor is declared, so name and customers start
 * null and getCustomers returns null until setCustomers is called.
 */
package checkout.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerGroup implements Serializable {
    public String name;
    public ArrayList<Customer> customers;

    public ArrayList<Customer> getCustomers() {
        return customers;
    }

    public String getName() {
        return name;
    }

    public void setCustomers(ArrayList<Customer> customers) {
        this.customers = customers;
    }

    public void setName(String name) {
        this.name = name;
    }


}
