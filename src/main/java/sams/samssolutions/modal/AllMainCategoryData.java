/*
 * Holds one main category as Gson reads it from JSON, mapping the keys id, main_cat and image to
 * fields, and lets it travel through Intents and Bundles as a Parcelable. writeToParcel writes the
 * three strings in order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One main category: its id, name and image URL.
 */
public class AllMainCategoryData implements Parcelable {

    /**
     * SerializedName maps the JSON key; Expose only matters for a Gson built to skip unexposed
     * fields.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("main_cat")
    @Expose
    private String mainCat;
    @SerializedName("image")
    @Expose
    private String image;

    public AllMainCategoryData() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected AllMainCategoryData(Parcel in) {
        // readValue pairs with writeValue, which records a type tag and so also carries null: a
        // missing key stays null after a round trip.
        id = (String) in.readValue(String.class.getClassLoader());
        mainCat = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainCat() {
        return mainCat;
    }

    public void setMainCat(String mainCat) {
        this.mainCat = mainCat;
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
        dest.writeValue(mainCat);
        dest.writeValue(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AllMainCategoryData> CREATOR = new Creator<AllMainCategoryData>() {
        @Override
        public AllMainCategoryData createFromParcel(Parcel in) {
            return new AllMainCategoryData(in);
        }

        @Override
        public AllMainCategoryData[] newArray(int size) {
            return new AllMainCategoryData[size];
        }
    };
}
