package sams.samssolutions.listener;

/**
 * Allows communication between activity and adapter
 */
public interface QuentityListener {
    /**
     * Passes the position of the row whose quantity changed.
     */
    void onQuantity(int position);
}
