/*
 * Holds one offer item that Gson fills from the annotated keys, and writes its four strings into
 * an Android Parcel so that OfferpramotionModal can carry a list of them. Fields are written and
 * read in the order id, title, description, image.
 */
package sams.samssolutions.modal.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer. description is HTML; image is a URL.
 */
public class Datum implements Parcelable {

    /**
     * Null when absent from the JSON, as are the other fields.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Gson needs this constructor; it creates the object and then sets the fields by reflection.
     */
    public Datum() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Datum(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * writeValue accepts null, so an offer with missing keys still makes the round trip with the
     * same nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(image);
    }

    /**
     * 0: no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OfferpramotionModal's readList uses this to rebuild each element.
     */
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
