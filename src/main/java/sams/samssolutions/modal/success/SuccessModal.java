/*
 * Models a response with a status, a Message, a Data object and two admin contact strings, all
 * filled by Gson from JSON keys. writeToParcel writes the five values in declared order, and the
 * Parcel constructor reads them in that same order through CREATOR. Any new field must therefore
 * be added at the same position on both sides.
 */
package sams.samssolutions.modal.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Both admin fields come from their own top-level JSON keys and stay null when the response
     * leaves those keys out.
     */
    @SerializedName("admin_email")
    @Expose
    private String adminEmail;
    @SerializedName("admin_mobile")
    @Expose
    private String adminMobile;
    public String getAdminEmail() {
        return adminEmail;
    }
    public void setAdminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
    }
    public String getAdminMobile() {
        return adminMobile;
    }
    public void setAdminMobile(String adminMobile) {
        this.adminMobile = adminMobile;
    }

    /**
     * Message and Data resolve to the classes in this package. readValue needs each to be a type
     * Parcel can handle, and it returns null for values that were written as null.
     */
    protected SuccessModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        data = (Data) in.readValue(Data.class.getClassLoader());
        adminEmail = (String) in.readValue(String.class.getClassLoader());
        adminMobile = (String) in.readValue(String.class.getClassLoader());
    }

    public SuccessModal() {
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
     * adminEmail and adminMobile are written last, after data, to match the read sequence in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
        dest.writeValue(adminEmail);
        dest.writeValue(adminMobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SuccessModal> CREATOR = new Parcelable.Creator<SuccessModal>() {
        @Override
        public SuccessModal createFromParcel(Parcel in) {
            return new SuccessModal(in);
        }

        @Override
        public SuccessModal[] newArray(int size) {
            return new SuccessModal[size];
        }
    };


}
