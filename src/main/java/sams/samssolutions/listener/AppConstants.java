/*
 * Shared constants: an invalid marker, auth types, code and password lengths, "1"/"0" flag strings
 * and notification type codes.
 */
package sams.samssolutions.listener;

public interface AppConstants {

    int INVALID = -1;
    int AUTH_TYPE_PHONE = 0;
    int AUTH_TYPE_EMAIL = 1;
    int CODE_LENGTH = 6;
    int PASSWORD_MIN_LENGTH=5;

    String TRUE = "1";
    String FALSE = "0";
    String TYPE_NOTIFICATION_REQUEST_ACCEPT = "3";
    String TYPE_NOTIFICATION_TRIP_END = "4";

}
