/*
 * Binds MaterialListBean entries into item_liu_layout rows through BaseQuickAdapter. convert logs
 * each entry's name and looks up the image view only when that name is non-empty. It sets no text
 * or image.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geek.MaterialBean;
import com.selnerex.plum.util.LogUtil;

import java.util.List;

public class MaterialStyleAdapter extends BaseQuickAdapter<MaterialBean.DatasBean.MaterialListBean, BaseViewHolder> {

    public MaterialStyleAdapter(List<MaterialBean.DatasBean.MaterialListBean> data) {
        super(R.layout.item_liu_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean.DatasBean.MaterialListBean item) {
        LogUtil.e("wxb",">>>>>>>>> "+item.getMc_name());
        if(!TextUtils.isEmpty(item.getMc_name())){
            ImageView view = helper.getView(R.id.masonry_item_img);
        }
    }
}
