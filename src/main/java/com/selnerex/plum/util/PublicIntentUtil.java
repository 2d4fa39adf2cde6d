/*
 * Routes menu taps to screens. gotoLogin and gotoActivity start an activity with a fixed "url"
 * extra. The three switch methods pick a destination by the tapped position: some open a native
 * activity through gotoActivity, others open the icon's URL in BaseWebViewActivity with "&key="
 * and the token from UserInfo appended. None of them reads the isLogin parameter.
 */
package com.selnerex.plum.util;

import android.content.Context;
import android.content.Intent;

import com.selnerex.plum.activity.TestActivity;
import com.selnerex.plum.activity.geekcollege.ActivityDynamicActivity;
import com.selnerex.plum.activity.geekcollege.GeekCampActivity;
import com.selnerex.plum.activity.geekcollege.GeekCollegeActivity;
import com.selnerex.plum.activity.geekcollege.GeekHomeActivity;
import com.selnerex.plum.activity.geekcollege.GeekLegionActivity;
import com.selnerex.plum.activity.geekcollege.MasterNecessaryActivity;
import com.selnerex.plum.activity.geekcollege.MaterialCenterActivity;
import com.selnerex.plum.activity.geekcollege.NewComerSetSailActivity;
import com.selnerex.plum.activity.home.BuyEarnActivity;
import com.selnerex.plum.activity.home.BuyEarnV1Activity;
import com.selnerex.plum.activity.home.GeneralizeEarnV1Activity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.activity.partner.PartnerEarnActivity;
import com.selnerex.plum.adapter.geekcollege.MasterClassRoomV2Activity;
import com.selnerex.plum.bean.Home;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;

public class PublicIntentUtil {
    public static void gotoLogin(Context mContext) {
        // Carries the same fixed "url" extra that gotoActivity adds, so the login screen receives
        // it as every other screen opened here does.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("url","a");
        mContext.startActivity(intent);
    }


    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so mContext should be an Activity; starting from a
     * non-Activity context requires that flag on Android.
     */
    public static void gotoActivity(Context mContext, Class mClass) {
        Intent intent = new Intent(mContext, mClass);
        intent.putExtra("url","a");
        mContext.startActivity(intent);
    }

    /**
     * 首页模块
     */
    public static void homeMenuSwitchActivity(Context mContext, Home.Datas.IconBra iconModel, int position, boolean isLogin) {
        // Positions 0, 2, 4, 5 and 7 open the icon URL as a web page, 1, 3 and 6 open native
        // screens, and any other value opens TestActivity. The URL must already contain a query
        // string: for "page?id=1" the web view gets "page?id=1&key=" followed by the token.
        switch (position) {
            case 0:
                // Each web branch calls UserInfo.instance with this context before reading the
                // static token; keep that order when adding branches.
                UserInfo.instance(mContext);
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;
            case 1:
                gotoActivity(mContext, BuyEarnActivity.class);
                break;
            case 2:
                UserInfo.instance(mContext);
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;
            case 3:
                gotoActivity(mContext, GeneralizeEarnV1Activity.class);
                break;
            case 4:
                UserInfo.instance(mContext);
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;
            case 5:
                UserInfo.instance(mContext);
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;
            case 6:
                gotoActivity(mContext, GeekCollegeActivity.class);
                break;
            case 7:
                UserInfo.instance(mContext);
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;
            default:
                gotoActivity(mContext, TestActivity.class);
                break;
        }
    }

    /**
     *V2启动
     */
    public static void homeMenuSwitchActivityV2(Context mContext, HomeV2.Datas.IconBra iconModel, int position, boolean isLogin) {
        // Positions 0 and 1 are native screens and 2 and 3 web pages. There is no default branch,
        // so any other position does nothing, unlike the first menu method.
        switch (position) {
            case 0:
                gotoActivity(mContext, BuyEarnV1Activity.class);
                break;
            case 1:
                gotoActivity(mContext, PartnerEarnActivity.class);
                break;
            case 2:
                UserInfo.instance(mContext);
                // Same URL rule as the first menu: "&key=" assumes the icon URL already has a "?"
                // query.
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;
            case 3:
                UserInfo.instance(mContext);
                BaseWebViewActivity.jumpto(mContext, iconModel.getUrl()+"&key="+ UserInfo.getToken());
                break;


        }
    }




    /**
     * 大神学院
     */
    public static void geekCollegeMenuSwitchActivity(Context mContext, Home.Datas.IconBra iconModel, int position, boolean isLogin) {
        // All eight positions open native screens, so iconModel is not read; positions outside 0
        // to 7 fall back to TestActivity.
        switch (position) {
            case 0:
                gotoActivity(mContext, NewComerSetSailActivity.class);
                break;
            case 1:
                gotoActivity(mContext, MasterNecessaryActivity.class);
                break;
            case 2:
                gotoActivity(mContext, MasterClassRoomV2Activity.class);
                break;
            case 3:
                gotoActivity(mContext, ActivityDynamicActivity.class);
                break;
            case 4:
                gotoActivity(mContext, GeekCampActivity.class);
                break;
            case 5:
                gotoActivity(mContext, GeekHomeActivity.class);
                break;
            case 6:
                gotoActivity(mContext, GeekLegionActivity.class);
                break;
            case 7:
                gotoActivity(mContext, MaterialCenterActivity.class);
                break;
            default:
                gotoActivity(mContext, TestActivity.class);
                break;
        }
    }
}
