/*
 * Gson-mapped "data" object of a success response, carrying a single count string and parcelable
 * with that one value.
 */
package sams.samssolutions.modal.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" object; "count" is the cart line count as text.
 */
public class Data implements Parcelable {

    @SerializedName("count")
    @Expose
    private String count;

    public Data() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Data(Parcel in) {
        // Mirrors writeToParcel's single writeValue, so a null count is written and read back as
        // null.
        count = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns the text as received, or null when the key was absent; callers must parse it
     * themselves.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
