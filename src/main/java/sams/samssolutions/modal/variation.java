package sams.samssolutions.modal;

/**
 * One variation row of the detail screen: the attribute type it offers, e.g. "colors". Built
 * locally from the product's attributes, never read from JSON.
 */
public class variation {

    private String variarionName;

    public variation() {
    }

    public String getVariarionName() {
        return variarionName;
    }

    public void setVariarionName(String variarionName) {
        this.variarionName = variarionName;
    }
}
