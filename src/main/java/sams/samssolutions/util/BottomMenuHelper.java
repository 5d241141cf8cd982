/*
 * Puts a text badge on one item of a BottomNavigationView by inflating a layout and adding it as
 * an extra child of that item's view, and takes it off again; removeBadge relies on the badge
 * being the item's third child.
 */
package sams.samssolutions.util;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sams.samssolutions.R;

public class BottomMenuHelper {

    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, @IdRes int itemId, String value) {

        BottomNavigationItemView itemView = (BottomNavigationItemView)
                bottomNavigationView.findViewById(itemId);
        // attachToRoot is false, so the badge gets layout params from the navigation view but is
        // added only to the item below.
        View badge = LayoutInflater.from(context)
                .inflate(R.layout.notification_count, bottomNavigationView, false);

        TextView text = badge.findViewById(R.id.notificationsbadge);

        text.setText(value);
        // Each call adds a new badge view; it does not update one already shown.
        itemView.addView(badge);
    }

    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {

        BottomNavigationItemView itemView = (BottomNavigationItemView)
                bottomNavigationView.findViewById(itemId);

        // The badge is added as the third child of the item view
        if (itemView.getChildCount() == 3) {
            // With any child count other than three, nothing is removed.
            itemView.removeViewAt(2);
        }

    }
}
