/*
 * Mutable slot with an integer index, a label and an enabled flag. The constructor sets all three
 * together, and setters change them later.
 */
package checkout.model;

public class Slot{
    public int index;
    public String label;
    public boolean enabled;

    public Slot(int index, String label, boolean enabled) {
        this.index = index;
        this.label = label;
        this.enabled = enabled;
    }
    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Boolean getter uses the get prefix, matching getActive in Account.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
