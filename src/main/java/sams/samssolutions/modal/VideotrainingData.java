/*
 * Holds one training video item that Gson fills from the annotated JSON keys, and writes its five
 * strings into an Android Parcel so that VideotrainingModal can carry a list of them. The Parcel
 * constructor reads the strings back in the order writeToParcel writes them: id, title,
 * description, image, video.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One training video. description is HTML; image and video are URLs.
 */
public class VideotrainingData implements Parcelable {

    /**
     * Null when the key is missing from the JSON, as are the other four fields.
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
    @SerializedName("video")
    @Expose
    private String video;

    /**
     * Gson uses this no-argument constructor and then sets the fields directly.
     */
    public VideotrainingData() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected VideotrainingData(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        video = (String) in.readValue(String.class.getClassLoader());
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * writeValue accepts null fields, so an item with missing keys still parcels and comes back
     * with the same nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(image);
        dest.writeValue(video);
    }

    /**
     * 0: the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * VideotrainingModal's readList uses this to rebuild each list element, and Android uses it to
     * make typed arrays.
     */
    public static final Creator<VideotrainingData> CREATOR = new Creator<VideotrainingData>() {
        @Override
        public VideotrainingData createFromParcel(Parcel in) {
            return new VideotrainingData(in);
        }

        @Override
        public VideotrainingData[] newArray(int size) {
            return new VideotrainingData[size];
        }
    };
}
