/*
 * Groups the three filter lists from the "data" object, brands, colours and materials, each
 * starting empty and filled by Gson. writeToParcel writes the lists as brand, colour, material,
 * and the Parcel constructor reads them back in that order, each element rebuilt through its own
 * class's CREATOR.
 */
package sams.samssolutions.modal.productfilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "data" object of the filter items: brands, colours and materials.
 */
public class Data implements Parcelable {

    @SerializedName("brand")
    @Expose
    private ArrayList<Brand> brand = new ArrayList<>();
    @SerializedName("color")
    @Expose
    private ArrayList<Color> color = new ArrayList<>();
    @SerializedName("material")
    @Expose
    private ArrayList<Material> material = new ArrayList<>();

    public Data() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Data(Parcel in) {
        // readList adds to the lists created by the field initializers, which run before this
        // constructor body, so those initializers must stay in place.
        in.readList(brand, Brand.class.getClassLoader());
        in.readList(color, Color.class.getClassLoader());
        in.readList(material, Material.class.getClassLoader());
    }

    public ArrayList<Brand> getBrand() {
        return brand;
    }

    public void setBrand(ArrayList<Brand> brand) {
        this.brand = brand;
    }

    public ArrayList<Color> getColor() {
        return color;
    }

    public void setColor(ArrayList<Color> color) {
        this.color = color;
    }

    public ArrayList<Material> getMaterial() {
        return material;
    }

    public void setMaterial(ArrayList<Material> material) {
        this.material = material;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeList stores a count and then each element tagged with its type, so an empty
        // list is read back as empty.
        dest.writeList(brand);
        dest.writeList(color);
        dest.writeList(material);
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
