/*
 * Holds a single attribute id from JSON key "attribute_id" and round-trips it through a Parcel as
 * one value.
 */
package sams.samssolutions.modal.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attribute id of a variation.
 */
public class VariationDatum implements Parcelable {

    @SerializedName("attribute_id")
    @Expose
    private String attributeId;

    public VariationDatum() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected VariationDatum(Parcel in) {
        // This single read pairs with the single writeValue in writeToParcel, so any new field
        // must be added to both methods in the same position.
        attributeId = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(attributeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it reads VariationDatum entries
     * back out of a Variation's list.
     */
    public static final Creator<VariationDatum> CREATOR = new Creator<VariationDatum>() {
        @Override
        public VariationDatum createFromParcel(Parcel in) {
            return new VariationDatum(in);
        }

        @Override
        public VariationDatum[] newArray(int size) {
            return new VariationDatum[size];
        }
    };
}
