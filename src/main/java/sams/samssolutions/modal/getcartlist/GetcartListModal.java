/*
 * Wraps the server's cart-list response: a status code, a Message and the list of cart entries,
 * which Gson fills from the "status", "message" and "data" keys. It is also Parcelable, writing
 * and reading those three values in one fixed order, with each entry parcelled through
 * GetcartListData.
 */
package sams.samssolutions.modal.getcartlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

public class GetcartListModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Starts as an empty list, so a response without a "data" key yields an empty list, and the
     * Parcel constructor can read straight into it.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<GetcartListData> data = new ArrayList<>();

    public GetcartListModal() {

    }

    /**
     * status and message go through readValue, so either may come back null. The entries are added
     * to the list created by the field initializer, in the order writeToParcel wrote them.
     */
    protected GetcartListModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        in.readList(data, GetcartListData.class.getClassLoader());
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

    public ArrayList<GetcartListData> getData() {
        return data;
    }

    public void setData(ArrayList<GetcartListData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(data);
    }

    public static final Creator<GetcartListModal> CREATOR = new Creator<GetcartListModal>() {
        @Override
        public GetcartListModal createFromParcel(Parcel in) {
            return new GetcartListModal(in);
        }

        @Override
        public GetcartListModal[] newArray(int size) {
            return new GetcartListModal[size];
        }
    };
}
