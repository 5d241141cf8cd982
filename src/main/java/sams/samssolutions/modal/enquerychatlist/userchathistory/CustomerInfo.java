/*
 * Holds the customer fields of an enquiry chat response, filled by Gson from the annotated keys
 * and parcelled so it can be handed between Android components. Its six strings pass through
 * writeToParcel and the Parcel constructor in one fixed order, and any of them may be null when
 * the key is left out.
 */
package sams.samssolutions.modal.enquerychatlist.userchathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer who sent the enquiry. Filled only when the sales person asks; empty otherwise.
 */
public class CustomerInfo implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Named after the "sendmessage" JSON key and stored as text, with no parsing in this class.
     */
    @SerializedName("sendmessage")
    @Expose
    private String sendmessage;

    /**
     * Gson calls this constructor and then fills the fields present in the JSON; absent keys stay
     * null.
     */
    public CustomerInfo() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected CustomerInfo(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        companyName = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        // sendmessage is read last because writeToParcel writes it last.
        sendmessage = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSendmessage() {
        return sendmessage;
    }

    public void setSendmessage(String sendmessage) {
        this.sendmessage = sendmessage;
    }

    /**
     * flags is not used; writeValue tags each string so readValue can restore nulls as well as
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(companyName);
        dest.writeValue(email);
        dest.writeValue(mobile);
        dest.writeValue(sendmessage);
    }

    /**
     * 0: no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field by name to rebuild CustomerInfo objects and arrays.
     */
    public static final Creator<CustomerInfo> CREATOR = new Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel in) {
            return new CustomerInfo(in);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };
}
