/*
 * Holds the success and error texts of the send-quote response's message object, parsed by Gson
 * and kept Serializable so it can be written with Java serialization.
 */
package sams.samssolutions.modal.sendquoet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "message" object: "success" on a 2xx answer, "error" otherwise.
 */
public class Message implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible class
     * changes; changing it makes those forms fail to deserialize.
     */
    private final static long serialVersionUID = 4123650215617329071L;

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    private String error;

    public Message() {
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

}
