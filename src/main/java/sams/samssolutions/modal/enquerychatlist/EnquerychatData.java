/*
 * Holds one row of the enquiry chat list as Gson parses it from JSON, and lets it be passed
 * between Android components as a Parcelable. Gson creates it through the no-argument constructor
 * and fills its thirteen String fields by their SerializedName keys. writeToParcel and the Parcel
 * constructor then copy the same thirteen values out and back in one fixed order. Every value,
 * including ids, counts and flags, stays a String exactly as received, so callers convert it
 * before any numeric or boolean use.
 */
package sams.samssolutions.modal.enquerychatlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquerychatData implements Parcelable {

    /**
     * SerializedName gives the JSON key Gson reads and writes for this field. Expose only matters
     * when Gson is built to skip unexposed fields, and every field here carries it.
     */
    @SerializedName("iThreadId")
    @Expose
    private String iThreadId;
    @SerializedName("iEnquiryId")
    @Expose
    private String iEnquiryId;
    @SerializedName("iSenderId")
    @Expose
    private String iSenderId;
    @SerializedName("iReceiverId")
    @Expose
    private String iReceiverId;
    @SerializedName("vMessage")
    @Expose
    private String vMessage;
    @SerializedName("eStatus")
    @Expose
    private String eStatus;
    @SerializedName("dCreatedDate")
    @Expose
    private String dCreatedDate;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("iToUserId")
    @Expose
    private String iToUserId;
    /**
     * Kept as text, so a count such as "3" must be parsed before it is compared or added. A
     * missing key leaves it null, not "0".
     */
    @SerializedName("unread_count")
    @Expose
    private String unreadCount;
    /**
     * Held as the server's raw text; this class checks no allowed values.
     */
    @SerializedName("is_assign")
    @Expose
    private String isAssign;
    @SerializedName("enquiry_title")
    @Expose
    private String enquiryTitle;
    /**
     * Android finds this public static field by the exact name CREATOR to rebuild instances from a
     * Parcel. Renaming it or making it non-static breaks unparcelling.
     */
    public final static Parcelable.Creator<EnquerychatData> CREATOR = new Creator<EnquerychatData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public EnquerychatData createFromParcel(Parcel in) {
            return new EnquerychatData(in);
        }

        // Lets the framework allocate typed arrays when unparcelling arrays of this type; every
        // slot starts null.
        public EnquerychatData[] newArray(int size) {
            return (new EnquerychatData[size]);
        }

    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue returns whatever
     * value comes next, so adding, removing or reordering a field on one side only shifts later
     * values into the wrong fields.
     */
    protected EnquerychatData(Parcel in) {
        this.iThreadId = ((String) in.readValue((String.class.getClassLoader())));
        this.iEnquiryId = ((String) in.readValue((String.class.getClassLoader())));
        this.iSenderId = ((String) in.readValue((String.class.getClassLoader())));
        this.iReceiverId = ((String) in.readValue((String.class.getClassLoader())));
        this.vMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.eStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.dCreatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.profileImage = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.iToUserId = ((String) in.readValue((String.class.getClassLoader())));
        this.unreadCount = ((String) in.readValue((String.class.getClassLoader())));
        this.isAssign = ((String) in.readValue((String.class.getClassLoader())));
        this.enquiryTitle = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson creates the object through this constructor and then sets fields by reflection. Fields
     * whose key is absent from the JSON stay null.
     */
    public EnquerychatData() {
    }

    /**
     * @return The iThreadId
     */
    public String getIThreadId() {
        return iThreadId;
    }

    /**
     * @param iThreadId The iThreadId
     */
    public void setIThreadId(String iThreadId) {
        this.iThreadId = iThreadId;
    }

    /**
     * @return The iEnquiryId
     */
    public String getIEnquiryId() {
        return iEnquiryId;
    }

    /**
     * @param iEnquiryId The iEnquiryId
     */
    public void setIEnquiryId(String iEnquiryId) {
        this.iEnquiryId = iEnquiryId;
    }

    /**
     * @return The iSenderId
     */
    public String getISenderId() {
        return iSenderId;
    }

    /**
     * @param iSenderId The iSenderId
     */
    public void setISenderId(String iSenderId) {
        this.iSenderId = iSenderId;
    }

    /**
     * @return The iReceiverId
     */
    public String getIReceiverId() {
        return iReceiverId;
    }

    /**
     * @param iReceiverId The iReceiverId
     */
    public void setIReceiverId(String iReceiverId) {
        this.iReceiverId = iReceiverId;
    }

    /**
     * @return The vMessage
     */
    public String getVMessage() {
        return vMessage;
    }

    /**
     * @param vMessage The vMessage
     */
    public void setVMessage(String vMessage) {
        this.vMessage = vMessage;
    }

    /**
     * @return The eStatus
     */
    public String getEStatus() {
        return eStatus;
    }

    /**
     * @param eStatus The eStatus
     */
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    /**
     * @return The dCreatedDate
     */
    public String getDCreatedDate() {
        return dCreatedDate;
    }

    /**
     * @param dCreatedDate The dCreatedDate
     */
    public void setDCreatedDate(String dCreatedDate) {
        this.dCreatedDate = dCreatedDate;
    }

    /**
     * @return The profileImage
     */
    public String getProfileImage() {
        return profileImage;
    }

    /**
     * @param profileImage The profile_image
     */
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The iToUserId
     */
    public String getIToUserId() {
        return iToUserId;
    }

    /**
     * @param iToUserId The iToUserId
     */
    public void setIToUserId(String iToUserId) {
        this.iToUserId = iToUserId;
    }

    /**
     * @return The unreadCount
     */
    public String getUnreadCount() {
        return unreadCount;
    }

    /**
     * @param unreadCount The unread_count
     */
    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }


    public String getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(String isAssign) {
        this.isAssign = isAssign;
    }

    public String getEnquiryTitle() {
        return enquiryTitle;
    }

    public void setEnquiryTitle(String enquiryTitle) {
        this.enquiryTitle = enquiryTitle;
    }

    /**
     * Each writeValue stores a type tag before the value, so null fields come back as null. This
     * order is the contract the Parcel constructor relies on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(iThreadId);
        dest.writeValue(iEnquiryId);
        dest.writeValue(iSenderId);
        dest.writeValue(iReceiverId);
        dest.writeValue(vMessage);
        dest.writeValue(eStatus);
        dest.writeValue(dCreatedDate);
        dest.writeValue(profileImage);
        dest.writeValue(name);
        dest.writeValue(iToUserId);
        dest.writeValue(unreadCount);
        dest.writeValue(isAssign);
        dest.writeValue(enquiryTitle);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
