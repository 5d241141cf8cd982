/*
 * Wraps the training video list response, that is a status, a message and a list of
 * VideotrainingData, parsed by Gson and passed between Android components as a Parcel. The list
 * goes out with writeList and comes back with readList, and each element passes through its own
 * Parcelable CREATOR.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for the training video list.
 */
public class VideotrainingModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Empty by default, so a response with no "data" key still gives a list that can be iterated.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<VideotrainingData> data = new ArrayList<>();

    public VideotrainingModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected VideotrainingModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // Appends into the empty list from the field initializer; VideotrainingData's class loader
        // is used to find the element class.
        in.readList(data, VideotrainingData.class.getClassLoader());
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

    public ArrayList<VideotrainingData> getData() {
        return data;
    }

    /**
     * Replaces the list reference, so the caller's list becomes the one writeToParcel writes.
     */
    public void setData(ArrayList<VideotrainingData> data) {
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

    public static final Creator<VideotrainingModal> CREATOR = new Creator<VideotrainingModal>() {
        @Override
        public VideotrainingModal createFromParcel(Parcel in) {
            return new VideotrainingModal(in);
        }

        @Override
        public VideotrainingModal[] newArray(int size) {
            return new VideotrainingModal[size];
        }
    };
}
