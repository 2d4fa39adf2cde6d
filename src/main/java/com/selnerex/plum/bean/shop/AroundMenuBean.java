/*
 * Holds one menu entry as a drawable resource id and a title, and builds the fixed list of ten
 * entries.
 */
package com.selnerex.plum.bean.shop;

import com.selnerex.plum.R;

import java.util.ArrayList;
import java.util.List;

public class AroundMenuBean {
    private int image;
    private String title;

    public AroundMenuBean(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * Builds a new list on every call, pairing strs[i] with images[i] by index, so the two arrays
     * must stay in the same order.
     */
    public static List<AroundMenuBean> getMenuData() {
        List<AroundMenuBean> list = new ArrayList<>();
        String[] strs = {"商场", "小吃", "超市", "化妆", "鞋帽", "箱包", "花店", "水果", "外卖", "kfc"};
        int[] images = {R.drawable.around_menu1, R.drawable.around_menu2, R.drawable.around_menu3, R.drawable.around_menu4, R.drawable.around_menu5,
                R.drawable.around_menu6, R.drawable.around_menu7, R.drawable.around_menu8, R.drawable.around_menu9, R.drawable.around_menu10};
        // The bound is the literal 10, matching both arrays; lengthening only one array leaves its
        // extra entries unused, and shortening either throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            AroundMenuBean bean = new AroundMenuBean(images[i], strs[i]);
            list.add(bean);
        }
        return list;
    }

}
