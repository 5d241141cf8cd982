package sams.samssolutions.listener;

import android.view.View;

public interface MultiClickListener {
    /**
     * Passes a tag naming the clicked part along with the view and the item position.
     */
    void  onMultiClick(View view, String tag, int position);
}
