/*
 * Holds one cart entry as the server returns it. It carries the cart row's own ids and quantity
 * along with a full copy of the product that row points at, and it can travel between Android
 * components as a Parcelable. Gson fills the annotated fields from JSON keys. The plain fields
 * declared after them are set by app code and never reach the parcel. writeToParcel and the Parcel
 * constructor must walk the same fields in the same order, because a Parcel stores values by
 * position, not by name.
 */
package sams.samssolutions.modal.getcartlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sams.samssolutions.modal.productdetails.Attribute;

/**
 * Any String field may be null when its JSON key is absent. Prices, quantities, dates, stock
 * counts and dimensions are kept as text and are not parsed anywhere in this class.
 */
public class GetcartListData implements Parcelable
{

    @SerializedName("cartid")
    @Expose
    private String cartid;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("pro_id")
    @Expose
    private String proId;
    @SerializedName("quentity")
    @Expose
    private String quentity;
    @SerializedName("data_id")
    @Expose
    private String dataId;
    @SerializedName("attribute_id")
    @Expose
    private String attributeId;
    @SerializedName("created")
    @Expose
    private String created;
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
    @SerializedName("specification")
    @Expose
    private String specification;
    @SerializedName("sale_price")
    @Expose
    private String salePrice;
    @SerializedName("reg_price")
    @Expose
    private String regPrice;
    @SerializedName("sale_price_from_date")
    @Expose
    private String salePriceFromDate;
    @SerializedName("sale_price_end_date")
    @Expose
    private String salePriceEndDate;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("product_tags")
    @Expose
    private String productTags;
    @SerializedName("manage_stock")
    @Expose
    private String manageStock;
    @SerializedName("stock_qty")
    @Expose
    private String stockQty;
    @SerializedName("total_stock_qty")
    @Expose
    private String totalStockQty;
    @SerializedName("stock_status")
    @Expose
    private String stockStatus;
    @SerializedName("weight_kg")
    @Expose
    private String weightKg;
    @SerializedName("dimension_len")
    @Expose
    private String dimensionLen;
    @SerializedName("dimension_width")
    @Expose
    private String dimensionWidth;
    @SerializedName("dimension_height")
    @Expose
    private String dimensionHeight;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("deleted")
    @Expose
    private String deleted;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("brandname")
    @Expose
    private String brandname;
    @SerializedName("brandlogo")
    @Expose
    private String brandlogo;
    /**
     * The three Object lists are untyped, so Gson fills them with whatever shapes the JSON holds,
     * such as maps, strings or numbers. They stay null when the key is missing, because Gson
     * builds the object through the no-arg constructor and leaves the null initializer alone.
     */
    @SerializedName("products_gallery")
    @Expose
    private List<Object> productsGallery = null;
    @SerializedName("products_colorimg")
    @Expose
    private List<Object> productsColorimg = null;
    /**
     * Elements are Attribute objects, and the Parcel constructor reads them back with Attribute's
     * class loader.
     */
    @SerializedName("attribute")
    @Expose
    private List<Attribute> attribute = null;
    @SerializedName("document")
    @Expose
    private List<Object> document = null;
    @SerializedName("share_product_image")
    @Expose
    private String shareProductImage;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("product_colour")
    @Expose
    private String productColour;
    @SerializedName("share_brand_logo")
    @Expose
    private String shareBrandLogo;
    /**
     * App-side value with no JSON key annotation. It starts as "0" in every constructor, the
     * Parcel one included, because field initializers run before any constructor body.
     */
    private String quantity = "0";
    /**
     * These local fields, LId and VariationId are never written by writeToParcel. A copy rebuilt
     * from a parcel therefore has them null, with LId 0, whatever the original held.
     */
    private String strImageLocal;
    private String strcolorLocal;
    private String strqtyLocal;
    private int LId;
    private String strSizeLocal;

    public String getStrImageLocal() {
        return strImageLocal;
    }

    public void setStrImageLocal(String strImageLocal) {
        this.strImageLocal = strImageLocal;
    }

    public String getStrcolorLocal() {
        return strcolorLocal;
    }

    public void setStrcolorLocal(String strcolorLocal) {
        this.strcolorLocal = strcolorLocal;
    }

    public String getStrqtyLocal() {
        return strqtyLocal;
    }

    public void setStrqtyLocal(String strqtyLocal) {
        this.strqtyLocal = strqtyLocal;
    }

    public String getStrSizeLocal() {
        return strSizeLocal;
    }

    public void setStrSizeLocal(String strSizeLocal) {
        this.strSizeLocal = strSizeLocal;
    }

    /**
     * Used by Gson and by code that builds an entry by hand. It leaves every field null except
     * quantity, which is "0", and LId, which is 0.
     */
    public GetcartListData() {

    }

    /**
     * Rebuilds an entry from the bytes writeToParcel produced, reading field by field in that same
     * order. Adding, dropping or reordering a read here without the matching write shifts every
     * later value into the wrong field.
     */
    protected GetcartListData(Parcel in) {
        // readValue uses the type tag that writeValue stored, so a null String comes back as null.
        // The cast assumes the slot really holds a String.
        cartid = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
        proId = (String) in.readValue(String.class.getClassLoader());
        quentity = (String) in.readValue(String.class.getClassLoader());
        dataId = (String) in.readValue(String.class.getClassLoader());
        attributeId = (String) in.readValue(String.class.getClassLoader());
        created = (String) in.readValue(String.class.getClassLoader());
        mainId = (String) in.readValue(String.class.getClassLoader());
        subId = (String) in.readValue(String.class.getClassLoader());
        brandId = (String) in.readValue(String.class.getClassLoader());
        productTitle = (String) in.readValue(String.class.getClassLoader());
        productImg = (String) in.readValue(String.class.getClassLoader());
        shortDescription = (String) in.readValue(String.class.getClassLoader());
        longDescription = (String) in.readValue(String.class.getClassLoader());
        specification = (String) in.readValue(String.class.getClassLoader());
        salePrice = (String) in.readValue(String.class.getClassLoader());
        regPrice = (String) in.readValue(String.class.getClassLoader());
        salePriceFromDate = (String) in.readValue(String.class.getClassLoader());
        salePriceEndDate = (String) in.readValue(String.class.getClassLoader());
        sku = (String) in.readValue(String.class.getClassLoader());
        productTags = (String) in.readValue(String.class.getClassLoader());
        manageStock = (String) in.readValue(String.class.getClassLoader());
        stockQty = (String) in.readValue(String.class.getClassLoader());
        totalStockQty = (String) in.readValue(String.class.getClassLoader());
        stockStatus = (String) in.readValue(String.class.getClassLoader());
        weightKg = (String) in.readValue(String.class.getClassLoader());
        dimensionLen = (String) in.readValue(String.class.getClassLoader());
        dimensionWidth = (String) in.readValue(String.class.getClassLoader());
        dimensionHeight = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        deleted = (String) in.readValue(String.class.getClassLoader());
        updated = (String) in.readValue(String.class.getClassLoader());
        brandname = (String) in.readValue(String.class.getClassLoader());
        brandlogo = (String) in.readValue(String.class.getClassLoader());
        // readList needs target lists to add into
        productsGallery = new ArrayList<>();
        productsColorimg = new ArrayList<>();
        attribute = new ArrayList<>();
        document = new ArrayList<>();
        // A list that was null when written is stored with size -1 and adds nothing here. Because
        // the four target lists were just created, they are never null after unparcelling, only
        // empty.
        in.readList(productsGallery, Object.class.getClassLoader());
        in.readList(productsColorimg, Object.class.getClassLoader());
        in.readList(attribute, Attribute.class.getClassLoader());
        in.readList(document, Object.class.getClassLoader());
        // The last four Strings come in the order shareProductImage, color, shareBrandLogo,
        // productColour. That matches writeToParcel, not the order in which the fields are
        // declared.
        shareProductImage = (String) in.readValue(String.class.getClassLoader());
        color = (String) in.readValue(String.class.getClassLoader());
        shareBrandLogo = (String) in.readValue(String.class.getClassLoader());
        productColour = (String) in.readValue(String.class.getClassLoader());
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getProductColour() {
        return productColour;
    }

    public void setProductColour(String productColour) {
        this.productColour = productColour;
    }

    public String getShareBrandLogo() {
        return shareBrandLogo;
    }

    public void setShareBrandLogo(String shareBrandLogo) {
        this.shareBrandLogo = shareBrandLogo;
    }
    /**
     * Like the other local fields, it has no JSON key annotation and is not parcelled.
     */
    private String VariationId;

    public String getVariationId() {
        return VariationId;
    }

    public void setVariationId(String variationId) {
        VariationId = variationId;
    }

    /**
     * Returns the app-side quantity, which is "0" unless setQuantity was called. It is not the
     * server's quentity value.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCartid() {
        return cartid;
    }

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getQuentity() {
        return quentity;
    }

    public void setQuentity(String quentity) {
        this.quentity = quentity;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getRegPrice() {
        return regPrice;
    }

    public void setRegPrice(String regPrice) {
        this.regPrice = regPrice;
    }

    public String getSalePriceFromDate() {
        return salePriceFromDate;
    }

    public void setSalePriceFromDate(String salePriceFromDate) {
        this.salePriceFromDate = salePriceFromDate;
    }

    public String getSalePriceEndDate() {
        return salePriceEndDate;
    }

    public void setSalePriceEndDate(String salePriceEndDate) {
        this.salePriceEndDate = salePriceEndDate;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductTags() {
        return productTags;
    }

    public void setProductTags(String productTags) {
        this.productTags = productTags;
    }

    public String getManageStock() {
        return manageStock;
    }

    public void setManageStock(String manageStock) {
        this.manageStock = manageStock;
    }

    public String getStockQty() {
        return stockQty;
    }

    public void setStockQty(String stockQty) {
        this.stockQty = stockQty;
    }

    public String getTotalStockQty() {
        return totalStockQty;
    }

    public void setTotalStockQty(String totalStockQty) {
        this.totalStockQty = totalStockQty;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getWeightKg() {
        return weightKg;
    }

    public void setWeightKg(String weightKg) {
        this.weightKg = weightKg;
    }

    public String getDimensionLen() {
        return dimensionLen;
    }

    public void setDimensionLen(String dimensionLen) {
        this.dimensionLen = dimensionLen;
    }

    public String getDimensionWidth() {
        return dimensionWidth;
    }

    public void setDimensionWidth(String dimensionWidth) {
        this.dimensionWidth = dimensionWidth;
    }

    public String getDimensionHeight() {
        return dimensionHeight;
    }

    public void setDimensionHeight(String dimensionHeight) {
        this.dimensionHeight = dimensionHeight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entry.
     */
    public List<Object> getProductsGallery() {
        return productsGallery;
    }

    public void setProductsGallery(List<Object> productsGallery) {
        this.productsGallery = productsGallery;
    }

    public List<Object> getProductsColorimg() {
        return productsColorimg;
    }

    public void setProductsColorimg(List<Object> productsColorimg) {
        this.productsColorimg = productsColorimg;
    }

    /**
     * Straight from Gson this is null when the JSON has no "attribute" key. After a parcel round
     * trip it is an empty list instead.
     */
    public List<Attribute> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<Attribute> attribute) {
        this.attribute = attribute;
    }

    public List<Object> getDocument() {
        return document;
    }

    public void setDocument(List<Object> document) {
        this.document = document;
    }

    public String getShareProductImage() {
        return shareProductImage;
    }

    public void setShareProductImage(String shareProductImage) {
        this.shareProductImage = shareProductImage;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets a null String survive the round
        // trip.
        dest.writeValue(cartid);
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(proId);
        dest.writeValue(quentity);
        dest.writeValue(dataId);
        dest.writeValue(attributeId);
        dest.writeValue(created);
        dest.writeValue(mainId);
        dest.writeValue(subId);
        dest.writeValue(brandId);
        dest.writeValue(productTitle);
        dest.writeValue(productImg);
        dest.writeValue(shortDescription);
        dest.writeValue(longDescription);
        dest.writeValue(specification);
        dest.writeValue(salePrice);
        dest.writeValue(regPrice);
        dest.writeValue(salePriceFromDate);
        dest.writeValue(salePriceEndDate);
        dest.writeValue(sku);
        dest.writeValue(productTags);
        dest.writeValue(manageStock);
        dest.writeValue(stockQty);
        dest.writeValue(totalStockQty);
        dest.writeValue(stockStatus);
        dest.writeValue(weightKg);
        dest.writeValue(dimensionLen);
        dest.writeValue(dimensionWidth);
        dest.writeValue(dimensionHeight);
        dest.writeValue(status);
        dest.writeValue(deleted);
        dest.writeValue(updated);
        dest.writeValue(brandname);
        dest.writeValue(brandlogo);
        // writeList stores the size and then each element through writeValue, so every element
        // must be a type Parcel can write. A null list is stored with size -1.
        dest.writeList(productsGallery);
        dest.writeList(productsColorimg);
        dest.writeList(attribute);
        dest.writeList(document);
        dest.writeValue(shareProductImage);
        dest.writeValue(color);
        dest.writeValue(shareBrandLogo);
        dest.writeValue(productColour);
    }

    /**
     * Android uses CREATOR to rebuild entries, for example from an Intent extra or a Bundle.
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
     * when an array of entries is parcelled.
     */
    public static final Creator<GetcartListData> CREATOR = new Creator<GetcartListData>() {
        @Override
        public GetcartListData createFromParcel(Parcel in) {
            return new GetcartListData(in);
        }

        @Override
        public GetcartListData[] newArray(int size) {
            return new GetcartListData[size];
        }
    };

    public void setLId(int lId) {
        LId = lId;
    }
    public int getLId() {
        return LId;
    }
}
