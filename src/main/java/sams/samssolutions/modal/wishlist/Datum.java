/*
 * Represents one wishlist product as returned by the server and lets it pass between Android
 * components as a Parcelable. Gson fills the thirty-two JSON-backed String fields from their keys.
 * Seven extra fields without annotations hold values set from code through their setters.
 * writeToParcel and the Parcel constructor move only the thirty-two JSON-backed fields, in one
 * shared order, so a copy rebuilt from a Parcel has the extra fields as null, or 0 for LId.
 */
package sams.samssolutions.modal.wishlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum implements Parcelable {

    /**
     * The declaration order here does not matter for parceling; only the order in writeToParcel
     * and the Parcel constructor does.
     */
    @SerializedName("wishid")
    @Expose
    private String wishid;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * wishid, id, user_id and pro_id arrive as separate strings and are not checked against each
     * other.
     */
    @SerializedName("pro_id")
    @Expose
    private String proId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * created and updated are timestamps kept as text in the server's own format; nothing here
     * parses or orders them.
     */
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
    /**
     * product_img holds whatever string the server sends. strImageLocal is a separate field, and
     * nothing in this class copies one into the other.
     */
    @SerializedName("product_title")
    @Expose
    private String productTitle;
    @SerializedName("product_img")
    @Expose
    private String productImg;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    /**
     * long_description and specification are free text stored as received, with no trimming or
     * length limit here.
     */
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("specification")
    @Expose
    private String specification;
    /**
     * Prices, stock quantities, dates, weight and dimensions are all Strings. Any arithmetic or
     * date comparison needs parsing first, and a null or malformed value fails at that point, not
     * here.
     */
    @SerializedName("sale_price")
    @Expose
    private String salePrice;
    @SerializedName("reg_price")
    @Expose
    private String regPrice;
    /**
     * The sale window bounds are kept as raw text. Nothing here checks that the end follows the
     * start or that the sale price applies now.
     */
    @SerializedName("sale_price_from_date")
    @Expose
    private String salePriceFromDate;
    @SerializedName("sale_price_end_date")
    @Expose
    private String salePriceEndDate;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * product_tags is a single string, and this class does not split it.
     */
    @SerializedName("product_tags")
    @Expose
    private String productTags;
    /**
     * manage_stock, stock_qty, total_stock_qty and stock_status are stored independently; this
     * class enforces no rule linking them.
     */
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
    /**
     * weight_kg and the three dimension fields are text; only the key names carry the units.
     */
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
    /**
     * deleted is the server's value as text; entries are not filtered on it here.
     */
    @SerializedName("deleted")
    @Expose
    private String deleted;
    @SerializedName("updated")
    @Expose
    private String updated;
    /**
     * brandname and brandlogo close the parcel sequence as well. A new field must go in at the
     * same position in both writeToParcel and the Parcel constructor.
     */
    @SerializedName("brandname")
    @Expose
    private String brandname;
    @SerializedName("brandlogo")
    @Expose
    private String brandlogo;

    public String getWishlistType() {
        return WishlistType;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without needing this.
     */
    public void setWishlistType(String wishlistType) {
        WishlistType = wishlistType;
    }

    private String WishlistType;
    /**
     * The four fields ending in Local have no JSON annotations and are left out of parceling. They
     * start null and change only through their setters.
     */
    private String strImageLocal;
    private String strcolorLocal;
    private String strqtyLocal;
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
     * LId is a primitive int, so it defaults to 0 rather than null, and an unset value cannot be
     * told apart from 0. Like VariationId, it is not written to the Parcel.
     */
    private int LId;
    private String VariationId;

    public int getLId() {
        return LId;
    }

    public void setLId(int LId) {
        this.LId = LId;
    }

    public String getVariationId() {
        return VariationId;
    }

    /**
     * The parameter variationId differs from the field VariationId only in case, so this
     * assignment reaches the field.
     */
    public void setVariationId(String variationId) {
        VariationId = variationId;
    }

    /**
     * Reads the thirty-two values in exactly the order writeToParcel writes them. Because Parcel
     * stores values by position, one line out of step shifts every later field. None of the seven
     * extra fields is read, so they keep their defaults.
     */
    protected Datum(Parcel in) {
        wishid = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
        proId = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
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
        deleted = (String) in.readValue(String.class.getClassLoader());
        updated = (String) in.readValue(String.class.getClassLoader());
        brandname = (String) in.readValue(String.class.getClassLoader());
        brandlogo = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null and LId at 0. Gson can use it before it assigns JSON values.
     */
    public Datum() {
    }

    public String getWishid() {
        return wishid;
    }

    public void setWishid(String wishid) {
        this.wishid = wishid;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Returns the raw text, or null when the sale_price key was absent; parsing is left to the
     * caller.
     */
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
     * writeValue tags each value with its type and accepts null, which lets the constructor read
     * each one with readValue and cast it to String. WishlistType, the four Local fields, LId and
     * VariationId are not written, so a receiver in another component sees them as unset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(wishid);
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(proId);
        dest.writeValue(status);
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
        dest.writeValue(deleted);
        dest.writeValue(updated);
        dest.writeValue(brandname);
        dest.writeValue(brandlogo);
    }

    /**
     * 0 means the parcel holds no file descriptors, which is true because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparceling. createFromParcel delegates to the Parcel
     * constructor, and newArray sizes typed arrays when the framework unparcels arrays of entries.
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
