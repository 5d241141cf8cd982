package sams.samssolutions.listener;

import android.view.View;

/**
 * Allows communication between activity and adapter
 */
public interface ChceckedListener {

    /**
     * Passes the toggled view and its item position.
     */
    void onCheck(View view, int pos);
}
