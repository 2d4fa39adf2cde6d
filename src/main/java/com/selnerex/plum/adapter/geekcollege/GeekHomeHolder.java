/*
 * Supplies the row holders for each home-screen section, each typed on the bean it displays.
 * Holders built with a parent inflate a fixed row layout. The personal-info and course holders
 * instead wrap a view they are given and leave it unchanged when bound. The student holder shows a
 * nickname, a state-dependent label and a circular avatar, and the tag holder shows a title and an
 * image.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.BaseVLayoutViewHolder;
import com.selnerex.plum.bean.geek.GeekHomeBean;
import com.selnerex.plum.util.GlideLoadingUtil;

public class GeekHomeHolder {

    static class PersonalInfoHolder extends BaseVLayoutViewHolder<GeekHomeBean.DataBean.PersonalInfoBean> {
        /**
         * Wraps a caller-supplied view; bind leaves it unchanged, so its content is whatever its
         * creator put there.
         */
        public PersonalInfoHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void bind(int position, GeekHomeBean.DataBean.PersonalInfoBean data) {

        }

        @Override
        public View getConvertView() {
            return null;
        }
    }

    static class GroupHolder extends BaseVLayoutViewHolder<GeekHomeBean.DataBean.GroupBean> {

        public GroupHolder(Context context, ViewGroup parent) {
            // Inflates the group row layout into parent through the base holder constructor.
            super(context, parent, R.layout.rv_item_geek_home_group);
        }

        @Override
        public void bind(int position, GeekHomeBean.DataBean.GroupBean data) {
            ImageView ivHeader = getView(R.id.iv_header);
            TextView tvName = getView(R.id.tv_name);
        }
    }

    static class CourseHolder extends BaseVLayoutViewHolder<GeekHomeBean> {

        public CourseHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void bind(int position, GeekHomeBean data) {

        }

        @Override
        public View getConvertView() {
            return null;
        }
    }

    static class TeamHolder extends BaseVLayoutViewHolder<GeekHomeBean.DataBean.TeamBean> {

        public TeamHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.rv_item_geek_home_team);
        }

        @Override
        public void bind(int position, GeekHomeBean.DataBean.TeamBean data) {

            ImageView ivAvatar = getView(R.id.iv_avatar);
            TextView tvNickname = getView(R.id.tv_nickname);
            TextView tvPartner = getView(R.id.tv_partner);
        }
    }


    static class StudentHolder extends BaseVLayoutViewHolder<GeekHomeBean.DataBean.StudentBean> {

        public StudentHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.rv_item_geek_home_student);
        }

        @Override
        public void bind(int position, GeekHomeBean.DataBean.StudentBean data) {
            ImageView ivHeader = getView(R.id.iv_avatar);
            TextView tvName = getView(R.id.tv_nickname);
            TextView tvStatus = getView(R.id.tv_status);
            tvName.setText(data.getMember_nickname());
            String state = data.getState();
            // State "1" hides the status area and shows the label for one's own students, while
            // state "2" shows the status area with the new-apprentice label. Both cases hide the
            // arrow. Any other state changes neither visibility nor label, so a recycled holder
            // keeps what its previous bind set.
            switch (state) {
                case "1":
                    getView(R.id.ll_status).setVisibility(View.GONE);
                    getView(R.id.iv_arrow).setVisibility(View.GONE);
                    tvStatus.setText("我的学生");
                    break;
                case "2":
                    getView(R.id.ll_status).setVisibility(View.VISIBLE);
                    getView(R.id.iv_arrow).setVisibility(View.GONE);
                    tvStatus.setText("新拜师");
                    break;
            }
            // Loads the avatar cropped to a circle with the square placeholder, using the context
            // that the base adapter set right after creating this holder.
            GlideLoadingUtil.loadCropCircle(getmContext(), ivHeader,
                    data.getMember_avatar(), R.drawable.place_holder_image_square);
        }
    }

    static class GeekHomeTagHolder extends BaseVLayoutViewHolder<GeekHomeBean.DataBean.GeekHomeTagBean> {

        public GeekHomeTagHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_geek_home_tag);
        }

        @Override
        public void bind(int position, GeekHomeBean.DataBean.GeekHomeTagBean data) {

            // The title text is set on tv_title through the holder's id-keyed helper.
            setText(R.id.tv_title,data.getTitle());
            // The bean's id is passed directly as the image resource id for iv_pic.
            setImageResource(R.id.iv_pic,data.getId());
        }
    }

}
