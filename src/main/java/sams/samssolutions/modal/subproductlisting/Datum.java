package sams.samssolutions.modal.subproductlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One value of a filter group. id is the data id sent when the value is ticked.
 */
public class Datum implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("attribute_name")
    @Expose
    private String attributeName;
    @SerializedName("attribute_type")
    @Expose
    private String attributeType;
    /**
     * Local only: whether the value is ticked in the filter drawer. FilterSubAdapter reads the
     * field directly. Not read from JSON and not parcelled.
     */
    public boolean isChech;

    public Datum() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Datum(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        attributeName = (String) in.readValue(String.class.getClassLoader());
        attributeType = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public boolean isChech() {
        return isChech;
    }

    public void setChech(boolean chech) {
        isChech = chech;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(attributeName);
        dest.writeValue(attributeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };
}
