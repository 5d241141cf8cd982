/*
 * Models an API response with a status code, a Message and a single Data object, which Gson maps
 * from the status, message and data keys. To pass between components it uses Parcelable.
 * writeToParcel emits status, message and data in that order, and the Parcel constructor, called
 * through CREATOR, reads them in the same order.
 */
package sams.samssolutions.modal.subproductlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sams.samssolutions.modal.success.Message;

public class ListproductModal implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;

    @SerializedName("data")
    @Expose
    private Data data;

    protected ListproductModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // Data here is the class in this package. readValue restores it only if it is a type
        // Parcel supports, and a value written as null is read back as null.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public ListproductModal() {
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

    /**
     * Keep this order in step with the Parcel constructor, because values are read by position.
     */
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

    public static final Parcelable.Creator<ListproductModal> CREATOR = new Parcelable.Creator<ListproductModal>() {
        @Override
        public ListproductModal createFromParcel(Parcel in) {
            return new ListproductModal(in);
        }

        @Override
        public ListproductModal[] newArray(int size) {
            return new ListproductModal[size];
        }
    };

}
