/*
 * Serializable customer record with names, email, phone, address and an integer age. All of these
 * are public fields and are also reachable through getters and setters.
 */
package checkout.model;

import java.io.Serializable;

public class Customer implements Serializable {
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String address;
    public int age;

    /**
     * Sets only the contact fields; first and last name stay null and age stays 0 until their
     * setters run.
     */
    public Customer(String email, String phone, String address) {
        this.email = email;
        this.phone = phone;
        this.address = address;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhone() {
        return phone;
    }

    public int getAge() {
        return age;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Empty constructor leaves every field at its default for setter-based filling.
     */
    public Customer() {

    }

}
