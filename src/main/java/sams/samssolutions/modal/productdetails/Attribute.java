/*
 * Holds one attribute entry, made of the type, name and id strings from the annotated JSON keys,
 * and parcels them so lists of attributes can travel inside the product Data.
 */
package sams.samssolutions.modal.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attribute value of a product or cart line, e.g. type "colors" with the name and id of a
 * colour.
 */
public class Attribute implements Parcelable {

    @SerializedName("attribute_type")
    @Expose
    private String attributeType;
    /**
     * Null if absent from the JSON, like the other two fields.
     */
    @SerializedName("data_name")
    @Expose
    private String dataName;
    /**
     * Kept as a String, as the type is; nothing here parses it.
     */
    @SerializedName("data_id")
    @Expose
    private String dataId;

    /**
     * No-argument constructor for Gson.
     */
    public Attribute() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Attribute(Parcel in) {
        attributeType = (String) in.readValue(String.class.getClassLoader());
        dataName = (String) in.readValue(String.class.getClassLoader());
        dataId = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    /**
     * Writes type, name and id in that order, and the Parcel constructor reads them back the same
     * way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(attributeType);
        dest.writeValue(dataName);
        dest.writeValue(dataId);
    }

    /**
     * 0: the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The product Data's readList uses this to rebuild each attribute element.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
