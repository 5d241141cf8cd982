/*
 * Holds the sales person fields of an enquiry chat response, filled by Gson from the annotated
 * keys, and writes them to an Android Parcel so the object can be passed on. Every field is a
 * String that stays null when its key is absent, so a caller that shows a name must handle null.
 */
package sams.samssolutions.modal.enquerychatlist.userchathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sales person assigned to the enquiry. Empty when none is assigned.
 */
public class AssignSales implements Parcelable {

    /**
     * Null when the JSON object lacks the key, which is the case for an empty object with no sales
     * person.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Gson calls this constructor and then sets each annotated field that appears in the JSON.
     */
    public AssignSales() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected AssignSales(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    /**
     * Writes the five fields in declaration order, and the Parcel constructor reads them in that
     * order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(email);
        dest.writeValue(mobile);
    }

    /**
     * 0: nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when it rebuilds an AssignSales from a Parcel.
     */
    public static final Creator<AssignSales> CREATOR = new Creator<AssignSales>() {
        @Override
        public AssignSales createFromParcel(Parcel in) {
            return new AssignSales(in);
        }

        @Override
        public AssignSales[] newArray(int size) {
            return new AssignSales[size];
        }
    };
}
