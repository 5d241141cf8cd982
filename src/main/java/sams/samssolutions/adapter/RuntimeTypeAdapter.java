/*
 * Declares an empty public class with no fields or methods.
 */
package sams.samssolutions.adapter;

public class RuntimeTypeAdapter {
}
