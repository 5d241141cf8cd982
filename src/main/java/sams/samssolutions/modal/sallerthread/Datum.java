/*
 * Holds one entry of a thread listing, decoded by Gson from JSON, and lets it travel between
 * Android components as a Parcelable. Gson fills the thirteen String fields from their JSON keys.
 * writeToParcel flattens them in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. That ordering is the only link between the two
 * sides, so both lists must change together.
 */
package sams.samssolutions.modal.sallerthread;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum implements Parcelable {

    /**
     * Every field is a String, including unread_count, so a numeric value arrives as text and has
     * to be parsed by whoever uses it. A key missing from the JSON leaves its field null.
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
    @SerializedName("assignid")
    @Expose
    private String assignid;
    @SerializedName("inquiry_id")
    @Expose
    private String inquiryId;
    @SerializedName("iToUserId")
    @Expose
    private String iToUserId;
    @SerializedName("unread_count")
    @Expose
    private String unreadCount;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so adding, removing or swapping one line here without the matching line in writeToParcel
     * shifts every later field onto the wrong value. readValue gives back null for a field that
     * was null when written.
     */
    protected Datum(Parcel in) {
        iThreadId = (String) in.readValue(String.class.getClassLoader());
        iEnquiryId = (String) in.readValue(String.class.getClassLoader());
        iSenderId = (String) in.readValue(String.class.getClassLoader());
        iReceiverId = (String) in.readValue(String.class.getClassLoader());
        vMessage = (String) in.readValue(String.class.getClassLoader());
        eStatus = (String) in.readValue(String.class.getClassLoader());
        dCreatedDate = (String) in.readValue(String.class.getClassLoader());
        profileImage = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        assignid = (String) in.readValue(String.class.getClassLoader());
        inquiryId = (String) in.readValue(String.class.getClassLoader());
        iToUserId = (String) in.readValue(String.class.getClassLoader());
        unreadCount = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null. Gson can call it before setting fields from JSON; otherwise the
     * setters fill it.
     */
    public Datum() {
    }



    public String getIThreadId() {
        return iThreadId;
    }

    public void setIThreadId(String iThreadId) {
        this.iThreadId = iThreadId;
    }

    public String getIEnquiryId() {
        return iEnquiryId;
    }

    public void setIEnquiryId(String iEnquiryId) {
        this.iEnquiryId = iEnquiryId;
    }

    public String getISenderId() {
        return iSenderId;
    }

    public void setISenderId(String iSenderId) {
        this.iSenderId = iSenderId;
    }

    public String getIReceiverId() {
        return iReceiverId;
    }

    public void setIReceiverId(String iReceiverId) {
        this.iReceiverId = iReceiverId;
    }

    public String getVMessage() {
        return vMessage;
    }

    public void setVMessage(String vMessage) {
        this.vMessage = vMessage;
    }

    public String getEStatus() {
        return eStatus;
    }

    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    public String getDCreatedDate() {
        return dCreatedDate;
    }

    public void setDCreatedDate(String dCreatedDate) {
        this.dCreatedDate = dCreatedDate;
    }


    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssignid() {
        return assignid;
    }

    public void setAssignid(String assignid) {
        this.assignid = assignid;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getIToUserId() {
        return iToUserId;
    }

    public void setIToUserId(String iToUserId) {
        this.iToUserId = iToUserId;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }


    /**
     * writeValue tags each value with its type and accepts null, so the Parcel constructor can use
     * readValue without null checks. The sequence here is the contract that constructor depends
     * on.
     */
    @Override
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
        dest.writeValue(assignid);
        dest.writeValue(inquiryId);
        dest.writeValue(iToUserId);
        dest.writeValue(unreadCount);
    }

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Datum objects from a Parcel. newArray
     * lets the framework allocate typed arrays when it unparcels arrays of them.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };
}
