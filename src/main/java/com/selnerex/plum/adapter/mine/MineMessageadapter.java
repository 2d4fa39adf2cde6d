/*
 * Fills each row of a message list with the bean's title, content and time, using the layout id
 * passed to the constructor. BaseQuickAdapter calls convert once for each item it binds.
 */
package com.selnerex.plum.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.MineMessageBean;

import java.util.List;

public class MineMessageadapter extends BaseQuickAdapter<MineMessageBean, BaseViewHolder> {

    public MineMessageadapter(int layoutResId, List<MineMessageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MineMessageBean mineMessageBean) {
            // The three fields are set exactly as the bean returns them, with no formatting.
            baseViewHolder.setText(R.id.tv_title_message, mineMessageBean.getTitle())
                    .setText(R.id.tv_content_message, mineMessageBean.getContent())
                    .setText(R.id.tv_time_message, mineMessageBean.getTime() );
        }
    }
