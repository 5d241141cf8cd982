/*
 * Retrofit service declaration for the store backend. Retrofit generates the implementation from
 * these annotations, and each method's path is resolved against the base URL kept in WebConstant.
 * Most calls are form-encoded POSTs whose field names also come from WebConstant. The logged-in
 * user's auth token, and on some calls a device token, travel as headers. Every method returns a
 * Call that the caller must execute or enqueue; the response body is converted into the named
 * model class, except for the three calls that return a raw ResponseBody.
 */
package sams.samssolutions.web;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import sams.samssolutions.modal.AllMainCategoryModal;
import sams.samssolutions.modal.ListfilterproductModal;
import sams.samssolutions.modal.ListsubcategoryModal;
import sams.samssolutions.modal.SignupModal;
import sams.samssolutions.modal.VideotrainingModal;
import sams.samssolutions.modal.count.MessageCounts;
import sams.samssolutions.modal.enquerychatlist.EnquerychatModal;
import sams.samssolutions.modal.enquerychatlist.userchathistory.EnqueirychathistoryModal;
import sams.samssolutions.modal.getcartlist.GetcartListModal;
import sams.samssolutions.modal.offer.OfferpramotionModal;
import sams.samssolutions.modal.productdetails.ProductDetailsModal;
import sams.samssolutions.modal.productfilter.ListfilterproductItemModal;
import sams.samssolutions.modal.sallerthread.SallerThreadModal;
import sams.samssolutions.modal.searchcode.SearchCodeModal;
import sams.samssolutions.modal.sendquoet.SendQuoet;
import sams.samssolutions.modal.subproductlisting.ListproductModal;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.modal.wishlist.WishListModal;

public interface ApiInterface {
    //Login
    @FormUrlEncoded
    @POST(WebConstant.LOGIN)
    Call<SignupModal> Login(@Field(WebConstant.LN_EMAIL) String email,
                            @Field(WebConstant.LN_PASSWORD) String password,
                            @Field(WebConstant.LN_USERTYPE) String user_type,
                            @Field(WebConstant.LN_DEVICETYPE) String deviceType,
                            @Field(WebConstant.LN_PUSHTOKEN) String pushToken);

    //Signup
    @FormUrlEncoded
    @POST(WebConstant.REGISTER)
    Call<SignupModal> Signup(@Field(WebConstant.RE_FIRSNAME) String firstname,
                             @Field(WebConstant.RE_LASTNAME) String Lastname,
                             @Field(WebConstant.RE_COMPANYNAME) String Companyname,
                             @Field(WebConstant.RE_MOBILE) String Mobile,
                             @Field(WebConstant.ED_EMAIL) String Email,
                             @Field(WebConstant.RE_PASSWORD) String Password,
                             @Field(WebConstant.RE_CONFIRMPASSWORD) String Confirmpassword,
                             @Field(WebConstant.G_DEVICETYPE) String deviceType,
                             @Field(WebConstant.G_USERTYPE) String Usertype,
                             @Field(WebConstant.G_PUSHTOKEN) String pushToken);

    //Forgot Password
    @FormUrlEncoded
    @POST(WebConstant.FORGOTPSW)
    Call<SignupModal> Forgotpsw(@Field(WebConstant.FP_EMAIL) String email);

    //All Main Category
    @POST(WebConstant.ALLMAINCATEGORY)
    Call<AllMainCategoryModal> getAllMainCategory();

    //Video Training
    @POST(WebConstant.VIDEOTRAINING)
    Call<VideotrainingModal> getVideotraining();

    //List Filter Item
    @FormUrlEncoded
    @POST(WebConstant.FILTERPRODUCTITEM)
    Call<ListfilterproductItemModal> getFilterItem(@Field(WebConstant.SUB_CATID) String sub_catid);

    //List Of Subcategory
    @FormUrlEncoded
    @POST(WebConstant.LISTSUBCATEGORY)
    Call<ListsubcategoryModal> getAllsubcategory(@Field(WebConstant.MAIN_CATID) String main_catid);

    //List SubCategory Product
    @FormUrlEncoded
    @POST(WebConstant.LISTPRODUCT)
    Call<ListproductModal> getListProduct(@Field(WebConstant.SUB_CATID) String subCatId,
                                          @Field(WebConstant.MAIN_ID) String MainId,
                                          @Field(WebConstant.ATT_TYPE) String attrtype,
                                          @Field(WebConstant.ADD_DATAID) String dataId,
                                          @Field(WebConstant.SEARCH) String search);

    //Product Details
    @FormUrlEncoded
    @POST(WebConstant.PRODUCTDETAILS)
    Call<ProductDetailsModal> getProductListDetails(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                                    @Header(WebConstant.VUDID) String vUDID,
                                                    @Field(WebConstant.ENQ_PROID) String proId);

    // {All Product Search}
    @FormUrlEncoded
    @POST(WebConstant.ALLPRODUCT)
    Call<ListproductModal> getsearchproduct(@Field(WebConstant.SEARCH) String Search);

    //Search User
    @FormUrlEncoded
    @POST("user/search_user")
    Call<SearchCodeModal> searchcode(@Field(WebConstant.KEYWORD) String keyword);

    //favourite List
    @FormUrlEncoded
    @POST(WebConstant.ADDWISHLIST)
    Call<SuccessModal> setfouritelist(@Header(WebConstant.VAUTHTOKEN) String vAuthToken,
                                      @Field(WebConstant.ADD_PRO_ID) String proId);

    //wishlist
    @POST(WebConstant.WISHLIST)
    Call<WishListModal> getWishList(@Header(WebConstant.VAUTHTOKEN) String vAuthToken);

    //delete wishlist
    @FormUrlEncoded
    @POST(WebConstant.DELETEWISHLIST)
    Call<SuccessModal> deletewishlistitem(@Header(WebConstant.VAUTHTOKEN) String vAuthToken,
                                          @Field(WebConstant.WIDHLISTID) String wishId);

    //Offer List
    @GET(WebConstant.OFFER)
    Call<OfferpramotionModal> getofferlist();

    //Add to Enquiry
    @FormUrlEncoded
    @POST(WebConstant.ADDTOENQUIRY)
    Call<ListfilterproductModal> getAddtoEnquary(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                                 @Field(WebConstant.ENQ_PROID) String proId,
                                                 @Field(WebConstant.ENQ_DATAID) String dataId,
                                                 @Field(WebConstant.ENQ_QUENTITY) String quentity,
                                                 @Field(WebConstant.VARIATIONID) String variationId);

    //Send Enquiry
    @FormUrlEncoded
    @POST(WebConstant.SENDENQUIRY)
    Call<SuccessModal> Sendenqueriy(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                    @Header(WebConstant.VUDID) String vUDID,
                                    @Field(WebConstant.ENQ_EMAIL) String email,
                                    @Field(WebConstant.ENQ_PHONE) String phone,
                                    @Field(WebConstant.ENQ_MESSAGE) String message,
                                    @Field(WebConstant.ENQ_TALKTYPE) String enq_talk_type,
                                    @Field(WebConstant.ENQ_DEVICEID) String device_id,
                                    @Field(WebConstant.ENQ_PROID) String enq_proid,
                                    @Field(WebConstant.ENQ_QUENTITY) String enq_quntity,
                                    @Field(WebConstant.ENQ_DATAID) String enq_data);

    //Edit Profile
    @FormUrlEncoded
    @POST(WebConstant.EDITPROFILE)
    Call<SignupModal> EditProfile(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                  @Field(WebConstant.ED_FIRSTNAME) String firstname,
                                  @Field(WebConstant.ED_LASTNAME) String lastname,
                                  @Field(WebConstant.ED_MOBILE) String mobile,
                                  @Field(WebConstant.ED_EMAIL) String email,
                                  @Field(WebConstant.ED_COMPANYNAME) String Companyname);

    //Reset Password
    @FormUrlEncoded
    @POST(WebConstant.CHANGEPASSWORD)
    Call<SuccessModal> Resetpassword(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                     @Field(WebConstant.OLD_PSW) String oldpassword,
                                     @Field(WebConstant.NEW_PSW) String newpassword);

    //Leave Live Message
    @FormUrlEncoded
    @POST(WebConstant.LIVEAMESSAGE)
    Call<ResponseBody> LeaveaMessage(@Field(WebConstant.LV_FIRSTNAME) String firstname,
                                     @Field(WebConstant.LV_LASTNAME) String lastname,
                                     @Field(WebConstant.LV_COMPANY) String Companyname,
                                     @Field(WebConstant.LV_PHONE) String phone,
                                     @Field(WebConstant.LV_EMAIL) String email,
                                     @Field(WebConstant.LV_COMMNET) String commnet);

    //Contact US
    @POST(WebConstant.CONTACTUS)
    Call<ResponseBody> ContactUS();

    //About Us
    @POST(WebConstant.ABOUTUS)
    Call<ResponseBody> Aboutus();

    //Logout
    @POST(WebConstant.LOGOUT)
    Call<SuccessModal> Logout(@Header(WebConstant.VAUTHTOKEN) String vauthtoken);

    //Get cartlist
    @GET(WebConstant.VIEWCARTLIST)
    Call<GetcartListModal> GetCartList(@Header(WebConstant.VAUTHTOKEN) String vauthtoken);

    //cartlist item delete
    @FormUrlEncoded
    @POST(WebConstant.DELETECARTLIST)
    Call<ListfilterproductModal> deleteCartListItem(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                                    @Field(WebConstant.CART_ID) String cartId);

    //Update cart enquery customer
    @FormUrlEncoded
    @POST(WebConstant.UPDATEENQUERYCART)
    Call<SuccessModal> updateEnquerycard(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                         @Field(WebConstant.ENQUERYID) String enqueryId,
                                         @Field(WebConstant.ENQ_PROID) String proId,
                                         @Field(WebConstant.ENQ_DATAID) String dataId,
                                         @Field(WebConstant.ENQ_QUENTITY) String quentity);

    //User Enquiry Thread
    @FormUrlEncoded
    @POST(WebConstant.USERENQUIRYTHREAD)
    Call<EnquerychatModal> getGetUserEnquirythread(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                                   @Header(WebConstant.VUDID) String vUDID,
                                                   @Field(WebConstant.ILIMIT) String iLimit,
                                                   @Field(WebConstant.IOFFSET) String iOffset);

    //Seller Enquiry Thread
    @GET(WebConstant.SALLERTHREAD)
    Call<SallerThreadModal> getGetSallerEnquirythread(@Header(WebConstant.VAUTHTOKEN) String vauthtoken);

    //User Chat History
    @FormUrlEncoded
    @POST(WebConstant.USERCHATHISTORY)
    Call<EnqueirychathistoryModal> getuserchathistory(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                                      @Header(WebConstant.VUDID) String vUDID,
                                                      @Field(WebConstant.CHATTHREADID) String chatthreadid,
                                                      @Field(WebConstant.CAHTENQUERYID) String chatenqueryid);

    //User Chat Message
    @FormUrlEncoded
    @POST(WebConstant.USERCHAT)
    Call<SuccessModal> UserChat(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                @Header(WebConstant.VUDID) String vUDID,
                                @Field(WebConstant.CHATUSERID) String touserid,
                                @Field(WebConstant.CHATENQUIRYID) String chatenqueryid,
                                @Field(WebConstant.CHATMESSAGE) String message);

    //Accept Chat Message
    @FormUrlEncoded
    @POST(WebConstant.USERACCEPTCHAT)
    Call<SuccessModal> GetAcceptChat(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                     @Header(WebConstant.VUDID) String vUDID,
                                     @Field(WebConstant.CHATENQUIRYID) String chatenqueryid,
                                     @Field(WebConstant.ACCEPT_SALLERID) String sallerid,
                                     @Field(WebConstant.ACCEPTCHAT_ACCEPT) String chataccept);

    //Notification Count
    @GET(WebConstant.MESSAGECOUNT)
    Call<MessageCounts> getNotificationCount(@Header(WebConstant.VAUTHTOKEN) String vauthtoken,
                                             @Header(WebConstant.VUDID) String vUDID);

    //Cart Item Count
    @GET(WebConstant.CARTCOUNT)
    Call<SuccessModal> getCartItemCount(@Header(WebConstant.VAUTHTOKEN) String vauthtoken);

    //Guest User Login
    @FormUrlEncoded
    @POST(WebConstant.GUEST)
    Call<SuccessModal> guestLogin(@Header(WebConstant.VUDID) String vUDID,
                                  @Field(WebConstant.G_USERTYPE) String users_type,
                                  @Field(WebConstant.G_DEVICETYPE) String deviceType,
                                  @Field(WebConstant.G_PUSHTOKEN) String pushToken);

    /**
     * Multipart upload of a quote. user_id and comment are sent as named RequestBody parts. The
     * file part carries no name in its annotation because a MultipartBody.Part brings its own
     * Content-Disposition, with form name and filename, built by the caller. The response is
     * converted into a SendQuoet model.
     */
    @Multipart
    @POST("user/send_quote")
    Call<SendQuoet> sendQuoet(@Header(WebConstant.VAUTHTOKEN)String auth, @Part("user_id") RequestBody userId,
                              @Part("comment")RequestBody comment,
                              @Part MultipartBody.Part file
    );

}
