package sams.samssolutions.listener;

import android.view.View;

public interface MultiClickListener {
    /**
     * Passes an id string along with the view and the item position.
     */
    void  onMultiClick(View view, String shouldSendID, int position);
}
