/*
 * Holds the listing's products and filter groups, two lists that Gson fills from "product_data"
 * and "filter". writeToParcel writes the products before the filters, and the Parcel constructor
 * reads them in that order into the lists the field initializers created.
 */
package sams.samssolutions.modal.subproductlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "data" object of the product listing: the products and the filter groups.
 */
public class Data implements Parcelable {

    @SerializedName("product_data")
    @Expose
    private ArrayList<ListProductData> productData = new ArrayList<>();
    @SerializedName("filter")
    @Expose
    private ArrayList<Filter> filter = new ArrayList<>();

    public Data() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Data(Parcel in) {
        // Swapping these two reads, or the two writes, would load filter entries into productData,
        // since each entry is rebuilt through the CREATOR of the class recorded for it.
        in.readList(productData, ListProductData.class.getClassLoader());
        in.readList(filter, Filter.class.getClassLoader());
    }

    public ArrayList<ListProductData> getProductData() {
        return productData;
    }

    public void setProductData(ArrayList<ListProductData> productData) {
        this.productData = productData;
    }

    public ArrayList<Filter> getFilter() {
        return filter;
    }

    public void setFilter(ArrayList<Filter> filter) {
        this.filter = filter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(productData);
        dest.writeList(filter);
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
