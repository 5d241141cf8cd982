/*
 * Represents one message of a chat thread as Gson reads it from JSON, and carries it between
 * Android components as a Parcelable. Gson first runs the no-argument constructor, then fills all
 * thirteen String fields by their SerializedName keys; a missing key leaves its field null.
 * writeToParcel and the Parcel constructor move the same thirteen values out and back in one fixed
 * order, so the two must be changed together. Type, status and date values are kept as raw text
 * and are neither checked nor converted here.
 */
package sams.samssolutions.modal.enquerychatlist.userchathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Chat implements Parcelable
{

    /**
     * SerializedName maps the JSON key. Expose keeps the field when Gson is set to skip unexposed
     * fields.
     */
    @SerializedName("iMessageId")
    @Expose
    private String iMessageId;

    @SerializedName("iThreadId")
    @Expose
    private String iThreadId;
    @SerializedName("iSenderId")
    @Expose
    private String iSenderId;
    @SerializedName("iReceiverId")
    @Expose
    private String iReceiverId;
    /**
     * The Java name drops the underscore of the JSON key vUDID_Token, so only the annotation ties
     * them together. Any change to the key must be made in the annotation.
     */
    @SerializedName("vUDID_Token")
    @Expose
    private String vUDIDToken;
    @SerializedName("vMessage")
    @Expose
    private String vMessage;
    /**
     * Held as one String under the plural key files; this class does not split or parse it.
     */
    @SerializedName("files")
    @Expose
    private String files;
    /**
     * Raw text from the server. No set of allowed values is checked here, so callers compare it
     * themselves.
     */
    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("vDefault")
    @Expose
    private String vDefault;
    @SerializedName("eStatus")
    @Expose
    private String eStatus;
    /**
     * Sender and receiver each have their own status next to eStatus. The three are stored
     * independently, and no rule here links them.
     */
    @SerializedName("eSenderStatus")
    @Expose
    private String eSenderStatus;
    @SerializedName("eReceiverStatus")
    @Expose
    private String eReceiverStatus;
    /**
     * Kept as the server's text; parsing it into a date is left to callers.
     */
    @SerializedName("dCreatedDate")
    @Expose
    private String dCreatedDate;
    /**
     * Android requires a public static field named exactly CREATOR to recreate Chat objects from a
     * Parcel. That includes list elements read with Chat's class loader.
     */
    public final static Parcelable.Creator<Chat> CREATOR = new Creator<Chat>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        // Allocates a Chat array of the requested size with every slot null.
        public Chat[] newArray(int size) {
            return (new Chat[size]);
        }

    };

    /**
     * Must read in the same order writeToParcel writes, from iMessageId first to dCreatedDate
     * last. Because every value is a String, a reordering puts values into the wrong fields
     * without any error.
     */
    protected Chat(Parcel in) {
        this.iMessageId = ((String) in.readValue((String.class.getClassLoader())));
        this.iThreadId = ((String) in.readValue((String.class.getClassLoader())));
        this.iSenderId = ((String) in.readValue((String.class.getClassLoader())));
        this.iReceiverId = ((String) in.readValue((String.class.getClassLoader())));
        this.vUDIDToken = ((String) in.readValue((String.class.getClassLoader())));
        this.vMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.files = ((String) in.readValue((String.class.getClassLoader())));
        this.messageType = ((String) in.readValue((String.class.getClassLoader())));
        this.vDefault = ((String) in.readValue((String.class.getClassLoader())));
        this.eStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.eSenderStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.eReceiverStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.dCreatedDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson creates the instance through this constructor before it sets fields by reflection.
     */
    public Chat() {
    }

    /**
     *
     * @return
     * The iMessageId
     */
    public String getIMessageId() {
        return iMessageId;
    }

    /**
     *
     * @param iMessageId
     * The iMessageId
     */
    public void setIMessageId(String iMessageId) {
        this.iMessageId = iMessageId;
    }

    /**
     *
     * @return
     * The iThreadId
     */
    public String getIThreadId() {
        return iThreadId;
    }

    /**
     *
     * @param iThreadId
     * The iThreadId
     */
    public void setIThreadId(String iThreadId) {
        this.iThreadId = iThreadId;
    }

    /**
     *
     * @return
     * The iSenderId
     */
    public String getISenderId() {
        return iSenderId;
    }

    /**
     *
     * @param iSenderId
     * The iSenderId
     */
    public void setISenderId(String iSenderId) {
        this.iSenderId = iSenderId;
    }

    /**
     *
     * @return
     * The iReceiverId
     */
    public String getIReceiverId() {
        return iReceiverId;
    }

    /**
     *
     * @param iReceiverId
     * The iReceiverId
     */
    public void setIReceiverId(String iReceiverId) {
        this.iReceiverId = iReceiverId;
    }

    /**
     *
     * @return
     * The vUDIDToken
     */
    public String getVUDIDToken() {
        return vUDIDToken;
    }

    /**
     *
     * @param vUDIDToken
     * The vUDID_Token
     */
    public void setVUDIDToken(String vUDIDToken) {
        this.vUDIDToken = vUDIDToken;
    }

    /**
     *
     * @return
     * The vMessage
     */
    public String getVMessage() {
        return vMessage;
    }

    /**
     *
     * @param vMessage
     * The vMessage
     */
    public void setVMessage(String vMessage) {
        this.vMessage = vMessage;
    }

    /**
     *
     * @return
     * The files
     */
    public String getFiles() {
        return files;
    }

    /**
     *
     * @param files
     * The files
     */
    public void setFiles(String files) {
        this.files = files;
    }

    /**
     *
     * @return
     * The messageType
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     *
     * @param messageType
     * The messageType
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     *
     * @return
     * The vDefault
     */
    public String getVDefault() {
        return vDefault;
    }

    /**
     *
     * @param vDefault
     * The vDefault
     */
    public void setVDefault(String vDefault) {
        this.vDefault = vDefault;
    }

    /**
     *
     * @return
     * The eStatus
     */
    public String getEStatus() {
        return eStatus;
    }

    /**
     *
     * @param eStatus
     * The eStatus
     */
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    /**
     *
     * @return
     * The eSenderStatus
     */
    public String getESenderStatus() {
        return eSenderStatus;
    }

    /**
     *
     * @param eSenderStatus
     * The eSenderStatus
     */
    public void setESenderStatus(String eSenderStatus) {
        this.eSenderStatus = eSenderStatus;
    }

    /**
     *
     * @return
     * The eReceiverStatus
     */
    public String getEReceiverStatus() {
        return eReceiverStatus;
    }

    /**
     *
     * @param eReceiverStatus
     * The eReceiverStatus
     */
    public void setEReceiverStatus(String eReceiverStatus) {
        this.eReceiverStatus = eReceiverStatus;
    }

    /**
     *
     * @return
     * The dCreatedDate
     */
    public String getDCreatedDate() {
        return dCreatedDate;
    }

    /**
     *
     * @param dCreatedDate
     * The dCreatedDate
     */
    public void setDCreatedDate(String dCreatedDate) {
        this.dCreatedDate = dCreatedDate;
    }

    /**
     * writeValue writes a type tag before each value, so null fields come back as null. Keep this
     * order in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(iMessageId);
        dest.writeValue(iThreadId);
        dest.writeValue(iSenderId);
        dest.writeValue(iReceiverId);
        dest.writeValue(vUDIDToken);
        dest.writeValue(vMessage);
        dest.writeValue(files);
        dest.writeValue(messageType);
        dest.writeValue(vDefault);
        dest.writeValue(eStatus);
        dest.writeValue(eSenderStatus);
        dest.writeValue(eReceiverStatus);
        dest.writeValue(dCreatedDate);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
