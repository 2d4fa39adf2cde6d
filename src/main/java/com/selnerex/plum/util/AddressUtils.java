/*
 * Shows a three-wheel province, city and district picker in a popup at the bottom of the window.
 * The area tree is read once from the addre.txt asset and cached in provinces. Through onChanged,
 * the city wheel is rebuilt from the chosen province and the district wheel from the chosen city.
 * Confirming maps the three wheel positions back to names and ids and passes them to the
 * AddressOnClick listener; the activity window stays dimmed while the popup is open.
 */
package com.selnerex.plum.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.ProvideJsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker in a bottom popup (layout popupwindow_areaselect, the same
 * one the add-address screen uses), with the areas read from the asset addre.txt. Confirming
 * passes the three names and ids to the AddressOnClick set with setOnclick.
 */
public class AddressUtils implements OnWheelChangedListener {

    public interface AddressOnClick {
        void addressOkOnClick(String province, String city, String district, String provinceId, String cityId, String districtId);
    }

    private final Context context;
    private final Activity activity;
    private AddressOnClick onClick;
    /**
     * The parsed area tree, null until the first showAddress loads it and reused after that.
     */
    private List<ProvideJsonBean.DatasBean> provinces;
    /**
     * Wheels of the most recently opened popup; each showAddress replaces them with the wheels of
     * its new view.
     */
    private WheelView wheelProvince;
    private WheelView wheelCity;
    private WheelView wheelDistrict;

    public AddressUtils(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setOnclick(AddressOnClick onClick) {
        this.onClick = onClick;
    }

    /** Opens the picker at the bottom of the window that holds anchor. */
    public void showAddress(View anchor) {
        if (provinces == null) {
            ProvideJsonBean bean = GsonUtil.json2Bean(new String(FileUtils.readAssets("addre.txt")), ProvideJsonBean.class);
            // A failed parse or a missing datas list becomes an empty list, which the next check
            // turns into a toast instead of a picker.
            provinces = bean == null || bean.getDatas() == null ? new ArrayList<ProvideJsonBean.DatasBean>() : bean.getDatas();
        }
        if (provinces.isEmpty()) {
            ToastUtils.makeShortText(context, "地区数据读取失败");
            return;
        }
        View view = View.inflate(context, R.layout.popupwindow_areaselect, null);
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.popwin_anim_style);
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));

        wheelProvince = view.findViewById(R.id.id_province);
        wheelCity = view.findViewById(R.id.id_city);
        wheelDistrict = view.findViewById(R.id.id_district);
        wheelProvince.setVisibleItems(7);
        wheelCity.setVisibleItems(7);
        wheelDistrict.setVisibleItems(7);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getArea_name();
        }
        wheelProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, names));
        // Fills the city and district wheels for the first province before the change listeners
        // are attached.
        updateCities();
        wheelProvince.addChangingListener(this);
        // The district wheel gets no listener, because no other wheel depends on it.
        wheelCity.addChangingListener(this);

        view.findViewById(R.id.wheel_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        view.findViewById(R.id.wheel_date_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
                popup.dismiss();
            }
        });

        // Dims the activity to half opacity. The dismiss listener restores full opacity however
        // the popup closes: cancel, confirm, back or an outside tap.
        setWindowAlpha(0.5f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change rebuilds the cities, which in turn rebuilds the districts; a city
        // change rebuilds only the districts.
        if (wheel == wheelProvince) {
            updateCities();
        } else if (wheel == wheelCity) {
            updateDistricts();
        }
    }

    private List<ProvideJsonBean.DatasBean.ChildlistBeanX> currentCities() {
        List<ProvideJsonBean.DatasBean.ChildlistBeanX> cities = provinces.get(wheelProvince.getCurrentItem()).getChildlist();
        // A province without a child list is treated as having no cities.
        return cities == null ? new ArrayList<ProvideJsonBean.DatasBean.ChildlistBeanX>() : cities;
    }

    private List<ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean> currentDistricts() {
        List<ProvideJsonBean.DatasBean.ChildlistBeanX> cities = currentCities();
        int c = wheelCity.getCurrentItem();
        // The bound check covers the placeholder row. With no cities, the city wheel is at 0 while
        // the list has size 0, so an empty district list is returned.
        if (c >= cities.size() || cities.get(c).getChildlist() == null) {
            return new ArrayList<>();
        }
        return cities.get(c).getChildlist();
    }

    private void updateCities() {
        List<ProvideJsonBean.DatasBean.ChildlistBeanX> cities = currentCities();
        // The wheel always gets at least one entry. An empty city list yields the single
        // placeholder ""; a list of three cities yields exactly their three names, overwriting the
        // placeholder.
        String[] names = new String[Math.max(1, cities.size())];
        names[0] = "";
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getArea_name();
        }
        wheelCity.setViewAdapter(new ArrayWheelAdapter<String>(context, names));
        // Resetting to the first city keeps the index from pointing past the new list; districts
        // are then rebuilt for that city.
        wheelCity.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        List<ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean> districts = currentDistricts();
        String[] names = new String[Math.max(1, districts.size())];
        names[0] = "";
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getArea_name();
        }
        wheelDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, names));
        wheelDistrict.setCurrentItem(0);
    }

    private void confirm() {
        if (onClick == null) {
            return;
        }
        ProvideJsonBean.DatasBean province = provinces.get(wheelProvince.getCurrentItem());
        // City and district stay "" when their wheel sits on the placeholder row.
        String cityName = "", cityId = "", districtName = "", districtId = "";
        List<ProvideJsonBean.DatasBean.ChildlistBeanX> cities = currentCities();
        if (wheelCity.getCurrentItem() < cities.size()) {
            cityName = cities.get(wheelCity.getCurrentItem()).getArea_name();
            cityId = cities.get(wheelCity.getCurrentItem()).getArea_id();
        }
        List<ProvideJsonBean.DatasBean.ChildlistBeanX.ChildlistBean> districts = currentDistricts();
        // Example: a chosen city with no districts leaves the district wheel at 0 over an empty
        // list, so districtName and districtId are both "".
        if (wheelDistrict.getCurrentItem() < districts.size()) {
            districtName = districts.get(wheelDistrict.getCurrentItem()).getArea_name();
            districtId = districts.get(wheelDistrict.getCurrentItem()).getArea_id();
        }
        onClick.addressOkOnClick(province.getArea_name(), cityName, districtName, province.getArea_id(), cityId, districtId);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
