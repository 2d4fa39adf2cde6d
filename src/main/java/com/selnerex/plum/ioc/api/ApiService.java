/*
 * Declares the HTTP calls the app makes to its server as a Retrofit interface, which Retrofit
 * turns into a runtime implementation where one invocation builds one request. Most paths point at
 * mobile/index.php and fix the server action with act and op query parameters in the annotation.
 * The caller's map then adds the remaining parameters: as a URL-encoded form body for POST, or as
 * extra query parameters for GET. Methods taking a @Url string leave the whole address, action
 * included, to the caller. Results arrive as RxJava Observables parsed into the bean named in the
 * signature, apart from one method returning a plain Call and one returning the raw body. The
 * interface holds no state, so each request is built only from its annotations and the arguments
 * of that call.
 */
package com.selnerex.plum.ioc.api;

import com.selnerex.plum.bean.AboutJxBean;
import com.selnerex.plum.bean.ActRedPackShareBean;
import com.selnerex.plum.bean.ActRedPacket;
import com.selnerex.plum.bean.AddFriendBean;
import com.selnerex.plum.bean.AddressInfo;
import com.selnerex.plum.bean.AllBargainBean;
import com.selnerex.plum.bean.AllGroupBean;
import com.selnerex.plum.bean.BalanceBean;
import com.selnerex.plum.bean.BeforCodeBean;
import com.selnerex.plum.bean.BuyStepOneBean;
import com.selnerex.plum.bean.BuyStepTwoBean;
import com.selnerex.plum.bean.CartAddBean;
import com.selnerex.plum.bean.CartBatchDeleteBean;
import com.selnerex.plum.bean.CartEditQuantityBean;
import com.selnerex.plum.bean.CheckOrderBean;
import com.selnerex.plum.bean.CommentBean;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.ConfirmReceiptBean;
import com.selnerex.plum.bean.CouponBean;
import com.selnerex.plum.bean.DeveLopParentBean;
import com.selnerex.plum.bean.EvaluateListBean;
import com.selnerex.plum.bean.GeekCancelHeartBean;
import com.selnerex.plum.bean.GeekCheckHeartBean;
import com.selnerex.plum.bean.GeekCollege;
import com.selnerex.plum.bean.GeekDetailListCancelBean;
import com.selnerex.plum.bean.GeekDetailListCheckBean;
import com.selnerex.plum.bean.GeekMyCollect;
import com.selnerex.plum.bean.GeekMyFriend;
import com.selnerex.plum.bean.GeekShopList;
import com.selnerex.plum.bean.GeekSocialCenter;
import com.selnerex.plum.bean.GeekTeamInfo;
import com.selnerex.plum.bean.GeekTeamPartner;
import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.bean.GeekTopicDetailBean;
import com.selnerex.plum.bean.GetBalanceBean;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.bean.GetGoodsByKeyWordBean;
import com.selnerex.plum.bean.GetOrderDetailBean;
import com.selnerex.plum.bean.GetSelIdBean;
import com.selnerex.plum.bean.GoodDetailBean;
import com.selnerex.plum.bean.Home;
import com.selnerex.plum.bean.HomePopup;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.bean.HotSearchBean;
import com.selnerex.plum.bean.IsBindPhoneBean;
import com.selnerex.plum.bean.KeyWordAssociationBean;
import com.selnerex.plum.bean.LoginBean;
import com.selnerex.plum.bean.LoginThirdBean;
import com.selnerex.plum.bean.LogistInfoBean;
import com.selnerex.plum.bean.LogisticsBean;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.bean.MallBeanV3;
import com.selnerex.plum.bean.MallHotProBean;
import com.selnerex.plum.bean.MallHotProBeanV2;
import com.selnerex.plum.bean.MerchantShopLeft;
import com.selnerex.plum.bean.MineAddressData;
import com.selnerex.plum.bean.MineAssetBean;
import com.selnerex.plum.bean.MineJXCoinBean;
import com.selnerex.plum.bean.MineOrderBean;
import com.selnerex.plum.bean.MineRechargeBean;
import com.selnerex.plum.bean.MineRedPackgeBean;
import com.selnerex.plum.bean.MineSpellListBean;
import com.selnerex.plum.bean.MoreCommentBean;
import com.selnerex.plum.bean.MyCollectGoods;
import com.selnerex.plum.bean.MyCollectStore;
import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.bean.NearByDataBean;
import com.selnerex.plum.bean.OffLineLogisticsBean;
import com.selnerex.plum.bean.Paired;
import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.bean.PartnerEarnDetail;
import com.selnerex.plum.bean.PersonDataBean;
import com.selnerex.plum.bean.PlaceToOrderBean;
import com.selnerex.plum.bean.PlatformOrderBean;
import com.selnerex.plum.bean.RebatesBean;
import com.selnerex.plum.bean.RechargeInBean;
import com.selnerex.plum.bean.RedPackDetailBean;
import com.selnerex.plum.bean.RegistDataBean;
import com.selnerex.plum.bean.RemindBean;
import com.selnerex.plum.bean.ShopCenter;
import com.selnerex.plum.bean.ShoppingTrolleyBean;
import com.selnerex.plum.bean.SubmitBackBean;
import com.selnerex.plum.bean.UpLoadPhotoBean;
import com.selnerex.plum.bean.VersionUpdateBean;
import com.selnerex.plum.bean.VisitorRecord;
import com.selnerex.plum.bean.YouLikeBean;
import com.selnerex.plum.bean.geek.AlipayInfoBean;
import com.selnerex.plum.bean.geek.BindAlipayBean;
import com.selnerex.plum.bean.geek.CheckAlipayPwdBean;
import com.selnerex.plum.bean.geek.FriendsBean;
import com.selnerex.plum.bean.geek.GeekAllCommentBean;
import com.selnerex.plum.bean.geek.GeekHomeBean;
import com.selnerex.plum.bean.geek.GeekMyClientHeaderBean;
import com.selnerex.plum.bean.geek.GeekMyClientList;
import com.selnerex.plum.bean.geek.GeekTopicBean;
import com.selnerex.plum.bean.geek.GetFreeBean;
import com.selnerex.plum.bean.geek.MaterialBean;
import com.selnerex.plum.bean.geek.MsgNumBean;
import com.selnerex.plum.bean.geek.PlatformOrderDetailBean;
import com.selnerex.plum.bean.geek.ShopManagerBean;
import com.selnerex.plum.bean.geek.ShopMessageBean;
import com.selnerex.plum.bean.geek.ShopOrderNumBean;
import com.selnerex.plum.bean.geek.ShopWalletBean;
import com.selnerex.plum.bean.geek.SysMsgBean;
import com.selnerex.plum.bean.geek.WithDrawBean;
import com.selnerex.plum.bean.geekcollege.ActivityDynamic;
import com.selnerex.plum.bean.geekcollege.Course;
import com.selnerex.plum.bean.geekcollege.CourseDetail;
import com.selnerex.plum.bean.geekcollege.CourseTypeTitle;
import com.selnerex.plum.bean.geekcollege.HomePage;
import com.selnerex.plum.bean.geekcollege.LecturerCourse;
import com.selnerex.plum.bean.geekcollege.MasterList;
import com.selnerex.plum.bean.geekcollege.MasterState;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyBean;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyVideoBean;
import com.selnerex.plum.bean.geekcollege.MyMaster;
import com.selnerex.plum.bean.geekcollege.NewComerCourse;
import com.selnerex.plum.bean.shop.ArRedPcketBean;
import com.selnerex.plum.bean.shop.FirstNameBean;
import com.selnerex.plum.bean.shop.GroupBookingDetailBean;
import com.selnerex.plum.bean.shop.ShopSetInfoBean;
import com.selnerex.plum.bean.shop.SortDataFromIdBean;
import com.selnerex.plum.bean.shop.SortManagerBean;
import com.selnerex.plum.bean.shop.TempListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /*获取手机验证码*/
    @POST("mobile/index.php?act=login&op=jx_send_msg")
    @FormUrlEncoded
    Observable<GetCodeBean> getCode(@FieldMap Map<String, String> codeMap);

    /*注册*/
    @POST("mobile/index.php?act=login&op=register")
    @FormUrlEncoded
    Observable<RegistDataBean> regist(@FieldMap Map<String, String> registMap);

    /**
     * The fixed act, op and c_id stay in the query, and each map entry is appended after them. A
     * map key that repeats c_id adds a second c_id parameter rather than replacing the first.
     */
    @GET("mobile/index.php?act=jx_member_theme&op=index&c_id=4")
    Observable<GeekTopicBean> mGeekTopic(@QueryMap Map<String, String> mGeekTopicMap);

    /**
     * Parses into the same bean type as getCode, so callers read the reset outcome through the
     * same fields they use for the code request.
     */
    @POST("mobile/index.php?act=login&op=jx_editpassword")
    @FormUrlEncoded
    Observable<GetCodeBean> setNewPwd(@FieldMap Map<String, String> setNewPwdMap);

    //验证码验证
    @POST("/mobile/index.php?act=login&op=editpwdcheckcode")
    @FormUrlEncoded
    Observable<CommonResponse> checkCode(@FieldMap Map<String, String> checkCodeMap);

    //登录
    @POST("mobile/index.php?act=login&op=index")
    @FormUrlEncoded
    Observable<LoginBean> login(@FieldMap Map<String, String> loginMap);

    //注销
    @POST("mobile/index.php?act=logout&op=index")
    @FormUrlEncoded
    Observable<CommonResponse> logot(@FieldMap Map<String, String> logotMap);


    //首页
    @POST("mobile/index.php?act=index&op=index")
    @FormUrlEncoded
    Observable<Home> getHome(@FieldMap Map<String, String> indexMap);

    //首页猜你喜欢
    @POST("mobile/index.php?act=jx_index_sale&op=index")
    @FormUrlEncoded
    Observable<YouLikeBean> getYouLikeData(@FieldMap Map<String, String> youLikeMap);

    //商品详情
    @GET("mobile/index.php?act=goods&op=goods_detail")
    Observable<GoodDetailBean> goodsDetail(@QueryMap Map<String, String> params);

    //商家中心
    @POST("mobile/index.php?act=seller_store&op=seller_adm")
    @FormUrlEncoded
    Observable<MerchantShopLeft> merchantShop(@FieldMap Map<String, String> merchantMap);

    //我的客户
    @GET("mobile/index.php?act=jx_geek_team&op=team_number")
    Observable<GeekMyClientHeaderBean> myclientheader(@QueryMap Map<String, String> params);

    /**
     * 批量编辑数量
     */
    @POST("mobile/index.php?act=member_cart&op=cart_edit_quantity")
    @FormUrlEncoded
    Observable<CartEditQuantityBean> cartEditQuantity(@FieldMap Map<String, String> body);

    /**
     * 批量删除购物车商品
     */
    @POST("mobile/index.php?act=member_cart&op=cart_batchdel")
    @FormUrlEncoded
    Observable<CartBatchDeleteBean> cartBatchDelete(@FieldMap Map<String, String> body);

    /**
     * 获取地址列表
     */
    @POST("mobile/index.php?act=member_address&op=address_list")
    @FormUrlEncoded
    Observable<MineAddressData> getAddressList(@FieldMap Map<String, String> body);

    /**
     * 添加地址
     */
    @POST("mobile/index.php?act=member_address&op=address_add")
    @FormUrlEncoded
    Observable<MineAddressData> addAddress(@FieldMap Map<String, String> body);

    /**
     * 获取地址信息
     */
    @POST("mobile/index.php?act=member_address&op=address_info")
    @FormUrlEncoded
    Observable<AddressInfo> addressInfo(@FieldMap Map<String, String> body);

    /**
     * 编辑地址
     */
    @POST("mobile/index.php?act=member_address&op=address_edit")
    @FormUrlEncoded
    Observable<MineAddressData> setAddress(@FieldMap Map<String, String> body);

    /**
     * 删除地址
     */
    @POST("mobile/index.php?act=member_address&op=address_del")
    @FormUrlEncoded
    Observable<MineAddressData> deleteAddress(@FieldMap Map<String, String> body);

    /**
     * 设置默认地址
     */
    @POST("mobile/index.php?act=member_address&op=address_default")
    @FormUrlEncoded
    Observable<MineAddressData> setCheckAddress(@FieldMap Map<String, String> body);

    /**
     * 买步骤一
     */
    @POST("mobile/index.php?act=member_buy&op=buy_step1")
    @FormUrlEncoded
    Observable<BuyStepOneBean> buyStepOne(@FieldMap Map<String, String> body);

    /**
     * 下载图片
     */
    @GET
    Observable<ResponseBody> downLoadPhoto(@Url String url);

    /**
     * 上传图片
     */
    @POST("mobile/index.php?act=jx_seller&op=upload_file")
    @Multipart
    Observable<UpLoadPhotoBean> upLoadPhoto(@Part("key") RequestBody key, @Part() MultipartBody.Part[] body,
                                            @Part("type") RequestBody type);

    /**
     * 买步骤二
     */
    @POST("mobile/index.php?act=member_buy&op=buy_step2")
    @FormUrlEncoded
    Observable<BuyStepTwoBean> buyStepTwo(@FieldMap Map<String, String> body);

    /**
     * 添加购物车
     */
    @POST("mobile/index.php?act=member_cart&op=cart_add")
    @FormUrlEncoded
    Observable<CartAddBean> cartAdd(@FieldMap Map<String, String> body);

    /**
     * 添加商品评论
     */
    @POST("mobile/index.php?act=member_evaluate&op=save")
    @FormUrlEncoded
    Observable<CommonResponse> menberEva(@FieldMap Map<String, String> body);

    /**
     * 获取搜索关键字
     */
    @GET("mobile/index.php?act=index&op=search_hot_info")
    Observable<HotSearchBean> searchHotInfo(@QueryMap Map<String, String> body);

    /**
     * Form POST: the map is URL-encoded into the body, while act and op stay in the URL query.
     */
    @POST("mobile/index.php?act=seccode&op=jx_makecode")
    @FormUrlEncoded
    Observable<BeforCodeBean> BeforCode(@FieldMap Map<String, String> body);

    /**
     * No path is fixed here. The url argument, absolute or relative to the base URL, picks the
     * endpoint and must carry any act and op values itself; the map becomes the form body.
     */
    @POST
    @FormUrlEncoded
    Observable<BindAlipayBean> BindAlipay(@Url String url, @FieldMap Map<String, String> body);

    /**
     * The address comes wholly from url, as in BindAlipay. An absolute url sends the request to
     * that host instead of the base URL's host.
     */
    @POST
    @FormUrlEncoded
    Observable<WithDrawBean> GotoWithDraw(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Hits the same save action as menberEva but parses the reply as MineOrderBean. Choosing
     * between the two only decides how the response is read, not what is sent.
     */
    @POST("mobile/index.php?act=member_evaluate&op=save")
    @FormUrlEncoded
    Observable<MineOrderBean> PublicComment(@FieldMap Map<String, String> body);

    /**
     * The endpoint is chosen per call through url; the reply is parsed as ShopWalletBean.
     */
    @POST
    @FormUrlEncoded
    Observable<ShopWalletBean> ShopWallet(@Url String url, @FieldMap Map<String, String> body);

    /**
     * The leading slash resolves this path from the host root, so any path segment in the base URL
     * is dropped for this call.
     */
    @POST("/mobile/index.php?act=jx_storeinfo&op=information")
    @FormUrlEncoded
    Observable<AboutJxBean> aboutJx(@FieldMap Map<String, String> body);

    /**
     * Same URL as attentionFriend. Only the result type differs, AddFriendBean here and
     * CommonResponse there.
     */
    @POST("mobile/index.php?act=jx_sns_friend&op=jx_addfollow")
    @FormUrlEncoded
    Observable<AddFriendBean> addFriend(@FieldMap Map<String, String> body);

    /**
     * Same URL as favoritesAdd, which parses the reply as CartBatchDeleteBean instead of
     * CommonResponse.
     */
    @POST("mobile/index.php?act=member_favorites&op=favorites_add")
    @FormUrlEncoded
    Observable<CommonResponse> addMyCollectGoods(@FieldMap Map<String, String> body);

    /**
     * One of three pintuan_push operations (add, del, list) that all parse into RemindBean; only
     * op differs among them.
     */
    @POST("/mobile/index.php?act=pintuan_push&op=add_pintuan_push")
    @FormUrlEncoded
    Observable<RemindBean> addRemind(@FieldMap Map<String, String> body);

    /**
     * Multipart POST in which key, t_id and replycontent each become a form-data part with that
     * name, and each element of images becomes its own part. Retrofit skips a null part and a null
     * array, so a reply without images still sends the three text parts. The query also fixes
     * type=adv.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=save_reply&type=adv&c_id=4")
    @Multipart
    Observable<CommonResponse> applyTopicWithImage(@Part("key") RequestBody key, @Part("t_id") RequestBody topicId,
                                                   @Part("replycontent") RequestBody replyContent, @Part MultipartBody.Part[] images);

    /**
     * Posts to the same jx_addfollow action as addFriend but reads only the common response
     * fields.
     */
    @POST("mobile/index.php?act=jx_sns_friend&op=jx_addfollow")
    @FormUrlEncoded
    Observable<CommonResponse> attentionFriend(@FieldMap Map<String, String> body);

    /**
     * Among the train_education calls, this one, getAcceptResult, getRejectResult and
     * putApprentices all parse into MasterState; op alone selects the action.
     */
    @POST("mobile/index.php?act=train_education&op=cancel_lec")
    @FormUrlEncoded
    Observable<MasterState> cancelApprentices(@FieldMap Map<String, String> body);

    /**
     * Counterpart of checkDetailItemAgree. The likeno and likeyes ops on the reply level are
     * paired, each with its own result bean.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=ajax_reply_likeno&c_id=4")
    @FormUrlEncoded
    Observable<GeekDetailListCancelBean> cancelDetailItemAgree(@FieldMap Map<String, String> body);

    /**
     * Counterpart of checkHeartNum: ajax_likeno undoes what ajax_likeyes sets, at the topic level
     * instead of the reply level.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=ajax_likeno&c_id=4")
    @FormUrlEncoded
    Observable<GeekCancelHeartBean> cancelHeartNum(@FieldMap Map<String, String> body);

    /**
     * Removes an entry through the same pintuan_push act as addRemind, with the same RemindBean
     * result.
     */
    @POST("/mobile/index.php?act=pintuan_push&op=del_pintuan_push")
    @FormUrlEncoded
    Observable<RemindBean> cancelRemind(@FieldMap Map<String, String> body);

    /**
     * The address is supplied at call time; the result is parsed as CommentBean, the same type
     * setShopAliPwd uses.
     */
    @POST
    @FormUrlEncoded
    Observable<CommentBean> changeAlipay(@Url String url, @FieldMap Map<String, String> body);

    /**
     * setPayPwd, changePayPwd and isCanChangePayPwd all share the member_account act and the
     * GetCodeBean result, differing only in op.
     */
    @POST("/mobile/index.php?act=member_account&op=set_pay_pwd")
    @FormUrlEncoded
    Observable<GetCodeBean> setPayPwd(@FieldMap Map<String, String> body);

    /**
     * Form POST to member_info; parsed as GetCodeBean like the other account-change calls.
     */
    @POST("mobile/index.php?act=member_info&op=mobile_save")
    @FormUrlEncoded
    Observable<GetCodeBean> changePhone(@FieldMap Map<String, String> body);

    /**
     * Pairs with isCanChangePwd: both are member_account operations that return GetCodeBean.
     */
    @POST("/mobile/index.php?act=member_account&op=modify_pwd")
    @FormUrlEncoded
    Observable<GetCodeBean> changePwd(@FieldMap Map<String, String> body);

    /**
     * The endpoint comes from url; the map becomes the form body and the reply is read as
     * CheckAlipayPwdBean.
     */
    @POST
    @FormUrlEncoded
    Observable<CheckAlipayPwdBean> checkAlipayPwd(@Url String url, @FieldMap Map<String, String> body);

    @POST("mobile/index.php?act=jx_member_theme&op=ajax_reply_likeyes&c_id=4")
    @FormUrlEncoded
    Observable<GeekDetailListCheckBean> checkDetailItemAgree(@FieldMap Map<String, String> body);

    @POST("mobile/index.php?act=jx_member_theme&op=ajax_likeyes&c_id=4")
    @FormUrlEncoded
    Observable<GeekCheckHeartBean> checkHeartNum(@FieldMap Map<String, String> body);

    /**
     * The caller supplies the full address, so the order action is chosen outside this interface.
     */
    @POST
    @FormUrlEncoded
    Observable<CheckOrderBean> checkOrder(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Returns IsBindPhoneBean, the same type isBindPhone uses, although it calls get_paypwd_info
     * rather than get_mobile_info.
     */
    @POST("mobile/index.php?act=member_account&op=get_paypwd_info")
    @FormUrlEncoded
    Observable<IsBindPhoneBean> checkPayPwd(@FieldMap Map<String, String> body);

    /**
     * Form POST to the apk_version op; the reply is parsed as VersionUpdateBean.
     */
    @POST("mobile/index.php?act=index&op=apk_version")
    @FormUrlEncoded
    Observable<VersionUpdateBean> checkVersion(@FieldMap Map<String, String> body);

    /**
     * Receipt confirmation with a caller-chosen address. shouHuo posts to the fixed order_receive
     * op instead and returns only CommonResponse.
     */
    @POST
    @FormUrlEncoded
    Observable<ConfirmReceiptBean> confirmReceipt(@Url String url, @FieldMap Map<String, String> body);

    /**
     * deleteAllMsg and deleteMsg both take their address from url and return CommonResponse, so
     * the url and map alone decide what is removed.
     */
    @POST
    @FormUrlEncoded
    Observable<CommonResponse> deleteAllMsg(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Uses the store favorites act (member_favorites_store), unlike deleteMyCollectGoods, which
     * uses member_favorites.
     */
    @POST("mobile/index.php?act=member_favorites_store&op=favorites_del")
    @FormUrlEncoded
    Observable<CommonResponse> deleteCommentShop(@FieldMap Map<String, String> body);

    /**
     * A GET, so the map's entries go into the URL query instead of a form body, unlike the POSTs
     * to jx_addfollow.
     */
    @GET("mobile/index.php?act=jx_sns_friend&op=jx_delfollow")
    Observable<CommonResponse> deleteFriend(@QueryMap Map<String, String> body);

    /**
     * Like deleteAllMsg, the endpoint comes from url.
     */
    @POST
    @FormUrlEncoded
    Observable<CommonResponse> deleteMsg(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Goods-favorites removal, paired with addMyCollectGoods on the same member_favorites act.
     */
    @POST("mobile/index.php?act=member_favorites&op=favorites_del")
    @FormUrlEncoded
    Observable<CommonResponse> deleteMyCollectGoods(@FieldMap Map<String, String> body);

    /**
     * One of the store_goods_class operations (list, info, add, edit, delete, save order); this
     * one returns only CommonResponse.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=del_store_goods_class")
    @FormUrlEncoded
    Observable<CommonResponse> deleteSort(@FieldMap Map<String, String> body);

    /**
     * The leading slash resolves from the host root; the reply is parsed as DeveLopParentBean.
     */
    @POST("/mobile/index.php?act=jx_develop_partner&op=develop_partner")
    @FormUrlEncoded
    Observable<DeveLopParentBean> developParent(@FieldMap Map<String, String> body);

    /**
     * Same URL as addMyCollectGoods, with a different result type.
     */
    @POST("mobile/index.php?act=member_favorites&op=favorites_add")
    @FormUrlEncoded
    Observable<CartBatchDeleteBean> favoritesAdd(@FieldMap Map<String, String> body);

    /**
     * The gc methods split across two acts: college_course for course lists and details, and
     * train_education for master and lecturer data.
     */
    @POST("mobile/index.php?act=college_course&op=get_active_course")
    @FormUrlEncoded
    Observable<ActivityDynamic> gcActivityDynamic(@FieldMap Map<String, String> body);

    /**
     * Course detail from college_course, parsed as CourseDetail.
     */
    @POST("mobile/index.php?act=college_course&op=get_course_detail")
    @FormUrlEncoded
    Observable<CourseDetail> gcCourseDetail(@FieldMap Map<String, String> body);

    /**
     * train_education home page, parsed as HomePage.
     */
    @POST("mobile/index.php?act=train_education&op=get_home_page")
    @FormUrlEncoded
    Observable<HomePage> gcHomePage(@FieldMap Map<String, String> body);

    /**
     * Lecturer course list from train_education.
     */
    @POST("mobile/index.php?act=train_education&op=lecturer_course_list")
    @FormUrlEncoded
    Observable<LecturerCourse> gcLecturerCourse(@FieldMap Map<String, String> body);

    /**
     * Course list from college_course, read as Course.
     */
    @POST("mobile/index.php?act=college_course&op=get_courselist")
    @FormUrlEncoded
    Observable<Course> gcMasterClassRoom(@FieldMap Map<String, String> body);

    /**
     * Course class list from college_course, read as CourseTypeTitle for the classroom headers.
     */
    @POST("mobile/index.php?act=college_course&op=get_courseclasslist")
    @FormUrlEncoded
    Observable<CourseTypeTitle> gcMasterClassRoomTitle(@FieldMap Map<String, String> body);

    /**
     * Calls the apprenticed op and parses the reply as MasterList.
     */
    @POST("mobile/index.php?act=train_education&op=apprenticed")
    @FormUrlEncoded
    Observable<MasterList> gcMasterList(@FieldMap Map<String, String> body);

    /**
     * Calls the mylecturer op and parses the reply as MyMaster.
     */
    @POST("mobile/index.php?act=train_education&op=mylecturer")
    @FormUrlEncoded
    Observable<MyMaster> gcMyMaster(@FieldMap Map<String, String> body);

    /**
     * Calls the get_freshman_courses op and parses the reply as NewComerCourse.
     */
    @POST("mobile/index.php?act=college_course&op=get_freshman_courses")
    @FormUrlEncoded
    Observable<NewComerCourse> gcNewComerSetmail(@FieldMap Map<String, String> body);

    /**
     * Form POST to geek_room, parsed as GeekCollege.
     */
    @POST("mobile/index.php?act=geek_room&op=geek_room")
    @FormUrlEncoded
    Observable<GeekCollege> geekCollege(@FieldMap Map<String, String> body);

    /**
     * Same URL as getStoresList, with GeekMyCollect here and MyCollectStore there.
     */
    @POST("mobile/index.php?act=member_favorites_store&op=favorites_list")
    @FormUrlEncoded
    Observable<GeekMyCollect> geekMyCollect(@FieldMap Map<String, String> body);

    /**
     * curpage=1 is fixed in the query string. A curpage entry in the map travels in the form body
     * instead and leaves the query value unchanged.
     */
    @POST("mobile/index.php?act=jx_sns_friend&op=jx_is_both_follow&curpage=1")
    @FormUrlEncoded
    Observable<GeekMyFriend> geekMyFriendBothFollow(@FieldMap Map<String, String> body);

    /**
     * Like geekMyFriendBothFollow, the query always carries curpage=1 whatever the map holds.
     */
    @POST("mobile/index.php?act=jx_sns_friend&op=jx_is_fan&curpage=1")
    @FormUrlEncoded
    Observable<GeekMyFriend> geekMyFriendFollowMe(@FieldMap Map<String, String> body);

    /**
     * Unlike the two sibling follow lists, no curpage is fixed in the query here.
     */
    @POST("mobile/index.php?act=jx_sns_friend&op=jx_follow")
    @FormUrlEncoded
    Observable<GeekMyFriend> geekMyFriendToFollow(@FieldMap Map<String, String> body);

    /**
     * Uses the geek_adm op of seller_store, whereas merchantShop uses seller_adm.
     */
    @POST("mobile/index.php?act=seller_store&op=geek_adm")
    @FormUrlEncoded
    Observable<ShopCenter> geekShop(@FieldMap Map<String, String> body);

    /**
     * c_id and curpage=1 are fixed in the query string; map entries go in the body.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=is_my_theme&c_id=4&curpage=1")
    @FormUrlEncoded
    Observable<GeekSocialCenter> geekSocialCenter(@FieldMap Map<String, String> body);

    /**
     * Same act and op as myclientheader, but sent as a form POST and parsed as GeekTeamInfo.
     * myclientheader sends a GET with query parameters instead.
     */
    @POST("mobile/index.php?act=jx_geek_team&op=team_number")
    @FormUrlEncoded
    Observable<GeekTeamInfo> geekTeamInfo(@FieldMap Map<String, String> body);

    /**
     * Team list op of jx_geek_team, parsed as GeekTeamPartner.
     */
    @POST("mobile/index.php?act=jx_geek_team&op=team")
    @FormUrlEncoded
    Observable<GeekTeamPartner> geekTeamPartnerList(@FieldMap Map<String, String> body);

    /**
     * Same act and op as getNearByData, which sends a GET and parses into NearByDataBean instead.
     */
    @POST("mobile/index.php?act=jx_public_method&op=get_hhr_shop")
    @FormUrlEncoded
    Observable<GeekShopList> geekshopList(@FieldMap Map<String, String> body);

    /**
     * The leading slash resolves from the host root; the reply is parsed as MasterState.
     */
    @POST("/mobile/index.php?act=train_education&op=the_apprentice")
    @FormUrlEncoded
    Observable<MasterState> getAcceptResult(@FieldMap Map<String, String> body);

    /**
     * Form POST under ar_redpacket, parsed as ActRedPacket.
     */
    @POST("/mobile/index.php?act=ar_redpacket&op=getarredpacket")
    @FormUrlEncoded
    Observable<ActRedPacket> getActRedPacket(@FieldMap Map<String, String> body);

    /**
     * The caller gives the address; the reply is read as AlipayInfoBean.
     */
    @POST
    @FormUrlEncoded
    Observable<AlipayInfoBean> getAlipayInfo(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Targets the /mobile/ directory path rather than mobile/index.php, with act and op in the
     * query and the map appended after them.
     */
    @GET("/mobile/?act=kanjia&op=goods_list")
    Observable<AllBargainBean> getAllBargainList(@QueryMap Map<String, String> body);

    /**
     * GET whose map entries are appended to the fixed query.
     */
    @GET("mobile/index.php?act=jx_member_theme&op=theme_detail_pl")
    Observable<GeekAllCommentBean> getAllGeekComment(@QueryMap Map<String, String> body);

    /**
     * Same /mobile/ form as getAllBargainList, with the pintuan act instead of kanjia.
     */
    @GET("/mobile/?act=pintuan&op=goods_list")
    Observable<AllGroupBean> getAllGroupList(@QueryMap Map<String, String> body);

    /**
     * Form POST under active_ar_redpacket, the act that getShareRedPack also uses.
     */
    @POST("/mobile/index.php?act=active_ar_redpacket&op=get_qrcode_redpacket")
    @FormUrlEncoded
    Observable<ArRedPcketBean> getArRedPackList(@FieldMap Map<String, String> body);

    /**
     * Form POST to member_index, parsed as MineAssetBean.
     */
    @POST("/mobile/index.php?act=member_index&op=member_my")
    @FormUrlEncoded
    Observable<MineAssetBean> getAssetList(@FieldMap Map<String, String> body);

    /**
     * GET to the mysearch op of goods, parsed as KeyWordAssociationBean.
     */
    @GET("mobile/index.php?act=goods&op=mysearch")
    Observable<KeyWordAssociationBean> getAssociationGoodsName(@QueryMap Map<String, String> body);

    /**
     * Posts to the pay op of member_buy and reads the reply as GetBalanceBean.
     */
    @POST("mobile/index.php?act=member_buy&op=pay")
    @FormUrlEncoded
    Observable<GetBalanceBean> getBalance(@FieldMap Map<String, String> body);

    /**
     * GET to the recharge list op, parsed as MineRechargeBean.
     */
    @GET("mobile/index.php?act=member_fund&op=pdrechargelist")
    Observable<MineRechargeBean> getChargeList(@QueryMap Map<String, String> body);

    /**
     * Form POST to bind_mobile_step2, parsed as GetCodeBean.
     */
    @POST("mobile/index.php?act=member_account&op=bind_mobile_step2")
    @FormUrlEncoded
    Observable<GetCodeBean> getCodeResult(@FieldMap Map<String, String> body);

    /**
     * GET to member_evaluate, parsed as CommentBean.
     */
    @GET("mobile/index.php?act=member_evaluate&op=index")
    Observable<CommentBean> getCommentData(@QueryMap Map<String, String> body);

    /**
     * Same order_list URL as getOrderData, but every parameter comes from one map and goes into
     * the form body.
     */
    @POST("mobile/index.php?act=member_order&op=order_list")
    @FormUrlEncoded
    Observable<MineOrderBean> getDaiFukuangOrder(@FieldMap Map<String, String> body);

    /**
     * Form POST to the jx_myevaluates op, parsed as EvaluateListBean.
     */
    @POST("mobile/index.php?act=jx_goods_evaluate&op=jx_myevaluates")
    @FormUrlEncoded
    Observable<EvaluateListBean> getEvaList(@FieldMap Map<String, String> body);

    /**
     * Lists the store goods classes under store_goods_class.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=store_goods_class_list")
    @FormUrlEncoded
    Observable<FirstNameBean> getFirstName(@FieldMap Map<String, String> body);

    /**
     * Part of purchase_group, with getPartnerEarnDetail and getSpellList on the same act.
     */
    @POST("/mobile/index.php?act=purchase_group&op=purchase_info")
    @FormUrlEncoded
    Observable<GroupBookingDetailBean> getGbDetail(@FieldMap Map<String, String> body);

    /**
     * Form POST to the geek_home act, parsed as GeekHomeBean.
     */
    @POST("/mobile/index.php?act=geek_home&op=geek_home")
    @FormUrlEncoded
    Observable<GeekHomeBean> getGeekHome(@FieldMap Map<String, String> body);

    /**
     * GET to the goods_list op of goods, parsed as GetGoodsByKeyWordBean.
     */
    @GET("mobile/index.php?act=goods&op=goods_list")
    Observable<GetGoodsByKeyWordBean> getGoodsByKeyWord(@QueryMap Map<String, String> body);

    /**
     * Calls op index_v17 and parses into HomeV2, whereas getHome calls op index and parses into
     * Home.
     */
    @POST("mobile/index.php?act=index&op=index_v17")
    @FormUrlEncoded
    Observable<HomeV2> getHomeDataV2(@FieldMap Map<String, String> body);

    /**
     * Calls the index_adv op of index, parsed as HomePopup.
     */
    @POST("mobile/index.php?act=index&op=index_adv")
    @FormUrlEncoded
    Observable<HomePopup> getHomePopupWin(@FieldMap Map<String, String> body);

    /**
     * Form POST to express_port, parsed as LogistInfoBean.
     */
    @POST("/mobile/index.php?act=express_port&op=index")
    @FormUrlEncoded
    Observable<LogistInfoBean> getLogistInfo(@FieldMap Map<String, String> body);

    /**
     * The caller supplies the address; the reply is read as LogisticsBean.
     */
    @POST
    @FormUrlEncoded
    Observable<LogisticsBean> getLogisticsBean(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Uses the /mobile/ directory form without a leading slash, so it resolves under the base
     * URL's path.
     */
    @GET("mobile/?act=store_special&op=special_goods_list")
    Observable<MallHotProBean> getMallHotPro(@QueryMap Map<String, String> body);

    /**
     * GET to the special_detail op of jx_shopindex, parsed as MallHotProBeanV2.
     */
    @GET("mobile/index.php?act=jx_shopindex&op=special_detail")
    Observable<MallHotProBeanV2> getMallHotProV2(@QueryMap Map<String, String> body);

    /**
     * GET to the jx_index act, parsed as MallBean.
     */
    @GET("mobile/index.php?act=jx_index&op=jx_index")
    Observable<MallBean> getMallPage(@QueryMap Map<String, String> body);

    /**
     * Same URL as getMallPageV3. The two differ only in the bean the response is parsed into.
     */
    @GET("mobile/index.php?act=jx_shopindex&op=index")
    Observable<MallBeanV2> getMallPageV2(@QueryMap Map<String, String> body);

    /**
     * Identical request to getMallPageV2, read as MallBeanV3.
     */
    @GET("mobile/index.php?act=jx_shopindex&op=index")
    Observable<MallBeanV3> getMallPageV3(@QueryMap Map<String, String> body);

    /**
     * The material calls (index, material_list, material_info) share one act with three result
     * beans.
     */
    @POST("/mobile/index.php?act=material&op=material_list")
    @FormUrlEncoded
    Observable<MaterialCatergyBean> getMaterialCenterCatergyPage(@FieldMap Map<String, String> body);

    /**
     * Index op of material, parsed as MaterialBean.
     */
    @POST("/mobile/index.php?act=material&op=index")
    @FormUrlEncoded
    Observable<MaterialBean> getMaterialCenterPage(@FieldMap Map<String, String> body);

    /**
     * material_info op, parsed as MaterialCatergyVideoBean.
     */
    @POST("/mobile/index.php?act=material&op=material_info")
    @FormUrlEncoded
    Observable<MaterialCatergyVideoBean> getMaterialVideoPage(@FieldMap Map<String, String> body);

    /**
     * GET to pd_log_list, parsed as BalanceBean.
     */
    @GET("mobile/index.php?act=jx_member_predeposit&op=pd_log_list")
    Observable<BalanceBean> getMineBalanceBean(@QueryMap Map<String, String> body);

    /**
     * GET whose map becomes query parameters; the reply is parsed as FriendsBean.
     */
    @GET("mobile/index.php?act=jx_address_list&op=address_list")
    Observable<FriendsBean> getMineFriends(@QueryMap Map<String, String> body);

    /**
     * Form POST to pointslog, parsed as MineJXCoinBean.
     */
    @POST("mobile/index.php?act=member_points&op=pointslog")
    @FormUrlEncoded
    Observable<MineJXCoinBean> getMineJxcoin(@FieldMap Map<String, String> body);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller runs execute
     * or enqueue, and a Call runs only once unless cloned. The body is converted to a List of
     * untyped objects.
     */
    @GET("/module")
    Call<List<Object>> getModuleList();

    /**
     * GET to the message_type_list op through the /mobile/ directory path.
     */
    @GET("/mobile/?act=member_message&op=message_type_list")
    Observable<MsgNumBean> getMsgNum(@QueryMap Map<String, String> body);

    /**
     * Goods favorites list, paired with addMyCollectGoods and deleteMyCollectGoods on
     * member_favorites.
     */
    @POST("mobile/index.php?act=member_favorites&op=favorites_list")
    @FormUrlEncoded
    Observable<MyCollectGoods> getMyCollectGoods(@FieldMap Map<String, String> body);

    /**
     * Targets a different script path from the root, with g, m and a query parameters instead of
     * act and op.
     */
    @POST("/index.php?g=api2&m=pushnews&a=get_list")
    @FormUrlEncoded
    Observable<MyMessage> getMyMessageListWithMap(@FieldMap Map<String, String> body);

    /**
     * GET counterpart of geekshopList: the same act and op, a different verb and a different bean.
     */
    @GET("mobile/index.php?act=jx_public_method&op=get_hhr_shop")
    Observable<NearByDataBean> getNearByData(@QueryMap Map<String, String> body);

    /**
     * Coupon list via last_voucher_list; getPingTaiCoupon uses voucher_list with the same
     * CouponBean result.
     */
    @POST("mobile/index.php?act=member_voucher&op=last_voucher_list")
    @FormUrlEncoded
    Observable<CouponBean> getNearCoupon(@FieldMap Map<String, String> body);

    /**
     * Splits its parameters: key and state_type go into the form body, while curpage and page are
     * appended to the URL query. Retrofit omits any of the four that is null, so passing null page
     * sends no page parameter at all.
     */
    @POST("mobile/index.php?act=member_order&op=order_list")
    @FormUrlEncoded
    Observable<MineOrderBean> getOrderData(@Field("key") String key, @Field("state_type") String stateType,
                                           @Query("curpage") String curpage, @Query("page") String page);

    /**
     * GET to order_info, parsed as GetOrderDetailBean.
     */
    @GET("mobile/index.php?act=member_order&op=order_info")
    Observable<GetOrderDetailBean> getOrderDetail(@QueryMap Map<String, String> body);

    /**
     * Calls the pintuan_hot_list op and parses the reply as PartnerEarn.
     */
    @POST("/mobile/index.php?act=pintuan&op=pintuan_hot_list")
    @FormUrlEncoded
    Observable<PartnerEarn> getPartnerEarn(@FieldMap Map<String, String> body);

    /**
     * Calls the purchase_detail op and parses the reply as PartnerEarnDetail.
     */
    @POST("/mobile/index.php?act=purchase_group&op=purchase_detail")
    @FormUrlEncoded
    Observable<PartnerEarnDetail> getPartnerEarnDetail(@FieldMap Map<String, String> body);

    /**
     * The url argument decides the endpoint; the reply is parsed as GetFreeBean.
     */
    @POST
    @FormUrlEncoded
    Observable<GetFreeBean> getPayFree(@Url String url, @FieldMap Map<String, String> body);

    /**
     * getPersonInfo, setNickName and setSex all return PersonDataBean, so a save returns data in
     * the same form as the read.
     */
    @POST("mobile/index.php?act=member_info&op=member")
    @FormUrlEncoded
    Observable<PersonDataBean> getPersonInfo(@FieldMap Map<String, String> body);

    /**
     * Same CouponBean as getNearCoupon, from the voucher_list op.
     */
    @POST("mobile/index.php?act=member_voucher&op=voucher_list")
    @FormUrlEncoded
    Observable<CouponBean> getPingTaiCoupon(@FieldMap Map<String, String> body);

    /**
     * Lists platform orders; platformOrderDetail reads a single one from a caller-given address.
     */
    @POST("mobile/index.php?act=jx_order&op=jx_getlist")
    @FormUrlEncoded
    Observable<PlatformOrderBean> getPlatformOrder(@FieldMap Map<String, String> body);

    /**
     * Details for one entry of the list that getRedPackges returns; both use member_redpacket.
     */
    @POST("mobile/index.php?act=member_redpacket&op=redpacket_detail")
    @FormUrlEncoded
    Observable<RedPackDetailBean> getRedPackDetail(@FieldMap Map<String, String> body);

    /**
     * redpacket_list op, parsed as MineRedPackgeBean.
     */
    @POST("mobile/index.php?act=member_redpacket&op=redpacket_list")
    @FormUrlEncoded
    Observable<MineRedPackgeBean> getRedPackges(@FieldMap Map<String, String> body);

    /**
     * The reject outcome for apprentices, parsed into MasterState like getAcceptResult.
     */
    @POST("/mobile/index.php?act=train_education&op=refuse_appren")
    @FormUrlEncoded
    Observable<MasterState> getRejectResult(@FieldMap Map<String, String> body);

    /**
     * Lists the entries that addRemind and cancelRemind change.
     */
    @POST("/mobile/index.php?act=pintuan_push&op=list_pintuan_push")
    @FormUrlEncoded
    Observable<RemindBean> getRemindList(@FieldMap Map<String, String> body);

    /**
     * The caller-supplied url picks the endpoint; only the common response fields are read.
     */
    @POST
    @FormUrlEncoded
    Observable<CommonResponse> getReturnCurrency(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Address from url; the reply is parsed as GetSelIdBean.
     */
    @POST
    @FormUrlEncoded
    Observable<GetSelIdBean> getSelId(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Form POST to the sharer op, parsed as ActRedPackShareBean.
     */
    @POST("/mobile/index.php?act=active_ar_redpacket&op=sharer")
    @FormUrlEncoded
    Observable<ActRedPackShareBean> getShareRedPack(@FieldMap Map<String, String> body);

    /**
     * Reads the store info that shopSet and shopSetUpFile write through store_edit.
     */
    @POST("/mobile/index.php?act=seller_store&op=store_info")
    @FormUrlEncoded
    Observable<ShopSetInfoBean> getShopInfo(@FieldMap Map<String, String> body);

    /**
     * Form POST to the jx_jikedian op, parsed as ShopManagerBean.
     */
    @POST("mobile/index.php?act=jx_seller&op=jx_jikedian")
    @FormUrlEncoded
    Observable<ShopManagerBean> getShopManager(@FieldMap Map<String, String> body);

    /**
     * Caller-chosen address, parsed as ShopMessageBean.
     */
    @POST
    @FormUrlEncoded
    Observable<ShopMessageBean> getShopMsg(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Form POST to the jx_transfer_level op, parsed as ShopOrderNumBean.
     */
    @POST("mobile/index.php?act=jx_order_management&op=jx_transfer_level")
    @FormUrlEncoded
    Observable<ShopOrderNumBean> getShopOrderNum(@FieldMap Map<String, String> body);

    /**
     * Lists the cart whose items cartEditQuantity and cartBatchDelete change.
     */
    @POST("mobile/index.php?act=member_cart&op=cart_list")
    @FormUrlEncoded
    Observable<ShoppingTrolleyBean> getShoppingTrolleyListWithMap(@FieldMap Map<String, String> body);

    /**
     * store_goods_class op of the same act, parsed as SortManagerBean.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=store_goods_class")
    @FormUrlEncoded
    Observable<SortManagerBean> getSortData(@FieldMap Map<String, String> body);

    /**
     * Reads a single class through store_goods_class_info.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=store_goods_class_info")
    @FormUrlEncoded
    Observable<SortDataFromIdBean> getSortDataFromId(@FieldMap Map<String, String> body);

    /**
     * Uses the /mobile/ directory path with act purchase_group.
     */
    @POST("/mobile/?act=purchase_group&op=myPurchaseLists")
    @FormUrlEncoded
    Observable<MineSpellListBean> getSpellList(@FieldMap Map<String, String> body);

    /**
     * Same URL as geekMyCollect, read as MyCollectStore.
     */
    @POST("mobile/index.php?act=member_favorites_store&op=favorites_list")
    @FormUrlEncoded
    Observable<MyCollectStore> getStoresList(@FieldMap Map<String, String> body);

    /**
     * The endpoint comes from url; the reply is parsed as SysMsgBean.
     */
    @POST
    @FormUrlEncoded
    Observable<SysMsgBean> getSysMessage(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Lists templates of jx_store_model; useTemp calls model_start on the same act.
     */
    @POST("/mobile/index.php?act=jx_store_model&op=model_list")
    @FormUrlEncoded
    Observable<TempListBean> getTempList(@FieldMap Map<String, String> body);

    /**
     * c_id and page_c are fixed in the query, and map entries follow them.
     */
    @GET("mobile/index.php?act=jx_member_theme&op=index&c_id=4&page_c=20")
    Observable<GeekTopicCommentBean> getTopicComment(@QueryMap Map<String, String> body);

    /**
     * GET with c_id fixed, parsed as GeekTopicDetailBean.
     */
    @GET("mobile/index.php?act=jx_member_theme&op=theme_detail&c_id=4")
    Observable<GeekTopicDetailBean> getTopicDetail(@QueryMap Map<String, String> body);

    /**
     * Uses the /mobile/ directory path without a leading slash, so it resolves under the base
     * URL's path.
     */
    @POST("mobile/?act=member_api&op=member_recharge")
    @FormUrlEncoded
    Observable<RebatesBean> getrebates(@FieldMap Map<String, String> body);

    /**
     * Form POST to pd_cash_add, parsed as SubmitBackBean.
     */
    @POST("mobile/index.php?act=jx_member_deposit&op=pd_cash_add")
    @FormUrlEncoded
    Observable<SubmitBackBean> gotoTixian(@FieldMap Map<String, String> body);

    /**
     * Shares IsBindPhoneBean with checkPayPwd.
     */
    @POST("mobile/index.php?act=member_account&op=get_mobile_info")
    @FormUrlEncoded
    Observable<IsBindPhoneBean> isBindPhone(@FieldMap Map<String, String> body);

    /**
     * member_account op modify_paypwd_step4, parsed as GetCodeBean.
     */
    @POST("mobile/index.php?act=member_account&op=modify_paypwd_step4")
    @FormUrlEncoded
    Observable<GetCodeBean> isCanChangePayPwd(@FieldMap Map<String, String> body);

    /**
     * member_account op modify_password_step4, parsed as GetCodeBean.
     */
    @POST("mobile/index.php?act=member_account&op=modify_password_step4")
    @FormUrlEncoded
    Observable<GetCodeBean> isCanChangePwd(@FieldMap Map<String, String> body);

    /**
     * Form POST to the theme_pl op with c_id fixed in the query.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=theme_pl&c_id=4")
    @FormUrlEncoded
    Observable<CommonResponse> joinGeekComment(@FieldMap Map<String, String> body);

    /**
     * loginByThird and loginWx both post to the connect act and return LoginThirdBean, with op
     * bindPhone here and bind_check there.
     */
    @POST("/mobile/index.php?act=connect&op=bindPhone")
    @FormUrlEncoded
    Observable<LoginThirdBean> loginByThird(@FieldMap Map<String, String> body);

    /**
     * The bind_check op of connect, parsed into the same bean as loginByThird.
     */
    @POST("/mobile/index.php?act=connect&op=bind_check")
    @FormUrlEncoded
    Observable<LoginThirdBean> loginWx(@FieldMap Map<String, String> body);

    /**
     * logisticsDelivery, offLineLogisticsBean and offLineLogisticsDelivery all take their address
     * from url.
     */
    @POST
    @FormUrlEncoded
    Observable<CommonResponse> logisticsDelivery(@Url String url, @FieldMap Map<String, String> body);

    /**
     * GET to goods_evaluate, parsed as MoreCommentBean.
     */
    @GET("mobile/index.php?act=goods&op=goods_evaluate")
    Observable<MoreCommentBean> moreComment(@QueryMap Map<String, String> body);

    /**
     * GET to the shop_info op of member_snsfriend, parsed as GeekMyClientList.
     */
    @GET("mobile/index.php?act=member_snsfriend&op=shop_info")
    Observable<GeekMyClientList> myclient(@QueryMap Map<String, String> body);

    /**
     * add_store_goods_class op; the reply is read only as CommonResponse.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=add_store_goods_class")
    @FormUrlEncoded
    Observable<CommonResponse> newSort(@FieldMap Map<String, String> body);

    /**
     * Caller-chosen address, read as OffLineLogisticsBean.
     */
    @POST
    @FormUrlEncoded
    Observable<OffLineLogisticsBean> offLineLogisticsBean(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Caller-chosen address, read as CommonResponse.
     */
    @POST
    @FormUrlEncoded
    Observable<CommonResponse> offLineLogisticsDelivery(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Form POST to the order_cancel op of member_order.
     */
    @POST("mobile/index.php?act=member_order&op=order_cancel")
    @FormUrlEncoded
    Observable<CommonResponse> offOrder(@FieldMap Map<String, String> body);

    /**
     * Form POST to the pintuan_list op of index, parsed as Paired.
     */
    @POST("mobile/index.php?act=index&op=pintuan_list")
    @FormUrlEncoded
    Observable<Paired> pariedList(@FieldMap Map<String, String> body);

    /**
     * Uses the /mobile/ directory path with member_buy and op pintuan_commis_buy.
     */
    @POST("/mobile/?act=member_buy&op=pintuan_commis_buy")
    @FormUrlEncoded
    Observable<PlaceToOrderBean> partnerPlacToOrder(@FieldMap Map<String, String> body);

    /**
     * The single-order view for getPlatformOrder, at a caller-given address.
     */
    @POST
    @FormUrlEncoded
    Observable<PlatformOrderDetailBean> platformOrderDetail(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Form overload of publishTopic: every field travels URL-encoded in one body.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=save_theme&c_id=4")
    @FormUrlEncoded
    Observable<CommonResponse> publishTopic(@FieldMap Map<String, String> body);

    /**
     * Multipart overload of the same URL: key, name and themecontent become named parts, and each
     * images element becomes its own part. A null images array sends only the text parts.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=save_theme&c_id=4")
    @Multipart
    Observable<CommonResponse> publishTopic(@Part("key") RequestBody key, @Part("name") RequestBody name,
                                            @Part("themecontent") RequestBody themeContent, @Part MultipartBody.Part[] images);

    /**
     * Form POST to image_upload; the reply is parsed as GeekMyFriend.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=image_upload&c_id=4")
    @FormUrlEncoded
    Observable<GeekMyFriend> publishTopicWithImage(@FieldMap Map<String, String> body);

    @POST("mobile/index.php?act=jx_member_theme&op=image_upload&c_id=4")
    @Multipart
    Observable<GeekMyFriend> publishTopicWithImage(@FieldMap Map<String, String> body, @Part MultipartBody.Part[] images);

    @POST("mobile/index.php?act=train_education&op=put_apprentices")
    @FormUrlEncoded
    Observable<MasterState> putApprentices(@FieldMap Map<String, String> body);

    /**
     * Form POST to recharge_add, parsed as RechargeInBean.
     */
    @POST("mobile/index.php?act=jx_member_predeposit&op=recharge_add")
    @FormUrlEncoded
    Observable<RechargeInBean> rechargeIn(@FieldMap Map<String, String> body);

    /**
     * Same image_upload op as publishTopicWithImage, with type=reply added to the fixed query.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=image_upload&c_id=4&type=reply")
    @FormUrlEncoded
    Observable<GeekMyFriend> replyTopicWithImage(@FieldMap Map<String, String> body);

    /**
     * Saves the class order within store_goods_class.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=save_class_list_sort")
    @FormUrlEncoded
    Observable<CommonResponse> saveSetInfo(@FieldMap Map<String, String> body);

    /**
     * Form POST to avatar_save; only the common response fields are read.
     */
    @POST("mobile/index.php?act=member_info&op=avatar_save")
    @FormUrlEncoded
    Observable<CommonResponse> setHeadPic(@FieldMap Map<String, String> body);

    /**
     * Returns PersonDataBean, as getPersonInfo does.
     */
    @POST("mobile/index.php?act=member_info&op=nickname_save")
    @FormUrlEncoded
    Observable<PersonDataBean> setNickName(@FieldMap Map<String, String> body);

    /**
     * modify_pay_pwd op, from the host root, parsed as GetCodeBean.
     */
    @POST("/mobile/index.php?act=member_account&op=modify_pay_pwd")
    @FormUrlEncoded
    Observable<GetCodeBean> changePayPwd(@FieldMap Map<String, String> body);

    /**
     * Form POST to sex_save, parsed as PersonDataBean.
     */
    @POST("mobile/index.php?act=member_info&op=sex_save")
    @FormUrlEncoded
    Observable<PersonDataBean> setSex(@FieldMap Map<String, String> body);

    /**
     * Caller-supplied address, parsed as CommentBean like changeAlipay.
     */
    @POST
    @FormUrlEncoded
    Observable<CommentBean> setShopAliPwd(@Url String url, @FieldMap Map<String, String> body);

    /**
     * edit_store_goods_class op of the sort calls.
     */
    @POST("/mobile/index.php?act=store_goods_class&op=edit_store_goods_class")
    @FormUrlEncoded
    Observable<CommonResponse> setSortData(@FieldMap Map<String, String> body);

    /**
     * Form version of store_edit: the map's fields only, no file.
     */
    @POST("/mobile/index.php?act=seller_store&op=store_edit")
    @FormUrlEncoded
    Observable<CommonResponse> shopSet(@FieldMap Map<String, String> body);

    /**
     * Multipart version of the same store_edit URL: key becomes a named part and file is added as
     * it stands; a null file is skipped.
     */
    @POST("/mobile/index.php?act=seller_store&op=store_edit")
    @Multipart
    Observable<CommonResponse> shopSetUpFile(@Part("key") RequestBody key, @Part MultipartBody.Part file);

    /**
     * Fixed-path receipt call, with a result type of CommonResponse only.
     */
    @POST("mobile/index.php?act=member_order&op=order_receive")
    @FormUrlEncoded
    Observable<CommonResponse> shouHuo(@FieldMap Map<String, String> body);

    /**
     * Multipart POST to the same image_upload op that publishTopicWithImage uses, carrying one
     * image part next to key.
     */
    @POST("mobile/index.php?act=jx_member_theme&op=image_upload&c_id=4")
    @Multipart
    Observable<CommonResponse> upImageUrl(@Part("key") RequestBody key, @Part MultipartBody.Part image);

    /**
     * Applies a template from the getTempList list through model_start.
     */
    @POST("/mobile/index.php?act=jx_store_model&op=model_start")
    @FormUrlEncoded
    Observable<CommonResponse> useTemp(@FieldMap Map<String, String> body);

    /**
     * Uses the /mobile/ directory path with member_weixin, parsed as VisitorRecord.
     */
    @POST("mobile/?act=member_weixin&op=wx_store_visita_list")
    @FormUrlEncoded
    Observable<VisitorRecord> visitorRecord(@FieldMap Map<String, String> body);
}
