/*
 * Holds the single count value from the unread-count response and parcels it, so MessageCounts can
 * carry it through a Parcel.
 */
package sams.samssolutions.modal.count;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "count" is a JSON number: unread messages over all threads.
 */
public class Data implements Parcelable {

    /**
     * Boxed Integer: null when the key is missing, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    public Data() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Data(Parcel in) {
        count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field, so the Parcel constructor reads exactly one value back.
        dest.writeValue(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * MessageCounts uses this when readValue rebuilds its data field.
     */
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
