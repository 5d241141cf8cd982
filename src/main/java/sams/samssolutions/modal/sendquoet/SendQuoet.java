/*
 * Maps the send-quote response's status, message and data keys through Gson, and is Serializable
 * rather than Parcelable.
 */
package sams.samssolutions.modal.sendquoet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response envelope of the seller's send-quote upload. Only the message is read.
 */
public class SendQuoet implements Serializable {
    private final static long serialVersionUID = 2290417683325904716L;

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * This resolves to this package's Message with success and error texts, not the success
     * package's Message used by the Parcelable responses.
     */
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * Java serialization also writes this field when it is set, so its type must be Serializable
     * for the whole object to serialize.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public SendQuoet() {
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

}
