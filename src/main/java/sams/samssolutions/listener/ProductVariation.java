package sams.samssolutions.listener;

/**
 * Allows communication between activity and adapter
 */
public interface ProductVariation {
    /**
     * Every value, including price, is passed as a string.
     */
    void onVariation(String leapcapacity,String product_id,String variation_id,String price,String titile);
}
