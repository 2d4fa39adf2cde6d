/*
 * Declares the second Retrofit service: each method is one POST whose URL, body encoding and reply
 * bean Retrofit reads from its annotations, and its Observable sends the request on subscription.
 * Most calls send the map as a URL-encoded form body. The two image uploads send a multipart body
 * holding a text part named key and an array of file parts, and the group-list call sends its map
 * as query parameters. Some paths are shared: the redpacket_list path backs two methods, and
 * queryPromothionEarn is parsed into either GeneralizeEarnBean or GeekHomeBean.
 */
package com.selnerex.plum.ioc.api;

import com.selnerex.plum.bean.AddUserData;
import com.selnerex.plum.bean.BuyEarn;
import com.selnerex.plum.bean.BuyEarnV1;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.bean.GroupNickNameBean;
import com.selnerex.plum.bean.TestGroupData;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.bean.geek.GeekHomeBean;
import com.selnerex.plum.bean.shop.BusBannerBean;
import com.selnerex.plum.bean.shop.BusinessInfoBean;
import com.selnerex.plum.bean.shop.BusinessMenuData;
import com.selnerex.plum.bean.shop.MapShopBean;
import com.selnerex.plum.bean.shop.SearchMapShopBean;
import com.selnerex.plum.bean.shop.SearchShopResultBean;
import com.selnerex.plum.bean.shop.ShopInfoBean;
import com.selnerex.plum.bean.shop.ShopInfoListBean;
import com.selnerex.plum.bean.shop.ShopMoreEvaBean;
import com.selnerex.plum.bean.shop.UpLoadImageJavaBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiServiceInJava {

    //获取群组内的用户
    @FormUrlEncoded
    @POST("jsharer-api/chatGroup/retrieveChatGroupMembers")
    Observable<TestJavaGroupPersonBean> getUserFromGroupWithMap(@FieldMap Map<String, String> params);

    //获取我的群组昵称
    @FormUrlEncoded
    @POST ("jsharer-api/chatGroup/retrieveMyChatGroupMemberNickName")
    Observable<GroupNickNameBean> getGroupNickName(@FieldMap Map<String, String> params);
    //更改群名称
    @FormUrlEncoded
    @POST("jsharer-api/chatGroup/updateChatGroup")
    Observable<TestNewGroupData> changeGroupName(@FieldMap Map<String, String> params);

    /**
     * The Object-valued map lets callers pass non-string values; Retrofit turns each into a form
     * field through its string converter, and the order of the two annotations does not matter.
     */
    @POST("jsharer-api/chatGroup/createChatGroup")
    @FormUrlEncoded
    Observable<TestNewGroupData> getNewGroupWithMap(@FieldMap Map<String, Object> map);

    //修改群内用户的昵称
    @POST("jsharer-api/chatGroup/updateChatGroupMemberNickname")
    @FormUrlEncoded
    Observable<TestNewGroupData> getChangeNameInGroupWithMap(@FieldMap Map<String, String> params);

    //群主转让群
    @POST("jsharer-api/chatGroup/updateChatGroupOwner")
    @FormUrlEncoded
    Observable<TestNewGroupData> getChangeOwnerWithMap(@FieldMap Map<String, String> params);

    //群主解散群
    @POST("jsharer-api/chatGroup/deleteChatGroup")
    @FormUrlEncoded
    Observable<TestNewGroupData> getOwnerUngroupWithMap(@FieldMap Map<String, String> params);

    //群内添加群成员
    @FormUrlEncoded
    @POST("jsharer-api/chatGroup/addChatGroupMembers")
    Observable<TestNewGroupData> getGeoupAddUserWithMap(@FieldMap Map<String, Object> map);

    //群内删除群成员
    @FormUrlEncoded
    @POST("jsharer-api/chatGroup/deleteChatGroupMembers")
    Observable<TestNewGroupData> getGroupDeleteUserWithMap(@FieldMap Map<String, Object> map);

    //获取我的群组数据
    @Headers("Content-Type: application/json")
    @POST("jsharer-api/chatGroup/retrieveChatGroupList")
    Observable<TestGroupData> getMyGroupsDataWithMap(@QueryMap Map<String, String> map);

    //根据uid查用户
    @POST("/index.php?g=api2&m=teamread&a=getUsersInfoSearch&version=1.0")
    @FormUrlEncoded
    Observable<AddUserData> getUsersGromUid(@FieldMap Map<String, String> params);

    /**
     * The query string written into the path is sent on every call, alongside the form fields from
     * the map, which go in the body. There is no leading slash, so the path resolves under the
     * base URL's path.
     */
    @POST("jsharerCirclce/API/buyearn/queryThemeAndBuyearnGoods?key=YOUR_API_KEY&id=1")
    @FormUrlEncoded
    Observable<BuyEarn> queryThemeAndBuyearnGoods(@FieldMap Map<String, String> params);

    /**
     * Uses the same fixed query string and the same BuyEarn reply bean as
     * queryThemeAndBuyearnGoods; only the path differs.
     */
    @POST("jsharerCirclce/API/buyearn/queryThemeAndGoodsForPostion?key=YOUR_API_KEY&id=1")
    @FormUrlEncoded
    Observable<BuyEarn> queryThemeAndGoodsForPostion(@FieldMap Map<String, String> params);

    //根据主题查询商品
    @POST("jsharer-api/API/buyearn/queryThemeAndBuyearnGoods")
    @FormUrlEncoded
    Observable<BuyEarn> getBuyearnThemeByType(@FieldMap Map<String, String> params);
    //根据id查询商品
    @POST("mobile/index.php?act=member_redpacket&op=redpacket_list")
    @FormUrlEncoded
    Observable<BuyEarn> getBuyearnGoodByGoodsId(@FieldMap Map<String, String> params);
    //减库存
    @POST("mobile/index.php?act=member_redpacket&op=redpacket_list")
    @FormUrlEncoded
    Observable<BuyEarn> reduceBuyearnGoodsNums(@FieldMap Map<String, String> params);

    //根据主题查询商品
    @POST("jsharer-api/API/buyearn/queryBuyearnGoodsN")
    @FormUrlEncoded
    Observable<BuyEarnV1> getBuyearnThemeByTypeV1(@FieldMap Map<String, String> params);

    //推广购买
    @POST("/jsharer-api/API/promotionEarn/queryPromothionBuy")
    @FormUrlEncoded
    Observable<GeneralizeEarnBean> generalizeEarn(@FieldMap Map<String, String> params);

    //推广收益
    @POST("/jsharer-api/API/promotionEarn/queryPromothionEarn")
    @FormUrlEncoded
    Observable<GeneralizeEarnBean> generalizeEarnTest(@FieldMap Map<String, String> params);

    //推广收益首页
    @POST("/jsharer-api/API/promotionEarn/queryPromothionEarn")
    @FormUrlEncoded
    Observable<GeekHomeBean> getGeekHome(@FieldMap Map<String, String> params);

    //shop的banner
    @POST("/jsharer-api/localLifeRecommend/channelBannerList")
    @FormUrlEncoded
    Observable<BusBannerBean> getBusBanner(@FieldMap Map<String, String> params);
    //shop的菜单
    @POST("/jsharer-api/localLifeRecommend/channelList")
    @FormUrlEncoded
    Observable<BusinessMenuData> getBusMenuData(@FieldMap Map<String, String> params);

    //二维码返回商家信息
    @POST("/jsharer-api/o2oStoreSearch/retrieveClaimStorePageList")
    @FormUrlEncoded
    Observable<BusinessInfoBean> getBusinessList(@FieldMap Map<String, String> params);
    //根据不同的菜单id获取列表
    @POST("/jsharer-api/o2oStoreReleaseManage/retrieveStoreReleaseListPage")
    @FormUrlEncoded
    Observable<ShopInfoListBean> getShopInfoList(@FieldMap Map<String, String> params);

    //搜索商家
    @POST("/jsharer-api/o2oStoreSearch/retrieveStoreTextListByKeyword")
    @FormUrlEncoded
    Observable<SearchShopResultBean> searchShopList(@FieldMap Map<String, String> params);

    //评论更多
    @POST("/jsharer-api/o2oStoreReleaseManage/retrieveStoreEvaluateList")
    @FormUrlEncoded
    Observable<ShopMoreEvaBean> getMoreEva(@FieldMap Map<String, String> params);

    //评论界面上传图片
    @Multipart
    @POST("/jsharer-api/o2oStoreReleaseManage/o2oStoreEvaluateUploadPic")
    Observable<UpLoadImageJavaBean> upLoadEvaPhotoJava(
            @Part("key") RequestBody key,
            @Part MultipartBody.Part[] files
    );

    //地图界面默认取距离最近的列表
    @POST("/jsharer-api/o2oStoreSearch/retrieveDefaultMapInfoList")
    @FormUrlEncoded
    Observable<MapShopBean> getMapshop(@FieldMap Map<String, String> params);
    //地图界面根据区域查询商家
    @POST("/jsharer-api/o2oStoreSearch/retrieveRangeNearestStore")
    @FormUrlEncoded
    Observable<SearchMapShopBean> searchMapShop(@FieldMap Map<String, String> params);
    //更新商户
    @POST("/jsharer-api/o2oStoreReleaseManage/updateStoreRelease")
    @FormUrlEncoded
    Observable<TestNewGroupData> setShopInfo(@FieldMap Map<String, String> params);
    //通过主键查询商户
    @POST("/jsharer-api/o2oStoreReleaseManage/retrieveStoreRelease")
    @FormUrlEncoded
    Observable<ShopInfoBean> getShopInfoById(@FieldMap Map<String, String> params);
    //删除商户
    @POST("/jsharer-api/o2oStoreReleaseManage/deleteStoreRelease")
    @FormUrlEncoded
    Observable<TestNewGroupData> deleteShopInfo(@FieldMap Map<String, String> params);
    //创建商户
    @POST("/jsharer-api/o2oStoreReleaseManage/createStoreRelease")
    @FormUrlEncoded
    Observable<TestNewGroupData> publicShopInfo(@FieldMap Map<String, String> params);

    //创建评论
    @POST("/jsharer-api/o2oStoreReleaseManage/createStoreEvaluate")
    @FormUrlEncoded
    Observable<TestNewGroupData> publicShopEva(@FieldMap Map<String, String> params);


    //商家信息界面上传图片
    @Multipart
    @POST("/jsharer-api/o2oStoreReleaseManage/o2oStoreUploadPic")
    Observable<UpLoadImageJavaBean> upLoadPhotoJava(
            @Part("key") RequestBody key,
            @Part MultipartBody.Part[] files
    );

    //建议
    @POST("/jsharer-api/shopncSuggestRecord/insertSuggestRecord")
    @FormUrlEncoded
    Observable<TestNewGroupData> suggest(@FieldMap Map<String, String> params);



    //注册环信账号
    @POST("jsharer-api/chatGroup/registerUser")
    @FormUrlEncoded
    Observable<TestNewGroupData> registInJava(@FieldMap Map<String, String> params);
}
