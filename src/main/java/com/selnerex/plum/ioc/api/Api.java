/*
 * Wraps one Retrofit-generated ApiService. Constructing an Api builds a Retrofit client on
 * UrlConfig.BASE_URL with an RxJava call adapter and a Gson converter, then stores the generated
 * service in a static field. The instance methods pass their parameter map straight to that shared
 * service and return its Observable, so no request goes out until a caller subscribes. getInstance
 * or the constructor must run first, or getApiService and getService return null.
 */
package com.selnerex.plum.ioc.api;

import com.google.gson.GsonBuilder;
import com.selnerex.plum.bean.BeforCodeBean;
import com.selnerex.plum.bean.BuyStepOneBean;
import com.selnerex.plum.bean.CartBatchDeleteBean;
import com.selnerex.plum.bean.CartEditQuantityBean;
import com.selnerex.plum.bean.GetCodeBean;
import com.selnerex.plum.bean.GoodDetailBean;
import com.selnerex.plum.bean.LoginBean;
import com.selnerex.plum.bean.MineAddressData;
import com.selnerex.plum.bean.MoreCommentBean;
import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.bean.RegistDataBean;
import com.selnerex.plum.bean.ShoppingTrolleyBean;
import com.selnerex.plum.common.UrlConfig;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class Api {

    public static Api instance;

    /**
     * Static, so every constructor call replaces it, and all Api objects then forward to the
     * service built with the latest client.
     */
    public static ApiService apiService;
    public static Api instanceInJava;
    public static ApiService apiServiceInJava;
    public Api(OkHttpClient client) {
        new GsonBuilder();
        // Gson turns response bodies into the bean types, and the RxJava adapter is what lets the
        // service methods return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        apiService = retrofit.create(ApiService.class);

    }

    /**
     * Only the first call builds an Api. Later calls return that object and ignore their client
     * argument, so a different client passed afterwards has no effect.
     */
    public static Api getInstance(OkHttpClient client){
        if(instance == null){
            instance = new Api(client);
        }
        return instance;
    }

    /**
     * The httpClient argument is not read. When apiService is still null, the inner call just
     * reads the same field again, so this returns null until an Api has been constructed.
     */
    @Deprecated
    public static ApiService getService(OkHttpClient httpClient) {
        if (apiService == null) {
            synchronized (Api.class) {
                if (apiService == null) {
                    apiService = getApiService();
                }
            }
        }
        return apiService;
    }
    public static ApiService getApiService(){
        return apiService;
    }

    /**
     * Unlike the other wrappers this returns a Call, which the caller must execute or enqueue; the
     * lock is held on this Api object only.
     */
    public synchronized Call<List<Object>> getTask() {
        return apiService.getModuleList();
    }

    public Observable<MyMessage> getMyMessageList(Map<String,String> params){
        return apiService.getMyMessageListWithMap(params);
    }
    public Observable<ShoppingTrolleyBean> getShoppingTrolleyList(Map<String,String> params){
        return apiService.getShoppingTrolleyListWithMap(params);
    }
    public Observable<LoginBean> login(Map<String,String> params){
        return apiService.login(params);
    }
    public Observable<GetCodeBean> getCode(Map<String,String> params){
        return apiService.getCode(params);
    }

    public Observable<RegistDataBean> regist(Map<String,String> params){
        return apiService.regist(params);
    }

    public Observable<GetCodeBean> setNewPwd(Map<String,String> params){
        return apiService.setNewPwd(params);
    }

    public Observable<MineAddressData> getAddressList(Map<String,String> params){
        return apiService.getAddressList(params);
    }

    /**
     * Selecting and deleting an address both reply with MineAddressData, the same bean as the
     * address list.
     */
    public Observable<MineAddressData> setCheckAddress(Map<String,String> params){
        return apiService.setCheckAddress(params);
    }

    public Observable<MineAddressData> deleteAddress(Map<String,String> params){
        return apiService.deleteAddress(params);
    }

    public Observable<GoodDetailBean> goodsDetail(Map<String,String> params){
        return apiService.goodsDetail(params);
    }
    public Observable<MoreCommentBean> moreComment(Map<String,String> params){
        return apiService.moreComment(params);
    }
    public Observable<BuyStepOneBean> buyStepOne(Map<String,String> params){
        return apiService.buyStepOne(params);
    }
    public Observable<CartEditQuantityBean> cartEditQuantity(Map<String,String> params){
        return apiService.cartEditQuantity(params);
    }
    public Observable<CartBatchDeleteBean> cartBatchDelete(Map<String,String> params){
        return apiService.cartBatchDelete(params);
    }
    public Observable<BeforCodeBean> getBeforCode(Map<String,String> params){
        return apiService.BeforCode(params);
    }
}
