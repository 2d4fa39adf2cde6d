/*
 * Binds course items to a RecyclerView in two layouts, big and small, chosen by each item's type.
 * Both layouts get the course title and head picture when the item holds a course. Small items
 * also hide the time view and show the course category name in the skill view. getMultipleItemData
 * builds a fixed sample list of these items.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.ActivityDynamic;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityDynamicAdapter extends BaseMultiItemQuickAdapter<ActivityDynamicAdapter.MultipleItem, BaseViewHolder> {

    /**
     * These values are registered with their layouts in the constructor. MultipleItem.getItemType
     * must return one of them, or the base adapter has no layout for the row.
     */
    public static final int TYPE_BIG = 0x1;
    public static final int TYPE_SMALL = 0x2;


    /**
     * data is a raw List. Its elements must be MultipleItem, because convert receives each one as
     * that type.
     */
    public ActivityDynamicAdapter(Context context, List data) {
        super(data);
        addItemType(TYPE_BIG, R.layout.item_gc_master_necessary_big);
        addItemType(TYPE_SMALL, R.layout.item_gc_master_necessary);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // mediaImage and title are looked up before the type switch, so both layouts must contain
        // these ids.
        ImageView mediaImage = helper.getView(R.id.mediaImage);
        // Items built without a course keep the layout's default text and image.
        if (item.getCourse() != null) {
            helper.setText(R.id.title, item.getCourse().getCourse_title());
            GlideLoadingUtil.loadImage(mediaImage.getContext(), item.getCourse().getCourse_headpic(), mediaImage, R.drawable.good);
        }
        switch (helper.getItemViewType()) {
            case TYPE_BIG:
                break;
            case TYPE_SMALL:
                // Only case 0 and default exist, and they share one body, so every small item
                // takes the same path whether its position is odd or even.
                int pos = helper.getLayoutPosition() % 2;
                switch (pos) {
                    case 0:
                    default:
                        if (item.getCourse() != null) {
                            // The small layout must contain both time and skill views. When there
                            // is no course, their visibility is not changed here.
                            helper.getView(R.id.time).setVisibility(View.GONE);
                            helper.getView(R.id.skill).setVisibility(View.VISIBLE);
                            helper.setText(R.id.skill, item.getCourse().getCc_name());
                        }

                        break;
                }

                break;
        }


    }

    /**
     * Wraps either a course or a text content together with the item type that selects the row
     * layout.
     */
    public static class MultipleItem implements MultiItemEntity {
        public static final int TYPE_BIG = 0x1;
        public static final int TYPE_SMALL = 0x2;

        private int itemType;
        private String content;
        private ActivityDynamic.Datas course;

        public MultipleItem(int itemType, String content) {
            this.itemType = itemType;
            this.content = content;
        }

        /**
         * This constructor leaves both content and course null, so convert binds no title or image
         * for these rows.
         */
        public MultipleItem(int itemType, int spanSize) {
            this.itemType = itemType;
        }

        public MultipleItem(int itemType, ActivityDynamic.Datas course) {
            this.itemType = itemType;
            this.course = course;
        }

        public String getContent() {
            return content;
        }

        public ActivityDynamic.Datas getCourse() {
            return course;
        }

        public void setCourse(ActivityDynamic.Datas course) {
            this.course = course;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

    }

    /**
     * The loop runs twice (i = 0 and 1). Each pass adds one big item and four small items, giving
     * ten in all. The second argument here is taken as the int spanSize, so only the fifth item of
     * each pass carries a course, with a title and no picture or category name.
     */
    public static List<MultipleItem> getMultipleItemData() {

        List<MultipleItem> res = new ArrayList<>();
        for (int i = 0; i <= 1; i++) {
            res.add(new MultipleItem(TYPE_BIG, MultipleItem.TYPE_BIG));
            res.add(new MultipleItem(TYPE_SMALL, MultipleItem.TYPE_BIG));
            res.add(new MultipleItem(TYPE_SMALL, MultipleItem.TYPE_BIG));
            res.add(new MultipleItem(TYPE_SMALL, MultipleItem.TYPE_BIG));
            ActivityDynamic.Datas course = new ActivityDynamic.Datas();
            course.setCourse_title("事发时冯绍峰");
            res.add(new MultipleItem(TYPE_SMALL, course));
        }
        return res;

    }
}
