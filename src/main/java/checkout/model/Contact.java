/*
 * Mutable contact record with first and last name, phone and email as public string fields plus
 * matching getters and setters.
 */
package checkout.model;

public class Contact{
    public String firstName;
    public String lastName;
    public String phone;
    public String email;


    /**
     * Fills all four fields; the no-argument form below leaves them null for setter-based filling.
     */
    public Contact(String firstName, String lastName, String phone, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }
    public Contact() {
    }
    public String getLastName() {
        return lastName;

    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


}
