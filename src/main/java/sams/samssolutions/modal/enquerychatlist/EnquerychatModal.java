/*
 * Wraps the enquiry chat list response: a numeric status, a Message object and a list of
 * EnquerychatData rows. Gson fills them from the status, message and data keys, and the model can
 * be passed as a Parcelable. The list is created empty when the object is constructed, so both
 * Gson and the Parcel constructor have a list to fill.
 */
package sams.samssolutions.modal.enquerychatlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

public class EnquerychatModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private ArrayList<EnquerychatData> data = new ArrayList<EnquerychatData>();
    public final static Parcelable.Creator<EnquerychatModal> CREATOR = new Creator<EnquerychatModal>() {


        @SuppressWarnings({
                "unchecked"
        })
        public EnquerychatModal createFromParcel(Parcel in) {
            return new EnquerychatModal(in);
        }

        public EnquerychatModal[] newArray(int size) {
            return (new EnquerychatModal[size]);
        }

    };

    public EnquerychatModal() {
    }

    protected EnquerychatModal(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((Message) in.readValue((Message.class.getClassLoader())));
        // Each element is rebuilt through EnquerychatData.CREATOR, found through the given class
        // loader. The list comes third, matching writeToParcel.
        in.readList(this.data, (EnquerychatData.class.getClassLoader()));
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * @return The message
     */
    public Message getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(Message message) {
        this.message = message;
    }


    /**
     * @return The data
     */
    public ArrayList<EnquerychatData> getData() {
        // Returns the stored list itself, so changes made by callers alter this model.
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<EnquerychatData> data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }

}
