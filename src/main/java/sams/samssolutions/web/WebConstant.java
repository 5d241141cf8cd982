/*
 * Holds the backend base URL plus the string constants that ApiInterface places into its Retrofit
 * annotations. Those constants are endpoint paths, form field names and header names. They are
 * compile-time constants, which annotations require, and they are grouped by the endpoint they
 * were written for. The values must match the server's names exactly, because they are copied onto
 * the wire unchanged.
 */
package sams.samssolutions.web;

/**
 * Endpoint paths have no leading slash, so Retrofit appends them to the base URL, which ends in a
 * slash. For example, LOGIN resolves to the base URL followed by user/login. Written as
 * /user/login, it would replace the whole path and drop the api/ws/v1/ segment.
 */
public class WebConstant {
    //Base Url
    public static final String BASEURL = "https://store.example/api/ws/v1/";

    /**
     * Differs from LIVEAMESSAGE below, which is user/contact_us without the content segment.
     * ContactUS fetches contact content, while LeaveaMessage posts a message.
     */
    public static final String CONTACTUS = "user/content/contact_us";
    public static final String ABOUTUS = "user/content/about";

    //Signup
    public static final String REGISTER = "user/register";
    public static final String RE_FIRSNAME = "firstname";
    public static final String RE_LASTNAME = "lastname";
    public static final String RE_COMPANYNAME = "company_name";
    public static final String RE_MOBILE = "mobile";
    public static final String RE_PASSWORD = "password";
    public static final String RE_USERTYPE = "user_type";
    /**
     * This is the exact field name the server reads for the confirmation password, so it must stay
     * as written.
     */
    public static final String RE_CONFIRMPASSWORD = "conform_pass";
    public static final String RE_EMAIL = "email";

    //Login
    public static final String LOGIN = "user/login";
    public static final String LN_EMAIL = "email";
    public static final String LN_PASSWORD = "password";
    public static final String LN_USERTYPE = "user_type";
    /**
     * The login and guest-login groups send the device type and push token under identical keys;
     * G_DEVICETYPE and G_PUSHTOKEN repeat these values.
     */
    public static final String LN_DEVICETYPE = "eDeviceType";
    public static final String LN_PUSHTOKEN = "vPushToken";

    //GUEST LOGIN
    public static final String GUEST = "guest/guest_login";
    public static final String G_USERTYPE = "user_type";
    public static final String G_DEVICETYPE = "eDeviceType";
    public static final String G_PUSHTOKEN = "vPushToken";

    //Forgot Password
    public static final String FORGOTPSW = "user/forgot_password";
    public static final String FP_EMAIL = "email";

    //All Main Category
    public static final String ALLMAINCATEGORY = "product/All_Maincategory";

    //Video training
    public static final String VIDEOTRAINING = "product/Get_VideoTraing";

    //List SubCategory
    public static final String LISTSUBCATEGORY = "product/List_SubCategory";
    public static final String MAIN_CATID = "main_catid";

    //List Filter Item
    public static final String FILTERPRODUCTITEM = "product/List_Filter_Product";
    /**
     * Shared by getFilterItem and getListProduct, so renaming it changes both requests.
     */
    public static final String SUB_CATID = "sub_catid";

    //List of Product
    public static final String LISTPRODUCT = "product/List_Products";
    public static final String MAIN_ID = "main_id";
    public static final String ATT_TYPE = "att_type";
    public static final String DATA_ID = "data_id";

    //Product Details
    public static final String PRODUCTDETAILS = "product/Products_details";

    // {All Product Search}
    public static final String ALLPRODUCT = "product/home_search";
    // {Search User}
    public static final String KEYWORD = "search";

    //favourite List
    public static final String ADDWISHLIST = "product/Add_wishlist";

    public static final String SEARCH = "search";

    //wishlist
    public static final String WISHLIST = "product/Get_wishlist";
    //delete wishlist
    public static final String DELETEWISHLIST = "product/RemoveWishlist";
    public static final String WIDHLISTID = "wish_id";

    //Offer List
    public static final String OFFER = "product/Get_OfferPromotion";

    //Add to Enquiry
    public static final String ADDTOENQUIRY = "product/Add_Enquiry_Cart";
    /**
     * PRO_ID, ENQ_PROID and ADD_PRO_ID all hold pro_id. Each method uses whichever constant it
     * names, but the server always receives the same key.
     */
    public static final String PRO_ID = "pro_id";
    public static final String ADD_DATAID = "data_id";
    public static final String QUENTITY = "quentity";
    public static final String VARIATIONID = "variationid";

    //Edit Profile
    public static final String EDITPROFILE = "user/edit_profile";
    public static final String ED_FIRSTNAME = "firstname";
    public static final String ED_LASTNAME = "lastname";
    public static final String ED_MOBILE = "mobile";
    public static final String ED_EMAIL = "email";
    public static final String ED_COMPANYNAME = "company_name";

    //Reset Password
    public static final String CHANGEPASSWORD = "user/change_password";
    public static final String OLD_PSW = "vOldPassword";
    public static final String NEW_PSW = "vNewPassword";

    //Leave Live Message
    public static final String LIVEAMESSAGE = "user/contact_us";
    public static final String LV_FIRSTNAME = "firstname";
    public static final String LV_LASTNAME = "lastname";
    public static final String LV_COMPANY = "company";
    public static final String LV_PHONE = "phone";
    public static final String LV_EMAIL = "email";
    public static final String LV_COMMNET = "comment";

    //Send Enquiry
    public static final String SENDENQUIRY = "product/Send_enquiry";
    public static final String ENQ_EMAIL = "enq_email";
    public static final String ENQ_PHONE = "enq_phone";
    public static final String ENQ_MESSAGE = "enq_message";
    public static final String ENQ_TALKTYPE = "enq_talk_type";
    public static final String ENQ_DEVICEID = "Device_Id";
    public static final String ENQ_PROID = "pro_id";
    public static final String ENQ_QUENTITY = "quentity";
    public static final String ENQ_DATAID = "data_id";

    //Logout
    public static final String LOGOUT = "user/logout";

    //View Cart List
    public static final String VIEWCARTLIST = "user/Get_Cart_list";

    //Cart list view item delete
    public static final String DELETECARTLIST = "product/Remove_Enquiry_Cart";
    public static final String CART_ID = "cart_id";

    //Update Enquery Cart
    public static final String UPDATEENQUERYCART = "product/Update_Enquiry_Cart";
    /**
     * ENQUERYID, CAHTENQUERYID and CHATENQUIRYID all hold enquiry_id. The update-cart,
     * chat-history, chat and accept-chat calls therefore share one key.
     */
    public static final String ENQUERYID = "enquiry_id";

    //User Enquiry Thread
    public static final String USERENQUIRYTHREAD = "user/Get_User_Enquiry_thread";
    /**
     * Paging fields for the user enquiry thread. The limit and offset are passed as strings and
     * form-encoded like any other field.
     */
    public static final String ILIMIT = "iLimit";
    public static final String IOFFSET = "iOffset";

    //Seller Enquiry Thread
    public static final String SALLERTHREAD = "sales/Get_Enquiry_thread";

    //User chat History
    public static final String USERCHATHISTORY = "user/user_chat_history";
    public static final String CHATTHREADID = "thread_id";
    public static final String CAHTENQUERYID = "enquiry_id";

    //User chat message
    public static final String USERCHAT = "user/user_chat";
    /**
     * Names the receiving user in UserChat; the sender is identified only through the auth header.
     */
    public static final String CHATUSERID = "to_user_id";
    public static final String CHATENQUIRYID = "enquiry_id";
    public static final String CHATMESSAGE = "message";

    //User Accept chat
    public static final String USERACCEPTCHAT = "user/user_accept_chat";
    public static final String ACCEPT_SALLERID = "seller_id";
    /**
     * Field through which GetAcceptChat sends the caller's accept value, alongside the seller id
     * and enquiry id.
     */
    public static final String ACCEPTCHAT_ACCEPT = "accept";

    //Notification Count
    public static final String MESSAGECOUNT = "user/message_count";

    //Enquiry cart static
    public static final String ADD_PRO_ID = "pro_id";

    //Add Cart Count
    public static final String CARTCOUNT = "product/get_cart_count";

    //Headers
    public static final String VAUTHTOKEN = "Vauthtoken";
    /**
     * Header carrying the device token. It is the only identifier guestLogin sends in a header,
     * and it accompanies the auth token on the thread, chat and count calls.
     */
    public static final String VUDID = "vUDID_Token";

}
