package sams.samssolutions.listener;

/**
 * Allows communication between activity and adapter
 */
public interface ProductVariation {
    /**
     * Every value is passed as a string.
     */
    void onVariation(String dataId,String variationId,String sku,String image,String color);
}
