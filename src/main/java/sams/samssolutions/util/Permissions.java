/*
 * Checks the runtime permissions for external storage and audio recording and asks the system for
 * any that are missing. A false return means a request has just been started, not that the user
 * refused; the answer comes later to the calling Activity's onRequestPermissionsResult with
 * REQUEST_CODE_PERMISSIONS.
 */
package sams.samssolutions.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

public class Permissions {


    /**
     * Shared by both request methods, so a result callback has to inspect the permissions it
     * receives to tell the two requests apart.
     */
    public static int REQUEST_CODE_PERMISSIONS = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Written only by verifyStoragePermissions, with the result of its last check; the user's
     * later answer does not change it.
     */
    public static boolean isPermission;


    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Both must be granted; if either is missing, read and write are requested again together.
        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            Log.e("permission", "true");
            isPermission = true;
            return true;
        } else {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_CODE_PERMISSIONS
            );
            Log.e("permission", "false");
            isPermission = false;
            return false;
        }
    }

    public static boolean verifyRecordPermissions(Activity activity) {
        // Check if we have record permission
        int recordPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);


        if (recordPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_CODE_PERMISSIONS
            );
            Log.e("permission", "false");

            return false;
        } else {
            Log.e("permission", "true");

            return true;
        }
    }
}
