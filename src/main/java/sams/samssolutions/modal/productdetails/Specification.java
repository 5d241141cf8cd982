/*
 * Holds one specification row parsed from JSON keys "title" and "value", flattened to a Parcel as
 * two strings and rebuilt through CREATOR. The Parcel constructor reads the strings in the order
 * writeToParcel writes them, so swapping two lines in only one of the methods would put the value
 * into the title.
 */
package sams.samssolutions.modal.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One specification row: a title and its value.
 */
public class Specification implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;

    public Specification() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Specification(Parcel in) {
        title = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        // Returning 0 marks the flattened contents as holding no file descriptors.
        return 0;
    }

    public static final Creator<Specification> CREATOR = new Creator<Specification>() {
        @Override
        public Specification createFromParcel(Parcel in) {
            return new Specification(in);
        }

        @Override
        public Specification[] newArray(int size) {
            return new Specification[size];
        }
    };
}
