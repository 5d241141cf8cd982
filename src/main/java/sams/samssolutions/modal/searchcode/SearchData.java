/*
 * Holds one customer found by the search, parsed from JSON keys "id" and "name", and round-trips
 * it through a Parcel as two strings restored by CREATOR.
 */
package sams.samssolutions.modal.searchcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer found: id and name.
 */
public class SearchData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public SearchData() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected SearchData(Parcel in) {
        // A null id or name written by writeToParcel comes back here as null.
        id = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * When SearchCodeModal reads its list, it finds this field by the name CREATOR to rebuild each
     * entry.
     */
    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(Parcel in) {
            return new SearchData(in);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };
}
