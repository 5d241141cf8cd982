/*
 * Wraps the offers response, that is a status, a message and a list of Datum items, parsed by Gson
 * and passed through an Android Parcel. The list goes out with writeList and comes back with
 * readList, each element through Datum's CREATOR.
 */
package sams.samssolutions.modal.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for the offers and promotions list.
 */
public class OfferpramotionModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Starts empty, so a response without "data" still gives a usable list, and readList has a
     * list to append to.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = new ArrayList<>();

    public OfferpramotionModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected OfferpramotionModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // Datum's class loader lets readList find the element class; elements are appended to the
        // still-empty list.
        in.readList(data, Datum.class.getClassLoader());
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

    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * Stores the reference rather than a copy, so later changes to the caller's list show here.
     */
    public void setData(ArrayList<Datum> data) {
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

    public static final Creator<OfferpramotionModal> CREATOR = new Creator<OfferpramotionModal>() {
        @Override
        public OfferpramotionModal createFromParcel(Parcel in) {
            return new OfferpramotionModal(in);
        }

        @Override
        public OfferpramotionModal[] newArray(int size) {
            return new OfferpramotionModal[size];
        }
    };
}
