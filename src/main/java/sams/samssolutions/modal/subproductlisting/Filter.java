/*
 * Gson-mapped filter group holding a label and its list of Datum values, also passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order: name first, then the list.
 */
package sams.samssolutions.modal.subproductlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One filter group: its label and its values.
 */
public class Filter implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Starts as an empty list, so a JSON object without the "data" key leaves it empty rather than
     * null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = new ArrayList<>();

    public Filter() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Filter(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list the field initialiser has already created, and each Datum
        // comes back unticked because Datum does not parcel its tick.
        in.readList(data, Datum.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Datum> getData() {
        return data;
    }

    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
