package sams.samssolutions.listener;

/**
 * Allows communication between activity and adapter
 */
public interface OnItemSelectListner {

    /**
     * This method has the same name as the interface. Quantity is passed as a string.
     */
    void OnItemSelectListner(String qty, String capacity_title, String image);
}
