/*
 * Wraps the customer-search response: a status number, a message object and a list of found
 * customers, filled by Gson from the JSON keys. To pass it between components, status and message
 * are flattened as single values and the customer list as a list. The Parcel constructor reads
 * them back in that same order.
 */
package sams.samssolutions.modal.searchcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

/**
 * Response envelope for the customer search on the seller screen.
 */
public class SearchCodeModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private ArrayList<SearchData> data = new ArrayList<>();

    public SearchCodeModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected SearchCodeModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // readList appends to the list the initializer made, and each entry is rebuilt through
        // SearchData's CREATOR using the loader given here.
        in.readList(data, SearchData.class.getClassLoader());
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

    public ArrayList<SearchData> getData() {
        return data;
    }

    public void setData(ArrayList<SearchData> data) {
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

    public static final Creator<SearchCodeModal> CREATOR = new Creator<SearchCodeModal>() {
        @Override
        public SearchCodeModal createFromParcel(Parcel in) {
            return new SearchCodeModal(in);
        }

        @Override
        public SearchCodeModal[] newArray(int size) {
            return new SearchCodeModal[size];
        }
    };
}
