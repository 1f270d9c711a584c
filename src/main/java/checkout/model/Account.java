/*
 * Mutable holder for a bank account record: holder name, account number, integer status, active
 * flag and IFSC string. Every field is public, so callers may bypass the getters and setters. The
 * constructors differ only in how many fields they fill, and any field left out keeps its Java
 * default (null, 0 or false).
 */
package checkout.model;

public class Account {
   public String holderName;
   public String accountNumber;
   public int status;
   public boolean active;
   public String ifsc;

    /**
     * Leaves active false and ifsc null.
     */
    public Account(String holderName, String accountNumber, int status) {
        this.holderName = holderName;
        this.accountNumber = accountNumber;
        this.status = status;
    }
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public int getStatus() {
        return status;
    }

    public boolean getActive() {
        return active;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Leaves ifsc null; fill it through the five-argument constructor or setIfsc.
     */
    public Account(String holderName, String accountNumber, int status, boolean active) {
        this.holderName = holderName;
        this.accountNumber = accountNumber;
        this.status = status;
        this.active = active;
    }

    public Account(String holderName, String accountNumber, int status, boolean active, String ifsc) {
        this.holderName = holderName;
        this.accountNumber = accountNumber;
        this.status = status;
        this.active = active;
        this.ifsc = ifsc;
    }

    /**
     * No-argument form leaves every field at its default, for callers that fill the object through
     * setters.
     */
    public Account() {
    }
}
