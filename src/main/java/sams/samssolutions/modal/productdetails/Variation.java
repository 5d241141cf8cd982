/*
 * Holds one product variation: an id, SKU and image string, plus a list of attribute entries, all
 * filled by Gson from JSON. writeToParcel writes the three strings and then the list, and the
 * Parcel constructor reads them back in that order. For example, a variation with two attribute
 * entries is written as three values followed by a two-element list, and is read back as the same
 * three strings and a list of two.
 */
package sams.samssolutions.modal.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One variation of the product with its own SKU and image, and the attribute ids it is made of.
 */
public class Variation implements Parcelable {

    @SerializedName("variationid")
    @Expose
    private String variationid;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("variation_data")
    @Expose
    private ArrayList<VariationDatum> variationData = new ArrayList<>();

    public Variation() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Variation(Parcel in) {
        variationid = (String) in.readValue(String.class.getClassLoader());
        sku = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list that the field initializer already created, so that
        // initializer must stay or this line has no list to add to.
        in.readList(variationData, VariationDatum.class.getClassLoader());
    }

    public String getVariationid() {
        return variationid;
    }

    public void setVariationid(String variationid) {
        this.variationid = variationid;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<VariationDatum> getVariationData() {
        return variationData;
    }

    public void setVariationData(ArrayList<VariationDatum> variationData) {
        this.variationData = variationData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(variationid);
        dest.writeValue(sku);
        dest.writeValue(image);
        dest.writeList(variationData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Variation> CREATOR = new Creator<Variation>() {
        @Override
        public Variation createFromParcel(Parcel in) {
            return new Variation(in);
        }

        @Override
        public Variation[] newArray(int size) {
            return new Variation[size];
        }
    };
}
