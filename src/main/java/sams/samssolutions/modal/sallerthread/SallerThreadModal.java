/*
 * Wraps a thread listing response: a status code, a Message and a list of Datum entries, which
 * Gson maps from the status, message and data keys. As a Parcelable it writes status, then
 * message, then the list. It reads them back in the same order through CREATOR.
 */
package sams.samssolutions.modal.sallerthread;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

public class SallerThreadModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Starts empty so that readList in the Parcel constructor has a list to append into. It also
     * means a response with no data key still gives an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = new ArrayList<>();

    public SallerThreadModal() {
    }

    protected SallerThreadModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue works here only if Message is a type Parcel can write, such as a Parcelable or
        // Serializable.
        message = (Message) in.readValue(Message.class.getClassLoader());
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

    public static final Creator<SallerThreadModal> CREATOR = new Creator<SallerThreadModal>() {
        @Override
        public SallerThreadModal createFromParcel(Parcel in) {
            return new SallerThreadModal(in);
        }

        @Override
        public SallerThreadModal[] newArray(int size) {
            return new SallerThreadModal[size];
        }
    };


}
