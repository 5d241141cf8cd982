package sams.samssolutions.listener;

/**
 * Allows communication between activity and adapter
 */
public interface OnItemSelectListner {

    /**
     * This method has the same name as the interface. Passes the action ("Add" or "Remove"), the
     * tag, and the name of the calling adapter.
     */
    void OnItemSelectListner(String action, String tag, String source);
}
