/*
 * Holds one sub-category as Gson reads it: the keys id, main_id, sub_cat and image go into four
 * strings. As a Parcelable it writes them in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order; a field added to one side but not the other
 * shifts every later value.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub-category: its id, parent main category id, name and image URL.
 */
public class ListsubcategoryData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("main_id")
    @Expose
    private String mainId;
    @SerializedName("sub_cat")
    @Expose
    private String subCat;
    @SerializedName("image")
    @Expose
    private String image;

    public ListsubcategoryData() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected ListsubcategoryData(Parcel in) {
        // Each readValue takes the next value in the parcel, so these four lines must stay in
        // writeToParcel's order: id, mainId, subCat, image.
        id = (String) in.readValue(String.class.getClassLoader());
        mainId = (String) in.readValue(String.class.getClassLoader());
        subCat = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSubCat() {
        return subCat;
    }

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(mainId);
        dest.writeValue(subCat);
        dest.writeValue(image);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by name when it unparcels the class; newArray creates typed
     * arrays for array reads.
     */
    public static final Creator<ListsubcategoryData> CREATOR = new Creator<ListsubcategoryData>() {
        @Override
        public ListsubcategoryData createFromParcel(Parcel in) {
            return new ListsubcategoryData(in);
        }

        @Override
        public ListsubcategoryData[] newArray(int size) {
            return new ListsubcategoryData[size];
        }
    };
}
