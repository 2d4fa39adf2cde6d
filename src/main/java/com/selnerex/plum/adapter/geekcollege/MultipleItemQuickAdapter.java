/*
 * Lists courses as big or small rows through BaseMultiItemQuickAdapter, where each MultipleItem's
 * type picks one of two layouts. convert fills the shared title and image from the item's course.
 * For small rows it then hides the time view and shows the course's category name.
 * getMultipleItemData builds a fixed sample list of these items.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.Course;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItemQuickAdapter.MultipleItem, BaseViewHolder> {

    public MultipleItemQuickAdapter(Context context, List data) {
        super(data);
        // Item types must be registered before any binding. convert reads title and mediaImage in
        // every row, so both layouts must contain those views.
        addItemType(TYPE_BIG, R.layout.item_gc_master_necessary_big);
        addItemType(TYPE_SMALL, R.layout.item_gc_master_necessary);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        ImageView mediaImage = helper.getView(R.id.mediaImage);
        // Items without a course, such as those built with the int constructor, skip all text and
        // image setting and keep the layout's defaults.
        if (item.getCourse() != null) {
            helper.setText(R.id.title, item.getCourse().getCourse_title());
            GlideLoadingUtil.loadImage(mediaImage.getContext(), item.getCourse().getCourse_headpic(), mediaImage, R.drawable.good);
        }
        switch (helper.getItemViewType()) {
            case MultipleItem.TYPE_SMALL:
                // The only branch is default, so even and odd positions are treated the same.
                switch ((helper.getLayoutPosition()) % 2) {
                    default:
                        if (item.getCourse() != null) {
                            // For small rows the time view is hidden and the skill view is shown
                            // with the course's cc_name.
                            helper.getView(R.id.time).setVisibility(View.GONE);
                            helper.getView(R.id.skill).setVisibility(View.VISIBLE);
                            helper.setText(R.id.skill, item.getCourse().getCc_name());

                        }

                        break;
                }

                break;
        }
    }

    public final static int TYPE_BIG = 1;
    public final static int TYPE_SMALL = 2;


    /**
     * Each of the two loop passes (i = 0 and 1) adds one big item and four small ones, so the list
     * holds 10 items. Only the last item of each pass has a course, and that course has only its
     * title set.
     */
    public static List<MultipleItem> getMultipleItemData() {
        List<MultipleItem> list = new ArrayList<>();

        for (int i = 0; i <= 1; i++) {
            list.add(new MultipleItem(TYPE_BIG, 1));

            list.add(new MultipleItem(MultipleItem.TYPE_SMALL, 1));
            list.add(new MultipleItem(MultipleItem.TYPE_SMALL, 1));
            list.add(new MultipleItem(MultipleItem.TYPE_SMALL, 1));
            Course.Datas course = new Course.Datas();
            course.setCourse_title("事发时冯绍峰");
            list.add(new MultipleItem(MultipleItem.TYPE_SMALL, course));
        }

        return list;
    }


    /**
     * The nested TYPE_BIG and TYPE_SMALL equal the outer constants (1 and 2), so either set can be
     * used.
     */
    public static class MultipleItem implements MultiItemEntity {
        private int itemType;
        public static final int TYPE_BIG = 1;
        public static final int TYPE_SMALL = 2;

        private String content;
        public String getContent() {
            return content;
        }

        private Course.Datas course;
        public Course.Datas getCourse() {
            return course;
        }

        public void setCourse(Course.Datas course) {
            this.course = course;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public MultipleItem(int itemType, String content) {
            this.itemType = itemType;
            this.content = content;
        }

        /**
         * spanSize is accepted but not stored, so items built this way have neither content nor a
         * course.
         */
        public MultipleItem(int itemType, int spanSize) {
            this.itemType = itemType;

        }

        public MultipleItem(int itemType, Course.Datas course) {

            this.itemType = itemType;
            this.course = course;

        }
    }
}
