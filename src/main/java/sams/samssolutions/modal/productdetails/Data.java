/*
 * Holds the product-detail record that Gson fills from the annotated keys, including the gallery,
 * attribute, variation, specification and document lists, and parcels it so the product can be
 * passed between Android components. writeToParcel writes fourteen strings and then the five
 * lists, and the Parcel constructor reads them back in that exact order. Four more fields carry no
 * annotations and are not parcelled, so they are null after the object is rebuilt from a Parcel.
 */
package sams.samssolutions.modal.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The product shown on the detail screen. short_description is HTML; products_gallery holds
 * image URLs. wishlist_type is "1" when the product is in the account's wishlist.
 */
public class Data implements Parcelable {

    /**
     * Null when the key is missing, as for every string field here.
     */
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
    /**
     * Stored as received; nothing in this class parses the HTML.
     */
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("brandname")
    @Expose
    private String brandname;
    @SerializedName("brandlogo")
    @Expose
    private String brandlogo;
    /**
     * The field name keeps the JSON key's underscore form, and the getter and setter follow it.
     */
    @SerializedName("share_product_image")
    @Expose
    private String share_product_image;
    /**
     * Gson reads the key in the annotation, not the field name, so the field can be renamed but
     * the key text must match the server's.
     */
    @SerializedName("quentity")
    @Expose
    private String quentity;
    /**
     * A String, so a check for "1" must use equals; null when the key is missing.
     */
    @SerializedName("wishlist_type")
    @Expose
    private String wishlistType;
    /**
     * This list, like the other four, starts empty, so a missing key still gives an iterable list
     * and readList has a list to append to.
     */
    @SerializedName("products_gallery")
    @Expose
    private ArrayList<String> productsGallery = new ArrayList<>();
    @SerializedName("attribute")
    @Expose
    private ArrayList<Attribute> attribute = new ArrayList<>();
    @SerializedName("variation")
    @Expose
    private ArrayList<Variation> variation = new ArrayList<>();
    @SerializedName("specification")
    @Expose
    private ArrayList<Specification> specification = new ArrayList<>();
    @SerializedName("document")
    @Expose
    private ArrayList<Document> document = new ArrayList<>();
    /**
     * Local only: set by the detail screen before the product is stored in the on-device cart or
     * wishlist. Not read from JSON and not parcelled.
     */
    private String strImageLocal;
    /**
     * Like strImageLocal, the three fields from here down are local only and are lost when the
     * object crosses a Parcel.
     */
    private String strqtyLocal;
    private String strcolorLocal;
    private String strSizeLocal;

    /**
     * Gson uses this no-argument constructor, so the list initializers run before the fields are
     * set.
     */
    public Data() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected Data(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        mainId = (String) in.readValue(String.class.getClassLoader());
        subId = (String) in.readValue(String.class.getClassLoader());
        brandId = (String) in.readValue(String.class.getClassLoader());
        productTitle = (String) in.readValue(String.class.getClassLoader());
        productImg = (String) in.readValue(String.class.getClassLoader());
        shortDescription = (String) in.readValue(String.class.getClassLoader());
        longDescription = (String) in.readValue(String.class.getClassLoader());
        sku = (String) in.readValue(String.class.getClassLoader());
        brandname = (String) in.readValue(String.class.getClassLoader());
        brandlogo = (String) in.readValue(String.class.getClassLoader());
        share_product_image = (String) in.readValue(String.class.getClassLoader());
        quentity = (String) in.readValue(String.class.getClassLoader());
        wishlistType = (String) in.readValue(String.class.getClassLoader());
        // The five lists are read after the fourteen strings, in the same order writeToParcel
        // writes them, and each readList appends to a list from the field initializers.
        in.readList(productsGallery, String.class.getClassLoader());
        in.readList(attribute, Attribute.class.getClassLoader());
        in.readList(variation, Variation.class.getClassLoader());
        in.readList(specification, Specification.class.getClassLoader());
        // document is read last because writeToParcel writes it last; reordering one side shifts
        // every later value.
        in.readList(document, Document.class.getClassLoader());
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

    public String getShare_product_image() {
        return share_product_image;
    }

    public void setShare_product_image(String share_product_image) {
        this.share_product_image = share_product_image;
    }

    public String getQuentity() {
        return quentity;
    }

    public void setQuentity(String quentity) {
        this.quentity = quentity;
    }

    public String getWishlistType() {
        return wishlistType;
    }

    public void setWishlistType(String wishlistType) {
        this.wishlistType = wishlistType;
    }

    /**
     * Returns the live list, not a copy, so changes through it change what writeToParcel writes.
     */
    public ArrayList<String> getProductsGallery() {
        return productsGallery;
    }

    public void setProductsGallery(ArrayList<String> productsGallery) {
        this.productsGallery = productsGallery;
    }

    public ArrayList<Attribute> getAttribute() {
        return attribute;
    }

    public void setAttribute(ArrayList<Attribute> attribute) {
        this.attribute = attribute;
    }

    public ArrayList<Variation> getVariation() {
        return variation;
    }

    public void setVariation(ArrayList<Variation> variation) {
        this.variation = variation;
    }

    public ArrayList<Specification> getSpecification() {
        return specification;
    }

    public void setSpecification(ArrayList<Specification> specification) {
        this.specification = specification;
    }

    public ArrayList<Document> getDocument() {
        return document;
    }

    public void setDocument(ArrayList<Document> document) {
        this.document = document;
    }

    /**
     * writeToParcel does not write this field, so a rebuilt object returns null here.
     */
    public String getStrImageLocal() {
        return strImageLocal;
    }

    public void setStrImageLocal(String strImageLocal) {
        this.strImageLocal = strImageLocal;
    }

    /**
     * Not parcelled, so it is null after a Parcel round trip unless it is set again.
     */
    public String getStrqtyLocal() {
        return strqtyLocal;
    }

    public void setStrqtyLocal(String strqtyLocal) {
        this.strqtyLocal = strqtyLocal;
    }

    /**
     * Not parcelled either; set it again after a Parcel round trip if it is needed.
     */
    public String getStrcolorLocal() {
        return strcolorLocal;
    }

    public void setStrcolorLocal(String strcolorLocal) {
        this.strcolorLocal = strcolorLocal;
    }

    /**
     * Also not parcelled; null after a round trip.
     */
    public String getStrSizeLocal() {
        return strSizeLocal;
    }

    public void setStrSizeLocal(String strSizeLocal) {
        this.strSizeLocal = strSizeLocal;
    }

    /**
     * Writes the fourteen strings with writeValue, then the five lists with writeList, which
     * writes the element count and then each element; the local fields are skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(mainId);
        dest.writeValue(subId);
        dest.writeValue(brandId);
        dest.writeValue(productTitle);
        dest.writeValue(productImg);
        dest.writeValue(shortDescription);
        dest.writeValue(longDescription);
        dest.writeValue(sku);
        dest.writeValue(brandname);
        dest.writeValue(brandlogo);
        dest.writeValue(share_product_image);
        dest.writeValue(quentity);
        dest.writeValue(wishlistType);
        // A list of Strings needs no CREATOR, because each element goes through writeValue as a
        // plain string.
        dest.writeList(productsGallery);
        // Attribute, Variation, Specification and Document elements go through writeValue, so each
        // must be Parcelable or another type that writeValue accepts.
        dest.writeList(attribute);
        dest.writeList(variation);
        dest.writeList(specification);
        dest.writeList(document);
    }

    /**
     * 0: no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild a product Data, and arrays of it, from a Parcel.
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
