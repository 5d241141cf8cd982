/*
 * Groups the payload of the chat history response: a list of EnquiryList products, a list of Chat
 * messages, and single AssignSales and CustomerInfo objects. Gson fills them from their JSON keys,
 * and the payload can be passed as a Parcelable. Both lists are created empty at construction, so
 * absent keys give empty lists and the Parcel constructor can append into them.
 */
package sams.samssolutions.modal.enquerychatlist.userchathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data implements Parcelable

{
    @SerializedName("enquiry_list")
    @Expose
    private ArrayList<EnquiryList> enquiryList = new ArrayList<EnquiryList>();
    @SerializedName("chat")
    @Expose
    private ArrayList<Chat> chat = new ArrayList<Chat>();
    @SerializedName("assign_sales")
    @Expose
    private AssignSales assignSales;
    @SerializedName("customer_info")
    @Expose
    private CustomerInfo customerInfo;

    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };

    public Data() {
    }

    /**
     * Reads in writeToParcel's order: the two lists first, then the two single objects. readList
     * appends to the lists the field initializers created, and those initializers run before this
     * body.
     */
    protected Data(Parcel in) {
        in.readList(this.enquiryList, (EnquiryList.class.getClassLoader()));
        in.readList(this.chat, (Chat.class.getClassLoader()));
        // readValue returns null when a null was written, so a missing object comes back as null.
        this.assignSales = ((AssignSales) in.readValue((AssignSales.class.getClassLoader())));
        this.customerInfo = ((CustomerInfo) in.readValue((CustomerInfo.class.getClassLoader())));
    }

    /**
     * @return The enquiryList
     */
    public ArrayList<EnquiryList> getEnquiryList() {
        return enquiryList;
    }

    /**
     * @param enquiryList The enquiry_list
     */
    public void setEnquiryList(ArrayList<EnquiryList> enquiryList) {
        this.enquiryList = enquiryList;
    }

    /**
     * @return The chat
     */
    public ArrayList<Chat> getChat() {
        // Returns the stored list, not a copy, so adding or removing entries changes this Data.
        return chat;
    }

    /**
     * @param chat The chat
     */
    public void setChat(ArrayList<Chat> chat) {
        this.chat = chat;
    }

    /**
     * @return The assignSales
     */
    public AssignSales getAssignSales() {
        return assignSales;
    }

    /**
     * @param assignSales The assign_sales
     */
    public void setAssignSales(AssignSales assignSales) {
        this.assignSales = assignSales;
    }

    /**
     * @return The customerInfo
     */
    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    /**
     * @param customerInfo The customer_info
     */
    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * writeList writes each element with writeValue, so each Chat and EnquiryList runs its own
     * writeToParcel nested inside this parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(enquiryList);
        dest.writeList(chat);
        dest.writeValue(assignSales);
        dest.writeValue(customerInfo);
    }

    public int describeContents() {
        return 0;
    }

}
