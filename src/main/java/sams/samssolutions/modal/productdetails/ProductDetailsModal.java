/*
 * Wraps a product-details response: a numeric status, a message object and a data object, each
 * filled by Gson from the matching JSON key. The same three fields can be flattened into a Parcel
 * and restored through CREATOR, so the response can be passed between screens. writeToParcel and
 * the Parcel constructor must keep the order status, message, data.
 */
package sams.samssolutions.modal.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for one product's details.
 */
public class ProductDetailsModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private Data data;

    public ProductDetailsModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected ProductDetailsModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // Each type's own class loader is passed so that readValue can resolve the class name
        // stored by writeValue when it rebuilds that object.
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
        // writeValue tags each entry with its type, so a null status or message is written as null
        // and read back as null.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductDetailsModal> CREATOR = new Creator<ProductDetailsModal>() {
        @Override
        public ProductDetailsModal createFromParcel(Parcel in) {
            return new ProductDetailsModal(in);
        }

        @Override
        public ProductDetailsModal[] newArray(int size) {
            return new ProductDetailsModal[size];
        }
    };
}
