package sams.samssolutions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response envelope for the training video list.
 */
public class VideotrainingModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("data")
    @Expose
    private ArrayList<VideotrainingData> data = new ArrayList<>();

    public VideotrainingModal() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected VideotrainingModal(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
        in.readList(data, VideotrainingData.class.getClassLoader());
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

    public ArrayList<VideotrainingData> getData() {
        return data;
    }

    public void setData(ArrayList<VideotrainingData> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideotrainingModal> CREATOR = new Creator<VideotrainingModal>() {
        @Override
        public VideotrainingModal createFromParcel(Parcel in) {
            return new VideotrainingModal(in);
        }

        @Override
        public VideotrainingModal[] newArray(int size) {
            return new VideotrainingModal[size];
        }
    };

    /**
     * The "message" object: "success" on a 2xx answer, "error" otherwise.
     */
    public static class Message implements Parcelable {

        @SerializedName("success")
        @Expose
        private String success;
        @SerializedName("error")
        @Expose
        private String error;

        public Message() {
        }

        /**
         * Reads the values in the order writeToParcel writes them.
         */
        protected Message(Parcel in) {
            success = (String) in.readValue(String.class.getClassLoader());
            error = (String) in.readValue(String.class.getClassLoader());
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(success);
            dest.writeValue(error);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Message> CREATOR = new Creator<Message>() {
            @Override
            public Message createFromParcel(Parcel in) {
                return new Message(in);
            }

            @Override
            public Message[] newArray(int size) {
                return new Message[size];
            }
        };
    }
}
