/*
 * Holds the status and Message of a server answer as Gson reads them; Gson skips any JSON key
 * without a matching field. As a Parcelable it writes status and then message, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sams.samssolutions.modal.success.Message;

/**
 * Envelope of the add-to-enquiry and remove-from-cart answers. Only the message is read, so
 * "data" is not mapped.
 */
public class ListfilterproductModal implements Parcelable {

    /**
     * Integer rather than int, so an answer without status leaves null instead of 0; unboxing it
     * then throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;

    public ListfilterproductModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected ListfilterproductModal(Parcel in) {
        // readValue returns null for a null that writeValue wrote, so a missing status or message
        // survives a round trip.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListfilterproductModal> CREATOR = new Creator<ListfilterproductModal>() {
        @Override
        public ListfilterproductModal createFromParcel(Parcel in) {
            return new ListfilterproductModal(in);
        }

        @Override
        public ListfilterproductModal[] newArray(int size) {
            return new ListfilterproductModal[size];
        }
    };
}
