package sams.samssolutions.localdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import sams.samssolutions.modal.getcartlist.GetcartListData;
import sams.samssolutions.modal.productdetails.ProductDetailsModal;
import sams.samssolutions.modal.subproductlisting.ListProductData;
import sams.samssolutions.modal.wishlist.Datum;
import sams.samssolutions.ui.ProductListActivity;

public class SamsLocaldb extends SQLiteOpenHelper {
    /**
     * Shared handle that the insert and update methods reassign on each call and close before they
     * return; the read and delete methods use a local variable instead.
     */
    SQLiteDatabase db;
    public String stritemcount;
    /**
     * Reused result list: getAllrecords clears and refills this same instance, so a list returned
     * earlier changes on the next call.
     */
    ArrayList<GetcartListData> cardArray = new ArrayList<>();
    /**
     * Same reuse as the cart list, filled by getAllrecordWishlistData.
     */
    ArrayList<Datum> wishlistdata = new ArrayList<>();
    /**
     * Only inSertCart reads these four fields, writing them into the four extra cart columns. The
     * caller must set them on this instance first, or the empty default is stored.
     */
    public String strImageLocal = "";
    public String strcolorLocal = "";
    public String strqtyLocal = "";
    public String strSizeLocal = "";

    /**
     * Passes a null cursor factory, so default cursors are used. SQLiteOpenHelper opens the file
     * on the first get...Database call, not here.
     */
    public SamsLocaldb(Context context) {
        super(context, DbConstant.DATABASE_NAME, null, DbConstant.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist; both tables are created here and
        // nowhere else.
        db.execSQL(DbConstant.CREATE_TABLE_CART);
        db.execSQL(DbConstant.CREATE_TABLE_WISHLIST);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables, so every saved cart and wishlist row is lost
        // before the empty tables are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS " + DbConstant.TABLE_CART);
        db.execSQL("DROP TABLE IF EXISTS " + DbConstant.TABLE_FAOURITE);
        onCreate(db);
    }

  /*--------------------------For Cart Table--------------------------------*/

    public long inSertCartData(ProductDetailsModal model) {
        db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // Each value is read through model.getData(), so a null body throws here before anything
        // is written.
        values.put(DbConstant.CART_ID, model.getData().getId());
        values.put(DbConstant.CART_MAINID, model.getData().getMainId());
        values.put(DbConstant.CART_SUBID, model.getData().getSubId());
        values.put(DbConstant.CART_BRANDID, model.getData().getBrandId());
        values.put(DbConstant.CART_PRODUCTTITLE, model.getData().getProductTitle());
        values.put(DbConstant.CART_PRODUCTIMAGE, model.getData().getProductImg());
        values.put(DbConstant.CART_SHORTDESCRIPTION, model.getData().getShortDescription());
        values.put(DbConstant.CART_LONG_DESCRIPTION, model.getData().getLongDescription());
        values.put(DbConstant.CART_SKU, model.getData().getSku());
        values.put(DbConstant.CART_QUENTITY, model.getData().getQuentity());
        values.put(DbConstant.CART_BRANDNAME, model.getData().getBrandname());
        // The variation id comes from the static field on ProductListActivity, not from the model,
        // so that field must hold the chosen variation before this call.
        values.put(DbConstant.VARIATIONID, ProductListActivity.strVariationId);

        // Here these four columns come from the model's own getters, whereas inSertCart takes them
        // from this helper's public fields.
        values.put(DbConstant.CART_IMAGEL, model.getData().getStrImageLocal());
        values.put(DbConstant.CART_QUENTITYL, model.getData().getStrqtyLocal());
        values.put(DbConstant.CART_COLORL, model.getData().getStrcolorLocal());
        values.put(DbConstant.CART_SIZEL, model.getData().getStrSizeLocal());
        values.put(DbConstant.CART_BRANDLOGO, model.getData().getBrandlogo());

        // insert row
        long id = db.insert(DbConstant.TABLE_CART, null, values);

        // close db connection
        db.close();
        // SQLiteDatabase.insert returns -1 when the row could not be inserted, and that value is
        // logged and returned to the caller unchanged.
        Log.e("InsertCartData", String.valueOf(id));

        // return inserted row id
        return id;
    }

    // getting all the records
    public ArrayList<GetcartListData> getAllrecords() {
        // Clearing first keeps rows from an earlier call from piling up, since the same list
        // object is returned every time.
        cardArray.clear();
        SQLiteDatabase db = this.getWritableDatabase();

        // Reads every column of every row in storage order, with no filter or sort.
        Cursor cursor = db.rawQuery("SELECT  * FROM " + DbConstant.TABLE_CART, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst returns false for an empty table, so the loop is skipped and an empty
            // list is returned.
            do {
                GetcartListData getcartListData = new GetcartListData();
                // Columns are looked up by name, so their order in the CREATE statement does not
                // matter. COLUMN_ID becomes LId, which later update and delete calls use to find
                // this row.
                getcartListData.setLId(cursor.getInt(cursor.getColumnIndex(DbConstant.COLUMN_ID)));
                getcartListData.setId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_ID)));
                getcartListData.setMainId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_MAINID)));
                getcartListData.setSubId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SUBID)));
                getcartListData.setBrandId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_BRANDID)));
                getcartListData.setProductTitle(cursor.getString(cursor.getColumnIndex(DbConstant.CART_PRODUCTTITLE)));
                getcartListData.setProductImg(cursor.getString(cursor.getColumnIndex(DbConstant.CART_PRODUCTIMAGE)));
                getcartListData.setShortDescription(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SHORTDESCRIPTION)));
                getcartListData.setLongDescription(cursor.getString(cursor.getColumnIndex(DbConstant.CART_LONG_DESCRIPTION)));
                getcartListData.setSku(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SKU)));
                getcartListData.setQuentity(cursor.getString(cursor.getColumnIndex(DbConstant.CART_QUENTITY)));
                getcartListData.setBrandname(cursor.getString(cursor.getColumnIndex(DbConstant.CART_BRANDNAME)));
                getcartListData.setVariationId(cursor.getString(cursor.getColumnIndex(DbConstant.VARIATIONID)));

                getcartListData.setStrImageLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_IMAGEL)));
                getcartListData.setStrqtyLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_QUENTITYL)));
                getcartListData.setStrcolorLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_COLORL)));
                getcartListData.setStrSizeLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SIZEL)));
                getcartListData.setBrandlogo(cursor.getString(cursor.getColumnIndex(DbConstant.CART_BRANDLOGO)));

                cardArray.add(getcartListData);
            } while (cursor.moveToNext());
        }

        db.close();
        return cardArray;
    }

    // update quentity
    public int UpdateQuantityItem(GetcartListData getcartListData) {
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Every column is rewritten from the object, not only the quantity. A field left null in
        // the object overwrites the stored value with NULL.
        values.put(DbConstant.CART_ID, getcartListData.getId());
        values.put(DbConstant.CART_MAINID, getcartListData.getMainId());
        values.put(DbConstant.CART_SUBID, getcartListData.getSubId());
        values.put(DbConstant.CART_BRANDID, getcartListData.getBrandId());
        values.put(DbConstant.CART_PRODUCTTITLE, getcartListData.getProductTitle());
        values.put(DbConstant.CART_PRODUCTIMAGE, getcartListData.getProductImg());
        values.put(DbConstant.CART_SHORTDESCRIPTION, getcartListData.getShortDescription());
        values.put(DbConstant.CART_LONG_DESCRIPTION, getcartListData.getLongDescription());
        values.put(DbConstant.CART_SKU, getcartListData.getSku());
        values.put(DbConstant.CART_QUENTITY, getcartListData.getQuentity());
        values.put(DbConstant.CART_BRANDNAME, getcartListData.getBrandname());
        values.put(DbConstant.VARIATIONID, getcartListData.getVariationId());

        values.put(DbConstant.CART_IMAGEL, getcartListData.getStrImageLocal());
        values.put(DbConstant.CART_QUENTITYL, getcartListData.getStrqtyLocal());
        values.put(DbConstant.CART_COLORL, getcartListData.getStrcolorLocal());
        values.put(DbConstant.CART_SIZEL, getcartListData.getStrSizeLocal());
        values.put(DbConstant.CART_BRANDLOGO, getcartListData.getBrandlogo());

        // updating row
        int i = db.update(DbConstant.TABLE_CART, values, DbConstant.COLUMN_ID + " = ?",
                new String[]{String.valueOf(getcartListData.getLId())});
        db.close();

        // i is the number of rows changed: 1 when a row with that LId exists and 0 when none does,
        // since COLUMN_ID is unique.
        Log.e("UpdatedataCartData", String.valueOf(i));
        return i;
    }

    //delete the record
    public void DeteleteItem(GetcartListData getcartListData) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes by the row key LId. An LId that matches nothing removes zero rows, and the count
        // is discarded, so the caller is not told.
        db.delete(DbConstant.TABLE_CART, DbConstant.COLUMN_ID + " = ?",
                new String[]{String.valueOf(getcartListData.getLId())});
        db.close();
    }

    /*--------------------for Wishlist Table-----------------*/

    //Insert data into table
    public long inSertWishlistData(ProductDetailsModal model) {
        db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // Same copy as inSertCartData, except that no quantity is written because the wishlist
        // table has no CART_QUENTITY column, and the wishlist type is added.
        values.put(DbConstant.CART_ID, model.getData().getId());
        values.put(DbConstant.CART_MAINID, model.getData().getMainId());
        values.put(DbConstant.CART_SUBID, model.getData().getSubId());
        values.put(DbConstant.CART_BRANDID, model.getData().getBrandId());
        values.put(DbConstant.CART_PRODUCTTITLE, model.getData().getProductTitle());
        values.put(DbConstant.CART_PRODUCTIMAGE, model.getData().getProductImg());
        values.put(DbConstant.CART_SHORTDESCRIPTION, model.getData().getShortDescription());
        values.put(DbConstant.CART_LONG_DESCRIPTION, model.getData().getLongDescription());
        values.put(DbConstant.CART_SKU, model.getData().getSku());
        values.put(DbConstant.CART_BRANDNAME, model.getData().getBrandname());
        // The variation id again comes from the static ProductListActivity field rather than from
        // the model.
        values.put(DbConstant.VARIATIONID, ProductListActivity.strVariationId);

        values.put(DbConstant.CART_IMAGEL, model.getData().getStrImageLocal());
        values.put(DbConstant.CART_QUENTITYL, model.getData().getStrqtyLocal());
        values.put(DbConstant.CART_COLORL, model.getData().getStrcolorLocal());
        values.put(DbConstant.CART_SIZEL, model.getData().getStrSizeLocal());
        values.put(DbConstant.WISHLISTTYPE, model.getData().getWishlistType());
        values.put(DbConstant.CART_BRANDLOGO, model.getData().getBrandlogo());

        // insert row
        long id = db.insert(DbConstant.TABLE_FAOURITE, null, values);

        // close db connection
        db.close();
        Log.e("InsertwISHLISTData", String.valueOf(id));

        // return inserted row id
        return id;
    }

    // getting all the records
    public ArrayList<Datum> getAllrecordWishlistData() {
        // Same reuse rule as getAllrecords: the single wishlistdata list is cleared and returned
        // on every call.
        wishlistdata.clear();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT  * FROM " + DbConstant.TABLE_FAOURITE, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Datum wishlistData = new Datum();
                // The LId read from COLUMN_ID is what DeteletewishlistItem matches on.
                wishlistData.setLId(cursor.getInt(cursor.getColumnIndex(DbConstant.COLUMN_ID)));
                wishlistData.setId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_ID)));
                wishlistData.setMainId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_MAINID)));
                wishlistData.setSubId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SUBID)));
                wishlistData.setBrandId(cursor.getString(cursor.getColumnIndex(DbConstant.CART_BRANDID)));
                wishlistData.setProductTitle(cursor.getString(cursor.getColumnIndex(DbConstant.CART_PRODUCTTITLE)));
                wishlistData.setProductImg(cursor.getString(cursor.getColumnIndex(DbConstant.CART_PRODUCTIMAGE)));
                wishlistData.setShortDescription(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SHORTDESCRIPTION)));
                wishlistData.setLongDescription(cursor.getString(cursor.getColumnIndex(DbConstant.CART_LONG_DESCRIPTION)));
                wishlistData.setSku(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SKU)));
                wishlistData.setBrandname(cursor.getString(cursor.getColumnIndex(DbConstant.CART_BRANDNAME)));
                wishlistData.setVariationId(cursor.getString(cursor.getColumnIndex(DbConstant.VARIATIONID)));

                wishlistData.setStrImageLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_IMAGEL)));
                wishlistData.setStrqtyLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_QUENTITYL)));
                wishlistData.setStrcolorLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_COLORL)));
                wishlistData.setStrSizeLocal(cursor.getString(cursor.getColumnIndex(DbConstant.CART_SIZEL)));
                wishlistData.setWishlistType(cursor.getString(cursor.getColumnIndex(DbConstant.WISHLISTTYPE)));
                wishlistData.setBrandlogo(cursor.getString(cursor.getColumnIndex(DbConstant.CART_BRANDLOGO)));

                wishlistdata.add(wishlistData);
            } while (cursor.moveToNext());
        }

        db.close();
        return wishlistdata;
    }

    //delete the record
    public long DeteletewishlistItem(Datum wishlistData) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Returns how many rows were removed, 0 or 1 since COLUMN_ID is unique.
        long result = db.delete(DbConstant.TABLE_FAOURITE, DbConstant.COLUMN_ID + " = ?",
                new String[]{String.valueOf(wishlistData.getLId())});
        db.close();
        return result;
    }
    /*-------------------------------End of wishlist Table----------------------------------*/


    //Insert data into cart table
    public long inSertCart(ListProductData listProductData) {
        db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // Builds a cart row from a ListProductData entry rather than from a ProductDetailsModal;
        // the variation id again comes from the static ProductListActivity field.
        values.put(DbConstant.CART_ID, listProductData.getId());
        values.put(DbConstant.CART_MAINID, listProductData.getMainId());
        values.put(DbConstant.CART_SUBID, listProductData.getSubId());
        values.put(DbConstant.CART_BRANDID, listProductData.getBrandId());
        values.put(DbConstant.CART_PRODUCTTITLE, listProductData.getProductTitle());
        values.put(DbConstant.CART_PRODUCTIMAGE, listProductData.getProductImg());
        values.put(DbConstant.CART_SHORTDESCRIPTION, listProductData.getShortDescription());
        values.put(DbConstant.CART_LONG_DESCRIPTION, listProductData.getLongDescription());
        values.put(DbConstant.CART_SKU, listProductData.getSku());
        values.put(DbConstant.CART_QUENTITY, listProductData.getQuentity());
        values.put(DbConstant.CART_BRANDNAME, listProductData.getBrandname());
        values.put(DbConstant.VARIATIONID, ProductListActivity.strVariationId);

        // The four extra columns take this helper's public fields. Set strImageLocal, strqtyLocal,
        // strcolorLocal and strSizeLocal on the same instance first; otherwise they hold the empty
        // default or values left from an earlier call.
        values.put(DbConstant.CART_IMAGEL, strImageLocal);
        values.put(DbConstant.CART_QUENTITYL, strqtyLocal);
        values.put(DbConstant.CART_COLORL, strcolorLocal);
        values.put(DbConstant.CART_SIZEL, strSizeLocal);
        values.put(DbConstant.CART_BRANDLOGO, listProductData.getBrandlogo());

        // insert row
        long id = db.insert(DbConstant.TABLE_CART, null, values);

        // close db connection
        db.close();
        Log.e("InsertCartData", String.valueOf(id));

        // return inserted row id
        return id;
    }

    // Get Cart Item Count
    public String getItemCount() {
        // Counts by fetching every cart row and reading the cursor's row count. For example, three
        // cart rows give the string "3", and an empty table gives "0".
        String countQuery = "SELECT  * FROM " + DbConstant.TABLE_CART;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count is also kept in stritemcount, a public field, for callers that read it
        // afterwards.
        stritemcount = String.valueOf(cursor.getCount());
        // return count
        return stritemcount;
    }

    // update local quantity
    public int UpdateQtyLocal(GetcartListData getcartListData) {
        // Body matches UpdateQuantityItem: all columns of the row with the given LId are
        // rewritten, and the changed-row count, 0 or 1, is returned.
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DbConstant.CART_ID, getcartListData.getId());
        values.put(DbConstant.CART_MAINID, getcartListData.getMainId());
        values.put(DbConstant.CART_SUBID, getcartListData.getSubId());
        values.put(DbConstant.CART_BRANDID, getcartListData.getBrandId());
        values.put(DbConstant.CART_PRODUCTTITLE, getcartListData.getProductTitle());
        values.put(DbConstant.CART_PRODUCTIMAGE, getcartListData.getProductImg());
        values.put(DbConstant.CART_SHORTDESCRIPTION, getcartListData.getShortDescription());
        values.put(DbConstant.CART_LONG_DESCRIPTION, getcartListData.getLongDescription());
        values.put(DbConstant.CART_SKU, getcartListData.getSku());
        values.put(DbConstant.CART_QUENTITY, getcartListData.getQuentity());
        values.put(DbConstant.CART_BRANDNAME, getcartListData.getBrandname());
        values.put(DbConstant.VARIATIONID, getcartListData.getVariationId());

        values.put(DbConstant.CART_IMAGEL, getcartListData.getStrImageLocal());
        values.put(DbConstant.CART_QUENTITYL, getcartListData.getStrqtyLocal());
        values.put(DbConstant.CART_COLORL, getcartListData.getStrcolorLocal());
        values.put(DbConstant.CART_SIZEL, getcartListData.getStrSizeLocal());
        values.put(DbConstant.CART_BRANDLOGO, getcartListData.getBrandlogo());

        // updating row
        int i = db.update(DbConstant.TABLE_CART, values, DbConstant.COLUMN_ID + " = ?",
                new String[]{String.valueOf(getcartListData.getLId())});
        db.close();

        Log.e("UpdatedataCartData", String.valueOf(i));
        return i;
    }

}
