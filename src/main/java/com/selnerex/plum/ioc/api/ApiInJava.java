/*
 * Follows the same pattern as Api but uses UrlConfig.BASE_URL_JAVA and ApiServiceInJava. The
 * constructor builds the Retrofit client and writes the generated service into a static field, and
 * getInstanceInJava caches the first ApiInJava, ignoring the client passed on later calls. The
 * wrappers cover the chat-group calls plus getUserFromUid. The other ApiServiceInJava endpoints
 * are reached through getApiService, which returns null before any construction.
 */
package com.selnerex.plum.ioc.api;

import com.selnerex.plum.bean.AddUserData;
import com.selnerex.plum.bean.GroupNickNameBean;
import com.selnerex.plum.bean.TestGroupData;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.common.UrlConfig;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class ApiInJava {
    public static ApiInJava instanceInJava;
    /**
     * Replaced by every constructor call; the wrapper methods read this static field rather than
     * any state of their own object.
     */
    public static ApiServiceInJava apiServiceInJava;
    public ApiInJava(OkHttpClient client) {
        Retrofit retrofitInJava = new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL_JAVA)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        apiServiceInJava = retrofitInJava.create(ApiServiceInJava.class);
    }

    public static ApiServiceInJava getApiService() {
        return apiServiceInJava;
    }

    public static ApiInJava getInstanceInJava(OkHttpClient client) {
        if (instanceInJava == null) {
            instanceInJava = new ApiInJava(client);
        }
        return instanceInJava;
    }

    public Observable<TestJavaGroupPersonBean> getUserFromGroup(Map<String, String> map) {
        return apiServiceInJava.getUserFromGroupWithMap(map);
    }

    public Observable<GroupNickNameBean> getGroupNickName(Map<String, String> map) {
        return apiServiceInJava.getGroupNickName(map);
    }

    public Observable<TestNewGroupData> changGroupName(Map<String, String> map){
        return apiServiceInJava.changeGroupName(map);
    }

    /**
     * Object-valued maps become form fields through Retrofit's string conversion of each value,
     * which is toString with the default converters. A null key or value makes Retrofit throw when
     * it builds the request.
     */
    public Observable<TestNewGroupData> NewGroup(Map<String, Object> map) {
        return apiServiceInJava.getNewGroupWithMap(map);
    }

    public Observable<TestNewGroupData> ChangNameInGroup(Map<String, String> map) {
        return apiServiceInJava.getChangeNameInGroupWithMap(map);
    }

    public Observable<TestNewGroupData> ChangeGroupOwner(Map<String, String> map) {
        return apiServiceInJava.getChangeOwnerWithMap(map);
    }

    public Observable<TestNewGroupData> OwnerUnGroup(Map<String, String> map) {
        return apiServiceInJava.getOwnerUngroupWithMap(map);
    }

    public Observable<TestNewGroupData> groupAddUser(Map<String, Object> map) {
        return apiServiceInJava.getGeoupAddUserWithMap(map);
    }

    public Observable<TestNewGroupData> groupDeleteUser(Map<String, Object> map) {
        return apiServiceInJava.getGroupDeleteUserWithMap(map);
    }

    /**
     * The endpoint receives this map as URL query parameters, not as a form body like the other
     * calls here.
     */
    public Observable<TestGroupData> getMyGroupsData(Map<String, String> map) {
        return apiServiceInJava.getMyGroupsDataWithMap(map);
    }

    public Observable<AddUserData> getUserFromUid(Map<String, String> map) {
        return apiServiceInJava.getUsersGromUid(map);
    }

}
