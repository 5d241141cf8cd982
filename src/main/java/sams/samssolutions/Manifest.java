/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package sams.samssolutions;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "sams.samssolutions.permission.C2D_MESSAGE";
    }
}
