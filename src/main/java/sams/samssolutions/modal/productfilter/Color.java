/*
 * Holds one colour filter value from JSON keys "data_id" and "data_name" and moves it through a
 * Parcel as two strings, rebuilt by CREATOR.
 */
package sams.samssolutions.modal.productfilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One colour filter value: its id and name.
 */
public class Color implements Parcelable {

    @SerializedName("data_id")
    @Expose
    private String dataId;
    @SerializedName("data_name")
    @Expose
    private String dataName;

    public Color() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Color(Parcel in) {
        // readValue hands back null for any value that was written as null, so an absent id or
        // name stays absent.
        dataId = (String) in.readValue(String.class.getClassLoader());
        dataName = (String) in.readValue(String.class.getClassLoader());
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dataId);
        dest.writeValue(dataName);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents carry no file descriptors.
        return 0;
    }

    /**
     * Read through Data's color list, which locates this field by the name CREATOR.
     */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };
}
