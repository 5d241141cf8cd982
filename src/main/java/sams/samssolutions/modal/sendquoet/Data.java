/*
 * Empty Serializable placeholder; its fixed serialVersionUID keeps serialized copies compatible.
 */
package sams.samssolutions.modal.sendquoet;

import java.io.Serializable;

public class Data implements Serializable {
    private final static long serialVersionUID = -1755385265906820494L;

    public Data() {
    }

}
