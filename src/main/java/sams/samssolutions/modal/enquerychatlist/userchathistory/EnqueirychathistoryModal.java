/*
 * Wraps the chat history response: a numeric status, a Message and one Data payload. Gson fills
 * each from its JSON key, and the response is carried as a Parcelable. Parcelling nests:
 * writeValue on data runs Data's own writeToParcel, which in turn writes its EnquiryList and Chat
 * lists.
 */
package sams.samssolutions.modal.enquerychatlist.userchathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sams.samssolutions.modal.success.Message;

public class EnqueirychathistoryModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private Data data;
    public final static Parcelable.Creator<EnqueirychathistoryModal> CREATOR = new Creator<EnqueirychathistoryModal>() {


        @SuppressWarnings({
                "unchecked"
        })
        public EnqueirychathistoryModal createFromParcel(Parcel in) {
            return new EnqueirychathistoryModal(in);
        }

        public EnqueirychathistoryModal[] newArray(int size) {
            return (new EnqueirychathistoryModal[size]);
        }

    };

    /**
     * Reads status, message, then data, matching writeToParcel. Data's class loader lets readValue
     * find Data.CREATOR.
     */
    protected EnqueirychathistoryModal(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((Message) in.readValue((Message.class.getClassLoader())));
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public EnqueirychathistoryModal() {
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        // Integer rather than int, so a missing status key reads back as null.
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
    public Data getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
