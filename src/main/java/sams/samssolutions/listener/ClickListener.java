package sams.samssolutions.listener;

import android.view.View;

/**
 * Allows communication between activity and adapter
 */
public interface ClickListener {

    /**
     * Passes the clicked view and the position of its item.
     */
    void onClick(View view, int pos);
}
