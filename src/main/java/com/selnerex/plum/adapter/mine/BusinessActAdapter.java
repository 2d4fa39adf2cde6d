/*
 * Lists a store's activities, and each row shows an icon chosen from the activity's flag next to
 * the activity name.
 */
package com.selnerex.plum.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.Storeact;

import java.util.List;

public class BusinessActAdapter extends BaseQuickAdapter<Storeact,BaseViewHolder> {

    public BusinessActAdapter(List<Storeact> data) {
        super(R.layout.item_business_act,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Storeact item) {
        // Flags 1 to 6 each map to their own icon, and any other value falls back to the same icon
        // as flag 3, so a flag of 0 or 7 shows bus_act_hui.
        int flag = item.getFlag();
        ImageView ivIcon = helper.getView(R.id.iv_act_avater);

        if(flag  == 1){
            ivIcon.setImageResource(R.drawable.bus_act_tuan);
        }else if(flag == 2){
            ivIcon.setImageResource(R.drawable.bus_act_song);
        }else if(flag == 3){
            ivIcon.setImageResource(R.drawable.bus_act_hui);
        }else if(flag == 4){
            ivIcon.setImageResource(R.drawable.bus_act_jia);
        }else if(flag == 5){
            ivIcon.setImageResource(R.drawable.bus_act_xian);
        }else if(flag == 6){
            ivIcon.setImageResource(R.drawable.bus_act_quan);
        }else{
            ivIcon.setImageResource(R.drawable.bus_act_hui);
        }

        String name = item.getName();
        helper.setText(R.id.tv_act_name,name);
    }
}
