package sams.samssolutions.ui;

import android.app.FragmentTransaction;

public class FragmentAnimation {
    /**
     * Helper method to set the default Fragment animation used by the application.
     */
    public static void setDefaultFragmentAnimation(FragmentTransaction fragmentTransaction) {

        if (fragmentTransaction != null) {

            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);

        }

    }
}
