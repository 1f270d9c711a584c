/*
 * Mutable string wrapper whose value starts empty rather than null.
 */
package checkout.model;

public class ValueHolder {
    public String value = "";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
