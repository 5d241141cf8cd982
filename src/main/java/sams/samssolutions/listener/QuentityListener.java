package sams.samssolutions.listener;

/**
 * Allows communication between activity and adapter
 */
public interface QuentityListener {
    /**
     * The quantity arrives as an int, not a string.
     */
    void onQuantity(int value);
}
