/*
 * Wraps the main category list answer: an integer status, a Message and the data array of
 * AllMainCategoryData, all filled by Gson from the JSON keys. As a Parcelable it writes status,
 * message and the list in that order, and the Parcel constructor reads them back in the same
 * order, rebuilding each list item through its own CREATOR.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for the main category list.
 */
public class AllMainCategoryModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Starts as an empty list, so getData is not null when the JSON lacks the key, and readList
     * below has a list to fill.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<AllMainCategoryData> data = new ArrayList<>();

    public AllMainCategoryModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected AllMainCategoryModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // readList appends to data, which the initializer has already set to an empty list.
        in.readList(data, AllMainCategoryData.class.getClassLoader());
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public ArrayList<AllMainCategoryData> getData() {
        return data;
    }

    public void setData(ArrayList<AllMainCategoryData> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AllMainCategoryModal> CREATOR = new Creator<AllMainCategoryModal>() {
        @Override
        public AllMainCategoryModal createFromParcel(Parcel in) {
            return new AllMainCategoryModal(in);
        }

        @Override
        public AllMainCategoryModal[] newArray(int size) {
            return new AllMainCategoryModal[size];
        }
    };
}
