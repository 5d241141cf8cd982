/*
 * Wraps the filter-items response: a status number, a message object and the filter Data, filled
 * by Gson from the matching JSON keys. The object can be flattened into a Parcel and restored
 * through CREATOR. writeToParcel and the Parcel constructor share the order status, message, data,
 * and the Data part rebuilds its three lists itself.
 */
package sams.samssolutions.modal.productfilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for the filter items of a sub-category.
 */
public class ListfilterproductItemModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * This Message type comes from the success package, not the sendquoet one.
     */
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private Data data;

    public ListfilterproductItemModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected ListfilterproductItemModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // Data here is this package's filter Data, so readValue hands off to its CREATOR, which
        // reads the brand, colour and material lists in turn.
        data = (Data) in.readValue(Data.class.getClassLoader());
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListfilterproductItemModal> CREATOR = new Creator<ListfilterproductItemModal>() {
        @Override
        public ListfilterproductItemModal createFromParcel(Parcel in) {
            return new ListfilterproductItemModal(in);
        }

        @Override
        public ListfilterproductItemModal[] newArray(int size) {
            return new ListfilterproductItemModal[size];
        }
    };
}
