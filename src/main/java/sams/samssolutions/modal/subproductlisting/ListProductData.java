/*
 * Gson-mapped product row of the sub-product listing that can also travel in a Parcel. Its
 * thirteen JSON fields, ids and quantity included, are all strings. The Parcel constructor reads
 * them in exactly the order writeToParcel writes them, so a field added to one must be added at
 * the same place in the other. The local check and qty fields sit outside both JSON and parcel, so
 * a row rebuilt from a Parcel has check false and qty null.
 */
package sams.samssolutions.modal.subproductlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product row of the listing. short_description is HTML.
 */
public class ListProductData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("main_id")
    @Expose
    private String mainId;
    @SerializedName("sub_id")
    @Expose
    private String subId;
    @SerializedName("brand_id")
    @Expose
    private String brandId;
    @SerializedName("product_title")
    @Expose
    private String productTitle;
    @SerializedName("product_img")
    @Expose
    private String productImg;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * Gson matches this key exactly as written, so its spelling must stay in step with the JSON.
     * It is a separate value from the local qty below.
     */
    @SerializedName("quentity")
    @Expose
    private String quentity;
    @SerializedName("brandname")
    @Expose
    private String brandname;
    @SerializedName("brandlogo")
    @Expose
    private String brandlogo;
    @SerializedName("share_product_image")
    @Expose
    private String shareProductImage;
    /**
     * Local only: whether the row's checkbox is ticked, and the quantity sent for it. Not read
     * from JSON and not parcelled.
     */
    private boolean check;
    /**
     * Stays null until setQty is called; nothing here fills it from the server's quentity value.
     */
    private String qty;

    public ListProductData() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected ListProductData(Parcel in) {
        // readValue returns null for a value written as null, so absent fields survive a round
        // trip as null rather than as empty strings.
        id = (String) in.readValue(String.class.getClassLoader());
        mainId = (String) in.readValue(String.class.getClassLoader());
        subId = (String) in.readValue(String.class.getClassLoader());
        brandId = (String) in.readValue(String.class.getClassLoader());
        productTitle = (String) in.readValue(String.class.getClassLoader());
        productImg = (String) in.readValue(String.class.getClassLoader());
        shortDescription = (String) in.readValue(String.class.getClassLoader());
        longDescription = (String) in.readValue(String.class.getClassLoader());
        sku = (String) in.readValue(String.class.getClassLoader());
        quentity = (String) in.readValue(String.class.getClassLoader());
        brandname = (String) in.readValue(String.class.getClassLoader());
        brandlogo = (String) in.readValue(String.class.getClassLoader());
        shareProductImage = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Returns the text as received with no number parsing, so callers must handle null or
     * non-numeric text.
     */
    public String getQuentity() {
        return quentity;
    }

    public void setQuentity(String quentity) {
        this.quentity = quentity;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getBrandlogo() {
        return brandlogo;
    }

    public void setBrandlogo(String brandlogo) {
        this.brandlogo = brandlogo;
    }

    public String getShareProductImage() {
        return shareProductImage;
    }

    public void setShareProductImage(String shareProductImage) {
        this.shareProductImage = shareProductImage;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are thirteen writeValue calls, one per JSON field in declaration order. check and
        // qty are left out, so a selection and an entered quantity do not cross an Intent or saved
        // state.
        dest.writeValue(id);
        dest.writeValue(mainId);
        dest.writeValue(subId);
        dest.writeValue(brandId);
        dest.writeValue(productTitle);
        dest.writeValue(productImg);
        dest.writeValue(shortDescription);
        dest.writeValue(longDescription);
        dest.writeValue(sku);
        dest.writeValue(quentity);
        dest.writeValue(brandname);
        dest.writeValue(brandlogo);
        dest.writeValue(shareProductImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it rebuilds the object from a Parcel.
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<ListProductData> CREATOR = new Creator<ListProductData>() {
        @Override
        public ListProductData createFromParcel(Parcel in) {
            return new ListProductData(in);
        }

        @Override
        public ListProductData[] newArray(int size) {
            return new ListProductData[size];
        }
    };
}
