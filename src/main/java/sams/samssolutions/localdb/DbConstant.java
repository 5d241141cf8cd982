/*
 * Holds the SQLite names and schema strings for the local store: one database, two tables and the
 * column names they share. The cart and wishlist tables are built from the same column constants,
 * so changing one constant changes both tables. The cart table alone has the quantity column, and
 * the wishlist table alone has the wishlist type column.
 */
package sams.samssolutions.localdb;

public class DbConstant {
    // Database Name
    public static final String DATABASE_NAME = "samsSol";

    // Database Version
    public static final int DATABASE_VERSION = 1;

    //Table name
    public static final String TABLE_CART = "cart";
    public static final String TABLE_FAOURITE = "fourite";

    // Column names
    public static final String COLUMN_ID = "id";
    /**
     * TEXT column holding the product's own id. It is separate from COLUMN_ID, which is the
     * auto-assigned row key that updates and deletes match on.
     */
    public static final String CART_ID = "idi";
    public static final String CART_MAINID = "main_id";
    public static final String CART_SUBID = "sub_id";
    public static final String CART_BRANDID = "brand_id";
    public static final String CART_PRODUCTTITLE = "product_title";
    public static final String CART_PRODUCTIMAGE = "product_img";
    public static final String CART_SHORTDESCRIPTION = "short_description";
    public static final String CART_LONG_DESCRIPTION = "long_description";
    public static final String CART_SKU = "sku";
    /**
     * Stored as TEXT like every data column, so quantities come back as strings and need parsing
     * before any arithmetic.
     */
    public static final String CART_QUENTITY = "quentity";
    public static final String CART_BRANDNAME = "brandname";
    public static final String VARIATIONID = "variationId";
    public static final String CART_IMAGEL = "imagel";
    public static final String CART_QUENTITYL = "qtyl";
    public static final String CART_COLORL = "colorl";
    public static final String CART_SIZEL = "sizel";
    /**
     * Exists only in the wishlist table; the cart schema has no column for it.
     */
    public static final String WISHLISTTYPE = "wishlisttype";
    public static final String CART_BRANDLOGO = "brandlogo";

    /**
     * Every column after the INTEGER PRIMARY KEY AUTOINCREMENT id is TEXT. Column names are
     * concatenated from the constants above, so a constant and its column always match.
     */
    public static final String CREATE_TABLE_CART = "CREATE TABLE "
            + TABLE_CART + "(" + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + CART_ID + " TEXT,"
            + CART_MAINID + " TEXT," + CART_SUBID + " TEXT,"
            + CART_BRANDID + " TEXT,"
            + CART_PRODUCTTITLE + " TEXT,"
            + CART_PRODUCTIMAGE + " TEXT,"
            + CART_SHORTDESCRIPTION + " TEXT,"
            + CART_LONG_DESCRIPTION + " TEXT,"
            + CART_SKU + " TEXT,"
            + CART_QUENTITY + " TEXT,"
            + CART_BRANDNAME + " TEXT,"
            + VARIATIONID + " TEXT,"
            + CART_IMAGEL + " TEXT,"
            + CART_QUENTITYL + " TEXT,"
            + CART_COLORL + " TEXT,"
            + CART_SIZEL + " TEXT,"
            + CART_BRANDLOGO + " TEXT)";

    /**
     * Same layout as the cart table, except that CART_QUENTITY is left out and WISHLISTTYPE is
     * added before CART_BRANDLOGO.
     */
    public static final String CREATE_TABLE_WISHLIST = "CREATE TABLE "
            + TABLE_FAOURITE + "(" + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + CART_ID + " TEXT,"
            + CART_MAINID + " TEXT," + CART_SUBID + " TEXT,"
            + CART_BRANDID + " TEXT,"
            + CART_PRODUCTTITLE + " TEXT,"
            + CART_PRODUCTIMAGE + " TEXT,"
            + CART_SHORTDESCRIPTION + " TEXT,"
            + CART_LONG_DESCRIPTION + " TEXT,"
            + CART_SKU + " TEXT,"
            + CART_BRANDNAME + " TEXT,"
            + VARIATIONID + " TEXT,"
            + CART_IMAGEL + " TEXT,"
            + CART_QUENTITYL + " TEXT,"
            + CART_COLORL + " TEXT,"
            + CART_SIZEL + " TEXT,"
            + WISHLISTTYPE + " TEXT,"
            + CART_BRANDLOGO + " TEXT)";
}
