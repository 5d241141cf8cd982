/*
 * Holds the parsed status, message and list of ListsubcategoryData items that Gson fills from the
 * annotated JSON keys, and lets the whole object travel through an Android Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, because a Parcel stores no field
 * names.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for the sub-category list of one main category.
 */
public class ListsubcategoryModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Starts as an empty list, so a response without a "data" key still gives an empty list and
     * the Parcel constructor has a list to fill.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ListsubcategoryData> data = new ArrayList<>();

    public ListsubcategoryModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected ListsubcategoryModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // readList appends to the list made by the field initializer, which is still empty here
        // because field initializers run before the constructor body.
        in.readList(data, ListsubcategoryData.class.getClassLoader());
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

    public ArrayList<ListsubcategoryData> getData() {
        return data;
    }

    public void setData(ArrayList<ListsubcategoryData> data) {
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

    public static final Creator<ListsubcategoryModal> CREATOR = new Creator<ListsubcategoryModal>() {
        @Override
        public ListsubcategoryModal createFromParcel(Parcel in) {
            return new ListsubcategoryModal(in);
        }

        @Override
        public ListsubcategoryModal[] newArray(int size) {
            return new ListsubcategoryModal[size];
        }
    };
}
