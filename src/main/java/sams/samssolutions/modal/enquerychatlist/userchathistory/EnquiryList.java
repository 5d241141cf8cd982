/*
 * Describes one product attached to an enquiry, as Gson parses it from JSON, and carries it
 * between Android components as a Parcelable. Gson sets its eleven String fields by their
 * SerializedName keys. writeToParcel and the Parcel constructor copy them out and back in one
 * fixed order. The share and colour fields come last in both the field list and the parcel order,
 * although their accessors are placed before the constructor.
 */
package sams.samssolutions.modal.enquerychatlist.userchathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryList implements Parcelable {

    /**
     * Every field here, ids included, is a String. Gson also accepts a JSON number for a String
     * field and stores its text, so ids stay strings either way.
     */
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("product_title")
    @Expose
    private String productTitle;
    @SerializedName("product_img")
    @Expose
    private String productImg;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("brand_id")
    @Expose
    private String brandId;
    /**
     * The annotation must match the key the server sends, spelling included, or Gson leaves the
     * field null. The value is text, so a quantity such as "2" must be parsed before arithmetic.
     */
    @SerializedName("quentity")
    @Expose
    private String quentity;
    @SerializedName("brandlogo")
    @Expose
    private String brandlogo;

    /**
     * Kept separate from brandlogo; the class stores both and derives neither from the other.
     */
    @SerializedName("share_brand_logo")
    @Expose
    private String shareBrandLogo;
    @SerializedName("product_colour")
    @Expose
    private String productColour;
    @SerializedName("share_product_image")
    @Expose
    private String shareProductImage;
    /**
     * Android requires a public static field named exactly CREATOR to rebuild EnquiryList objects.
     * That includes the list elements Data reads with this class's loader.
     */
    public final static Parcelable.Creator<EnquiryList> CREATOR = new Creator<EnquiryList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public EnquiryList createFromParcel(Parcel in) {
            return new EnquiryList(in);
        }

        // Returns an array of the given size with every slot null.
        public EnquiryList[] newArray(int size) {
            return (new EnquiryList[size]);
        }

    };

    public String getShareBrandLogo() {
        return shareBrandLogo;
    }

    public void setShareBrandLogo(String shareBrandLogo) {
        this.shareBrandLogo = shareBrandLogo;
    }

    public String getProductColour() {
        return productColour;
    }

    public void setProductColour(String productColour) {
        this.productColour = productColour;
    }

    public String getShareProductImage() {
        return shareProductImage;
    }

    public void setShareProductImage(String shareProductImage) {
        this.shareProductImage = shareProductImage;
    }

    /**
     * Reads productid through brandlogo, then the share and colour fields, exactly as
     * writeToParcel writes them. Because all values are Strings, a reordering moves values into
     * the wrong fields without any error.
     */
    protected EnquiryList(Parcel in) {
        this.productid = ((String) in.readValue((String.class.getClassLoader())));
        this.productTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.productImg = ((String) in.readValue((String.class.getClassLoader())));
        this.shortDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        this.brandId = ((String) in.readValue((String.class.getClassLoader())));
        this.quentity = ((String) in.readValue((String.class.getClassLoader())));
        this.brandlogo = ((String) in.readValue((String.class.getClassLoader())));
        this.shareBrandLogo = ((String) in.readValue((String.class.getClassLoader())));
        this.productColour = ((String) in.readValue((String.class.getClassLoader())));
        this.shareProductImage = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson creates the object through this constructor before it sets fields by reflection; keys
     * missing from the JSON leave fields null.
     */
    public EnquiryList() {
    }

    /**
     * @return The productid
     */
    public String getProductid() {
        return productid;
    }

    /**
     * @param productid The productid
     */
    public void setProductid(String productid) {
        this.productid = productid;
    }

    /**
     * @return The productTitle
     */
    public String getProductTitle() {
        return productTitle;
    }

    /**
     * @param productTitle The product_title
     */
    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * @return The productImg
     */
    public String getProductImg() {
        return productImg;
    }

    /**
     * @param productImg The product_img
     */
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * @return The shortDescription
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * @param shortDescription The short_description
     */
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * @return The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * @param sku The sku
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * @return The brandId
     */
    public String getBrandId() {
        return brandId;
    }

    /**
     * @param brandId The brand_id
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * @return The quentity
     */
    public String getQuentity() {
        return quentity;
    }

    /**
     * @param quentity The quentity
     */
    public void setQuentity(String quentity) {
        this.quentity = quentity;
    }

    /**
     * @return The brandlogo
     */
    public String getBrandlogo() {
        return brandlogo;
    }

    /**
     * @param brandlogo The brandlogo
     */
    public void setBrandlogo(String brandlogo) {
        this.brandlogo = brandlogo;
    }

    /**
     * This order is the contract with the Parcel constructor. writeValue tags each value, so null
     * fields come back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productid);
        dest.writeValue(productTitle);
        dest.writeValue(productImg);
        dest.writeValue(shortDescription);
        dest.writeValue(sku);
        dest.writeValue(brandId);
        dest.writeValue(quentity);
        dest.writeValue(brandlogo);
        dest.writeValue(shareBrandLogo);
        dest.writeValue(productColour);
        dest.writeValue(shareProductImage);
    }

    /**
     * Zero means no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

}
