/*
 * Carries the account response that Gson parses: a status code, a message object, the nested
 * account record and two admin contact strings. It parcels all of them so the response can be
 * passed between Android components. Both levels write and read their fields in one fixed order
 * with writeValue and readValue, so a new field must go at the same position in writeToParcel and
 * in the Parcel constructor. Data is a static nested class, so it can be created and parcelled on
 * its own, which the outer class does when it writes data.
 */
package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sams.samssolutions.modal.success.Message;

/**
 * Response of login, register, forgot password and edit profile: the account in "data" and
 * the admin contact fields beside it.
 */
public class SignupModal implements Parcelable {

    /**
     * Boxed, so it is null when the JSON has no status key, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Null when the response carries no "data" object; writeValue and readValue carry that null
     * through a Parcel unchanged.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("admin_email")
    @Expose
    private String adminEmail;
    @SerializedName("admin_mobile")
    @Expose
    private String adminMobile;

    /**
     * Gson uses this no-argument constructor before it sets the fields, and code that builds a
     * response by hand can use it too.
     */
    public SignupModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected SignupModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        // Passing Data's class loader lets readValue find the Parcelable class that writeValue
        // recorded, and that class's CREATOR.
        data = (Data) in.readValue(Data.class.getClassLoader());
        adminEmail = (String) in.readValue(String.class.getClassLoader());
        adminMobile = (String) in.readValue(String.class.getClassLoader());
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
     * flags is not used; each field goes out through writeValue, which tags its type and also
     * accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
        dest.writeValue(adminEmail);
        dest.writeValue(adminMobile);
    }

    /**
     * 0 marks that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild SignupModal objects and arrays
     * from a Parcel.
     */
    public static final Creator<SignupModal> CREATOR = new Creator<SignupModal>() {
        @Override
        public SignupModal createFromParcel(Parcel in) {
            return new SignupModal(in);
        }

        @Override
        public SignupModal[] newArray(int size) {
            return new SignupModal[size];
        }
    };

    /**
     * The account. "type" is "seller" or "user".
     */
    public static class Data implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Held as the text the server sent; it is parcelled with the other fields, so it goes
         * wherever the object is passed.
         */
        @SerializedName("vAuthToken")
        @Expose
        private String vAuthToken;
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
        @SerializedName("companyname")
        @Expose
        private String companyname;
        /**
         * Any other string is stored unchanged; nothing in this class checks the value.
         */
        @SerializedName("type")
        @Expose
        private String type;

        /**
         * No-argument constructor for Gson and for building an account by hand.
         */
        public Data() {
        }

        /**
         * Reads the values in the order writeToParcel writes them.
         */
        protected Data(Parcel in) {
            id = (String) in.readValue(String.class.getClassLoader());
            vAuthToken = (String) in.readValue(String.class.getClassLoader());
            firstName = (String) in.readValue(String.class.getClassLoader());
            lastName = (String) in.readValue(String.class.getClassLoader());
            email = (String) in.readValue(String.class.getClassLoader());
            mobile = (String) in.readValue(String.class.getClassLoader());
            companyname = (String) in.readValue(String.class.getClassLoader());
            type = (String) in.readValue(String.class.getClassLoader());
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVAuthToken() {
            return vAuthToken;
        }

        public void setVAuthToken(String vAuthToken) {
            this.vAuthToken = vAuthToken;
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

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Writes the eight fields in declaration order, and the Parcel constructor reads them back
         * in that order, so a field added to one side must go at the same place on the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeValue(vAuthToken);
            dest.writeValue(firstName);
            dest.writeValue(lastName);
            dest.writeValue(email);
            dest.writeValue(mobile);
            dest.writeValue(companyname);
            dest.writeValue(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class's readValue uses this to rebuild data.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
