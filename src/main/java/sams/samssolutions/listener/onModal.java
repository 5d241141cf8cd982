package sams.samssolutions.listener;

import sams.samssolutions.modal.subproductlisting.Filter;

/**
 * Allows communication between activity and adapter
 */
public interface onModal {
    /**
     * Passes the selected Filter together with its list position.
     */
    void onGetModal(Filter filter, int position);
}
