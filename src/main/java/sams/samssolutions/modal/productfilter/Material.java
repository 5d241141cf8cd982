/*
 * Holds one material filter value from JSON keys "data_id" and "data_name" and carries it through
 * a Parcel as two strings, restored by CREATOR.
 */
package sams.samssolutions.modal.productfilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One material filter value: its id and name.
 */
public class Material implements Parcelable {

    @SerializedName("data_id")
    @Expose
    private String dataId;
    @SerializedName("data_name")
    @Expose
    private String dataName;

    public Material() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Material(Parcel in) {
        // A mismatch with writeToParcel would not fail, because both values are strings; it would
        // just swap id and name.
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
        // describeContents is 0 because there are no file descriptors in the flattened form.
        return 0;
    }

    /**
     * Material entries in the filter Data's material list are rebuilt through this field, which is
     * found by the name CREATOR.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
