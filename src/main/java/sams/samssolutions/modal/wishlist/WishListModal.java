/*
 * Holds a server reply of a status number, a Message and a list of Datum entries, mapped from JSON
 * by Gson through the SerializedName and Expose annotations, and lets that reply be passed between
 * Android components as a Parcelable. writeToParcel writes status, message and then the list, and
 * the Parcel constructor reads them back in that same order, so any field added or moved must
 * change in both places. CREATOR is what the platform calls to rebuild an instance from a Parcel
 * or to size an array of them.
 */
package sams.samssolutions.modal.wishlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import sams.samssolutions.modal.success.Message;

public class WishListModal  implements Parcelable

{

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Starts as an empty list, so getData returns an empty list rather than null until setData
     * replaces it.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = new ArrayList<Datum>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public WishListModal() {
    }

    /**
     * 
     * @return
     *     The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The message
     */
    public Message getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The data
     */
    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }



    /**
     * Field initialisers run before this body, so data already holds the empty list that readList
     * below fills.
     */
    protected WishListModal(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((Message) in.readValue((Message.class.getClassLoader())));
        // readList appends into the existing list instead of creating one, so the initialiser on
        // the data field must stay; the Datum class loader is used to rebuild the list entries.
        in.readList(this.data, (sams.samssolutions.modal.wishlist.Datum.class.getClassLoader()));
    }

    public static final Creator<WishListModal> CREATOR = new Creator<WishListModal>() {
        @Override
        public WishListModal createFromParcel(Parcel source) {
            return new WishListModal(source);
        }

        @Override
        public WishListModal[] newArray(int size) {
            return new WishListModal[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also records a null status or message, which readValue in the constructor
        // turns back into null.
        dest.writeValue(this.status);
        dest.writeValue(this.message);
        dest.writeList(this.data);
    }
}
